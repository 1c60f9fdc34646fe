/*
 * News list screen. onCreate starts NewsListTask2 with the fixed class argument "628" and shows a
 * non-cancellable progress dialog. getData fills the list from the result and then dismisses the
 * dialog.
 */
package zj.fjzlpt.doctor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import zj.fjzlpt.doctor.News.Adapter.NewsListAdapter2;
import zj.fjzlpt.doctor.News.Model.NewsListModel;
import zj.fjzlpt.doctor.News.Task.NewsListTask2;
import zj.health.fjzl.bjsy.R;

public class NewsActivity extends Activity {
	public ListView new_list;
	NewsListAdapter2 adapter;
	ProgressHUD phud;
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_xinwenzixun);
		new_list = (ListView) findViewById(R.id.list_news);
		
		
		new NewsListTask2(NewsActivity.this, NewsActivity.this).setClass("628")  
		.requestIndex(); 
		new ProgressHUD(NewsActivity.this);
		phud= ProgressHUD.show(NewsActivity.this, "加载中", false, false, null);
	}

	
	/**
	 * Receives the loaded list model. phud must already be set, which onCreate does right after
	 * starting the request.
	 */
	public void getData(NewsListModel responseObj) {
		adapter=new NewsListAdapter2(NewsActivity.this,responseObj.list);
		new_list.setAdapter(adapter);
		phud.dismiss();
	}

}
