/*
 * Binds views from Main2Activity's layout into the activity's fields and wires five of them to its
 * onViewClicked handler, then undoes all of it on unbind. The two-argument constructor looks up
 * every view by id under the given root view. It fails at once if any view is absent or of the
 * wrong class. Each clicked view is also kept in its own field, so unbind can detach its listener
 * later. The constructor runs once on the UI thread after the layout is set; unbind then runs
 * once, and a second call throws.
 */
package com.cynovo.cxqc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lanrivio.widget.draglayout.DragLayout;

public class Main2Activity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind; unbind uses that null to detect a repeated call.
   */
  private Main2Activity target;

  /**
   * Views that get listeners are kept here, apart from the activity's typed fields, because unbind
   * nulls those fields first and still needs these views to remove the listeners.
   */
  private View ivIconView;

  private View llTab1View;

  private View llTab2View;

  private View llTab3View;

  private View llTab4View;

  @UiThread
  public Main2Activity_ViewBinding(Main2Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main2Activity_ViewBinding(final Main2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view is not of the given class.
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    // Found once as a plain View and then cast, so the same instance serves both the typed field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    // The debouncing listener drops a click that comes before the previous one is released, so a
    // quick double tap reaches onViewClicked once. All five listeners call the same handler with
    // the clicked view, which must tell its sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvIco1 = Utils.findRequiredViewAsType(source, R.id.tv_ico1, "field 'tvIco1'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onViewClicked'");
    target.llTab1 = Utils.castView(view, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    llTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIco2 = Utils.findRequiredViewAsType(source, R.id.tv_ico2, "field 'tvIco2'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onViewClicked'");
    target.llTab2 = Utils.castView(view, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
    llTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIco3 = Utils.findRequiredViewAsType(source, R.id.tv_ico3, "field 'tvIco3'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onViewClicked'");
    target.llTab3 = Utils.castView(view, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
    llTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIco4 = Utils.findRequiredViewAsType(source, R.id.tv_ico4, "field 'tvIco4'", TextView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab4, "field 'llTab4' and method 'onViewClicked'");
    target.llTab4 = Utils.castView(view, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
    llTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DragLayout.class);
    target.mainInfoFragment = Utils.findRequiredViewAsType(source, R.id.main_info_fragment, "field 'mainInfoFragment'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIco5 = Utils.findRequiredViewAsType(source, R.id.tv_ico5, "field 'tvIco5'", TextView.class);
    target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
    // Tab five is bound only as a field: it gets no listener and no saved view, so tapping it does
    // not reach onViewClicked through this binding.
    target.llTab5 = Utils.findRequiredViewAsType(source, R.id.ll_tab5, "field 'llTab5'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main2Activity target = this.target;
    // A second unbind fails here, because the line below clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBottom = null;
    target.ll1 = null;
    target.tvMail = null;
    target.lv = null;
    target.ivIcon = null;
    target.rlTitle = null;
    target.tvIco1 = null;
    target.tvName1 = null;
    target.llTab1 = null;
    target.tvIco2 = null;
    target.tvName2 = null;
    target.llTab2 = null;
    target.tvIco3 = null;
    target.tvName3 = null;
    target.llTab3 = null;
    target.tvIco4 = null;
    target.tvName4 = null;
    target.llTab4 = null;
    target.dl = null;
    target.mainInfoFragment = null;
    target.tvTitle = null;
    target.tvIco5 = null;
    target.tvName5 = null;
    target.llTab5 = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // listener classes.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    llTab1View.setOnClickListener(null);
    llTab1View = null;
    llTab2View.setOnClickListener(null);
    llTab2View = null;
    llTab3View.setOnClickListener(null);
    llTab3View = null;
    llTab4View.setOnClickListener(null);
    llTab4View = null;
  }
}
