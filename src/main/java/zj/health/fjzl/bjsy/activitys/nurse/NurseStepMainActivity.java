/*
 * Shows the web page for one illness. The header title comes from illness_name, and a WebView
 * loads url while a progress bar stays up. In onCreate both strings go through
 * BI.restoreInstanceState before they are read, and onSaveInstanceState passes them to
 * BI.saveInstanceState.
 */
package zj.health.fjzl.bjsy.activitys.nurse;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseActivity;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * 护士分层手册
 */
public class NurseStepMainActivity extends BaseActivity {
	
	@InjectExtra("url")
	String url;
	@InjectExtra("illness_name")
	String illness_name;
	
	
	private WebView mWebView;
	private ProgressBar pb_loading;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_about_law);
		ButterKnife.inject(this);
		// Runs after ButterKnife.inject and before url and illness_name are read below, so the title and
		// page use whatever values these two steps leave.
		init(savedInstanceState);
		HeaderView mHeaderView = new HeaderView(this);
		mHeaderView.setTitle(illness_name);
		pb_loading = (ProgressBar) findViewById(R.id.pb_loading);
		mWebView = (WebView) findViewById(R.id.webview);
		// The page load is started before the client is attached. The client only changes what
		// happens when a page finishes.
		mWebView.loadUrl(url);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view , String url) {
				// When a page finishes, ViewUtils.setGone gets true for the progress bar and false
				// for the WebView. This pair ends the loading state each time a page completes.
				ViewUtils.setGone(pb_loading , true);
				ViewUtils.setGone(mWebView , false);
				
				super.onPageFinished(view , url);
			}
		});
	}
	
	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this , savedInstanceState);
	}
	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// super saves its state first, and then this activity's two fields are added to the same
		// outState.
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this , outState);
	}
	
}
