/*
 * Lists the current user's stored MessagesSentDB rows and lets the user open or delete one. Each
 * resume registers with the event bus and AppContext. If a type extra is set, the screen starts a
 * news sync and rebuilds the list when the success or error event arrives; otherwise it loads the
 * list at once. A long press remembers the row and shows a confirm dialog whose click starts
 * DeleteNewsTask. onLoadFinish then removes that row from the list and the database.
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
import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.BusProvider;
import zj.health.fjzl.bjsy.Events;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemNewsMessagesListAdapter;
import zj.health.fjzl.bjsy.activitys.news.task.DeleteNewsTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.db.MessagesSentDB;
import zj.health.fjzl.bjsy.services.SyncService;
import zj.health.fjzl.bjsy.util.DialogHelper;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class NewsMessagesListActivity extends BaseLoadingActivity<String>
		implements DialogInterface.OnClickListener, AppContext.ActivityMessageLife {

	@InjectView(android.R.id.list)
	ListView listView;
	@InjectView(android.R.id.empty)
	TextView empty;

	@InjectView(R.id.pb_loading)
	ProgressBar pb_loading;

	/**
	 * Created by the first initUI call. Once it exists, later calls refresh the shared items list
	 * in place instead of rebuilding.
	 */
	ListItemNewsMessagesListAdapter adapter;
	@InjectExtra("type")
	@Optional
	String type;
	/**
	 * Backing list shared with the adapter. It is mutated in place so that notifyDataSetChanged
	 * shows the change.
	 */
	private List<MessagesSentDB> items;
	Dialog delete_dialog;
	/**
	 * Database id and list position of the row last long-pressed, held until the delete task
	 * reports back. A second long press before then overwrites both.
	 */
	private long id;
	private int poistion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_listview_header_list);
		init(savedInstanceState);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.news_title_activity_3);
		// The dialog is built once with this activity as its click listener, so its button presses
		// reach onClick below.
		delete_dialog = DialogHelper.deleteNews(this, this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Both registrations are undone in onPause, so sync events are handled only while the
		// screen is in front.
		BusProvider.register(this);
		AppContext.register(this);
		// type works as a one-shot flag. The else branch sets it to null, so only the first resume
		// after a launch with the extra triggers a sync. Later resumes reload from the database.
		if (type == null) {
			initUI();
		} else {
			// Opened with a type extra: sync news first, the list is shown once the sync event arrives
			type = null;
			ViewUtils.setGone(pb_loading, false);
			ViewUtils.setGone(listView, true);
			// The result comes back as a bus event handled by syncSuccess or syncError, and each
			// of them calls initUI.
			SyncService.updateNews(this, "2");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppContext.unregister();
		BusProvider.unregister(this);
	}

	@Subscribe
	public void syncError(Events.NewsChangeErrorEvent event) {
		// Even after a sync error, the list is rebuilt from whatever is already stored locally.
		Toaster.show(this, event.msg);
		initUI();
	}

	@Subscribe
	public void syncSuccess(Events.NewsChangeEvent event) {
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

		// For example, the first call builds the adapter over a fresh query. A call after a sync
		// re-queries, then clears and refills the same items list, so the existing adapter sees
		// the new rows.
		if (adapter != null) {
			List<MessagesSentDB> ds = MessagesSentDB.queryAll(this,
					AppConfig.getInstance(this).getUserName());
			items.clear();
			items.addAll(ds);
			adapter.notifyDataSetChanged();
		} else {

			empty.setText(R.string.list_empty);
			// With the empty view set, the ListView shows the empty text whenever the query
			// returns no rows.
			listView.setEmptyView(empty);
			ViewUtils.setGone(pb_loading, true);
			items = MessagesSentDB.queryAll(this, AppConfig.getInstance(this)
					.getUserName());
			adapter = new ListItemNewsMessagesListAdapter(this, items);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					MessagesSentDB item = (MessagesSentDB) listView
							.getItemAtPosition(position);
					// These extras must match the detail screen's required keys id, target and
					// ss_name, or its injector throws. ss_name carries the row's accept_names.
					startActivity(new Intent(NewsMessagesListActivity.this,
							NewsMessagesDetailActivity.class)
							.putExtra("id", item.id)
							.putExtra("target", item.target)
							.putExtra("ss_name", item.accept_names));
				}
			});
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view,
						int position, long id) {
					delete_dialog.show();
					// The id and position are saved here for onClick and onLoadFinish, which run
					// only after the user confirms in the dialog.
					NewsMessagesListActivity.this.id = items.get(position).id;
					poistion = position;
					// Returning true consumes the long press, so the item click listener is not
					// called for it.
					return true;
				}
			});

		}

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is not checked, so any dialog button routed to this listener starts deleting the
		// remembered id on the server.
		new DeleteNewsTask(this, this).setParams(id).requestIndex();
	}

	@Override
	public void onLoadFinish(String t) {
		// poistion must still point at the same row, so the list must not be refilled between the
		// long press and this callback. The local row is deleted after the in-memory removal.
		items.remove(poistion);
		adapter.notifyDataSetChanged();
		MessagesSentDB.DeleteNewsById(this, id, AppConfig
				.getInstance(this).getUserName());
	}

	@Override
	public int getMessageType() {
		// getMessageType, getMessageId and load implement AppContext.ActivityMessageLife for the
		// registration made in onResume. These two return fixed values.
		return 3;
	}

	@Override
	public long getMessageId() {
		return 0;
	}

	@Override
	public void load() {
		// Unlike the call in onResume, this sync call passes no second argument.
		SyncService.updateNews(this);
	}

}
