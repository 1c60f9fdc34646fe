/*
 * Lists one patient's course records through the paged list base. The bah and his_zyxh arguments
 * set by newInstance feed the loading task, and ListItemPatientRecodeListAdapter renders the rows.
 * A tap opens PatientRecodeDetailActivity with the record's auto_id and the same bah.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientRecodeListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientRecodeModel;
import zj.health.fjzl.bjsy.activitys.patient.task.PatientRecodeListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * One patient's course records. A record opens in full.
 */
public class PatientRecodeListFragment extends PagedItemFragment<PatientRecodeModel> {

	/**
	 * The ids live in the arguments Bundle, which Android keeps when it recreates the fragment, so
	 * createLoader and the click handler can still read them later.
	 */
	public static PatientRecodeListFragment newInstance(String bah, String his_zyxh) {
		PatientRecodeListFragment f = new PatientRecodeListFragment();
		Bundle args = new Bundle();
		args.putString("bah", bah);
		args.putString("his_zyxh", his_zyxh);
		f.setArguments(args);
		return f;
	}

	@Override
	protected List<PatientRecodeModel> createListData() {
		return new ArrayList<PatientRecodeModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new PatientRecodeListTask(getActivity(), this).setParams(getArguments().getString("bah"),
				getArguments().getString("his_zyxh"));
	}

	@Override
	protected FactoryAdapter<PatientRecodeModel> createAdapter(List<PatientRecodeModel> items) {
		return new ListItemPatientRecodeListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// getItemAtPosition reads through the list view's own adapter, so the right record is
			// found even when header views shift positions.
			PatientRecodeModel model = (PatientRecodeModel) l.getItemAtPosition(position);
			startActivity(new Intent(getActivity(), PatientRecodeDetailActivity.class)
					.putExtra("auto_id", model.auto_id)
					.putExtra("bah", getArguments().getString("bah")));
		}
	}
}
