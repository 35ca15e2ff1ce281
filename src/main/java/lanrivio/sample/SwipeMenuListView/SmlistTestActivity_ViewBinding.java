/*
 * Looks up three views of a SmlistTestActivity by resource id and stores them in its fields, then
 * clears those fields on unbind. Call unbind at most once.
 */
package lanrivio.sample.SwipeMenuListView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.cynovo.cxqc.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SmlistTestActivity_ViewBinding implements Unbinder {
  private SmlistTestActivity target;

  @UiThread
  public SmlistTestActivity_ViewBinding(SmlistTestActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmlistTestActivity_ViewBinding(SmlistTestActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted string names the field
    // in that error.
    target.splistView = Utils.findRequiredViewAsType(source, R.id.splistView, "field 'splistView'", SwipeMenuListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrClassicFrameLayout.class);
    target.activitySmlistTest = Utils.findRequiredViewAsType(source, R.id.activity_smlist_test, "field 'activitySmlistTest'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmlistTestActivity target = this.target;
    // Because target is nulled below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splistView = null;
    target.storeHousePtrFrame = null;
    target.activitySmlistTest = null;
  }
}
