/*
 * Shows one remote ultrasound case and lets the doctor approve or refuse it. onCreate reads
 * case_id from the intent, starts BCDetailTask and shows a loading dialog; the task returns a
 * BCDetailModel through getData, which fills the patient, application and doctor fields, reveals
 * the approval panel only for status 2 and closes the dialog. The two buttons send BCApproveTask
 * with TYPE_AGREE or TYPE_REFUSE, and its reply arrives in getData2.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.BCApproveModel;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.BCDetailModel;
import zj.fjzlpt.doctor.RemoteBUltrasound.Task.BCApproveTask;
import zj.fjzlpt.doctor.RemoteBUltrasound.Task.BCDetailTask;
import zj.health.fjzl.bjsy.R;

/**
 * 远程B超病例详情; 未审批的病例可同意或拒绝(拒绝须填写理由)
 */
public class BCDetailsActivity extends Activity {

    /** 审批类型: 同意 */
    public static final int TYPE_AGREE = 1;
    /** 审批类型: 拒绝 */
    public static final int TYPE_REFUSE = 2;

    private TextView name, sex, age, phone, case_status, exam_item, department, brief_history,
            admission_diagnosis, purpose, reason, bc_room, apply_time, appointment_time,
            hospital, doctor, doctor_phone, top_hospital, top_doctor, top_doctor_phone;
    private LinearLayout layout_approve;
    private EditText text_jjly;
    private Button btn_ty, btn_jj;
    /**
     * Set once from the intent and used for both the detail load and every approval request.
     */
    private String case_id;
    private ProgressHUD phud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_bcdetails);
        name = (TextView) findViewById(R.id.patient_name);
        sex = (TextView) findViewById(R.id.patient_sex);
        age = (TextView) findViewById(R.id.patient_age);
        phone = (TextView) findViewById(R.id.phone);
        case_status = (TextView) findViewById(R.id.case_status);
        exam_item = (TextView) findViewById(R.id.exam_item);
        department = (TextView) findViewById(R.id.departments);
        brief_history = (TextView) findViewById(R.id.brief_history);
        admission_diagnosis = (TextView) findViewById(R.id.admission_diagnosis);
        purpose = (TextView) findViewById(R.id.purpose);
        reason = (TextView) findViewById(R.id.reason);
        bc_room = (TextView) findViewById(R.id.bc_room);
        apply_time = (TextView) findViewById(R.id.apply_time);
        appointment_time = (TextView) findViewById(R.id.appointment_time);
        hospital = (TextView) findViewById(R.id.hospital_name);
        doctor = (TextView) findViewById(R.id.doctor_name);
        doctor_phone = (TextView) findViewById(R.id.doctor_phone);
        top_hospital = (TextView) findViewById(R.id.top_hospital);
        top_doctor = (TextView) findViewById(R.id.top_doctor);
        top_doctor_phone = (TextView) findViewById(R.id.top_doctor_phone);
        layout_approve = (LinearLayout) findViewById(R.id.layout_approve);
        text_jjly = (EditText) findViewById(R.id.text_jjly);
        btn_ty = (Button) findViewById(R.id.btn_ty);
        btn_jj = (Button) findViewById(R.id.btn_jj);
        // Hidden until getData knows the case status, so nothing can be approved before loading
        // ends.
        layout_approve.setVisibility(View.GONE);

        case_id = getIntent().getStringExtra("case_id");
        new BCDetailTask(this, this).setClass(case_id).requestIndex();
        // getData dismisses this dialog, so phud must be assigned before any result is delivered;
        // the dialog is cancelable, so back also closes it.
        phud = ProgressHUD.show(this, "加载中", false, true, null);

        //同意
        btn_ty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Approval sends an empty reason.
                new BCApproveTask(BCDetailsActivity.this, BCDetailsActivity.this)
                        .setClass(case_id, TYPE_AGREE, "").requestIndex();
            }
        });
        //拒绝
        btn_jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a reason of only spaces counts as empty and triggers the prompt
                // instead of a request.
                String jjly = text_jjly.getText().toString().trim();
                if (jjly.equals("")) {
                    Toast.makeText(BCDetailsActivity.this, "请填写拒绝理由", Toast.LENGTH_SHORT).show();
                } else {
                    new BCApproveTask(BCDetailsActivity.this, BCDetailsActivity.this)
                            .setClass(case_id, TYPE_REFUSE, jjly).requestIndex();
                }
            }
        });
    }

    public void getData(BCDetailModel t) {
        name.setText(t.patient.name);
        sex.setText(t.patient.sex);
        age.setText(t.patient.age);
        phone.setText(t.patient.phone);
        // Status codes map 2 to 未审批, 3 to 待诊断, 4 to 被退回 and 5 to 完成会诊; any other code leaves the
        // field blank, so 1 shows nothing.
        String s = "";
        if (t.apply.case_status == 2) {
            s = "未审批";
        } else if (t.apply.case_status == 3) {
            s = "待诊断";
        } else if (t.apply.case_status == 4) {
            s = "被退回";
        } else if (t.apply.case_status == 5) {
            s = "完成会诊";
        }
        case_status.setText(s);
        exam_item.setText(t.apply.exam_item);
        department.setText(t.apply.department);
        brief_history.setText(t.apply.brief_history);
        admission_diagnosis.setText(t.apply.admission_diagnosis);
        purpose.setText(t.apply.purpose);
        reason.setText(t.apply.reason);
        bc_room.setText(t.apply.bc_room);
        apply_time.setText(t.apply.apply_time);
        appointment_time.setText(t.apply.appointment_time);
        hospital.setText(t.doctor.hospital);
        doctor.setText(t.doctor.doctor);
        doctor_phone.setText(t.doctor.doctor_phone);
        top_hospital.setText(t.doctor.top_hospital);
        top_doctor.setText(t.doctor.top_doctor);
        top_doctor_phone.setText(t.doctor.top_doctor_phone);
        // Only an unapproved case (status 2) offers approval; a case at status 3 hides the panel.
        layout_approve.setVisibility(t.apply.case_status == 2 ? View.VISIBLE : View.GONE);
        // The dialog is dismissed only here, once the details are shown.
        phud.dismiss();
    }

    public void getData2(BCApproveModel t) {
        // ret_code 0 means the server accepted the decision and the page closes; any other code
        // keeps the page open so the same buttons can be pressed again, each press sending a new
        // request.
        if (t.ret_code == 0) {
            Toast.makeText(this, "审批成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "审批失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }
}
