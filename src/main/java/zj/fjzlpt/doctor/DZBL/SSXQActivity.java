/*
 * Shows a time string and an HTML page taken from the intent extras "time" and "url".
 */
package zj.fjzlpt.doctor.DZBL;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import zj.health.fjzl.bjsy.R;

public class SSXQActivity extends Activity {

	TextView tv_time;
	WebView webView;
	String time,url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_dzbl_ssxq);
		
		// The time view's id comes from a library's R class, not the app's own R.
		tv_time = (TextView) findViewById(com.yyydjk.library.R.id.time);
		webView = (WebView) findViewById(R.id.webView);
		
		Intent intent = getIntent();
		time = intent.getStringExtra("time");
		url = intent.getStringExtra("url");
		
		tv_time.setText(time);
		// The url extra is rendered as HTML markup, not fetched: with a null base URL,
		// loadDataWithBaseURL shows the string itself as the page.
		webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);

	}

}
