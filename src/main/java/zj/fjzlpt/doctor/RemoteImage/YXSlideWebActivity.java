/*
 * Shows one slide in a WebView, loading the URL passed as the pacs_url extra with JavaScript
 * enabled. The custom client loads every link the page follows in this same view instead of
 * handing it to another app.
 */
package zj.fjzlpt.doctor.RemoteImage;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zj.health.fjzl.bjsy.R;

public class YXSlideWebActivity extends Activity {
    private WebView web_qiepian;
    private String pacs_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_yxslideweb);
        web_qiepian=(WebView)findViewById(R.id.web_qiepian);
        pacs_url=getIntent().getStringExtra("pacs_url");
        web_qiepian.loadUrl(pacs_url);
        web_qiepian.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });
        web_qiepian.getSettings().setJavaScriptEnabled(true);
    }

    public void getData() {

    }
}
