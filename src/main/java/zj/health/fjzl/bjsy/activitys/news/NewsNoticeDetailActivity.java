/*
 * Shows one stored notice. It looks up the NoticeDB row for the id extra and the current user,
 * marks it read, uses the row's accept_names as the header title, and loads the row's content as a
 * URL in a WebView. The spinner is hidden and the WebView shown once the page reports full
 * progress. Views are bound before initUI runs because initUI uses them.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import java.util.List;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseActivity;
import zj.health.fjzl.bjsy.db.NoticeDB;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class NewsNoticeDetailActivity extends BaseActivity {

	private static final String TAG = "NewsNoticeDetailActivity";
	@InjectView(R.id.webview)
	WebView webview;
	@InjectExtra("id")
	long id;

	@InjectView(R.id.pb_loading)
	ProgressBar pb_loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_news_notice_detail);
		ButterKnife.inject(this);
		init(savedInstanceState);
		initUI();
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initUI() {
		// get(0) below assumes at least one row matches. An empty result throws
		// IndexOutOfBoundsException before anything is shown.
		List<NoticeDB> items = NoticeDB.queryNewsById(this, id,
				AppConfig.getInstance(this).getUserName());
		// The read mark is written as soon as the screen opens, before the page has loaded.
		NoticeDB.UpdateNewsByRead(this, id, AppConfig.getInstance(this)
				.getUserName());
		new HeaderView(this).setTitle(items.get(0).accept_names);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setDefaultTextEncodingName("UTF-8");
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// onProgressChanged fires repeatedly with rising values, and only 100 swaps the
				// views. If the page never reaches 100, the spinner stays up.
				if (newProgress == 100) {
					ViewUtils.setGone(pb_loading, true);
					ViewUtils.setGone(webview, false);
				}
			}
		});
		// The URL is logged only when the debug flag is set.
		if (AppConfig.DEBUG) {
			Log.i(TAG, "url: " + items.get(0).content);
		}
		// The notice content holds the URL of the page to show
		webview.loadUrl(items.get(0).content);
	}
}
