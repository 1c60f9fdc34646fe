/*
 * Shows one news item whose id comes from the "id" extra. onCreate requests the item through
 * NewsDetailTask and shows a progress dialog. getData fills in the title, time and body, then
 * dismisses the dialog.
 */
package zj.fjzlpt.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import zj.fjzlpt.doctor.News.Model.NewsDetailModel;
import zj.fjzlpt.doctor.News.Task.NewsDetailTask;
import zj.health.fjzl.bjsy.R;

public class NewsDetailActivity extends Activity {
	WebView text;
	TextView title,time;
	ImageView ima;
	String id;
	ProgressHUD phud;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_xinwenxiangxi);
		title=(TextView) findViewById(R.id.title);
		time=(TextView) findViewById(R.id.time);
		ima=(ImageView) findViewById(R.id.xinwentupian);
		text=(WebView) findViewById(R.id.xwxx_web);
		
		
		Intent i=getIntent();
		id=i.getStringExtra("id");
		  
		
		
		new NewsDetailTask(NewsDetailActivity.this, NewsDetailActivity.this).setClass(id)  
		.requestIndex();  
		
		new ProgressHUD(NewsDetailActivity.this);
		phud= ProgressHUD.show(NewsDetailActivity.this, "加载中", false, false, null);
	}



	public void getData(NewsDetailModel responseObj) {
		title.setText(responseObj.title);
		time.setText(responseObj.time);
		// The image view is hidden whenever data arrives; only the body HTML is displayed.
		ima.setVisibility(View.GONE);
		
			// The body is loaded as HTML with a base URL from Constants.url, so relative image or
			// link paths inside it resolve against that base.
			text.loadDataWithBaseURL(Constants.url("http://203.0.113.10:17979"),responseObj.text,"text/html; charset=UTF-8", null, null) ;
			
		phud.dismiss();	
	}
}
