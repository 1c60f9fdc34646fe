/*
 * Lets a doctor write the report for a case. One button starts RPFSYZMTask with case_id and the
 * current doctor's id. The other button checks the form and submits the findings, expert opinion
 * and entered code through RPTJBGTask. getData and getData2 turn a returned result code into a
 * message, with "0" counted as success.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.RemotePathology.Task.RPFSYZMTask;
import zj.fjzlpt.doctor.RemotePathology.Task.RPTJBGTask;
import zj.health.fjzl.bjsy.R;

public class RPXBGActivity extends Activity{

    private String case_id;
    private String doctorid;
    private EditText gennerally_see;
    private EditText diagnosis;
    private EditText fjzl_bl_yzm;
    private Button btn_hqyzm;
    private Button btn_tijiao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_bl_xbg);
        gennerally_see = (EditText) findViewById(R.id.gennerally_see);
        diagnosis = (EditText) findViewById(R.id.diagnosis);
        fjzl_bl_yzm = (EditText) findViewById(R.id.fjzl_bl_yzm);
        btn_hqyzm = (Button) findViewById(R.id.btn_hqyzm);
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);

        case_id = getIntent().getStringExtra("case_id");
        // Read once in onCreate, so both tasks use the doctor id that was current when the screen
        // opened.
        doctorid = FJZL_AppConfig.DoctorId;
        btn_hqyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RPFSYZMTask task = new RPFSYZMTask(RPXBGActivity.this,RPXBGActivity.this);
                task.setClass(case_id,doctorid).requestIndex();
            }
        });

        btn_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String gennerally_see1 = gennerally_see.getText().toString();
                String diagnosis1 = diagnosis.getText().toString();
                String fjzl_bl_yzm1 = fjzl_bl_yzm.getText().toString();
                // The fields are checked in order: code, then findings, then opinion. Only the
                // first empty one is reported, and nothing is sent until all three are filled.
                if (fjzl_bl_yzm1==null||fjzl_bl_yzm1.equals("")){
                    Toast.makeText(RPXBGActivity.this,"请填写验证码",Toast.LENGTH_SHORT).show();
                }
                else if (gennerally_see1==null||gennerally_see1.equals("")){
                    Toast.makeText(RPXBGActivity.this,"请填写镜下所见",Toast.LENGTH_SHORT).show();
                }
                else if (diagnosis1==null||diagnosis1.equals("")){
                    Toast.makeText(RPXBGActivity.this,"请填写专家意见",Toast.LENGTH_SHORT).show();
                }
                else {
                    RPTJBGTask task = new RPTJBGTask(RPXBGActivity.this,RPXBGActivity.this);
                    task.setClass(case_id,doctorid,gennerally_see1,diagnosis1,fjzl_bl_yzm1).request();
                }
            }
        });
    }

    /**
     * Handles a submission result. "0" shows success and closes the screen; any other code keeps
     * the form and its text so the doctor can retry.
     */
    public void getData(String code){
        if (code.equals("0")){
            Toast.makeText(this,"报告提交成功",Toast.LENGTH_SHORT).show();
            finish();
        }
        else{
            Toast.makeText(this,"报告提交失败，请重试",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Makes the same check for the code-sending result, but the screen stays open either way so
     * the code can be typed in.
     */
    public void getData2(String code){
        if (code.equals("0")){
            Toast.makeText(this,"验证码发送成功",Toast.LENGTH_SHORT).show();
        }
        else{
            Toast.makeText(this,"验证码发送失败，请重试",Toast.LENGTH_SHORT).show();
        }
    }

}
