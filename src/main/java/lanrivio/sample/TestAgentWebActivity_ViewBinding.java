/*
 * Binds the single LinearLayout field of TestAgentWebActivity to its layout, with no click
 * handling, and clears it again on unbind.
 */
package lanrivio.sample;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;

public class TestAgentWebActivity_ViewBinding implements Unbinder {
  private TestAgentWebActivity target;

  @UiThread
  public TestAgentWebActivity_ViewBinding(TestAgentWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAgentWebActivity_ViewBinding(TestAgentWebActivity target, View source) {
    this.target = target;

    // Throws if ll_main is missing under the root or is not a LinearLayout.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAgentWebActivity target = this.target;
    // A second unbind finds target null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
  }
}
