/*
 * Shows one message. The stored MessagesSentDB row for the id extra and the current user fills the
 * date, content and recipients straight away. A MessagesDetailTask started with the target extra
 * later delivers a GroupMessagesModel to onLoadFinish, which overwrites those views, sets the
 * sender name and marks the local row read. onCreate must inflate the layout and bind views before
 * initUI touches them.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import java.util.List;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.news.model.GroupMessagesModel;
import zj.health.fjzl.bjsy.activitys.news.task.MessagesDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.db.MessagesSentDB;

public class NewsMessagesDetailActivity extends BaseLoadingActivity<GroupMessagesModel> {

	@InjectView(R.id.name)
	TextView name;
	@InjectView(R.id.date)
	TextView date;
	@InjectView(R.id.content)
	TextView content;
	@InjectView(R.id.accept_names)
	TextView accept_names;

	@InjectExtra("id")
	long id;
	
	@InjectExtra("target")
	long target;
	
	@InjectExtra("ss_name")
	String accect_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_news_messages_detail);
		ButterKnife.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.news_title_activity_3);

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
		// The server request is keyed by target, while the local lookup below uses id. Both come
		// from the list row that opened this screen.
		new MessagesDetailTask(this, this).setParams(target).requestIndex();
		// Show the locally stored copy until the server response arrives
		List<MessagesSentDB> items =MessagesSentDB.queryNewsById(this, id,AppConfig.getInstance(this).getUserName());
		// get(0) assumes the query found a row for this id and user. An empty result throws
		// IndexOutOfBoundsException before any view is filled.
		date.setText(items.get(0).getShowTime());
		content.setText(items.get(0).content);
		accept_names.setText(items.get(0).accept_names);
	}

	@Override
	public void onLoadFinish(GroupMessagesModel t) {
		// The row is marked read only here, when the task delivers its result, not when the screen
		// opens.
		MessagesSentDB.UpdateNewsByRead(this, id,AppConfig.getInstance(this).getUserName());
		// An empty or null send_name falls back to the name passed in the ss_name extra. The name
		// view is set only here, so until then it shows what the layout defines.
		name.setText(TextUtils.isEmpty(t.send_name) ? accect_name : t.send_name);
		date.setText(t.send_data);
		content.setText(t.content);
		accept_names.setText(t.user);
	}
	

}
