/*
 * Lists ListItemOperation entries with a single row layout. createFactory builds a ViewHolder for
 * each inflated row, and its init shows the item's name and create_time.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemOperation;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemOperationListAdapter extends FactoryAdapter<ListItemOperation> {

	public ListItemOperationListAdapter(Context context) {
		super(context);
	}

	public ListItemOperationListAdapter(Context context,
			List<ListItemOperation> list) {
		super(context, list);
		// Stores the application context, not the passed one, in a static field shared by every
		// instance; the one-argument constructor leaves it unchanged.
		ListItemOperationListAdapter.context =context.getApplicationContext();
	}


	@Override
	protected ViewHolderFactory<ListItemOperation> createFactory(View view) {
		return new ViewHolder(view);
	}


	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_working_my_patient_operation;
	}
	public static Context context;

	static class ViewHolder extends
			ViewHolderFactoryAdapter<ListItemOperation> {

		@InjectView(R.id.list_text)
		TextView key;
		@InjectView(R.id.list_date)
		TextView date;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemOperation item, int position,
				FactoryAdapter<ListItemOperation> adapter) {
			// name goes in the key view and create_time in the date view.
			key.setText(item.name);
			date.setText(item.create_time);
		}
	}
}
