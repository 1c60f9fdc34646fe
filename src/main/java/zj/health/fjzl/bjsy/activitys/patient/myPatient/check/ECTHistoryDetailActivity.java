/*
 * Shows one page, given by the intent's url, in a WebView under a titled header.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.check;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseActivity;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * One ECG of the history, shown from its page "url".
 */
@SuppressLint("SetJavaScriptEnabled")
public class ECTHistoryDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_web);
		new HeaderView(this).setTitle(R.string.etc_title);
		// The right header button is made invisible, so it still takes its space, while the
		// loading bar is removed from the layout entirely.
		ViewUtils.setInvisible(findViewById(R.id.header_right_btn), true);
		ViewUtils.setGone(findViewById(R.id.web_pb_loading), true);
		WebView webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps followed links inside this WebView instead of handing them
		// to a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
