/*
 * Connects TestActivity's fields to the views in its layout and sends every button click to the
 * activity's single onClick method. The two-argument constructor walks the ids in layout order.
 * Six views are only looked up and cast, while fourteen clickable ones are also remembered here
 * and given a debouncing listener. Each lookup throws if its id is absent under the root or the
 * view has the wrong class. A layout change that drops or retypes a view therefore fails at bind
 * time rather than later. unbind reverses all of this and may be called only once.
 */
package lanrivio.sample;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dd.processbutton.iml.ActionProcessButton;
import com.suke.widget.SwitchButton;
import com.cynovo.cxqc.R;
import com.youth.banner.Banner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. The null check in unbind relies on this to
   * reject a second call.
   */
  private TestActivity target;

  /**
   * Each of the fourteen View fields that follow holds one clickable view so unbind can remove its
   * listener. They are needed because unbind clears the matching target fields first.
   */
  private View btnAlipayView;

  private View btnPhotoDraweeViewView;

  private View btnAmapView;

  private View tvToastView;

  private View btnTbsView;

  private View btnMultiImageSelectorView;

  private View btnZxingView;

  private View btnSignInView;

  private View btnDaoView;

  private View btnSwipeMenuListViewView;

  private View btnSignatureView;

  private View btnOkgopostView;

  private View btnOkgogetView;

  private View btnTabView;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Searches the activity window's decor view, so the content view must already be set when this
    // runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is fetched once without a type
    // check, then cast and stored both on the activity and in the matching field here.
    View view;
    // The description string names the member in the exception message if the lookup or cast
    // fails. Views described only as a field get no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'btnAlipay' and method 'onClick'");
    target.btnAlipay = Utils.castView(view, R.id.btn_alipay, "field 'btnAlipay'", Button.class);
    btnAlipayView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap cannot fire onClick twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners call the same onClick, so the activity must branch on the id of v
        // to tell the buttons apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_PhotoDraweeView, "field 'btnPhotoDraweeView' and method 'onClick'");
    target.btnPhotoDraweeView = Utils.castView(view, R.id.btn_PhotoDraweeView, "field 'btnPhotoDraweeView'", Button.class);
    btnPhotoDraweeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_amap, "field 'btnAmap' and method 'onClick'");
    target.btnAmap = Utils.castView(view, R.id.btn_amap, "field 'btnAmap'", Button.class);
    btnAmapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toast, "field 'tvToast' and method 'onClick'");
    // Cast to Button like the others, so the view with this id must be a Button or a subclass, or
    // the cast check throws.
    target.tvToast = Utils.castView(view, R.id.tv_toast, "field 'tvToast'", Button.class);
    tvToastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_tbs, "field 'btnTbs' and method 'onClick'");
    target.btnTbs = Utils.castView(view, R.id.btn_tbs, "field 'btnTbs'", Button.class);
    btnTbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_multiImageSelector, "field 'btnMultiImageSelector' and method 'onClick'");
    target.btnMultiImageSelector = Utils.castView(view, R.id.btn_multiImageSelector, "field 'btnMultiImageSelector'", Button.class);
    btnMultiImageSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zxing, "field 'btnZxing' and method 'onClick'");
    target.btnZxing = Utils.castView(view, R.id.btn_zxing, "field 'btnZxing'", Button.class);
    btnZxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'onClick'");
    // Unlike the other clickable views, this one is cast to ActionProcessButton, so the layout
    // must declare that widget type for this id.
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", ActionProcessButton.class);
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dao, "field 'btnDao' and method 'onClick'");
    target.btnDao = Utils.castView(view, R.id.btn_dao, "field 'btnDao'", Button.class);
    btnDaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The activity field has the same name as its NumberProgressBar type. It is bound without a
    // listener.
    target.NumberProgressBar = Utils.findRequiredViewAsType(source, R.id.NumberProgressBar, "field 'NumberProgressBar'", NumberProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_SwipeMenuListView, "field 'btnSwipeMenuListView' and method 'onClick'");
    target.btnSwipeMenuListView = Utils.castView(view, R.id.btn_SwipeMenuListView, "field 'btnSwipeMenuListView'", Button.class);
    btnSwipeMenuListViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signature, "field 'btnSignature' and method 'onClick'");
    target.btnSignature = Utils.castView(view, R.id.btn_signature, "field 'btnSignature'", Button.class);
    btnSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_okgopost, "field 'btnOkgopost' and method 'onClick'");
    target.btnOkgopost = Utils.castView(view, R.id.btn_okgopost, "field 'btnOkgopost'", Button.class);
    btnOkgopostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_okgoget, "field 'btnOkgoget' and method 'onClick'");
    target.btnOkgoget = Utils.castView(view, R.id.btn_okgoget, "field 'btnOkgoget'", Button.class);
    btnOkgogetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab, "field 'btnTab' and method 'onClick'");
    target.btnTab = Utils.castView(view, R.id.btn_tab, "field 'btnTab'", Button.class);
    btnTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last two lookups bind the pull-to-refresh frame and the root content layout, neither
    // with a listener.
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrClassicFrameLayout.class);
    target.contentTest = Utils.findRequiredViewAsType(source, R.id.content_test, "field 'contentTest'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call fails at the check above instead of
    // running the cleanup again.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so use after unbind
    // surfaces as a NullPointerException.
    target.toolbar = null;
    target.banner = null;
    target.btnAlipay = null;
    target.btnPhotoDraweeView = null;
    target.btnAmap = null;
    target.tvToast = null;
    target.switchButton = null;
    target.btnTbs = null;
    target.btnMultiImageSelector = null;
    target.btnZxing = null;
    target.btnSignIn = null;
    target.btnDao = null;
    target.NumberProgressBar = null;
    target.btnSwipeMenuListView = null;
    target.btnSignature = null;
    target.btnOkgopost = null;
    target.btnOkgoget = null;
    target.btnTab = null;
    target.storeHousePtrFrame = null;
    target.contentTest = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity. The stored view reference is dropped afterwards.
    btnAlipayView.setOnClickListener(null);
    btnAlipayView = null;
    btnPhotoDraweeViewView.setOnClickListener(null);
    btnPhotoDraweeViewView = null;
    btnAmapView.setOnClickListener(null);
    btnAmapView = null;
    tvToastView.setOnClickListener(null);
    tvToastView = null;
    btnTbsView.setOnClickListener(null);
    btnTbsView = null;
    btnMultiImageSelectorView.setOnClickListener(null);
    btnMultiImageSelectorView = null;
    btnZxingView.setOnClickListener(null);
    btnZxingView = null;
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    btnDaoView.setOnClickListener(null);
    btnDaoView = null;
    btnSwipeMenuListViewView.setOnClickListener(null);
    btnSwipeMenuListViewView = null;
    btnSignatureView.setOnClickListener(null);
    btnSignatureView = null;
    btnOkgopostView.setOnClickListener(null);
    btnOkgopostView = null;
    btnOkgogetView.setOnClickListener(null);
    btnOkgogetView = null;
    btnTabView.setOnClickListener(null);
    btnTabView = null;
  }
}
