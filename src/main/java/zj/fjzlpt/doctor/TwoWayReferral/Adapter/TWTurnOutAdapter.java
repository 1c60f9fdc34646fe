/*
 * Renders the outgoing-referral list: each row is bound from a TWlistOutModel, and a tap starts
 * TWTurnOutDetailsActivity for that referral. FactoryAdapter inflates layout_model_tw, passes each
 * row view to createFactory, and calls init on the resulting ViewHolder with the item to display.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.fjzlpt.doctor.TwoWayReferral.Model.TWlistOutModel;
import zj.fjzlpt.doctor.TwoWayReferral.TWTurnOutDetailsActivity;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class TWTurnOutAdapter extends FactoryAdapter<TWlistOutModel> {
    /**
     * Used later by the row click listeners to create the Intent and launch the details screen.
     */
    Context context;

    public TWTurnOutAdapter(Context context, List<TWlistOutModel> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected ViewHolderFactory<TWlistOutModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_model_tw;
    }

    class ViewHolder extends ViewHolderFactoryAdapter<TWlistOutModel> {
        TextView name, hospital_name, departments, doctor_name, case_status, apply_time;
        LinearLayout tw_item;

        public ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.patient_name);
            hospital_name = (TextView) view.findViewById(R.id.hospital_name);
            departments = (TextView) view.findViewById(R.id.departments);
            doctor_name = (TextView) view.findViewById(R.id.doctor_name);
            case_status = (TextView) view.findViewById(R.id.case_status);
            apply_time = (TextView) view.findViewById(R.id.apply_time);
            tw_item = (LinearLayout) view.findViewById(R.id.tw_item);
        }

        @Override
        public void init(final TWlistOutModel item, int position, FactoryAdapter<TWlistOutModel> adapter) {
            name.setText(item.name);
            // Shows hospital_in, whereas TWTurnInAdapter puts hospital_out in this same view.
            hospital_name.setText(item.hospital_in);
            // Both departments go into one text, for example "A → B" for department_out "A" and
            // department_in "B".
            departments.setText(item.department_out + " → " + item.department_in);
            doctor_name.setText(item.doctor_name);
            case_status.setText(item.status);
            apply_time.setText(item.apply_out_time);
            // Set anew on each bind, so the click opens the item most recently bound to this row.
            tw_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TWTurnOutDetailsActivity.class);
                    // Passed as a String to match the getStringExtra("id") read in
                    // TWTurnOutDetailsActivity; an int extra would read back as null there.
                    intent.putExtra("id", String.valueOf(item.id));
                    context.startActivity(intent);
                }
            });
        }
    }
}
