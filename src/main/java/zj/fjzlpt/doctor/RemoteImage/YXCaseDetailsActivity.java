/*
 * Shows one remote-imaging case and the actions a doctor can take on it. onCreate hides the three
 * collapsible sections, the four slide thumbnails and the action buttons. It then requests the
 * details for the case id from the intent and shows a progress dialog. getData receives the loaded
 * YXDetailModel, fills the text views, wires the buttons, and shows or disables controls according
 * to case status and user role. It then dismisses the dialog. getData2 shows a returned message
 * and closes the screen. The videoStarted flag links the video button's click to onResume, so the
 * button is re-enabled when the user comes back.
 */
package zj.fjzlpt.doctor.RemoteImage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tencent.Manager.ViedoManager;

import zj.fjzlpt.doctor.DZBL.DZBLActivity;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.QAV.QAVData;
import zj.fjzlpt.doctor.RemoteImage.Model.YXDetailModel;
import zj.fjzlpt.doctor.RemoteImage.Task.YXDetailTask;
import zj.fjzlpt.doctor.RemoteImage.Task.YXTYBLTask;
import zj.health.fjzl.bjsy.R;

public class YXCaseDetailsActivity extends Activity {


    private TextView
            name,
            sex,
            age,
            profession,
            clinic_diagnosis,
            early_diagnosis,
            clinical_data,
            marriage,
            nation,
            job,
            visit_id,
            address,
            phone,

    hospital_name,
            departments,
            doctor_name,
            doctor_phone,
            apply_time;
    private Button
            btn_ty,
            btn_jj;
    private Button btn_hzbg, btn_blzl, btn_kqsp,btn_txbg;
    private ImageButton zhankai1,zhankai2,zhankai3;
    /**
     * A value of true means the matching section is collapsed, which is why all three start true
     * while onCreate sets the sections to GONE; each click flips the flag, the section visibility
     * and the icon together.
     */
    private boolean
            zhankai1_state = true,
            zhankai2_state = true,
            zhankai3_state = true;
    private LinearLayout
            layout_bqxx,
            layout_hzzl,
            layout_sqdw;
    private ImageView
            img_qiepian1,
            img_qiepian2,
            img_qiepian3,
            img_qiepian4;
    private TextView
            inspect_part,
            case_status;

    private RelativeLayout
            layout_txbg;
    private YXDetailModel detailModel;
    private String case_id;
    private ProgressHUD phud;
    /**
     * Set just before a video call is launched and cleared in onResume, so onResume re-enables the
     * video button that the click disabled only if a call was actually started.
     */
    private boolean videoStarted;

    /**
     * Created on the main thread in onCreate; used to defer the scroll until the expanded section
     * has been laid out.
     */
    public Handler handler;
    private ScrollView scrollView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_yxcasedetails);
        handler=new Handler();
        scrollView= (ScrollView) findViewById(R.id.slv);

        layout_bqxx= (LinearLayout) findViewById(R.id.layout_bqxx);
        layout_hzzl= (LinearLayout) findViewById(R.id.layout_hzzl);
        layout_sqdw= (LinearLayout) findViewById(R.id.layout_sqdw);
        // The sections start hidden to match the true initial values of the zhankai*_state flags;
        // changing one without the other inverts that expander's first click.
        layout_bqxx.setVisibility(View.GONE);
        layout_hzzl.setVisibility(View.GONE);
        layout_sqdw.setVisibility(View.GONE);


        name= (TextView) findViewById(R.id.patient_name);
        sex=(TextView)findViewById(R.id.patient_sex);
        age=(TextView)findViewById(R.id.patient_age);
        case_status= (TextView) findViewById(R.id.case_status);

        btn_blzl= (Button) findViewById(R.id.btn_blzl);
        btn_hzbg= (Button) findViewById(R.id.btn_hzbg);
        btn_kqsp= (Button) findViewById(R.id.btn_kqsp);

        img_qiepian1= (ImageView) findViewById(R.id.qiepian1);
        img_qiepian2= (ImageView) findViewById(R.id.qiepian2);
        img_qiepian3= (ImageView) findViewById(R.id.qiepian3);
        img_qiepian4= (ImageView) findViewById(R.id.qiepian4);
        // Thumbnails stay hidden until getData shows one per slide, and there are at most four
        // slots.
        img_qiepian1.setVisibility(View.GONE);
        img_qiepian2.setVisibility(View.GONE);
        img_qiepian3.setVisibility(View.GONE);
        img_qiepian4.setVisibility(View.GONE);



        zhankai1= (ImageButton) findViewById(R.id.zhankai1);
        zhankai2= (ImageButton) findViewById(R.id.zhankai2);
        zhankai3= (ImageButton) findViewById(R.id.zhankai3);

        profession=(TextView)findViewById(R.id.profession);


        clinic_diagnosis= (TextView) findViewById(R.id.clinic_diagnosis);
        early_diagnosis= (TextView) findViewById(R.id.early_diagnosis);
        clinical_data= (TextView) findViewById(R.id.clinical_data);

        marriage= (TextView) findViewById(R.id.marriage);
        nation= (TextView) findViewById(R.id.nation);
        job= (TextView) findViewById(R.id.job);
        visit_id= (TextView) findViewById(R.id.visit_id);
        address= (TextView) findViewById(R.id.address);
        phone=(TextView)findViewById(com.tencent.avsdk.R.id.phone);
        hospital_name=(TextView)findViewById(R.id.hospital_name);
        departments=(TextView)findViewById(R.id.departments);
        doctor_name=(TextView)findViewById(R.id.doctor_name);
        doctor_phone=(TextView)findViewById(R.id.doctor_phone);
        apply_time=(TextView)findViewById(R.id.apply_time);

        layout_txbg=(RelativeLayout)findViewById(R.id.layout_txbg);
        btn_txbg=(Button)findViewById(R.id.btn_txbg);
        btn_ty=(Button)findViewById(R.id.btn_ty);
        btn_jj=(Button)findViewById(R.id.btn_jj);
        // The action area and its buttons stay hidden until getData knows the case status and
        // role; for an unrecognised status they stay hidden.
        layout_txbg.setVisibility(View.GONE);
        btn_txbg.setVisibility(View.GONE);
        btn_ty.setVisibility(View.GONE);
        btn_jj.setVisibility(View.GONE);

        // This intent extra is used for the detail request and for the early report listener
        // below; getData later rebinds the listeners with the case id taken from the model.
        case_id=getIntent().getStringExtra("case_id");
        YXDetailTask detailTask=new YXDetailTask(this,YXCaseDetailsActivity.this);
        // Starts loading the case details; the screen stays mostly empty until getData is called
        // with the result.
        detailTask.setClass(case_id).requestIndex();
        phud=new ProgressHUD(YXCaseDetailsActivity.this);
        // The dialog returned by show is what phud must hold, because getData dismisses phud once
        // the data has been bound.
        phud = ProgressHUD.show(YXCaseDetailsActivity.this, "加载中", false, true, null);

        // This listener works before the data arrives, using the intent's case id; getData
        // replaces it with one that uses the model's case id.
        btn_hzbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(YXCaseDetailsActivity.this,YXReportDetailActivity.class);
                intent.putExtra("case_id",case_id);
                startActivity(intent);
            }
        });
        // First click with state true expands the section and switches to the collapse icon; the
        // next click reverses both.
        zhankai1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(zhankai1_state==false){
                    zhankai1_state=true;
                    zhankai1.setBackgroundResource(R.drawable.fjzl_list_zk);
                    layout_bqxx.setVisibility(View.GONE);
                }else if(zhankai1_state==true){
                    zhankai1_state=false;
                    zhankai1.setBackgroundResource(R.drawable.fjzl_list_sq);
                    layout_bqxx.setVisibility(View.VISIBLE);
                }
            }
        });
        zhankai2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(zhankai2_state==false){
                    zhankai2_state=true;
                    zhankai2.setBackgroundResource(R.drawable.fjzl_list_zk);
                    layout_hzzl.setVisibility(View.GONE);
                }else if(zhankai2_state==true){
                    zhankai2_state=false;
                    zhankai2.setBackgroundResource(R.drawable.fjzl_list_sq);
                    layout_hzzl.setVisibility(View.VISIBLE);
                }
            }
        });
        zhankai3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(zhankai3_state==false){
                    zhankai3_state=true;
                    zhankai3.setBackgroundResource(R.drawable.fjzl_list_zk);
                    layout_sqdw.setVisibility(View.GONE);
                }else if(zhankai3_state==true){
                    zhankai3_state=false;
                    zhankai3.setBackgroundResource(R.drawable.fjzl_list_sq);
                    layout_sqdw.setVisibility(View.VISIBLE);
                    // Posting defers fullScroll until after this event is handled, so the newly
                    // visible section has been measured and the scroll reaches its real bottom.
                    handler.post(new Runnable() {
                        @Override
                        public void run(){
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The button is re-enabled only after a call was started, because the click handler
        // disabled it; otherwise its clickability, set by getData from status and role, is left
        // alone.
        if (videoStarted) {
            videoStarted = false;
            btn_kqsp.setClickable(true);
        }
    }

    /**
     * Binds a loaded case model into the views. The sex code "M" shows 男 and "F" shows 女; any
     * other value leaves the sex view unchanged.
     */
    public void getData(YXDetailModel detailModel2) {
        detailModel = detailModel2;
        name.setText(detailModel.patient.name);

        if (detailModel.patient.sex.equals("M")) {
            sex.setText("男");
        } else if (detailModel.patient.sex.equals("F")) {
            sex.setText("女");
        }

        age.setText(detailModel.patient.age);



        // Final local copies are captured by the click listeners below. This case_id shadows the
        // field and is the model's case_id turned into text by concatenation.
        final String lanrelor_clinic_id=detailModel.lanrelor_clinic_id;
        final String case_id=detailModel.case_id+"";
        final String name=detailModel.patient.name;
        final String sex=detailModel.patient.sex;
        final String age=detailModel.patient.age;

        //电子病历
        btn_blzl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(YXCaseDetailsActivity.this, DZBLActivity.class);
                intent.putExtra("lanrelor_clinic_id", lanrelor_clinic_id);
                intent.putExtra("ac_id", "");
                intent.putExtra("case_id", case_id);
                intent.putExtra("name", name);
                intent.putExtra("sex", sex);
                intent.putExtra("age", age);
                // The record screen receives the case and patient fields here, with an empty ac_id
                // and a fixed type of "2".
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });

        //会诊报告
        btn_hzbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(YXCaseDetailsActivity.this,YXReportDetailActivity.class);
                intent.putExtra("case_id",case_id);
                startActivity(intent);
            }
        });

        //填写报告
        btn_txbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2=new Intent();
                intent2.setClass(YXCaseDetailsActivity.this,YXXBGActivity.class);
                intent2.putExtra("case_id",case_id);
                startActivity(intent2);
            }
        });

        //同意
        btn_ty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click creates a new accept request for this case, passing this activity to
                // the task.
                YXTYBLTask tyblTask=new YXTYBLTask(YXCaseDetailsActivity.this,YXCaseDetailsActivity.this);
                tyblTask.setClass(case_id).requestIndex();
            }
        });

        //拒绝
        btn_jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(YXCaseDetailsActivity.this,YXJJBLActivity.class);
                intent.putExtra("case_id",case_id);
                startActivity(intent);
            }
        });

        //开启视频
        btn_kqsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled first so repeated taps cannot start several calls; it is
                // re-enabled below for a bad id, or in onResume after a call.
                btn_kqsp.setClickable(false);
                // The case id is left-padded with zeros to six digits, e.g. "42" becomes "000042".
                // Ids longer than six characters or empty leave case_id2 null, and the click is
                // abandoned.
                String case_id2=null;
                if(case_id.length()==1){
                    case_id2="00000"+case_id;
                }else if (case_id.length()==2){
                    case_id2="0000"+case_id;
                }else if (case_id.length()==3){
                    case_id2="000"+case_id;
                }else if (case_id.length()==4){
                    case_id2="00"+case_id;
                }else if (case_id.length()==5){
                    case_id2="0"+case_id;
                }else if (case_id.length()==6){
                    case_id2=case_id;
                }

                if(case_id2==null){
                    btn_kqsp.setClickable(true);
                    return;
                }
                // The room number is "1151" followed by the six padded digits, e.g. case 42 gives
                // 1151000042. The largest value, 1151999999, still fits in an int (max
                // 2147483647); a non-digit character makes parseInt throw.
                String aaa="1151"+case_id2;
                int i=Integer.parseInt(aaa);
                String im_user_id=  "zj_" + FJZL_AppConfig.UserId;
                String im_user_name=FJZL_AppConfig.UserName;
                String server_id="";
                String server_name="";
                String physician_name="医生";
                String aaaa=""+System.currentTimeMillis();
                String password= aaaa.substring(aaaa.length() - 6, aaaa.length());
                int room_id=Integer.parseInt(aaa);
                String im_user_sig= QAVData.sig;
                ViedoManager viedoManager=ViedoManager.getInstance(YXCaseDetailsActivity.this);
                // The call is configured with this user's IM id ("zj_" plus the user id), name and
                // signature, the derived room number, empty server id and name, and a fixed
                // physician label.
                viedoManager.setData(im_user_id,im_user_name,server_id,physician_name,room_id,im_user_sig,server_name);

                // The flag is set before the call starts so that returning from the call screen
                // re-enables the button in onResume.
                videoStarted = true;
                viedoManager.receiveVideoAction();

            }
        });

        // Status 2 shows accept and reject and disables the report and video buttons. Status 3
        // shows write-report and disables only the report. Status 4 disables both and hides all
        // actions. Status 5 disables video and hides the action area, leaving the report enabled.
        // Any other status leaves case_check empty.
        String case_check="";
        int case_status=detailModel.case_status;
        if(case_status==2){
            case_check="未审批";
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);

            layout_txbg.setVisibility(View.VISIBLE);
            btn_txbg.setVisibility(View.GONE);
            btn_ty.setVisibility(View.VISIBLE);
            btn_jj.setVisibility(View.VISIBLE);

        }else if(case_status==3){
            case_check="待诊断";
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            layout_txbg.setVisibility(View.VISIBLE);
            btn_txbg.setVisibility(View.VISIBLE);
            btn_ty.setVisibility(View.GONE);
            btn_jj.setVisibility(View.GONE);
        }else if(case_status==4){
            case_check="被退回";
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
            layout_txbg.setVisibility(View.GONE);
            btn_txbg.setVisibility(View.GONE);
            btn_ty.setVisibility(View.GONE);
            btn_jj.setVisibility(View.GONE);
        }else if(case_status==5){
            case_check="已诊断";

            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
            layout_txbg.setVisibility(View.GONE);

        }

        // The role check runs after the status rules and overrides them: any role other than "12"
        // loses the video button and the action area whatever the status.
        if(!RemoteImageActivity.RoleId.equals("12")){
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
            layout_txbg.setVisibility(View.GONE);
        }

        this.case_status.setText(case_check);

        // Only the first four slides get a thumbnail and further entries are ignored. Each
        // thumbnail opens the slide viewer with the pacs_url at its fixed index, read from
        // detailModel when clicked.
        if(detailModel.list_slide!=null&&detailModel.list_slide.size()!=0){
            for(int i=0;i<detailModel.list_slide.size();i++){
                if(i==0){
                    img_qiepian1.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(detailModel.list_slide.get(i).thumbnail_url)
                            .centerCrop()
                            .into(img_qiepian1);
                    img_qiepian1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent();
                            intent.setClass(YXCaseDetailsActivity.this,YXSlideWebActivity.class);
                            intent.putExtra("pacs_url", detailModel.list_slide.get(0).pacs_url);
                            startActivity(intent);
                        }
                    });
                }else if(i==1){
                    img_qiepian2.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(detailModel.list_slide.get(i).thumbnail_url)
                            .centerCrop()
                            .into(img_qiepian2);
                    img_qiepian2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent();
                            intent.setClass(YXCaseDetailsActivity.this,YXSlideWebActivity.class);
                            intent.putExtra("pacs_url", detailModel.list_slide.get(1).pacs_url);
                            startActivity(intent);
                        }
                    });
                }else if(i==2){
                    img_qiepian3.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(detailModel.list_slide.get(i).thumbnail_url)
                            .centerCrop()
                            .into(img_qiepian3);
                    img_qiepian3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent();
                            intent.setClass(YXCaseDetailsActivity.this,YXSlideWebActivity.class);
                            intent.putExtra("pacs_url", detailModel.list_slide.get(2).pacs_url);
                            startActivity(intent);
                        }
                    });
                }else if(i==3){
                    img_qiepian4.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(detailModel.list_slide.get(i).thumbnail_url)
                            .centerCrop()
                            .into(img_qiepian4);
                    img_qiepian4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent();
                            intent.setClass(YXCaseDetailsActivity.this,YXSlideWebActivity.class);
                            intent.putExtra("pacs_url", detailModel.list_slide.get(3).pacs_url);
                            startActivity(intent);
                        }
                    });
                }
            }
        }


        // The remaining views come from the model's illness, patient and apply parts; the illness
        // profession is shown in the profession view.
        profession.setText(detailModel.illness.profession);


        clinic_diagnosis.setText(detailModel.illness.clinic_diagnosis);
        early_diagnosis.setText(detailModel.illness.early_diagnosis);
        clinical_data.setText(detailModel.illness.clinical_data);

        marriage.setText(detailModel.patient.marriage);
        nation.setText(detailModel.patient.nation);
        job.setText(detailModel.patient.job);
        visit_id.setText(detailModel.patient.visit_id);
        address.setText(detailModel.patient.address);
        phone.setText(detailModel.patient.phone);
        hospital_name.setText(detailModel.apply.hospital_name);
        departments.setText(detailModel.apply.department);
        doctor_name.setText(detailModel.apply.doctor_name);
        doctor_phone.setText(detailModel.apply.doctor_phone);
        apply_time.setText(detailModel.apply.apply_time);

        // Dismissed last, so the loading dialog stays until every view has been bound.
        phud.dismiss();
    }

    /**
     * Shows the returned message and closes this screen whatever the text says, returning to the
     * previous one.
     */
    public void getData2(String returnString) {
        Toast.makeText(YXCaseDetailsActivity.this, returnString, Toast.LENGTH_SHORT).show();
        finish();
    }

}
