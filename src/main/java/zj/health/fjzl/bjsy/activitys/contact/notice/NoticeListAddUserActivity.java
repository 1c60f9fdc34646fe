/*
 * Lets the user pick contacts who are not yet in one notice group and add them to it.
 * NoticeUnUserListTask fills the shared items list through onLoadFinish, and the checking adapter
 * keeps which rows are ticked. count() refreshes both buttons after every change of selection.
 * Submit sends the ticked keys through NoticeListMemberAddTask, whose success callback calls
 * success() here; success() leaves the row position and the added count in static fields of
 * ListItemContactNoticeAdapter before the screen closes.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactCheckAdapter;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.fjzl.bjsy.activitys.contact.notice.task.NoticeListMemberAddTask;
import zj.health.fjzl.bjsy.activitys.contact.notice.task.NoticeUnUserListTask;
import zj.health.fjzl.bjsy.base.BaseLoadViewActivity;
import zj.health.fjzl.bjsy.db.ContactDB;
import zj.health.fjzl.bjsy.model.ListItemContactModel;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * Picks contacts to add to the notice group "id" (opened from row "position" of the notice list);
 * returns 1002 once they are added.
 */
public class NoticeListAddUserActivity extends BaseLoadViewActivity<ArrayList<ListItemContactModel>> implements
		AdapterView.OnItemClickListener, View.OnClickListener {

	/**
	 * Group id from the intent, 0 when the extra is missing; it goes with both the load request
	 * and the add request.
	 */
	private long id;
	/**
	 * Row of the notice list this screen was opened from, -1 when the extra is missing; it is only
	 * passed on in success().
	 */
	private int position;
	private StickyListHeadersListView listview;
	private View empty;
	private Button submit;
	private Button select;
	private CustomSearchView searchView;
	private ListItemContactCheckAdapter adapter;
	/**
	 * Backing list handed to the adapter once; onLoadFinish clears and refills it in place, so the
	 * adapter keeps seeing the same list object.
	 */
	private ArrayList<ContactDB> items = new ArrayList<ContactDB>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_contact_check);
		id = getIntent().getLongExtra("id", 0);
		position = getIntent().getIntExtra("position", -1);
		new HeaderView(this).setTitle(R.string.contact_select_number);
		listview = (StickyListHeadersListView) findViewById(R.id.list_view);
		empty = findViewById(R.id.list_empty_view);
		submit = (Button) findViewById(R.id.submit);
		select = (Button) findViewById(R.id.select);
		searchView = new CustomSearchView(this).setGoneButton(true);
		adapter = new ListItemContactCheckAdapter(this, items);
		listview.setAdapter(adapter);
		// The search view filters through the adapter's own filter, so the adapter has to exist
		// before this line.
		searchView.setFilter(adapter.getFilter());
		listview.setOnItemClickListener(this);
		select.setOnClickListener(this);
		submit.setOnClickListener(this);
		// Run before any data arrives, so with zero selected the submit button starts disabled and
		// the toggle reads select all.
		count();
		new NoticeUnUserListTask(this, this).setParams(id).requestIndex();
	}

	@Override
	protected int loadResId() {
		return R.id.ico_pb_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.list_view;
	}

	@Override
	public void show() {
		super.show();
		ViewUtils.setGone(empty, true);
	}

	@Override
	public void dismiss(Message msg) {
		super.dismiss(msg);
		// The empty view stays hidden when rows were loaded and shows only for an empty list.
		ViewUtils.setGone(empty, !items.isEmpty());
	}

	@Override
	public void onLoadFinish(ArrayList<ListItemContactModel> models) {
		items.clear();
		items.addAll(models);
		searchView.setHint(getString(R.string.contact_search_hint, models.size()));
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		adapter.select(position, view);
		count();
	}

	/**
	 * Example: 3 of 10 rows ticked gives submit text with 3, enabled, and the toggle reads select
	 * all; 10 of 10 switches it to unselect all. The count > 0 test keeps an empty list from
	 * counting as fully selected.
	 */
	private void count() {
		int count = adapter.selectCount();
		submit.setText(getString(R.string.submit_number, count));
		submit.setEnabled(count > 0);
		select.setText(count > 0 && count == adapter.getCount() ? R.string.unselect_all : R.string.select_all);
	}

	@Override
	public void onClick(View v) {
		if (v == submit) {
			new NoticeListMemberAddTask(this, this).setParams(adapter.keys(), id).requestIndex();
			return;
		}
		// Every click other than submit comes from the select button: a full selection is cleared,
		// and a partial or empty one becomes select all.
		if (adapter.getCount() > 0 && adapter.selectCount() == adapter.getCount()) {
			adapter.unSelectAll();
		} else {
			adapter.selectAll();
		}
		count();
	}

	public void success() {
		ListItemContactNoticeAdapter.position = position;
		// Adds to the static count instead of replacing it, using the selection still held by the
		// adapter after the request.
		ListItemContactNoticeAdapter.count += adapter.selectCount();
		setResult(1002);
		finish();
	}
}
