/*
 * Lists ListItemEducationClass categories as plain text rows in list_item_single_text, binding
 * only the name.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemMyPatientEducationClassListAdapter extends FactoryAdapter<ListItemEducationClass> {

	public ListItemMyPatientEducationClassListAdapter(Context context, List<ListItemEducationClass> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemEducationClass> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_single_text;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemEducationClass> {
		TextView name;

		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.list_text);
		}

		@Override
		public void init(ListItemEducationClass item, int position, FactoryAdapter<ListItemEducationClass> adapter) {
			// Only the name is shown here; is_next and is_check, which the next-level adapter
			// uses, are ignored.
			name.setText(item.name);
		}
	}
}
