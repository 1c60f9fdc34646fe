/*
 * Binds ListItemCheckClass search results the same way as the check-item list:
 * list_item_my_patient_select rows with the name and a radio Button selected from is_check.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckClass;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemMyPatientCheckItemSearchListAdapter extends FactoryAdapter<ListItemCheckClass> {

	public ListItemMyPatientCheckItemSearchListAdapter(Context context, List<ListItemCheckClass> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemCheckClass> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_my_patient_select;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCheckClass> {
		TextView name;
		Button radio;

		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.list_text);
			radio = (Button) view.findViewById(R.id.radio);
		}

		@Override
		public void init(ListItemCheckClass item, int position, FactoryAdapter<ListItemCheckClass> adapter) {
			name.setText(item.name);
			// Selection is read from the item on every bind, so it follows the data and not the
			// reused view. This holder sets no click handling of its own.
			radio.setSelected(item.is_check);
		}
	}
}
