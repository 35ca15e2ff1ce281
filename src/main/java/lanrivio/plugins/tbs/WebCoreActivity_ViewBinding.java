/*
 * Binds the activity's toolbar, progress bar, web view, content layout and loading image to its
 * fields by looking each up by id in a source view, and clears all five on unbind. The
 * one-argument constructor passes the window's decor view as the source, so it must run after the
 * activity's content is set.
 */
package lanrivio.plugins.tbs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;
import com.tencent.smtt.sdk.WebView;

public class WebCoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as cleared.
   */
  private WebCoreActivity target;

  @UiThread
  public WebCoreActivity_ViewBinding(WebCoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebCoreActivity_ViewBinding(WebCoreActivity target, View source) {
    this.target = target;

    // A required lookup fails when the id is absent or the view has another type.
    target.webviewToolbar = Utils.findRequiredViewAsType(source, R.id.webview_toolbar, "field 'webviewToolbar'", Toolbar.class);
    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pbBar'", ProgressBar.class);
    target.tbsContent = Utils.findRequiredViewAsType(source, R.id.tbs_content, "field 'tbsContent'", WebView.class);
    target.contentWebCore = Utils.findRequiredViewAsType(source, R.id.content_web_core, "field 'contentWebCore'", RelativeLayout.class);
    target.imgLoad = Utils.findRequiredViewAsType(source, R.id.img_load, "field 'imgLoad'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebCoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first makes any later unbind call throw.
    this.target = null;

    target.webviewToolbar = null;
    target.pbBar = null;
    target.tbsContent = null;
    target.contentWebCore = null;
    target.imgLoad = null;
  }
}
