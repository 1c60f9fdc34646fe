/*
 * Shows one incoming referral as a labelled text form. onCreate reads the id extra, starts a
 * TWTurnInDetailTask whose reply comes back through getData, and shows a progress HUD. getData
 * lays the 37 model fields out through showForm and dismisses the HUD. TWTurnOutDetailsActivity
 * uses showForm too, so both screens share one label order.
 */
package zj.fjzlpt.doctor.TwoWayReferral;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.TwoWayReferral.Model.TWInPatientDatailModel;
import zj.fjzlpt.doctor.TwoWayReferral.Task.TWTurnInDetailTask;
import zj.health.fjzl.bjsy.R;

/**
 * 双向转诊: 转入单详情
 */
public class TWTurnInDetailsActivity extends Activity {
    private TextView tw_detail;
    private ProgressHUD phud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tw_details);
        tw_detail = (TextView) findViewById(R.id.tw_detail);
        // A missing "id" extra gives null here, and that null is what the task receives.
        new TWTurnInDetailTask(this, this).setClass(getIntent().getStringExtra("id")).requestIndex();
        phud = ProgressHUD.show(this, "加载中", false, true, null);
    }

    public void getData(TWInPatientDatailModel m) {
        // The array order must match remote_tw_labels entry by entry; a null field is printed as
        // "null" by the StringBuilder.
        showForm(tw_detail, new String[]{m.name, m.sex, m.age, m.birthday, m.id_card, m.hospitalization_id,
                m.address, m.phone, m.other_phone, m.hospital_out, m.department_out, m.hospital_in, m.department_in,
                m.doctor_name, m.doctor_phone, m.status, m.apply_out_time, m.main_diagnosis, m.vital_signs_t,
                m.vital_signs_p, m.vital_signs_r, m.vital_signs_b, m.vital_signs_s, m.illness_and_reason,
                m.danger_level, m.isolation_requirements, m.require_content, m.tool, m.assessment, m.group_name,
                m.cost_type, m.degree, m.type, m.living_time, m.advance_time, m.bed_type, m.illness_need});
        phud.dismiss();
    }

    /** 按 remote_tw_labels 的顺序逐行显示转诊单 */
    static void showForm(TextView tv, String[] values) {
        String[] labels = tv.getResources().getStringArray(R.array.remote_tw_labels);
        StringBuilder sb = new StringBuilder();
        // Pairs labels and values by index and stops at the shorter array; for example, 36 labels
        // against these 37 values drops the last value.
        for (int i = 0; i < labels.length && i < values.length; i++) {
            sb.append(labels[i]).append(values[i]).append('\n');
        }
        tv.setText(sb);
    }
}
