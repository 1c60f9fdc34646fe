/*
 * Shows the message thread of one question, identified by the id extra, as a chat-style list.
 * DoctorQuestionDetailTask loads the newest page first, and each later page is prepended to a
 * LinkedList as scrolling reaches the top through ListViewScrollHeader. The first result builds
 * the adapter and jumps to the bottom, while later results keep the row being viewed in place. The
 * id is saved and restored across recreation through BI.
 */
package zj.health.fjzl.bjsy.activitys.askonline;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.LinkedList;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter;
import zj.health.fjzl.bjsy.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.fjzl.bjsy.activitys.askonline.task.DoctorQuestionDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.db.SystemMessagingDB;
import zj.health.fjzl.bjsy.ui.HeaderFooterListAdapter;
import zj.health.fjzl.bjsy.ui.ListViewScrollHeader;
import zj.health.fjzl.bjsy.ui.ResourceLoadingIndicator;

public class AskOnlineDoctorQuestionAnswerActivity extends
		BaseLoadingActivity<ArrayList<OnlineQuestionDetailModel>> {
	@InjectView(R.id.list_view)
	ListView listview;
	@InjectExtra("id")
	long id;

	private LinkedList<OnlineQuestionDetailModel> items;
	private ResourceLoadingIndicator indicator;
	private DoctorQuestionDetailTask listTask;
	private HeaderFooterListAdapter<ListItemOnlineTalkAdapter> adapter;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// State is restored before the views are set up, so initUI passes the restored id to the
		// task.
		init(savedInstanceState);
		setContentView(R.layout.layout_listview_no_search);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.online_question_title);

		initUI();
	}

	private void initUI () {
		indicator = new ResourceLoadingIndicator(this,
				R.string.online_question_loading);
		// Normal transcript mode scrolls to new bottom rows only when the list is already at the
		// bottom.
		listview.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

		listTask = new DoctorQuestionDetailTask(this, this).setParams(id);
		ListViewScrollHeader listViewScrollHeader = new ListViewScrollHeader(
				listTask, indicator);
		listview.setOnScrollListener(listViewScrollHeader);
		listTask.requestIndex();
	}

	private void init (Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState (Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void show () {
		// The first request uses the base loading view. Later requests instead give the task the
		// timestamp taken from the loaded messages.
		if (listTask.isIndex()) {
			super.show();
		} else {
			listTask.setTime(time());
		}
	}

	/**
	 * Returns 0 before any load. When the last item has msgType 2, the item before it, if any,
	 * supplies the time.
	 */
	private long time () {
		if (items == null) {
			return 0;
		}
		OnlineQuestionDetailModel last = items.getLast();
		return last.msgType == 2 && items.size() > 1 ? items.get(items.size() - 2).time
				: last.time;
	}

	@Override
	public void onLoadFinish (ArrayList<OnlineQuestionDetailModel> t) {
		// Opening the thread marks the system messages for this question id and the current user
		// as read, on every load.
		SystemMessagingDB.UpdateSystemNewsByRead(this, id,
				AppConfig.getInstance(this).getUserName());
		data();
		if (t != null && !t.isEmpty()) {
			// New pages hold older messages, so they go to the front of the list.
			items.addAll(0, t);
			msg(t.size());
		}
	}

	private void data () {
		if (items == null) {
			items = new LinkedList<OnlineQuestionDetailModel>();
		}
	}

	@SuppressWarnings({
			"rawtypes", "unchecked"
	})
	private void msg (int position) {
		if (adapter == null) {
			adapter = new HeaderFooterListAdapter<ListItemOnlineTalkAdapter>(
					listview, new ListItemOnlineTalkAdapter(
							AskOnlineDoctorQuestionAnswerActivity.this, items));
			listview.setAdapter(adapter);
			// On the first build the view jumps to the newest message at the end.
			listview.setSelection(items.size() - 1);
			indicator.setList(adapter, false, false);
		} else {
			keepPosition(position);
		}
	}

	/**
	 * 加载更多第一个可见item
	 */
	private void keepPosition (int position) {
		indicator.setVisible(false);
		// The first child's top offset is captured before notifying, while it still reflects the
		// old rows.
		View view = listview.getChildAt(0);
		int top = view != null ? view.getTop() : 0;
		adapter.getWrappedAdapter().notifyDataSetChanged();
		// After n rows are prepended, the previously first row sits at index n. For example, with
		// 20 new rows and a top of -8, setSelectionFromTop(20, -8) leaves the visible content
		// unchanged on screen.
		listview.setSelectionFromTop(position, top);
	}
}
