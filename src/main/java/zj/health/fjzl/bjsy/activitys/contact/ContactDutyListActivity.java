/*
 * Lists duty-room phone numbers and dials a number posted on the event bus. onCreate uses the
 * cached response when the cache is still valid and parses it with the task's parser; otherwise it
 * requests the list from the network. Both paths end in onLoadFinish, which builds the adapter
 * once, ties its filter to the search view and replaces the item list in place.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.BusProvider;
import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.SerilizableCache;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactExAdapter;
import zj.health.fjzl.bjsy.activitys.contact.task.ContactDutySearchTask;
import zj.health.fjzl.bjsy.base.BaseLoadViewFragmentActivity;
import zj.health.fjzl.bjsy.model.ListItemContactSearch;
import zj.health.fjzl.bjsy.util.Utils;

/**
 * 通讯录-值班室电话
 * 
 */
public class ContactDutyListActivity extends
		BaseLoadViewFragmentActivity<ArrayList<ListItemContactSearch>> implements
		CustomSearchView.OnSearchListener {

	@InjectView(R.id.list_view)
	ListView list;
	private CustomSearchView search;
	private ListItemContactExAdapter adapter;
	private ArrayList<ListItemContactSearch> items;
	private ContactDutySearchTask task;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list);
		new HeaderView(this).setTitle(R.string.contact_list_duty_tel);
		search = new CustomSearchView(this)
				.setHint(R.string.contact_list_duty_search_tip)
				.setGoneButton(true).setOnSearchListener(this);
		ButterKnife.inject(this);
		items = new ArrayList<ListItemContactSearch>();
		
		// The cache is used only while it is still valid and holds a string; a null string or
		// invalid JSON falls back to a network request.
		if (!SerilizableCache.isCacheFailure("api.get.duty.room.tel")) {
			String temp = SerilizableCache
					.getDiskCache("api.get.duty.room.tel");
			if (temp == null) {
				request();
			} else {
				try {
					onLoadFinish(ContactDutySearchTask.parse2(new JSONObject(
							temp)));
				} catch (JSONException e) {
					request();
				}
			}
		} else {
			request();
		}
		
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The activity is registered only while resumed, so phone events posted while it is paused
		// are not delivered to call.
		BusProvider.register(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.unregister(this);
	}
	
	/**
	 * Any String posted on the bus while the activity is resumed is treated as a phone number and
	 * dialled.
	 */
	@Subscribe
	public void call(String phone){
		Utils.call(this, phone);
	}

	private void request(){
		task = new ContactDutySearchTask(this, this);
		task.requestIndex();
	}


	@Override
	public void search(String str) {

	}

	@Override
	public boolean verify(String str) {
		return true;
	}

	/**
	 * These ids tell the base class which view shows progress and which shows content.
	 */
	@Override
	protected int loadResId() {
		return R.id.search_fragment_progress;
	}

	@Override
	protected int contentResId() {
		return R.id.list_view;
	}

	@Override
	public void onLoadFinish(ArrayList<ListItemContactSearch> results) {
		// The adapter is created on the first load and wraps the items list, so later loads only
		// change that list's contents.
		if (adapter == null) {
			adapter = new ListItemContactExAdapter(this, items);
			adapter.setShow(true);
			list.setAdapter(adapter);
			search.setFilter(adapter.getFilter());
		}
		// Clearing and refilling the same list keeps the adapter and its filter attached to the
		// current data.
		items.clear();
		items.addAll(results);
		adapter.clean();
	}

}
