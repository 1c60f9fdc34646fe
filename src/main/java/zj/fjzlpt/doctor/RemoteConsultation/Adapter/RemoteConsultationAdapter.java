/*
 * Shows each consultation as a list row and opens the detail screen for it when the row's
 * container is tapped. The base FactoryAdapter gets this row layout through getLayoutResourceId
 * and a ViewHolder for a row view through createFactory, and init then binds one YCHZListModel and
 * its position to that holder. The context kept from the constructor is what the click handler
 * starts the detail activity with.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.RemoteConsultation.Model.YCHZListModel;
import zj.fjzlpt.doctor.RemoteConsultation.YCHZDetailsActivity;
import zj.health.fjzl.bjsy.R;

/**
 * 会诊列表适配器
 */

public class RemoteConsultationAdapter extends FactoryAdapter<YCHZListModel> {
    Context context = null;
    List<YCHZListModel> datas;

    public RemoteConsultationAdapter(Context context, List<YCHZListModel> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected ViewHolderFactory<YCHZListModel> createFactory(View layout) {
        return new ViewHolder(layout);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_model_ychz;
    }

    class ViewHolder extends ViewHolderFactoryAdapter<YCHZListModel> {
        TextView case_type, case_status, hospital_name, doctor_name, apply_time;
        LinearLayout casecase6;
        int index;
        YCHZListModel item;

        /**
         * Looks up the six row views once, so init only has to set text and a listener.
         */
        public ViewHolder(View view) {
            case_type = (TextView) view.findViewById(R.id.case_type);
            case_status = (TextView) view.findViewById(R.id.case_status);
            hospital_name = (TextView) view.findViewById(R.id.hospital_name);
            doctor_name = (TextView) view.findViewById(R.id.doctor_name);
            apply_time = (TextView) view.findViewById(R.id.apply_time);
            casecase6 = (LinearLayout) view.findViewById(R.id.casecase6);
        }

        @Override
        public void init(final YCHZListModel model, int position,
                         FactoryAdapter<YCHZListModel> adapter) {
            // The click listener reads this holder field at tap time, so once the holder is
            // rebound to another row, a tap opens the row shown last.
            item = model;
            index = position;
            case_type.setText(item.s_name);
            case_status.setText(item.status_text);
            hospital_name.setText(item.a_ShortHosName);
            doctor_name.setText(item.a_Name);
            apply_time.setText(item.ai_time);
            // Each bind sets a fresh listener on the container, replacing the one from the
            // previous bind.
            casecase6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent();
                    in.setClass(context, YCHZDetailsActivity.class);
                    // The detail screen gets ac_id under the key "case_id" and s_id under its own
                    // name.
                    in.putExtra("case_id", item.ac_id);
                    in.putExtra("s_id", item.s_id);

                    context.startActivity(in);
                }
            });
        }
    }


}
