/*
 * Lists in-hospital phone contacts under a search box whose filter comes from the list adapter.
 * Data comes from a disk cache entry when that entry is valid and parses as JSON; otherwise a
 * ContactHospitalInTask fetches it and reports back through onLoadFinish. While the activity is
 * resumed, String events from the bus are dialled as phone numbers.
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
import zj.health.fjzl.bjsy.activitys.contact.task.ContactHospitalInTask;
import zj.health.fjzl.bjsy.base.BaseLoadViewFragmentActivity;
import zj.health.fjzl.bjsy.model.ListItemContactSearch;
import zj.health.fjzl.bjsy.util.Utils;

/**
 * 联系人界面之医院内部联系方式
 */
public class ContactHospitalInListActivity extends BaseLoadViewFragmentActivity<ArrayList<ListItemContactSearch>> implements CustomSearchView.OnSearchListener {

	@InjectView(R.id.list_view)
	ListView list;

	private ContactHospitalInTask task;

	private CustomSearchView search;

	private ListItemContactExAdapter adapter;

	private ArrayList<ListItemContactSearch> items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list);
		new HeaderView(this).setTitle(R.string.contact_list_hospital_tel);
		search=new CustomSearchView(this).setHint(R.string.contact_list_hospital_search_tip).setGoneButton(true).setOnSearchListener(this);
		// Injection has to follow setContentView, because the views are looked up in the layout
		// set there.
		ButterKnife.inject(this);
		items=new ArrayList<ListItemContactSearch>();
		// A valid but null cache entry and a JSONException during parsing both fall back to a
		// network request, just like an invalid cache.
		if(!SerilizableCache.isCacheFailure("api.get.his.center.new")){
			String temp=SerilizableCache.getDiskCache("api.get.his.center.new");
			if(temp==null)
				request();
			else
				try {
					onLoadFinish(ContactHospitalInTask.parse2(new JSONObject(temp)));
				} catch (JSONException e) {
					request();
				}
		}else{
			request();
		}
	}

	private void request() {
		task=new ContactHospitalInTask(this, this);
		task.requestIndex();
	}

	@Override
	protected int loadResId() {
		return R.id.search_fragment_progress;
	}

	@Override
	protected int contentResId() {
		return R.id.list_view;
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.unregister(this);
	}
	
	@Subscribe
	public void call(String phone){
		Utils.call(this, phone);
	}

	@Override
	public void onLoadFinish(ArrayList<ListItemContactSearch> t) {
		if(adapter==null){
			adapter=new ListItemContactExAdapter(this, items);
			list.setAdapter(adapter);
			search.setFilter(adapter.getFilter());
		}
		items.clear();
		items.addAll(t);
		adapter.clean();
	}

	@Override
	public void search(String text) {
		
	}

	@Override
	public boolean verify(String text) {
		return true;
	}

}
