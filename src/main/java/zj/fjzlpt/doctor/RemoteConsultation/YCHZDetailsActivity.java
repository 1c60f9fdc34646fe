/*
 * Shows one remote consultation case and the actions allowed on it. onCreate reads the case_id and
 * s_id extras, requests the case detail and shows a loading overlay. getData fills the patient,
 * applicant and doctor fields and wires the three buttons. It then disables buttons according to
 * the case status text and to RemoteConsultationActivity.RoleId. The video button turns s_id into
 * a numeric room id and passes it, with the user's identity, to the video manager. videoStarted
 * lets onResume re-enable that button after the call screen returns.
 */
package zj.fjzlpt.doctor.RemoteConsultation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.tencent.Manager.ViedoManager;

import zj.fjzlpt.doctor.DZBL.DZBLActivity;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.QAV.QAVData;
import zj.fjzlpt.doctor.RemoteConsultation.Model.YCHZDetailModel;
import zj.fjzlpt.doctor.RemoteConsultation.Task.YCHZDetailTask;
import zj.health.fjzl.bjsy.R;

public class YCHZDetailsActivity extends Activity {
    private ProgressHUD phud;
    private String case_id;
    private String s_id;
    private TextView case_status;
    private TextView ac_time;
    private TextView a_AllHosName;
    private TextView a_SectionName;
    private TextView a_Name;
    private TextView HosName;
    private TextView SectionName;
    private TextView Name;
    private Button btn_blzl;
    private Button btn_hzbg;
    private Button btn_kqsp;
    ExpandableTextView expTv1;
    private TextView name;
    private TextView sex;
    private TextView age;
    /**
     * Set just before the video manager is asked to start; onResume reads it to re-enable
     * btn_kqsp, which the click handler disabled.
     */
    private boolean videoStarted;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_ychzdetails);
        // The title and the expandable text both sit inside the sample1 view, so they are looked
        // up under it.
        TextView title = (TextView) findViewById(R.id.sample1).findViewById(com.tencent.avsdk.R.id.title);
        title.setText("患者病情");
        expTv1 = (ExpandableTextView) findViewById(R.id.sample1).findViewById(R.id.expand_text_view);
        name=(TextView) findViewById(R.id.name);
        sex=(TextView) findViewById(R.id.sex);
        age=(TextView) findViewById(R.id.age);
        case_status=(TextView) findViewById(R.id.status);
        btn_blzl=(Button) findViewById(R.id.btn_blzl);
        btn_hzbg=(Button) findViewById(R.id.btn_hzbg);
        btn_kqsp=(Button) findViewById(R.id.btn_kqsp);
        ac_time=(TextView) findViewById(R.id.ac_time);
        a_AllHosName=(TextView) findViewById(R.id.a_AllHosName);
        a_SectionName=(TextView) findViewById(R.id.a_SectionName);
        a_Name=(TextView) findViewById(R.id.a_Name);
        HosName=(TextView) findViewById(R.id.HosName);
        SectionName=(TextView) findViewById(R.id.SectionName);
        Name=(TextView) findViewById(R.id.Name);
        Intent intent=getIntent();
        // case_id drives the detail request; s_id is kept for building the video room id.
        case_id=intent.getStringExtra("case_id");
        s_id=intent.getStringExtra("s_id");
        new YCHZDetailTask(YCHZDetailsActivity.this,YCHZDetailsActivity.this).setClass(FJZL_AppConfig.Token,case_id).requestIndex();
        phud= new ProgressHUD(this);
        phud = ProgressHUD.show(this, "加载中", false, true, null);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Only a return from a video launch makes the button clickable again; otherwise the state
        // that getData set stays in place.
        if (videoStarted) {
            videoStarted = false;
            btn_kqsp.setClickable(true);
        }
    }
    /**
     * Binds the detail model to the views and wires the buttons. The listeners are registered
     * before the status checks because setOnClickListener makes a view clickable, so the
     * setClickable(false) calls must come after it.
     */
    public void getData(final YCHZDetailModel model){
        name.setText(model.list.s_name);
        // Only these two exact values are shown; any other value leaves the field as the layout
        // set it.
        if(model.list.s_sex.equals("男")){
            sex.setText("男");
        }else if(model.list.s_sex.equals("女")){
            sex.setText("女");
        }
        age.setText(model.list.s_age);
        expTv1.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {

            }
        });
        expTv1.setText(model.list.s_condition);
        final String hzbg_name=model.list.report.name;
        final String hzbg_hospital=model.list.report.hospital;
        final String hzbg_report=model.list.report.cr_report;

        btn_hzbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A case waiting for its report opens the report-writing screen with the ids and
                // the applicant's phone. Any other status opens the finished report view with its
                // text and file url.
                if(model.list.status_text.equals("待报告")){
                    Intent intent = new Intent();
                    intent.setClass(YCHZDetailsActivity.this, YCHZXBGActivity.class);
                    intent.putExtra("id", model.list.ac_id);
                    intent.putExtra("ar_id", model.list.ar_id);
                    intent.putExtra("phone", model.list.apply_phone);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent();
                    intent.setClass(YCHZDetailsActivity.this, YCHZHZBGActivity.class);
                    intent.putExtra("report", hzbg_report);
                    intent.putExtra("hospital", hzbg_hospital);
                    intent.putExtra("name", hzbg_name);
                    intent.putExtra("url", model.list.report.cr_report_file);
                    startActivity(intent);
                }
            }
        });
        btn_kqsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled at once so repeated taps cannot start a second call; each early exit
                // below re-enables it.
                btn_kqsp.setClickable(false);
                String bucase_id = null;
                // s_id is left-padded with zeros to six digits, so "42" becomes "000042". A longer
                // id, or a null or empty s_id, cannot form a room id and is refused with a toast.
                if(s_id!=null&&!s_id.equals(""))//检查长度得到case_id
                {
                    if (s_id.length() == 1) {
                        bucase_id = "00000" + s_id;
                    } else if (s_id.length() == 2) {
                        bucase_id = "0000" + s_id;
                    } else if (s_id.length() == 3) {
                        bucase_id = "000" + s_id;
                    } else if (s_id.length() == 4) {
                        bucase_id = "00" + s_id;
                    } else if (s_id.length() == 5) {
                        bucase_id = "0" + s_id;
                    } else if (s_id.length() == 6) {
                        bucase_id = s_id;
                    } else {
                        Toast.makeText(YCHZDetailsActivity.this,"当前不可进行视频", Toast.LENGTH_SHORT).show();
                        btn_kqsp.setClickable(true);
                        return;
                    }
                    // The fixed prefix plus six digits gives a ten-digit number, e.g. "1153000042"
                    // parses to 1153000042. Even the largest six-digit suffix stays below
                    // Integer.MAX_VALUE (2147483647), so parseInt cannot overflow.
                    String aaa="1153"+bucase_id;
                    int case_id=Integer.parseInt(aaa);
                    String id="zj_"+ FJZL_AppConfig.UserId;
                    String userName= FJZL_AppConfig.UserName;
                    ViedoManager vedioManager=ViedoManager.getInstance(YCHZDetailsActivity.this);

                    String peerUserId="";//医生ID
                    String userSig= QAVData.sig;//签名
                    String akid="";
                    String peerUserName ="医生";
                    String sessionId=""+System.currentTimeMillis();
                    // Keeps only the last six digits of the current time in milliseconds.
                    sessionId=sessionId.substring(sessionId.length()-6,sessionId.length());
                    int mRoomID=case_id;
                    vedioManager.setData(id,userName,peerUserId,peerUserName,mRoomID,userSig,akid);
                    // Set before the launch so that onResume, on return from the video screen,
                    // restores the button.
                    videoStarted = true;
                    vedioManager.receiveVideoAction();
                }else {
                    Toast.makeText(YCHZDetailsActivity.this,"当前不可进行视频", Toast.LENGTH_SHORT).show();
                    btn_kqsp.setClickable(true);
                }

            }
        });
        // Copied into finals for the listener below. Note that case_id here is the model's s_id,
        // not the case_id extra. From here to the end of the method, name, sex and age hide the
        // TextView fields of the same names.
        final String lanrelor_clinic_id=model.list.lanrelor_clinic_id;
        final String ac_id=model.list.ac_id;
        final String case_id=model.list.s_id+"";
        final String name=model.list.s_name;
        final String sex=model.list.s_sex;
        final String age=model.list.s_age;
        btn_blzl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(YCHZDetailsActivity.this, DZBLActivity.class);
                intent.putExtra("lanrelor_clinic_id",lanrelor_clinic_id);
                intent.putExtra("ac_id",ac_id);
                intent.putExtra("case_id",case_id);
                intent.putExtra("name",name);
                intent.putExtra("sex",sex);
                intent.putExtra("age",age);
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
        // The status text decides which buttons stay usable; disabled ones get buttonshape3 and
        // become unclickable. 待会诊 keeps only video, and 待审核 and 已完成 keep only the report. 待报告
        // keeps the report button only for RoleId "12". Statuses not listed keep both.
        if(model.list.status_text.equals("未审批")){//未审批     status_text
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
        }else if(model.list.status_text.equals("待修改")){//待修改
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
        }else if(model.list.status_text.equals("待安排")){//待安排
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
        }else if(model.list.status_text.equals("待会诊")){//待会诊
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
        }else if(model.list.status_text.equals("被退回")){//被退回
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
        }else if(model.list.status_text.equals("已诊断")){//已诊断
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
        }else if(model.list.status_text.equals("待报告")){//待报告
            if(!RemoteConsultationActivity.RoleId.equals("12")) {
                btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
                btn_hzbg.setClickable(false);
            }
        }else if(model.list.status_text.equals("待审核")){//待审核
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
        }else if(model.list.status_text.equals("已完成")){//已完成
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
        }else if(model.list.status_text.equals("已取消")){//已取消
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
        }
        // Applied after the status checks and regardless of them: unless RoleId is "12", video is
        // never available, so for other roles the status affects only the report button.
        if(!RemoteConsultationActivity.RoleId.equals("12")) {
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
        }
        // The text fields are filled last, and then the overlay opened in onCreate is closed.
        case_status.setText(model.list.status_text);
        ac_time.setText(model.list.ac_time);
        a_AllHosName.setText(model.list.a_AllHosName);
        a_SectionName.setText(model.list.a_SectionName);
        a_Name.setText(model.list.a_Name);
        HosName.setText(model.list.doctor.HosName);
        SectionName.setText(model.list.doctor.SectionName);
        Name.setText(model.list.doctor.Name);
        phud.dismiss();
    }
    

}
