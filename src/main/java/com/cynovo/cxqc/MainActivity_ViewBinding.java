/*
 * Binds the tab bar views of MainActivity into its fields and routes clicks on all five tab
 * containers to its onClick, then undoes both on unbind. The constructor looks up each view by id
 * under the root view and throws if one is missing or of the wrong class. It keeps the five
 * clickable views separately so that unbind can detach their listeners after nulling the fields.
 * Binding happens once on the UI thread after the layout is set; a second unbind throws.
 */
package com.cynovo.cxqc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind; unbind uses that null to detect a repeated call.
   */
  private MainActivity target;

  /**
   * These five views stay reachable here after unbind has nulled the activity's fields, so their
   * listeners can still be removed.
   */
  private View llTab1View;

  private View llTab2View;

  private View llTab3View;

  private View llTab4View;

  private View llTab5View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as root, so setContentView must already have run or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if fl_main is absent or not a
    // FrameLayout; every lookup below behaves the same way.
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.imgIco1 = Utils.findRequiredViewAsType(source, R.id.img_ico1, "field 'imgIco1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    // Found as a plain View and then cast, so the same instance fills llTab1 and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onClick'");
    target.llTab1 = Utils.castView(view, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    llTab1View = view;
    // The debouncing listener ignores a click that arrives before the previous one is released, so
    // a double tap switches tabs once. The clicked view is passed on, and onClick uses its id to
    // pick the index.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgIco2 = Utils.findRequiredViewAsType(source, R.id.img_ico2, "field 'imgIco2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onClick'");
    target.llTab2 = Utils.castView(view, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
    llTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgIco3 = Utils.findRequiredViewAsType(source, R.id.img_ico3, "field 'imgIco3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onClick'");
    target.llTab3 = Utils.castView(view, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
    llTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgIco4 = Utils.findRequiredViewAsType(source, R.id.img_ico4, "field 'imgIco4'", ImageView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab4, "field 'llTab4' and method 'onClick'");
    target.llTab4 = Utils.castView(view, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
    llTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgIco5 = Utils.findRequiredViewAsType(source, R.id.img_ico5, "field 'imgIco5'", ImageView.class);
    target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
    // The fifth tab is wired like the other four, so onClick receives ll_tab5 and maps it to index
    // 4.
    view = Utils.findRequiredView(source, R.id.ll_tab5, "field 'llTab5' and method 'onClick'");
    target.llTab5 = Utils.castView(view, R.id.ll_tab5, "field 'llTab5'", LinearLayout.class);
    llTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A repeated unbind fails here, because the next line clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMain = null;
    target.imgIco1 = null;
    target.tvName1 = null;
    target.llTab1 = null;
    target.imgIco2 = null;
    target.tvName2 = null;
    target.llTab2 = null;
    target.imgIco3 = null;
    target.tvName3 = null;
    target.llTab3 = null;
    target.imgIco4 = null;
    target.tvName4 = null;
    target.llTab4 = null;
    target.imgIco5 = null;
    target.tvName5 = null;
    target.llTab5 = null;

    // Dropping each listener stops the views from keeping the activity alive through the anonymous
    // listener classes.
    llTab1View.setOnClickListener(null);
    llTab1View = null;
    llTab2View.setOnClickListener(null);
    llTab2View = null;
    llTab3View.setOnClickListener(null);
    llTab3View = null;
    llTab4View.setOnClickListener(null);
    llTab4View = null;
    llTab5View.setOnClickListener(null);
    llTab5View = null;
  }
}
