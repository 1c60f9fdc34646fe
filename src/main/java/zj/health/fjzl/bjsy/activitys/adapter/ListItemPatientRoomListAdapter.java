/*
 * Lists PatientRoomModel wards in list_item_patient_fullcheck, with room_name as the main text and
 * count in the date slot.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientRoomModel;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemPatientRoomListAdapter extends FactoryAdapter<PatientRoomModel> {

	public ListItemPatientRoomListAdapter(Context context, List<PatientRoomModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<PatientRoomModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient_fullcheck;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<PatientRoomModel> {
		TextView name;
		TextView count;

		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.list_text);
			count = (TextView) view.findViewById(R.id.list_date);
		}

		@Override
		public void init(PatientRoomModel item, int position, FactoryAdapter<PatientRoomModel> adapter) {
			name.setText(item.room_name);
			// The date slot of the shared layout holds the room's count here, not a time.
			count.setText(item.count);
		}
	}
}
