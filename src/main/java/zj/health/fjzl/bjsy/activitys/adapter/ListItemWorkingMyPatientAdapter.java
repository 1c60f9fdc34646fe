/*
 * Shows MyPatientModel patients in list_item_patient_fullcheck, with the name as the main text and
 * treate_card in the date slot. The binding matches the searchable patient list, but this adapter
 * has no filter or delete.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.MyPatientModel;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemWorkingMyPatientAdapter extends FactoryAdapter<MyPatientModel> {

	public ListItemWorkingMyPatientAdapter(Context context, List<MyPatientModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<MyPatientModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient_fullcheck;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<MyPatientModel> {
		TextView name;
		TextView card;

		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.list_text);
			card = (TextView) view.findViewById(R.id.list_date);
		}

		@Override
		public void init(MyPatientModel item, int position, FactoryAdapter<MyPatientModel> adapter) {
			name.setText(item.name);
			// The card number goes in the date slot of the shared layout.
			card.setText(item.treate_card);
		}
	}
}
