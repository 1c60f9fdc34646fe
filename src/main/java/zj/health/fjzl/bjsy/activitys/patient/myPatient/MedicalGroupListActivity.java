/*
 * Loads medical groups once and returns the picked one to the caller. onCreate fires
 * MedicalGroupListTask with this activity as both context and target; the reply comes back through
 * onLoadFinish, which fills the list and installs a click listener that sets RESULT_OK with the
 * group's name and id, then closes the screen.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemMedicalGroupListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.MedicalGroupListTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.model.ListItemNameModel;

/**
 * Picks a medical group. The result holds "medical_group" and "medical_group_id".
 */
public class MedicalGroupListActivity extends BaseLoadingActivity<ArrayList<ListItemNameModel>> {

	private ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_medical_group_list);
		new HeaderView(this).setTitle(R.string.my_patient_appointment_beds_info_tip_4);
		list = (ListView) findViewById(R.id.list_view);
		// The list view must be found before the request starts, since onLoadFinish writes into
		// it.
		new MedicalGroupListTask(this, this).requestIndex();
	}

	@Override
	public void onLoadFinish(final ArrayList<ListItemNameModel> t) {
		list.setAdapter(new ListItemMedicalGroupListAdapter(this, t));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes t directly, so the adapter must show t's items in the same
				// order with nothing ahead of them.
				setResult(RESULT_OK, new Intent().putExtra("medical_group", t.get(position).name)
						.putExtra("medical_group_id", t.get(position).id));
				finish();
			}
		});
	}
}
