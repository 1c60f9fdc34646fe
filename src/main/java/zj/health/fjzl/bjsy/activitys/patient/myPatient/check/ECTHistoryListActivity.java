/*
 * Shows a web page and turns one kind of link in it into a detail screen. onCreate builds the
 * header, binds btn, sets up a WebView whose client swaps a progress bar for the page while
 * loading, then loads url. Links of the form hwapp:ShowEcg:<param> are caught and passed to start,
 * which appends param to history and opens ECTHistoryDetailActivity with the result as its "url"
 * extra. onSaveInstanceState hands both strings on so a later onCreate can read them.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.check;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseActivity;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class ECTHistoryListActivity extends BaseActivity {

    @InjectView(R.id.header_right_btn)
    Button btn;

    private WebView mWebView;
    private ProgressBar pb_loading; //加载提示的进度条
    @InjectExtra("url")
    String url;
    @InjectExtra("history")
    String history;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web);
        BI.restoreInstanceState(this, savedInstanceState);
        new HeaderView(this).setTitle(R.string.history);
        ButterKnife.inject(this);

        pb_loading = (ProgressBar) findViewById(R.id.web_pb_loading);
        mWebView = (WebView) findViewById(R.id.webview);
        // JavaScript is turned on so the page's scripts run; the SuppressLint on onCreate silences
        // the lint warning for it.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewUtils.setGone(pb_loading, true);
                ViewUtils.setGone(mWebView, false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every load, including navigation inside the page, hides the WebView and shows
                // the progress bar until onPageFinished reverses both.
                ViewUtils.setGone(pb_loading, false);
                ViewUtils.setGone(mWebView, true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For "hwapp:ShowEcg:42", split(":") gives ["hwapp", "ShowEcg", "42"], so urls[2]
                // is "42" and returning true stops the WebView from loading it.
                // "hwapp:ShowEcg:a:b" has four parts and returns false, so the WebView handles it
                // itself.
                if (url != null && url.startsWith("hwapp:ShowEcg")) {
                    String[] urls = url.split(":");
                    if (urls.length != 3) {
                        return false;
                    }
                    start(urls[2]);
                    return true;
                }
                // Any other URL gets the default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        mWebView.loadUrl(url);
    }

    /**
     * Builds the detail URL by plain concatenation: with history "base/" and param "42" the extra
     * is "base/42".
     */
    public void start(String param) {
        startActivity(new Intent(this, ECTHistoryDetailActivity.class)
                .putExtra("url", history + param)
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the two strings go into the same outState the framework keeps.
        BI.saveInstanceState(this, outState);
    }

}
