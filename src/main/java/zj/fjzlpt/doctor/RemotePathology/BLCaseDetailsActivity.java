/*
 * Shows one remote pathology case. onCreate reads case_id from the launching Intent and binds the
 * views, hiding every collapsible section, slide thumbnail and status-specific button. It then
 * starts an RPDetailTask and shows a progress HUD. getData takes the parsed RPDetailModel, fills
 * the text fields, attaches the action handlers, applies the case_status rules, loads up to four
 * slide thumbnails with Glide and dismisses the HUD. getData2 shows a message and closes the
 * screen. The case_id field set in onCreate is shared by every handler.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tencent.Manager.ViedoManager;

import zj.fjzlpt.doctor.DZBL.DZBLActivity;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.QAV.QAVData;
import zj.fjzlpt.doctor.RemotePathology.Model.RPDetailModel;
import zj.fjzlpt.doctor.RemotePathology.Task.RPDetailTask;
import zj.fjzlpt.doctor.RemotePathology.Task.RPTYBLTask;
import zj.health.fjzl.bjsy.R;

public class BLCaseDetailsActivity extends Activity {

    private LinearLayout layout_bqxx, layout_hzzl, layout_sqdw;
    private RelativeLayout layout_txbg;
    private Button btn_hzbg, btn_txbg, btn_ty, btn_jj,btn_kqsp,btn_blzl;
    private ImageView img_qiepian1, img_qiepian2, img_qiepian3, img_qiepian4;
    private ImageButton zhankai1, zhankai2, zhankai3;
    private TextView name, sex, age, case_status, material_parts, case_type, profession, z_diagnosis, immune_group,
            generally_see, early_diagnosis, clinical_data, marriage, nation, job, card, visit_id, address, phone,
            hospital_name, departments, doctor_name, doctor_phone, apply_time;
    /**
     * Each flag is true while its section is collapsed. All three start true because onCreate
     * hides the sections, and each click flips the flag and the section's visibility together.
     */
    private boolean zhankai1_state = true, zhankai2_state = true, zhankai3_state = true;
    /**
     * Read once in onCreate and captured by the click handlers. The btn_kqsp handler calls
     * length() on it, so it must be non-null by then.
     */
    private String case_id;
    /**
     * Set at the top of getData so the slide click handlers can read slide_url from it when
     * clicked.
     */
    private RPDetailModel caseDetail;
    /**
     * Holds the HUD shown in onCreate so that getData can dismiss it after binding the data.
     */
    private ProgressHUD phud;
    private Bitmap bitmap1, bitmap2, bitmap3, bitmap4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_blcasedetails);
        layout_bqxx = (LinearLayout) this.findViewById(R.id.layout_bqxx);
        layout_hzzl = (LinearLayout) this.findViewById(R.id.layout_hzzl);
        layout_sqdw = (LinearLayout) this.findViewById(R.id.layout_sqdw);
        // Sections start collapsed to match the zhankai state flags, which start as true.
        layout_bqxx.setVisibility(View.GONE);
        layout_hzzl.setVisibility(View.GONE);
        layout_sqdw.setVisibility(View.GONE);
        name = (TextView) this.findViewById(R.id.patient_name);
        sex = (TextView) this.findViewById(R.id.patient_sex);
        age = (TextView) this.findViewById(R.id.patient_age);
        case_status = (TextView) this.findViewById(R.id.case_status);
        btn_blzl = (Button) this.findViewById(R.id.btn_blzl);
        btn_hzbg = (Button) this.findViewById(R.id.btn_hzbg);
        btn_kqsp = (Button) this.findViewById(R.id.btn_kqsp);
        img_qiepian1 = (ImageView) this.findViewById(R.id.qiepian1);
        img_qiepian2 = (ImageView) this.findViewById(R.id.qiepian2);
        img_qiepian3 = (ImageView) this.findViewById(R.id.qiepian3);
        img_qiepian4 = (ImageView) this.findViewById(R.id.qiepian4);
        // The thumbnails stay hidden unless getData finds a list_slide entry for that position.
        img_qiepian1.setVisibility(View.GONE);
        img_qiepian2.setVisibility(View.GONE);
        img_qiepian3.setVisibility(View.GONE);
        img_qiepian4.setVisibility(View.GONE);
        zhankai1 = (ImageButton) this.findViewById(R.id.zhankai1);
        zhankai2 = (ImageButton) this.findViewById(R.id.zhankai2);
        zhankai3 = (ImageButton) this.findViewById(R.id.zhankai3);
        material_parts = (TextView) this.findViewById(R.id.material_parts);
        case_type = (TextView) this.findViewById(R.id.case_type);
        profession = (TextView) this.findViewById(R.id.profession);
        z_diagnosis = (TextView) this.findViewById(R.id.z_diagnosis);
        immune_group = (TextView) this.findViewById(R.id.immune_group);
        generally_see = (TextView) this.findViewById(R.id.generally_see);
        early_diagnosis = (TextView) this.findViewById(R.id.early_diagnosis);
        clinical_data = (TextView) this.findViewById(R.id.clinical_data);
        marriage = (TextView) this.findViewById(R.id.marriage);
        nation = (TextView) this.findViewById(R.id.nation);
        job = (TextView) this.findViewById(R.id.job);
        card = (TextView) this.findViewById(R.id.card);
        visit_id = (TextView) this.findViewById(R.id.visit_id);
        address = (TextView) this.findViewById(R.id.address);
        // This id is taken from com.tencent.avsdk.R, while every other view here uses the app's
        // own R.
        phone = (TextView) this.findViewById(com.tencent.avsdk.R.id.phone);
        hospital_name = (TextView) this.findViewById(R.id.hospital_name);
        departments = (TextView) this.findViewById(R.id.departments);
        doctor_name = (TextView) this.findViewById(R.id.doctor_name);
        doctor_phone = (TextView) this.findViewById(R.id.doctor_phone);
        apply_time = (TextView) this.findViewById(R.id.apply_time);
        layout_txbg = (RelativeLayout) this.findViewById(R.id.layout_txbg);
        btn_txbg = (Button) this.findViewById(R.id.btn_txbg);
        btn_ty = (Button) this.findViewById(R.id.btn_ty);
        btn_jj = (Button) this.findViewById(R.id.btn_jj);
        // Status-dependent controls start hidden; getData shows them according to case_status.
        layout_txbg.setVisibility(View.GONE);
        btn_txbg.setVisibility(View.GONE);
        btn_ty.setVisibility(View.GONE);
        btn_jj.setVisibility(View.GONE);

        // The detail task gets this activity as both its context and its target, then sends its
        // request at once.
        case_id = getIntent().getStringExtra("case_id");
        new RPDetailTask(this, this).setClass(case_id).requestIndex();
        ProgressHUD phud = new ProgressHUD(this);
        // The HUD stays up until getData dismisses it through this field.
        this.phud = ProgressHUD.show(this, "加载中", false, true, null);
        // This listener is attached before getData runs, so a later setClickable(false) in getData
        // still takes effect for statuses 2, 3 and 4.
        btn_hzbg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BLCaseDetailsActivity.this, RPReportDetailActivity.class);
                intent.putExtra("case_id", case_id);
                startActivity(intent);
            }
        });

        zhankai1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example: the first click finds the flag true, sets it false, switches the icon
                // to fjzl_list_sq and shows layout_bqxx. The next click reverses all three.
                if (zhankai1_state == false) {
                    zhankai1_state = true;
                    zhankai1.setBackgroundResource(R.drawable.fjzl_list_zk);
                    layout_bqxx.setVisibility(View.GONE);
                } else if (zhankai1_state == true) {
                    zhankai1_state = false;
                    zhankai1.setBackgroundResource(R.drawable.fjzl_list_sq);
                    layout_bqxx.setVisibility(View.VISIBLE);
                }


            }
        });

        zhankai2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same toggle as zhankai1, applied to layout_hzzl.
                if (zhankai2_state == false) {
                    zhankai2_state = true;
                    zhankai2.setBackgroundResource(R.drawable.fjzl_list_zk);
                    layout_hzzl.setVisibility(View.GONE);
                } else if (zhankai2_state == true) {
                    zhankai2_state = false;
                    zhankai2.setBackgroundResource(R.drawable.fjzl_list_sq);
                    layout_hzzl.setVisibility(View.VISIBLE);
                }
            }
        });

        zhankai3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same toggle as zhankai1, applied to layout_sqdw.
                if (zhankai3_state == false) {
                    zhankai3_state = true;
                    zhankai3.setBackgroundResource(R.drawable.fjzl_list_zk);
                    layout_sqdw.setVisibility(View.GONE);
                } else if (zhankai3_state == true) {
                    zhankai3_state = false;
                    zhankai3.setBackgroundResource(R.drawable.fjzl_list_sq);
                    layout_sqdw.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fills the screen from a parsed case. Listeners and visibility are set anew on each call, so
     * calling it again replaces the handlers instead of adding to them.
     */
    public void getData(RPDetailModel caseDetail2) {
        // Stored first because the slide handlers read this field, not the parameter, when they
        // are clicked.
        this.caseDetail = caseDetail2;
        // --- 患者信息
        name.setText(caseDetail2.patient.name);
        sex.setText(caseDetail2.patient.sex);
        age.setText(caseDetail2.patient.age);
        String case_status_str = "";
        // 诊疗变量
        final String lanrelor_clinic_id=caseDetail2.lanrelor_clinic_id;
        final String name=caseDetail2.patient.name;
        final String sex=caseDetail2.patient.sex;
        final String age=caseDetail2.patient.age;

        // Attached for every status, but btn_txbg is made visible only when case_status is 3.
        btn_txbg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent();
                intent2.setClass(BLCaseDetailsActivity.this, RPXBGActivity.class);
                intent2.putExtra("case_id", case_id);
                startActivity(intent2);
            }
        });

        // Opens DZBLActivity with the clinic id, case id, patient name, sex and age, and a type
        // extra of "2".
        btn_blzl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BLCaseDetailsActivity.this, DZBLActivity.class);
                intent.putExtra("lanrelor_clinic_id",lanrelor_clinic_id);
                intent.putExtra("case_id",case_id);
                intent.putExtra("name",name);
                intent.putExtra("sex",sex);
                intent.putExtra("age",age);
                intent.putExtra("type","2");
                startActivity(intent);
            }
        });

        btn_ty.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each click builds a new RPTYBLTask, with this activity as context and target,
                // and sends it for case_id.
                new RPTYBLTask(BLCaseDetailsActivity.this,
                        BLCaseDetailsActivity.this).setClass(
                        case_id).requestIndex();

            }
        });

        btn_jj.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


            }
        });

        // Joins a video room whose number comes from case_id: the id is zero-padded to six digits
        // and prefixed with 1151.
        btn_kqsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bucase_id = null;
                // Example: case_id "42" has length 2 and becomes "000042", giving "1151000042" and
                // roomId 1151000042. That still fits in an int, whose maximum is 2147483647.
                if(case_id.length()==1) {bucase_id ="00000"+case_id; }
                else if(case_id.length()==2) {bucase_id ="0000"+case_id; }
                else if(case_id.length()==3) {bucase_id ="000"+case_id;}
                else if(case_id.length()==4) {bucase_id ="00"+case_id;}
                else if(case_id.length()==5) {bucase_id ="0"+case_id;}
                else if(case_id.length()==6) {bucase_id =case_id;}
                // An empty id, or one longer than six characters, leaves bucase_id null, and the
                // click does nothing.
                if (bucase_id == null) { return; }

                String aaa="1151"+bucase_id;
                // A case_id containing non-digit characters makes parseInt throw
                // NumberFormatException.
                int roomId = Integer.parseInt(aaa);

                // The IM identity is the prefix "zj_" followed by the logged-in user id from
                // FJZL_AppConfig.
                final String im_user_id = "zj"+ "_" + FJZL_AppConfig.UserId;//im_user_id
                final String doctorId = "";
                final String acid = "";
                final String doctorName = "医生";
                // Reuses the signature already held in QAVData.sig; this handler does not fetch a
                // new one.
                final String userSign = QAVData.sig;
                final String avRoomId = "" + System.currentTimeMillis();
                avRoomId.substring(avRoomId.length()-6,avRoomId.length());

                final String userName=FJZL_AppConfig.UserName;//user_name

                // setData is called before receiveVideoAction, so the action runs with the room
                // and user just set.
                ViedoManager videoManager = ViedoManager.getInstance(BLCaseDetailsActivity.this);
                videoManager.setData(im_user_id, userName, doctorId, doctorName, roomId, userSign, acid);
                videoManager.receiveVideoAction();
            }

        });

        // Case statuses 2 to 5 each set the label and button states. Any other value leaves the
        // label empty and the buttons as they already were. This block must follow every
        // setOnClickListener call above, because attaching a listener makes a view clickable again
        // and would undo setClickable(false).
        if (caseDetail2.case_status == 2) {
            case_status_str = "未审批";
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            layout_txbg.setVisibility(View.VISIBLE);
            btn_txbg.setVisibility(View.GONE);
            btn_ty.setVisibility(View.VISIBLE);
            btn_jj.setVisibility(View.VISIBLE);
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
        } else if (caseDetail2.case_status == 3) {
            // Of statuses 2 to 5, only status 3 leaves btn_kqsp clickable, so the video room can
            // be joined only from this status.
            case_status_str = "待诊断";
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            layout_txbg.setVisibility(View.VISIBLE);
            btn_txbg.setVisibility(View.VISIBLE);
            btn_ty.setVisibility(View.GONE);
            btn_jj.setVisibility(View.GONE);
        } else if (caseDetail2.case_status == 4) {
            case_status_str = "被退回";
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            layout_txbg.setVisibility(View.GONE);
            btn_txbg.setVisibility(View.GONE);
            btn_ty.setVisibility(View.GONE);
            btn_jj.setVisibility(View.GONE);
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
        } else if (caseDetail2.case_status == 5) {
            // Of statuses 2 to 5, only status 5 leaves btn_hzbg clickable, so the report screen
            // opens only from this status.
            case_status_str = "已诊断";
            btn_blzl.setBackgroundResource(R.drawable.buttonshape3);
            btn_blzl.setClickable(false);
            layout_txbg.setVisibility(View.GONE);
            btn_kqsp.setBackgroundResource(R.drawable.buttonshape3);
            btn_kqsp.setClickable(false);
        }
        case_status.setText(case_status_str);
        // These lines run after the status block, so btn_ty and btn_jj end up hidden for every
        // case_status, including 2.
        btn_ty.setVisibility(View.GONE);
        btn_jj.setVisibility(View.GONE);
        // ---- 切片
        if (caseDetail2.list_slide != null && caseDetail2.list_slide.size() != 0) {
            for (int i = 0; i < caseDetail2.list_slide.size(); i++) {
                if (i == 0) {
                    img_qiepian1.setVisibility(View.VISIBLE);
                    // Loads the thumbnail with centerCrop into the view for this position, tied to
                    // this activity's lifecycle.
                    Glide.with(this).load(caseDetail2.list_slide.get(i).thumbnail_url).centerCrop().into(img_qiepian1);
                    img_qiepian1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(BLCaseDetailsActivity.this, RPSlideWebActivity.class);
                            // Reads slide_url through the caseDetail field at click time, using
                            // the fixed index that matches this thumbnail.
                            intent.putExtra("slide_url", caseDetail.list_slide.get(0).slide_url);
                            startActivity(intent);
                        }
                    });

                } else if (i == 1) {
                    img_qiepian2.setVisibility(View.VISIBLE);
                    Glide.with(this).load(caseDetail2.list_slide.get(i).thumbnail_url).centerCrop().into(img_qiepian2);
                    img_qiepian2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(BLCaseDetailsActivity.this, RPSlideWebActivity.class);
                            // Same as the first thumbnail, for index 1.
                            intent.putExtra("slide_url", caseDetail.list_slide.get(1).slide_url);
                            startActivity(intent);
                        }
                    });

                } else if (i == 2) {
                    img_qiepian3.setVisibility(View.VISIBLE);
                    Glide.with(this).load(caseDetail2.list_slide.get(i).thumbnail_url).centerCrop().into(img_qiepian3);
                    img_qiepian3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(BLCaseDetailsActivity.this, RPSlideWebActivity.class);
                            // Same as the first thumbnail, for index 2.
                            intent.putExtra("slide_url", caseDetail.list_slide.get(2).slide_url);
                            startActivity(intent);
                        }
                    });

                } else if (i == 3) {
                    img_qiepian4.setVisibility(View.VISIBLE);
                    Glide.with(this).load(caseDetail2.list_slide.get(i).thumbnail_url).centerCrop().into(img_qiepian4);
                    img_qiepian4.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(BLCaseDetailsActivity.this, RPSlideWebActivity.class);
                            // Same as the first thumbnail, for index 3.
                            intent.putExtra("slide_url", caseDetail.list_slide.get(3).slide_url);
                            startActivity(intent);
                        }
                    });

                }
            }
        }

        // ---- 诊疗信息-疾病信息
        material_parts.setText(caseDetail2.illness.material_parts);
        // The illness, patient and apply sub-objects are dereferenced directly, so each must be
        // present in the parsed model.
        case_type.setText(caseDetail2.illness.case_type);
        profession.setText(caseDetail2.illness.profession);
        z_diagnosis.setText(caseDetail2.illness.z_diagnosis);
        immune_group.setText(caseDetail2.illness.immune_group);
        generally_see.setText(caseDetail2.illness.generally_see);
        early_diagnosis.setText(caseDetail2.illness.early_diagnosis);
        clinical_data.setText(caseDetail2.illness.clinical_data);
        // ---- 患者信息--个人信息
        marriage.setText(caseDetail2.patient.marriage);
        nation.setText(caseDetail2.patient.nation);
        job.setText(caseDetail2.patient.job);
        card.setText(caseDetail2.patient.card);
        visit_id.setText(caseDetail2.patient.visit_id);
        address.setText(caseDetail2.patient.address);
        phone.setText(caseDetail2.patient.phone);

        // ---- 申请单位
        hospital_name.setText(caseDetail2.apply.hospital_name);
        departments.setText(caseDetail2.apply.departments);
        doctor_name.setText(caseDetail2.apply.doctor_name);
        doctor_phone.setText(caseDetail2.apply.doctor_phone);
        apply_time.setText(caseDetail2.apply.apply_time);
        // Runs last so the HUD stays up until every view has been filled.
        phud.dismiss();

    }

    /**
     * Shows t as a short toast and then finishes the activity. Duration 0 equals
     * Toast.LENGTH_SHORT.
     */
    public void getData2(String t) {
        Toast.makeText(this, t, 0).show();
        finish();
    }

}
