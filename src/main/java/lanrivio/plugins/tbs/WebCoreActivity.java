/*
 * Loads one URL in a Tencent X5 WebView and keeps it inside this screen. onCreate binds the views,
 * sets up the toolbar, turns on JavaScript and DOM storage, attaches the two clients and then
 * loads the URL. The page client opens every link in the same view and shows or hides the progress
 * bar; the chrome client feeds progress and the title into it. Back walks the page history before
 * the screen closes, and onDestroy releases the view.
 */
package lanrivio.plugins.tbs;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynovo.cxqc.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows the page named by the "url" extra in the X5 WebView. The toolbar carries the page title
 * and a back arrow; pb_bar shows the load progress and img_load stays up until the first page
 * has loaded.
 */
public class WebCoreActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";

    @BindView(R.id.webview_toolbar)
    Toolbar webviewToolbar;
    @BindView(R.id.pb_bar)
    ProgressBar pbBar;
    @BindView(R.id.tbs_content)
    WebView tbsContent;
    @BindView(R.id.content_web_core)
    RelativeLayout contentWebCore;
    @BindView(R.id.img_load)
    ImageView imgLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_core);
        ButterKnife.bind(this);

        setSupportActionBar(webviewToolbar);
        // Valid only after setSupportActionBar, which is why this call follows it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Blank until onReceivedTitle sets the page's own title.
        getSupportActionBar().setTitle("");
        webviewToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings settings = tbsContent.getSettings();
        //H5 页面需要 js 和 localStorage
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        tbsContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading keeps every link inside this view instead of
                // handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pbBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pbBar.setVisibility(View.GONE);
                // img_load is never set visible again, so it stays hidden after the first finished
                // page.
                imgLoad.setVisibility(View.GONE);
            }
        });
        tbsContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                pbBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                webviewToolbar.setTitle(title);
            }
        });
        // A missing extra gives null here, so the caller has to put EXTRA_URL on the intent.
        tbsContent.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    /**
     * Back steps through the page history first, then closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (tbsContent.canGoBack()) {
            tbsContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the WebView is released while the activity still
        // exists.
        tbsContent.destroy();
        super.onDestroy();
    }
}
