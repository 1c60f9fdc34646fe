/*
 * Shows check detail rows from list_item_working_my_patient_check_item, each a name with a value
 * and unit. ViewHolder.init fills them by the item's type, and for type "2" it reads its text
 * through the static context that the two-argument constructor sets.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckHistoryDetailItem;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemPatientCheckHistoryDetailItemListAdapter extends
		FactoryAdapter<ListItemCheckHistoryDetailItem> {

	/**
	 * Shared by every instance and read by ViewHolder.init. Only the two-argument constructor
	 * assigns it, so a type "2" row needs that constructor to have run first.
	 */
	public static Context context;

	static class ViewHolder extends
			FactoryAdapter.ViewHolderFactoryAdapter<ListItemCheckHistoryDetailItem> {
		@InjectView(R.id.name)
		TextView name;
		@InjectView(R.id.value)
		TextView value;
		@InjectView(R.id.unit)
		TextView unit;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemCheckHistoryDetailItem item, int position,
				FactoryAdapter<ListItemCheckHistoryDetailItem> adapter) {
			name.setText(item.name);
			// Type "1" shows value and unit as given. Type "2" shows a string resource:
			// check_tip_14 for value "1" and check_tip_13 otherwise, with unit cleared. For
			// any other type value and unit are cleared.
			if ("1".equals(item.type)) {
				value.setText(item.value);
				unit.setText(item.unit);
			} else if ("2".equals(item.type)) {
				if ("1".equals(item.value)) {
					value.setText(context.getString(R.string.check_tip_14));
				} else {
					value.setText(context.getString(R.string.check_tip_13));
				}
				unit.setText("");
			} else {
				value.setText("");
				unit.setText("");
			}
		}
	}

	/**
	 * Leaves context as it is, which is null if no two-argument constructor has run.
	 */
	public ListItemPatientCheckHistoryDetailItemListAdapter(Context context) {
		super(context);
	}

	public ListItemPatientCheckHistoryDetailItemListAdapter(Context context,
			List<ListItemCheckHistoryDetailItem> items) {
		super(context, items);
		// The application context is stored instead of the one passed in, so the static field does
		// not hold on to an activity given here.
		ListItemPatientCheckHistoryDetailItemListAdapter.context = context.getApplicationContext();
	}

	@Override
	protected ViewHolderFactory<ListItemCheckHistoryDetailItem> createFactory(
			View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_working_my_patient_check_item;
	}

}
