/*
 * Binds the views of SignatureTestActivity's layout to its fields and sends clicks on the clear
 * and save buttons to its onClick method. The constructor looks up each view by id under a root
 * view, stores it on the activity, and attaches a debouncing click listener. unbind then releases
 * everything. The two calls must happen in that order, and unbind may run only once per binding
 * object.
 */
package lanrivio.sample.SignatureTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;

import lanrivio.widget.LinePathView;

public class SignatureTestActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity that receives the views. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private SignatureTestActivity target;

  /**
   * Kept apart from target.btnClear so unbind can still detach the listener after the activity's
   * fields have been nulled.
   */
  private View btnClearView;

  private View btnSaveView;

  @UiThread
  public SignatureTestActivity_ViewBinding(SignatureTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureTestActivity_ViewBinding(final SignatureTestActivity target, View source) {
    this.target = target;

    View view;
    target.lpvTest = Utils.findRequiredViewAsType(source, R.id.lpv_test, "field 'lpvTest'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same onClick, so the activity tells them apart by the clicked
        // view.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activitySignatureTest = Utils.findRequiredViewAsType(source, R.id.activity_signature_test, "field 'activitySignatureTest'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lpvTest = null;
    target.btnClear = null;
    target.btnSave = null;
    target.activitySignatureTest = null;

    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
