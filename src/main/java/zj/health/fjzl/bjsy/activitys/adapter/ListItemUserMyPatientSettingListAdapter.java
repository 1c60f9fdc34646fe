/*
 * Binds ListItemClassModel entries to list_item_user_my_patient_setting rows, each a name beside a
 * RadioButton. The holder sets no listener, so the checked row changes only when the models' flag
 * values change and the list is bound again.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.model.ListItemClassModel;

/**
 * Chronic-disease classes as a single-choice list: a row is checked when its id is the shared flag.
 */
public class ListItemUserMyPatientSettingListAdapter extends FactoryAdapter<ListItemClassModel> {

	/**
	 * Takes an ArrayList rather than any List, unlike the other adapters in this package.
	 */
	public ListItemUserMyPatientSettingListAdapter(Context context, ArrayList<ListItemClassModel> items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_user_my_patient_setting;
	}

	@Override
	protected ViewHolderFactory<ListItemClassModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemClassModel> {

		TextView name;
		RadioButton radio;

		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.class_name);
			radio = (RadioButton) view.findViewById(R.id.class_radio);
		}

		@Override
		public void init(ListItemClassModel item, int position, FactoryAdapter<ListItemClassModel> adapter) {
			name.setText(item.name);
			// setChecked is called on every bind, so a reused RadioButton is cleared as well as
			// set. The row is checked exactly when the item's own flag equals its id under ==.
			radio.setChecked(item.flag == item.id);
		}
	}
}
