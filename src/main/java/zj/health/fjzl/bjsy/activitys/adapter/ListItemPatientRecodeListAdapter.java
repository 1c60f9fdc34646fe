/*
 * Lists PatientRecodeModel entries in list_item_patient_fullcheck, with the name as the main text
 * and sxsj in the date slot.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientRecodeModel;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemPatientRecodeListAdapter extends FactoryAdapter<PatientRecodeModel> {

	public ListItemPatientRecodeListAdapter(Context context, List<PatientRecodeModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<PatientRecodeModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient_fullcheck;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<PatientRecodeModel> {
		TextView name;
		TextView time;

		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.list_text);
			time = (TextView) view.findViewById(R.id.list_date);
		}

		@Override
		public void init(PatientRecodeModel item, int position, FactoryAdapter<PatientRecodeModel> adapter) {
			// Both views are rewritten on every bind, because the row view may be reused for
			// another record.
			name.setText(item.name);
			time.setText(item.sxsj);
		}
	}
}
