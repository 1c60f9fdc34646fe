/*
 * Shows one patient's education entries as a paged list and handles actions on them.
 * MyEducationClassListTask loads the pages, and the adapter is shared with the host activity for
 * searching. A tap opens MyEducationDetailActivity. A long press records the row's id and position
 * in delete_id and poistion, then shows a dialog that either deletes that id or opens
 * MyEducationEditActivity for that row. Edit results (1001) update the stored row in place, create
 * results (1000) append a new row, and onLoadFinish removes delete_id from the adapter.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemMyEducationListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.EducationDeleteTask;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.MyEducationClassListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;
import zj.health.fjzl.bjsy.util.DialogHelper;

public class MyEducationClassListFragment extends
		PagedItemFragment<ListItemEducationClass> implements DialogInterface.OnClickListener {

	/**
	 * Set in createAdapter and null until the list is first built; the click, dialog and result
	 * handlers all use it.
	 */
	ListItemMyEducationListAdapter adapter;

	@InjectExtra("patient_id")
	long patient_id;
	/**
	 * delete_id and poistion are written together on each long click, then read by the dialog, the
	 * edit result and onLoadFinish.
	 */
	long delete_id;
	int poistion;
	private Dialog dialog;

	public static MyEducationClassListFragment newInstance(long patient_id) {
		MyEducationClassListFragment f = new MyEducationClassListFragment();
		Bundle b = new Bundle();
		b.putLong("patient_id", patient_id);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The dialog is built once per fragment with this fragment as its click listener, so
		// button presses arrive in onClick below.
		dialog = DialogHelper.education(getActivity(), this);
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected List<ListItemEducationClass> createListData() {
		return new ArrayList<ListItemEducationClass>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new MyEducationClassListTask(getActivity(), this);
	}

	@Override
	protected FactoryAdapter<ListItemEducationClass> createAdapter(
			List<ListItemEducationClass> items) {
		adapter = new ListItemMyEducationListAdapter(getActivity(), items);
		((MyEducationClassListActivity) getActivity()).setAdapter(adapter);
		return adapter;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {

			ListItemEducationClass model = (ListItemEducationClass) l
					.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(),
					MyEducationDetailActivity.class);
			// MyEducationDetailActivity's injector requires all four of these extras, and leaving
			// one out makes it throw on launch.
			intent.putExtra("id", model.id);
			intent.putExtra("content", model.content);
			intent.putExtra("name", model.name);
			intent.putExtra("patient_id", patient_id);
			startActivity(intent);
		}
	}

	@Override
	public boolean onListItemLongClick(ListView l, View v, int position, long id) {
		// The row is taken from the adapter by position, and that position is kept so a later edit
		// result can write back to the same row.
		delete_id = ((ListItemEducationClass) adapter.getItem(position)).id;
		poistion = position;
		dialog.show();
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1001) {
			// On OK, the row at poistion gets the edited id, name and content in place; a missing
			// id becomes 0.
			if (resultCode == getActivity().RESULT_OK) {
				((ListItemEducationClass) adapter.getItem(poistion)).id = data.getLongExtra("id", 0);
				((ListItemEducationClass) adapter.getItem(poistion)).name = data.getStringExtra("name");
				((ListItemEducationClass) adapter.getItem(poistion)).content = data
						.getStringExtra("content");
				adapter.notifyDataSetChanged();
			}
		} else if (requestCode == 1000) {
			// Request 1000 appends a new row built from the result, in the same way the host
			// activity handles its own create button.
			if (resultCode == getActivity().RESULT_OK) {
				ListItemEducationClass model = new ListItemEducationClass();
				model.id = data.getLongExtra("id", 0);
				model.name = data.getStringExtra("name");
				model.content = data.getStringExtra("content");
				adapter.addModel(model);
			}
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// BUTTON_NEGATIVE deletes delete_id through EducationDeleteTask. BUTTON_POSITIVE opens the
		// editor for the row at poistion, passing its name as "title", with request code 1001.
		if (which == DialogInterface.BUTTON_NEGATIVE) {
			// -2 删除
			new EducationDeleteTask(getActivity(), this).setParams(delete_id)
					.requestIndex();

		} else if (which == DialogInterface.BUTTON_POSITIVE) {
			Intent intent = new Intent(getActivity(),
					MyEducationEditActivity.class);
			intent.putExtra("id", ((ListItemEducationClass) adapter.getItem(poistion)).id);
			intent.putExtra("content", ((ListItemEducationClass) adapter.getItem(poistion)).content);
			intent.putExtra("title", ((ListItemEducationClass) adapter.getItem(poistion)).name);
			startActivityForResult(intent, 1001);
		}
	}

	@Override
	public void onDestroy() {
		// A dialog still showing is dismissed before destruction so its window is not leaked.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDestroy();
	}

	public void onLoadFinish(String t) {

		// Removes the row whose id was recorded by the last long click.
		adapter.delete(delete_id);

	}
}
