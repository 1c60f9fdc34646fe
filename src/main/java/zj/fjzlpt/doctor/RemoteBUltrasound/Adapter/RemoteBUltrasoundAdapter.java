/*
 * Binds each remote ultrasound case summary to a list row, and opens that case's detail screen
 * when the row is tapped. The base adapter takes the layout id from getLayoutResourceId and builds
 * a ViewHolder for each row view through createFactory. The holder finds its views once, and init
 * fills them on every bind.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.RemoteBUltrasound.BCDetailsActivity;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.BClistModel;
import zj.health.fjzl.bjsy.R;

public class RemoteBUltrasoundAdapter extends FactoryAdapter<BClistModel>{
    Context context;
    List<BClistModel> datas;
    public RemoteBUltrasoundAdapter(Context context, List<BClistModel> array) {
        super(context,array);
        this.context=context;
        this.datas=array;
    }

    @Override
    protected ViewHolderFactory<BClistModel> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_model_bultrasound;
    }
    /**
     * Holds the row's views. The constructor finds them once per row view, so init, which runs on
     * every bind, only sets values.
     */
    class ViewHolder extends ViewHolderFactoryAdapter<BClistModel> {
        BClistModel item;
        TextView case_type,case_status,hospital_name,
                doctor_name,apply_time;
        LinearLayout casecase;
        int index;
        public ViewHolder(View view) {
            case_type=view.findViewById(R.id.case_type);
            case_status=view.findViewById(R.id.case_status);
            hospital_name=view.findViewById(R.id.hospital_name);
            doctor_name=view.findViewById(R.id.doctor_name);
            apply_time=view.findViewById(R.id.apply_time);
            casecase=view.findViewById(R.id.casecase);
        }

        @Override
        public void init(BClistModel item, int index, FactoryAdapter<BClistModel> factory) {
            this.item=item;
            this.index=index;
            case_type.setText(item.name);
            String s="";
            // Maps the status string to a label: "2" not yet approved, "3" awaiting diagnosis, "4"
            // returned, "5" consultation completed. Any other value, including the empty string
            // from a missing field, leaves the label blank.
            if (item.case_status.equals("2")){
                s="未审批";
            }else if (item.case_status.equals("3")){
                s="待诊断";
            }else if (item.case_status.equals("4")){
                s="被退回";
            }else if (item.case_status.equals("5")){
                s="完成会诊";
            }
            case_status.setText(s);
            hospital_name.setText(item.hospital_name);
            doctor_name.setText(item.doctor_name);
            apply_time.setText(item.time);

            // Each bind replaces the old listener with a new one, so a reused row opens the case
            // it now shows. The detail screen gets the case id as a string under "case_id".
            casecase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.setClass(context, BCDetailsActivity.class);
                    intent.putExtra("case_id",item.case_id);
                    context.startActivity(intent);
                }
            });
        }
    }
}
