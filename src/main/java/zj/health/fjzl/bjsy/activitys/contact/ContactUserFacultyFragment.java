/*
 * Shows a paged list of suggested users, loaded by ContactDeptDoctorMaybeKnowTask, and shares both
 * its adapter and each loaded page with the host ContactDeptDoctorSearchActivity. Tapping a user
 * whose type is nonzero opens the detail screen. The result code sent back sets that row's state
 * and redraws the list.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactSearchAdapter;
import zj.health.fjzl.bjsy.activitys.contact.task.ContactDeptDoctorMaybeKnowTask;
import zj.health.fjzl.bjsy.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.bjsy.model.ListItemSearchUserModel;
import zj.health.fjzl.bjsy.ui.ItemPageMultiFragmet;
import zj.fjzlpt.doctor.ListPagerRequestListener;

public class ContactUserFacultyFragment extends ItemPageMultiFragmet<ListItemSearchUserModel> {

	/**
	 * 点击listitem选标识
	 */
	private int flag;

	public static ContactUserFacultyFragment newInstace() {
		ContactUserFacultyFragment f = new ContactUserFacultyFragment();
		return f;
	}

	@Override
	protected List<ListItemSearchUserModel> createListData() {
		return new ArrayList<ListItemSearchUserModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new ContactDeptDoctorMaybeKnowTask(getActivity(), this);
	}

	@Override
	protected MultiTypeFactoryAdapter<ListItemSearchUserModel> createAdapter(
			List<ListItemSearchUserModel> items) {
		// The host must be a ContactDeptDoctorSearchActivity; any other activity makes the cast
		// below throw ClassCastException.
		ListItemContactSearchAdapter adapter = new ListItemContactSearchAdapter(
				getActivity(), items);
		
		((ContactDeptDoctorSearchActivity) getActivity())
				.setSearchAdapter(adapter);
		return adapter;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result 1001 sets the tapped row's state to "1" and 1002 sets it to "2". The list's
		// adapter is a HeaderViewListAdapter, so the wrapped search adapter is unwrapped to be
		// notified.
		if (resultCode == 1001) {
			((ListItemSearchUserModel) listView.getItemAtPosition(flag)).state = "1";
			HeaderViewListAdapter adapter = (HeaderViewListAdapter) listView
					.getAdapter();
			ListItemContactSearchAdapter adapter2 = ((ListItemContactSearchAdapter) adapter
					.getWrappedAdapter());
			adapter2.notifyDataSetChanged();
		}
		else if (resultCode == 1002) {
			((ListItemSearchUserModel) listView.getItemAtPosition(flag)).state = "2";
			HeaderViewListAdapter adapter = (HeaderViewListAdapter) listView
					.getAdapter();
			ListItemContactSearchAdapter adapter2 = ((ListItemContactSearchAdapter) adapter
					.getWrappedAdapter());
			adapter2.notifyDataSetChanged();
		}
	}
	
	@Override 
	public void onLoadFinish(List<ListItemSearchUserModel> t) {
	
		super.onLoadFinish(t);
		// The loaded page reaches the host only while isUsable returns true.
		if(isUsable())
			((ContactDeptDoctorSearchActivity)getActivity()).setItems(t);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// getItemAtPosition works on list view positions, which count header rows, the same
		// positions onActivityResult later reads through flag.
		ListItemSearchUserModel m = (ListItemSearchUserModel) listView
				.getItemAtPosition(position);
		// flag is recorded even for rows of type 0, which open no screen.
		flag = position;
		if (m.type != 0) {
			Intent intent = new Intent(getActivity(),ContactDetailActivity.class);
			intent.putExtra("type",1);
			intent.putExtra("id", m.id);
			startActivityForResult(intent, 1001);
		}
	}
}
