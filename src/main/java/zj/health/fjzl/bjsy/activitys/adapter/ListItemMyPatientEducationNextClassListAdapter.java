/*
 * Binds ListItemEducationClass entries to list_item_my_patient_select rows. The radio Button both
 * shows and edits is_check directly on the model, so the selection lives in the models rather than
 * in the views.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

/**
 * Leaf rows (is_next "0") carry a tick the user sets to choose what is sent.
 */
public class ListItemMyPatientEducationNextClassListAdapter extends FactoryAdapter<ListItemEducationClass> {

	public ListItemMyPatientEducationNextClassListAdapter(Context context, List<ListItemEducationClass> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemEducationClass> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_my_patient_select;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemEducationClass> {
		TextView name;
		Button radio;

		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.list_text);
			radio = (Button) view.findViewById(R.id.radio);
		}

		@Override
		public void init(ListItemEducationClass item, int position, FactoryAdapter<ListItemEducationClass> adapter) {
			name.setText(item.name);
			// A row whose is_next is anything other than "0", including null, hides the tick with
			// GONE.
			radio.setVisibility("0".equals(item.is_next) ? View.VISIBLE : View.GONE);
			radio.setSelected(item.is_check);
			// The listener is replaced on every bind, so a reused Button toggles the item it now
			// shows and not the one it was first bound to.
			radio.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Flips the model first and then mirrors it onto the view, so a later rebind
					// shows the same state. For example, false becomes true and the Button turns
					// selected.
					item.is_check = !item.is_check;
					v.setSelected(item.is_check);
				}
			});
		}
	}
}
