/*
 * Lists the question messages that ImageConsultingDB holds for the user name from AppConfig, and
 * lets the user open or delete them. When a "type" extra arrived, the first onResume requests a
 * news sync with "2" and waits for a bus event, and either event rebuilds the list; otherwise
 * onResume loads the list directly. A tap opens a talk screen or a detail screen depending on the
 * row's status. A long-press opens one of two delete dialogs and records the row; the dialog click
 * starts DeleteNewsTask, and onLoadFinish removes that row from the list and the database.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.squareup.otto.Subscribe;

import java.util.List;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.BusProvider;
import zj.health.fjzl.bjsy.Events;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemNewsQuestionListAdapter;
import zj.health.fjzl.bjsy.activitys.news.task.DeleteNewsTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.db.ImageConsultingDB;
import zj.health.fjzl.bjsy.services.SyncService;
import zj.health.fjzl.bjsy.util.DialogHelper;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class NewsQuestionListActivity extends BaseLoadingActivity<String> implements DialogInterface.OnClickListener {

	@InjectExtra("type")
	@Optional
	String type;

	Dialog delete_close_dialog;
	Dialog delete_dialog;
	ListItemNewsQuestionListAdapter adapter;
	@InjectView(android.R.id.list)
	ListView listView;
	@InjectView(android.R.id.empty)
	TextView empty;
	@InjectView(R.id.pb_loading)
	ProgressBar pb_loading;

	/**
	 * id, target, poistion and delete_type hold the row chosen by the last long-press, and onClick
	 * and onLoadFinish read them. They point at the same row only while items is not rebuilt.
	 */
	private long id;
	private long target;
	private int poistion;
	private String delete_type;
	private List<ImageConsultingDB> items;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_listview_header_list);
		init(savedInstanceState);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.news_title_activity_1);
		delete_dialog = DialogHelper.deleteNews(this, this);
		delete_close_dialog = DialogHelper.closeAndDeleteNews(this,this);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.register(this);
		// type is cleared after its first use, so later resumes, such as returning from a talk or
		// detail screen, load from the database without another sync.
		if (type == null) {
			initUI();
		}else{
			type = null;
			// Passes false for the progress bar and true for the list, while initUI passes true
			// for the progress bar. The two states swap back once a sync event calls initUI.
			ViewUtils.setGone(pb_loading, false);
			ViewUtils.setGone(listView, true);
			SyncService.updateNews(this,"2");
		}
	}
	
	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with register in onResume, so syncError and syncSuccess are delivered only between
		// resume and pause.
		BusProvider.unregister(this);
	}
	@Subscribe
	public void syncError(Events.NewsChangeErrorEvent event){
		Toaster.show(this, event.msg);
		initUI();
	}
	@Subscribe
	public void syncSuccess(Events.NewsChangeEvent event){
		initUI();
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	/**
	 * Each call runs a fresh query, replaces items, and builds a new adapter and both listeners.
	 * Positions saved before the call index the old list.
	 */
	private void initUI() {

		empty.setText(R.string.list_empty);
		listView.setEmptyView(empty);
		ViewUtils.setGone(pb_loading, true);
		items = ImageConsultingDB.queryAll(this,
				AppConfig.getInstance(this).getUserName());
		adapter = new ListItemNewsQuestionListAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Status "0" opens NewsQuestionTalkActivity with flag 0, and any other status
				// opens NewsQuestionDetailActivity. Both receive the row's id and target.
				if (items.get(position).status
						.equals("0")) {
					startActivity(new Intent(
							NewsQuestionListActivity.this,
							NewsQuestionTalkActivity.class)
							.putExtra("id",
									items.get(
											position).id)
							.putExtra("target",
									items.get(
											position).target).putExtra("flag", 0));
				} else {
					startActivity(new Intent(
							NewsQuestionListActivity.this,
							NewsQuestionDetailActivity.class)
							.putExtra("id",
									items.get(
											position).id)
							.putExtra("target",
									items.get(
											position).target));
				}
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent,
					View view, int position, long id) {
				if (items.get(position).status.equals("0")) {
					delete_close_dialog.show();
				}else{
					delete_dialog.show();
				}
				NewsQuestionListActivity.this.id = items
						.get(position).id;
				NewsQuestionListActivity.this.target = items
						.get(position).target;
				NewsQuestionListActivity.this.poistion = position;
				delete_type = items
						.get(position).type;
				// Returning true consumes the long-press, so the item click listener does not also
				// open the row.
				return true;
			}
		});
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Deletes with the id, target and type that the last long-press stored.
		new DeleteNewsTask(this, this).setParams(id, target,delete_type)
			.requestIndex();
	}

	@Override
	public void onLoadFinish(String result) {
		// Removes the recorded row. For example, with poistion 3 and id 42, items.remove(3) shifts
		// the later rows up, the adapter redraws, and the local record with id 42 for the current
		// user is deleted. The result string is not read.
		items.remove(poistion);
		adapter.notifyDataSetChanged();
		ImageConsultingDB.DeleteNewsById(this, id, AppConfig
				.getInstance(this).getUserName());	
	}
}
