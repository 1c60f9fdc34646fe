/*
 * Shows a page in a WebView and offers a header button that opens a history list. onCreate binds
 * the header views, labels the title and right button, and wires a client that shows the progress
 * bar while a page loads and the WebView once it finishes. history passes listurl and hisurl to
 * ECTHistoryListActivity as its "url" and "history" extras, and back finishes the activity.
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
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseActivity;
import zj.health.fjzl.bjsy.util.ViewUtils;

@SuppressLint("SetJavaScriptEnabled")
public class ECTLookActivity extends BaseActivity {
    @InjectExtra("url")
    String url;
    @InjectExtra("listurl")
    String listurl;
    @InjectExtra("hisurl")
    String hisurl;
    @InjectView(R.id.header_right_btn)
    Button btn;
    @InjectView(R.id.header_title)
    TextView title;

    private WebView mWebView;
    private ProgressBar pb_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web);
        BI.restoreInstanceState(this, savedInstanceState);
        // title and btn are used right after this call, so it must come after setContentView and
        // before them.
        ButterKnife.inject(this);
        title.setText(R.string.etc_title);
        ViewUtils.setInvisible(btn, false);
        btn.setBackgroundResource(R.drawable.btn_header_right_selector);
        btn.setText(R.string.history);

        pb_loading = (ProgressBar) findViewById(R.id.web_pb_loading);
        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ViewUtils.setGone(pb_loading, true);
                ViewUtils.setGone(mWebView, false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ViewUtils.setGone(pb_loading, false);
                ViewUtils.setGone(mWebView, true);
            }
        });
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }

    @OnClick(R.id.header_right_btn)
    public void history() {
        // The keys change here: listurl is the page the list activity loads, and hisurl becomes
        // the prefix to which that activity appends the parameter of a tapped link.
        startActivity(new Intent(this, ECTHistoryListActivity.class)
                .putExtra("url", listurl)
                .putExtra("history", hisurl)
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate reloads url each time the activity comes back
        // to the foreground, showing the progress bar again.
        mWebView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the three strings go into the same outState the framework keeps.
        BI.saveInstanceState(this, outState);
    }
}
