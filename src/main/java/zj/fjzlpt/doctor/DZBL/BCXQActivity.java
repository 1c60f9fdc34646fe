/*
 * Shows one record entry: the "time" extra goes into a text view and the "url" extra is displayed
 * in a WebView.
 */
package zj.fjzlpt.doctor.DZBL;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import zj.health.fjzl.bjsy.R;

public class BCXQActivity extends Activity{
	WebView webView;
	String time,url;
	TextView tv_time;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_dzbl_bcxq);
		tv_time=(TextView) findViewById(R.id.time);
		webView=(WebView) findViewById(R.id.webView);
		
		Intent intent=getIntent();
		time=intent.getStringExtra("time");
		url=intent.getStringExtra("url");
		
		tv_time.setText(time);
		// The "url" extra is passed in as the HTML markup itself, not loaded as an address, so a
		// null or empty extra leaves the page blank.
		webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
		
		}
}
