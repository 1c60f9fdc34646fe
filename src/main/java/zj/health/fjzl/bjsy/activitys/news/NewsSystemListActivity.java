/*
 * Lists the system messages that SystemMessagingDB holds for the user name from AppConfig, and
 * lets the user open or delete them. When a "type" extra arrived, the first onResume requests a
 * news sync with "6" and waits for the bus events that reload the list. initUI builds the adapter
 * once and afterwards refills the same items list in place. A long-press records a row, the dialog
 * click runs DeleteNewsTask with its id, and onLoadFinish drops that row from the list and the
 * database.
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
import zj.health.fjzl.bjsy.activitys.adapter.ListItemNewsSystemListAdapter;
import zj.health.fjzl.bjsy.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.fjzl.bjsy.activitys.news.task.DeleteNewsTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.db.SystemMessagingDB;
import zj.health.fjzl.bjsy.services.SyncService;
import zj.health.fjzl.bjsy.util.DialogHelper;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * 健康资讯-系统消息列表
 */
public class NewsSystemListActivity extends BaseLoadingActivity<String>
		implements DialogInterface.OnClickListener, AppContext.ActivityMessageLife {

	@InjectExtra("type")
	@Optional
	String type;

	Dialog delete_dialog;
	ListItemNewsSystemListAdapter adapter;
	@InjectView(android.R.id.list)
	ListView listView;
	@InjectView(android.R.id.empty)
	TextView empty;
	@InjectView(R.id.pb_loading)
	ProgressBar pb_loading;

	private long id;
	private int poistion;
	private List<SystemMessagingDB> items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_listview_header_list);
		init(savedInstanceState);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.news_title_activity_6);
		delete_dialog = DialogHelper.deleteNews(this, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// AppContext.r here and AppContext.u in onPause are paired with the bus registration and
		// cover the same resumed span.
		AppContext.r(this);
		BusProvider.register(this);
		if (type == null) {
			initUI();
		} else {
			// Cleared after its first use, so returning from an opened message reloads from the
			// database rather than syncing again.
			type = null;
			ViewUtils.setGone(pb_loading, false);
			ViewUtils.setGone(listView, true);
			SyncService.updateNews(this, "6");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppContext.u();
		BusProvider.unregister(this);
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Subscribe
	public void syncError(Events.NewsChangeErrorEvent event) {
		Toaster.show(this, event.msg);
		initUI();
	}

	@Subscribe
	public void syncSuccess(Events.NewsChangeEvent event) {
		initUI();
	}

	private void initUI() {
		// After the first build, the rows are replaced inside the list the adapter already holds,
		// so the adapter, listeners and view visibility stay as they are. Clearing and refilling,
		// rather than reassigning items, keeps the adapter and items on one list.
		if (adapter != null) {
			List<SystemMessagingDB> ds  = SystemMessagingDB.queryAll(this,
					AppConfig.getInstance(this).getUserName());
			items.clear();
			items.addAll(ds);
			adapter.notifyDataSetChanged();
		} else {
			empty.setText(R.string.list_empty);
			listView.setEmptyView(empty);
			// Both the list and the progress bar get true here, while the sync path in onResume
			// passed false for the progress bar.
			ViewUtils.setGone(listView, true);
			ViewUtils.setGone(pb_loading, true);
			items = SystemMessagingDB.queryAll(this,
					AppConfig.getInstance(this).getUserName());
			adapter = new ListItemNewsSystemListAdapter(this, items);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// sys_type "2" opens AskOnlineDoctorQuestionAnswerActivity with the row's
					// target as "id". Any other value, null included, opens
					// NewsSystemDetailActivity, whose required "content" and "target" extras are
					// set here.
					if ("2".equals(items.get(position).sys_type)) {
						startActivity(new Intent(NewsSystemListActivity.this,
								AskOnlineDoctorQuestionAnswerActivity.class)
								.putExtra("id", items.get(position).target));
					} else {
						Intent intent = new Intent(NewsSystemListActivity.this,NewsSystemDetailActivity.class);
						intent.putExtra("content",items.get(
								position).content.toString());
						intent.putExtra("target",items.get(
								position).target);
						startActivity(intent);
					}
				}
			});
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

				@Override
				public boolean onItemLongClick(AdapterView<?> parent,
						View view, int position, long id) {
					// Only the id and the position are recorded, because the delete request here
					// takes just the id.
					delete_dialog.show();
					NewsSystemListActivity.this.id = items.get(position).id;
					NewsSystemListActivity.this.poistion = position;

					return true;
				}
			});
		}

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new DeleteNewsTask(this, this).setParams(id).requestIndex();
	}

	@Override
	public void onLoadFinish(String result) {
		// Removes the long-pressed row by its saved position; for example, position 0 drops the
		// top row and shifts the rest up. It then deletes the local record with the saved id for
		// the current user.
		items.remove(poistion);
		adapter.notifyDataSetChanged();
		SystemMessagingDB.DeleteNewsById(this, id, AppConfig.getInstance(this)
				.getUserName());
	}

	/**
	 * Reports fixed values to AppContext.ActivityMessageLife: message type 4 and message id 0.
	 */
	@Override
	public int getMessageType() {
		return 4;
	}

	@Override
	public long getMessageId() {
		return 0;
	}

	/**
	 * Requests a sync with no type argument, unlike the "6" passed from onResume.
	 */
	@Override
	public void load() {
		SyncService.updateNews(this);
	}
}
