/*
 * Lists ListItemPatientFullcheckJy results in list_item_patient_fullcheck, with examinaim as the
 * main text and check_time in the date slot.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemPatientFullcheckJy;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemPatientFullCheckJyListAdapter extends FactoryAdapter<ListItemPatientFullcheckJy> {

	public ListItemPatientFullCheckJyListAdapter(Context context, List<ListItemPatientFullcheckJy> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemPatientFullcheckJy> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient_fullcheck;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPatientFullcheckJy> {
		TextView list_text;
		TextView list_date;

		public ViewHolder(View view) {
			list_text = (TextView) view.findViewById(R.id.list_text);
			list_date = (TextView) view.findViewById(R.id.list_date);
		}

		@Override
		public void init(ListItemPatientFullcheckJy item, int position, FactoryAdapter<ListItemPatientFullcheckJy> adapter) {
			// Both texts are set on each bind, replacing whatever a reused row showed before.
			list_text.setText(item.examinaim);
			list_date.setText(item.check_time);
		}
	}
}
