/*
 * Shows the text of one system message, passed in the "content" extra. It also marks the message
 * with the given target as read in SystemMessagingDB for the user name from AppConfig. initUI runs
 * last in onCreate, after the views are bound and the saved state is handed to BI, so content
 * exists when its text is set.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseActivity;
import zj.health.fjzl.bjsy.db.SystemMessagingDB;

/**
 * 健康资讯-系统消息-详情
 */
public class NewsSystemDetailActivity extends BaseActivity {

	@InjectView(R.id.content)
	TextView content;
	
	@InjectExtra("content")
	String content_st;
	
	@InjectExtra("target")
	long target;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_news_system_detail);
		ButterKnife.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.news_title_activity_6);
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

	private void initUI() {
		// The read flag is written on every onCreate, including recreation after a configuration
		// change.
		SystemMessagingDB.UpdateNewsByRead(this, target, AppConfig.getInstance(this).getUserName());
		content.setText(content_st);
	}
}
