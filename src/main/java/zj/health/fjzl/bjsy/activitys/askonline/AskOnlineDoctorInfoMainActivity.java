/*
 * Shows the doctor's online-consultation page: a profile header built by DoctorAboutView above a
 * paged list of patient questions. DoctorQuestionAboutTask drives loading and calls back into
 * show, dismiss, onLoadFinish and loadMore, which toggle hasRunning so that onScroll asks for at
 * most one next page at a time. onResume sets the header's right button from the stored
 * application status, and tapping a question opens its answer thread by id.
 */
package zj.health.fjzl.bjsy.activitys.askonline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;

import zj.health.fjzl.bjsy.AppConfig;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemAskOnlineQuestionListAdapter;
import zj.health.fjzl.bjsy.activitys.askonline.model.DoctorAskOnlineModel;
import zj.health.fjzl.bjsy.activitys.askonline.model.ListItemQuestion;
import zj.health.fjzl.bjsy.activitys.askonline.task.DoctorQuestionAboutTask;
import zj.health.fjzl.bjsy.base.BaseLoadViewActivity;
import zj.health.fjzl.bjsy.ui.HeaderFooterListAdapter;
import zj.health.fjzl.bjsy.ui.ResourceLoadingIndicator;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class AskOnlineDoctorInfoMainActivity extends BaseLoadViewActivity<DoctorAskOnlineModel>
		implements
			View.OnClickListener,
			AbsListView.OnScrollListener,
			AdapterView.OnItemClickListener {
	@InjectView(R.id.list_view)
	ListView list_view;
	@InjectView(R.id.list_empty_view)
	LinearLayout list_empty_view;
	@InjectView(R.id.header_title)
	TextView header_title;
	@InjectView(R.id.header_right_small)
	TextView header_right_small;

	/**
	 * Wraps the question adapter. It is created on the first load, and loadMore notifies the
	 * wrapped inner adapter.
	 */
	private HeaderFooterListAdapter<ListItemAskOnlineQuestionListAdapter> adapter;
	private ResourceLoadingIndicator loadingIndicator;
	private ArrayList<ListItemQuestion> items;
	/**
	 * True while a request is in flight. onScroll checks it so that no second page request is sent
	 * before the first returns.
	 */
	private boolean hasRunning;
	private DoctorQuestionAboutTask loader;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_doctor_online_main);
		ButterKnife.inject(this);
		header_title.setText(R.string.working_action_4);

		initUI();
	}

	@OnClick(R.id.header_left_small)
	public void back () {
		finish();
	}

	/**
	 * Attaches a footer indicator showing the list-end text to the adapter. It must run after the
	 * adapter exists, so it is called from onLoadFinish.
	 */
	private void loading (
			HeaderFooterListAdapter<ListItemAskOnlineQuestionListAdapter> adapter2) {
		loadingIndicator = new ResourceLoadingIndicator(this,
				R.string.list_end_load_text);
		loadingIndicator.setList(adapter2, false);
	}

	@Override
	protected void onResume () {
		super.onResume();
		// 获取申请状态
		String status = AppConfig.getInstance(this).getDecrypt("status");
		// Status "3" or "4" enables the apply button, which opens AskOnlineDoctorApplyActivity
		// through onClick. Status "0" clears the listener so that an application already in
		// progress cannot be started again.
		if ("3".equals(status) || "4".equals(status)) {
			header_right_small.setOnClickListener(this);
			header_right_small.setText(R.string.online_main_apply);
		}
		// 正在申请状态
		if ("0".equals(status)) {
			header_right_small.setOnClickListener(null);
			header_right_small.setText(R.string.online_main_applying);
		}
	}

	private void initUI () {
		list_view.setEmptyView(list_empty_view);
		list_view.setOnScrollListener(this);
		// The activity is passed twice, as the context and as the callback that receives show,
		// dismiss and the load results.
		loader = new DoctorQuestionAboutTask(this, this);
		loader.requestIndex();
	}

	@Override
	public void show () {
		super.show();
		// Hides the empty view while loading so that it does not flash before data arrives.
		ViewUtils.setGone(list_empty_view, true);
		hasRunning = true;
	}

	@Override
	public void dismiss (Message msg) {
		super.dismiss(msg);
		// Any result code other than 200 brings back the empty view. hasRunning is cleared in
		// every case so that scrolling can retry.
		if (msg.what != 200) {
			ViewUtils.setGone(list_empty_view, false);
		}
		hasRunning = false;
	}

	@Override
	public void onClick (View v) {
		switch (v.getId()) {
			case R.id.header_right_small :
				// 申请
				startActivity(new Intent(this,
						AskOnlineDoctorApplyActivity.class));
				break;
			default :
				break;
		}
	}

	@Override
	protected int loadResId () {
		return R.id.ico_pb_loading;
	}

	@Override
	protected int contentResId () {
		return R.id.list_view;
	}

	// 个人信息填充
	@SuppressWarnings("unchecked")
	@Override
	public void onLoadFinish (DoctorAskOnlineModel t) {
		// The list instance is reused and cleared, not replaced, so the same list object stays in
		// use on a later reload.
		if (items == null) {
			items = new ArrayList<ListItemQuestion>();
		} else {
			items.clear();
		}
		items.addAll(t.questionList);
		DoctorAboutView viewS = new DoctorAboutView(this);
		viewS.setData(t);
		// The header is added as not selectable, so taps on the profile never reach the item
		// listener.
		list_view.addHeaderView(viewS.view, null, false);

		adapter = new HeaderFooterListAdapter<ListItemAskOnlineQuestionListAdapter>(
				list_view, new ListItemAskOnlineQuestionListAdapter(this, items));
		list_view.setAdapter(adapter);
		loading(adapter);
		list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick (AdapterView<?> parent, View view,
					int position, long id) {
				// getItemAtPosition goes through the list, so the header at position 0 is already
				// accounted for and position maps to the right question.
				ListItemQuestion item = (ListItemQuestion) list_view
						.getItemAtPosition(position);
				startActivity(new Intent(AskOnlineDoctorInfoMainActivity.this,
						AskOnlineDoctorQuestionAnswerActivity.class).putExtra(
						"id", item.id));
			}
		});
	}

	/**
	 * Appends a further page to the same backing list and refreshes only the wrapped adapter. It
	 * clears hasRunning because dismiss may not be the only path back.
	 */
	public void loadMore (DoctorAskOnlineModel t) {
		hasRunning = false;
		items.addAll(t.questionList);
		adapter.getWrappedAdapter().notifyDataSetChanged();
	}

	@Override
	public void onScroll (AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Paging is considered only when no request is running, the first load has finished, and
		// at least 20 questions are shown. A shorter list never triggers a next-page request.
		if (!hasRunning && items != null && items.size() >= 20) {
			if (loader.hasMore()) {
				loadingIndicator.setVisible(false);
			} else if (!loadingIndicator.isShow()) {
				loadingIndicator.setVisible(loader.hasMore() ? false : true);
			} else {
				// Positions count the header as 0, so questions occupy positions 1 to
				// items.size(). For example, with 20 questions, a last visible position of 20
				// means the final row is on screen. firstVisibleItem != 0 also requires the header
				// to be scrolled away.
				if (firstVisibleItem != 0 && list_view != null
						&& list_view.getLastVisiblePosition() >= items.size()) {
					hasRunning = true;
					loader.requestNext();
				}
			}
		}
	}

	@Override
	public void onItemClick (AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void onScrollStateChanged (AbsListView view, int scrollState) {

	}
}
