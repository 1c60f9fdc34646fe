/*
 * Shows a single slide page in a WebView. The URL comes from the slide_url intent extra,
 * JavaScript is enabled, and links clicked inside the page load in the same WebView instead of
 * leaving the activity.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zj.health.fjzl.bjsy.R;

public class RPSlideWebActivity extends Activity{

    private WebView web_qiepian;
    private String slide_url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_blslideweb);
        web_qiepian = (WebView)findViewById(R.id.web_qiepian);
        slide_url = getIntent().getStringExtra("slide_url");
        web_qiepian.loadUrl(slide_url);
        web_qiepian.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loading the URL here and returning true keeps the navigation inside web_qiepian.
                view.loadUrl(url);
                return true;
            }

        });
        web_qiepian.getSettings().setJavaScriptEnabled(true);
    }

    public void getData(){

    }
}
