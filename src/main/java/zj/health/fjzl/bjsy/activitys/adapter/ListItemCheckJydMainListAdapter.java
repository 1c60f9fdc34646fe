/*
 * Shows the result rows of a check list, one ListItemJydModel per row, using
 * list_item_check_jyd_main, with every row disabled. The holder fills in the name, value, unit and
 * reference range. The unit and range are formatted through string resources read from a static
 * application context. A result_state symbol picks the row's icon. Because init reads that static
 * field, an adapter must be constructed before any holder binds a row.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.check.model.ListItemJydModel;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

@SuppressWarnings("rawtypes")
public class ListItemCheckJydMainListAdapter extends
		FactoryAdapter<ListItemJydModel> {

	/**
	 * Both constructors store the application context in the static field that ViewHolder.init
	 * reads.
	 */
	public ListItemCheckJydMainListAdapter(Context context) {
		super(context);
		ListItemCheckJydMainListAdapter.context = context.getApplicationContext();
	}

	public ListItemCheckJydMainListAdapter(Context context,
			List<ListItemJydModel> items) {
		super(context, items);
		ListItemCheckJydMainListAdapter.context = context.getApplicationContext();
	}

	/**
	 * The field is static, so every instance of this adapter shares it and the most recently
	 * constructed adapter's context is the one used. Storing the application context means no
	 * Activity is held by the static field.
	 */
	public static Context context;

	@Override
	protected ViewHolderFactory<ListItemJydModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	/**
	 * Every position reports disabled, so a ListView treats no row as clickable or selectable.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_check_jyd_main;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemJydModel> {

		@InjectView(R.id.item_name)
		TextView item_name;

		@InjectView(R.id.result_data)
		TextView result_data;

		@InjectView(R.id.result_unit)
		TextView result_unit;

		@InjectView(R.id.ref_range)
		TextView ref_range;

		@InjectView(R.id.result_state)
		ImageView result_state;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemJydModel item, int position,
				FactoryAdapter<ListItemJydModel> adapter) {
			item_name.setText(item.item_name);
			result_data.setText(item.result_data);
			// check_tip_22 takes the unit as its format argument. The range is built by joining
			// low and high with a hyphen before check_tip_21 formats it; for example, low 3.5 and
			// high 5.5 give "3.5-5.5".
			result_unit.setText(ListItemCheckJydMainListAdapter.context.getString(R.string.check_tip_22,
					item.result_unit));
			ref_range.setText(ListItemCheckJydMainListAdapter.context.getString(
					R.string.check_tip_21,
					item.ref_range_low + "-" + item.ref_range_high));

			// Spaces are removed before comparing, so " ↑ " still matches the high icon. A value
			// other than the four symbols clears the image. result_state must not be null.
			if ("↓".equals(item.result_state.replace(" ", ""))) {
				result_state.setImageResource(R.drawable.ico_check_datas_low);
			} else if ("↑".equals(item.result_state.replace(" ", ""))) {
				result_state.setImageResource(R.drawable.ico_check_datas_hight);
			} else if ("-".equals(item.result_state.replace(" ", ""))) {
				result_state.setImageResource(R.drawable.ico_check_datas_clean);
			} else if ("+".equals(item.result_state.replace(" ", ""))) {
				result_state.setImageResource(R.drawable.ico_check_datas_add);
			} else {
				result_state.setImageDrawable(null);
			}
		}
	}
}
