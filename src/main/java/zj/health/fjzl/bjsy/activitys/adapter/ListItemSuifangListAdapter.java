/*
 * Lists PatientSuifangModel records in list_item_patient_fullcheck, with content as the main text
 * and create_time in the date slot.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientSuifangModel;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemSuifangListAdapter extends FactoryAdapter<PatientSuifangModel> {

	public ListItemSuifangListAdapter(Context context, List<PatientSuifangModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<PatientSuifangModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient_fullcheck;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<PatientSuifangModel> {
		TextView content;
		TextView time;

		public ViewHolder(View view) {
			content = (TextView) view.findViewById(R.id.list_text);
			time = (TextView) view.findViewById(R.id.list_date);
		}

		@Override
		public void init(PatientSuifangModel item, int position, FactoryAdapter<PatientSuifangModel> adapter) {
			// Both texts are set on every bind, so no earlier record's text stays in a reused row.
			content.setText(item.content);
			time.setText(item.create_time);
		}
	}
}
