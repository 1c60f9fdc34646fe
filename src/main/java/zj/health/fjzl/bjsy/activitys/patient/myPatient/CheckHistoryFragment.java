/*
 * Shows a patient's check history as a list inside a fragment. When the activity is created, the
 * fragment switches to the loading state and starts CheckHistoryListTask with patient_id, passing
 * itself as the listener. dismiss and onLoadFinish then leave the loading state, and onLoadFinish
 * fills the list and opens CheckHistoryDetailMainActivity for a tapped row. Views are bound in
 * onViewCreated, so they exist before onActivityCreated starts the request.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientCheckHistoryListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckHistory;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.CheckHistoryListTask;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class CheckHistoryFragment extends Fragment implements
		OnLoadingDialogListener<Void> {
	/**
	 * Set by setPatient when the fragment is built; if nothing assigns it, it keeps the long
	 * default of 0, and that is the value the task receives.
	 */
	long patient_id;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.layout_fragment_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.inject(this, view);
		// Whenever the adapter has no rows, the ListView shows this empty text view in its place.
		list.setEmptyView(empty);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The fragment enters the loading state before the request, so the spinner shows while the
		// request runs.
		list(true);
		new CheckHistoryListTask(getActivity(), this).setParams(patient_id)
				.requestIndex();
	}

	public CheckHistoryFragment setPatient(long patient_id) {
		this.patient_id = patient_id;
		return this;
	}

	@InjectView(android.R.id.list)
	ListView list;
	@InjectView(android.R.id.empty)
	TextView empty;
	@InjectView(R.id.pb_loading)
	ProgressBar pb;

	@Override
	public void setMenuVisibility(final boolean visible) {
		super.setMenuVisibility(visible);
		// getView is null before onCreateView returns, so menu-visibility calls made earlier
		// change nothing; after that the whole root view is shown or set to GONE.
		if (getView() != null)
			getView().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void show() {

	}

	@Override
	public void dismiss(Message msg) {
		// When what equals 200, nothing changes here; any other value, e.g. 500, calls list(false)
		// to leave the loading state, so the list or its empty text appears in place of the
		// spinner.
		switch (msg.what) {
		case 200:
			break;
		default:
			list(false);
			break;
		}
	}

	public void onLoadFinish(final ArrayList<ListItemCheckHistory> t) {
		list(false);
		final ListItemPatientCheckHistoryListAdapter adapter = new ListItemPatientCheckHistoryListAdapter(
				getActivity(), t);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes t directly because the adapter was built from this same list
				// and no header views are added to the ListView.
				ListItemCheckHistory model = t.get(position);
				// Clearing is_update and notifying the adapter redraws the tapped row before the
				// detail screen opens.
				model.is_update = "0";
				adapter.notifyDataSetChanged();
				startActivity(new Intent(getActivity(),
						CheckHistoryDetailMainActivity.class)
						.putExtra("name", model.name)
						.putExtra("id", model.id)
						.putExtra("patient_id", patient_id)
						.putExtra("type", model.type));
			}
		});

	}

	@Override
	public void onLoadFinish(Void t) {
	}

	/**
	 * isShow true selects the loading state: the progress bar gets setGone false and the list gets
	 * setGone true. false swaps both flags, so the two views always receive opposite flags.
	 */
	private void list(boolean isShow) {
		if (!isShow) {
			ViewUtils.setGone(pb, true);
			ViewUtils.setGone(list, false);
		} else {
			ViewUtils.setGone(pb, false);
			ViewUtils.setGone(list, true);
		}
	}

	@Override
	public int getLoadingText() {
		return 0;
	}
}
