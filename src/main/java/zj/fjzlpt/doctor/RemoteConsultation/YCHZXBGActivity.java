/*
 * Lets a doctor write a consultation report, attach one photo and submit it once an SMS code is
 * entered. The typed image captcha must match VerificationCodeView before YCHZFSYZMTask asks for
 * an SMS code; getData2 reacts to the send result and starts the countdown on success. Submitting
 * passes YCHZTJBGTask the id and ar_id from the launching intent, the SMS code, the diagnosis, the
 * configured phone and token, and the chosen photo; getData reacts to the submit response. The
 * photo dialog and camera helpers are static, so they share the static context and dialog fields,
 * which onDestroy clears.
 */
package zj.fjzlpt.doctor.RemoteConsultation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

import zj.fjzlpt.doctor.CountDownTimerUtils;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.FileUtils;
import zj.fjzlpt.doctor.RemoteConsultation.Task.YCHZFSYZMTask;
import zj.fjzlpt.doctor.RemoteConsultation.Task.YCHZTJBGTask;
import zj.fjzlpt.doctor.VerificationCodeView;
import zj.health.fjzl.bjsy.R;

/**
 * 远程会诊出会诊报告内容
 */

public class YCHZXBGActivity extends Activity {

    private EditText fjzl_bl_yzm, txyzm_txt;
    private Button btn_hqyzm, btn_tijiao;
    private ImageView paizhao;
    /**
     * Static so the static dialog and camera helpers can reach the activity; it points at the most
     * recently created instance.
     */
    static Context context;
    /**
     * Rebuilt by showUploadPhotoDialog on each tap of the photo view and shown by the caller right
     * after.
     */
    private static Dialog photo_add_dialog;
    /**
     * TAKE_PICTURE and CHOOSE_PHOTO are the request codes that onActivityResult switches on.
     */
    private final static int TAKE_PICTURE = 1;
    private static final int CHOOSE_PHOTO = 2;    //选择的图片来自图片选择器
    private static final int DELETE_PHOTO = 3;
    /**
     * id and ar_id come from the launching intent and go into the submit request.
     */
    private String id, ar_id, phone;
    CountDownTimerUtils countDownTimer;
    private VerificationCodeView verificationCodeView;
    /**
     * Set by a camera shot or a photo from the selector. While it is null, the report is
     * submitted with no file.
     */
    File file = null;
    private EditText tv_diagnosis;
    String diagnosis;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_hz_xbg);
        context = this;
        tv_diagnosis = findViewById(R.id.diagnosis);
        fjzl_bl_yzm = findViewById(R.id.fjzl_bl_yzm);
        txyzm_txt = findViewById(R.id.txyzm_txt);
        verificationCodeView = (VerificationCodeView) findViewById(R.id.txyzm);
        btn_hqyzm = findViewById(R.id.btn_hqyzm);
        btn_tijiao = findViewById(R.id.btn_tijiao);
        paizhao = findViewById(R.id.fjzl_paizhao);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        ar_id = intent.getStringExtra("ar_id");
        phone = intent.getStringExtra("phone");
        verificationCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txyzm_txt.setText("");
                verificationCodeView.refreshCode();
            }
        });
        paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUploadPhotoDialog();
                photo_add_dialog.show();//开启上传图片或者拍照dialog

            }
        });
        // Only getData2 starts this countdown, and only after a successful send.
        countDownTimer = new CountDownTimerUtils(btn_hqyzm, 60000, 1000);
        btn_hqyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Both sides are lowercased and the input is trimmed, so typing " AbC " matches a
                // shown "abc".
                final String txt_yzm = txyzm_txt.getText().toString().trim().toLowerCase();
                String imgCode = verificationCodeView.getvCode().toLowerCase();
                // Any mismatch draws a new captcha, so each retry needs the text of the new image.
                if (TextUtils.isEmpty(txt_yzm) || !txt_yzm.equals(imgCode)) {
                    Toast.makeText(YCHZXBGActivity.this, "图形验证码错误", Toast.LENGTH_SHORT).show();
                    verificationCodeView.refreshCode();//刷新图形验证码
                    return;
                }
                // The SMS code goes to FJZL_AppConfig.Phone, not to the phone extra from the
                // intent.
                new YCHZFSYZMTask(YCHZXBGActivity.this, YCHZXBGActivity.this).setClass(FJZL_AppConfig.Phone).requestIndex();
            }
        });
        //提交报告
        btn_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SMS code and diagnosis are sent as typed, untrimmed, together with whatever
                // file the last photo pick left.
                String j_yzm = fjzl_bl_yzm.getText().toString();
                String diagnosis = tv_diagnosis.getText().toString();
                new YCHZTJBGTask(YCHZXBGActivity.this, YCHZXBGActivity.this).setClass(id, ar_id, j_yzm, FJZL_AppConfig.Phone, diagnosis, FJZL_AppConfig.Token, file).requestIndex();
            }
        });


    }

    /**
     * optInt gives 0 when ret_code is missing or not a number, so such a response also takes the
     * success branch.
     */
    public void getData(JSONObject data) {
        String code = data.optInt("ret_code") + "";
        if (code.equals("0")) {
            Toast.makeText(YCHZXBGActivity.this, "报告提交成功", Toast.LENGTH_SHORT).show();
            // On success the list screen is opened and this one finished, so Back does not lead to
            // the submitted form.
            startActivity(new Intent(YCHZXBGActivity.this, RemoteConsultationActivity.class));
            finish();
        } else {
            Toast.makeText(YCHZXBGActivity.this, "报告提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * code must not be null, since equals is called on it.
     */
    public void getData2(String code) {
        if (code.equals("0")) {
            Toast.makeText(YCHZXBGActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
            countDownTimer.start();
        } else {
            Toast.makeText(YCHZXBGActivity.this, "验证码发送失败，请重试", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onDestroy() {
        // A newer instance may have replaced the static context; only the instance still stored
        // there dismisses the dialog and clears both fields.
        if (context == this) {
            if (photo_add_dialog != null) {
                photo_add_dialog.dismiss();
                photo_add_dialog = null;
            }
            context = null;
        }
        super.onDestroy();
    }

    /**
     * 点击开启时,弹出的上传图片/拍照选择提示框
     */
    private static void showUploadPhotoDialog() {
        // A new dialog is built on every call; the button listeners below read the static field,
        // so they act on whichever dialog is current.
        photo_add_dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_upload_photo_dialog, null);
        final Button take_pic = (Button) view.findViewById(R.id.take_pic);
        Button choose_pic = (Button) view.findViewById(R.id.choose_pic);
        Button cancel_pic = (Button) view.findViewById(R.id.cancel_pic);
        cancel_pic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                photo_add_dialog.dismiss();
            }
        });
        choose_pic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Start the photo selector
                Activity activity = (Activity) context;
                // The cast above holds because onCreate stores the activity itself in context.
                Intent mIntent = new Intent(activity, PhotoSelectorActivity.class);
                // The selector allows up to 20 picks, but onActivityResult uses only the first.
                mIntent.putExtra("key_max", 20);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivityForResult(mIntent, CHOOSE_PHOTO);
                photo_add_dialog.dismiss();
            }
        });
        take_pic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Take pictures and use system camera
                Activity activity = (Activity) context;
                photo(activity);
                photo_add_dialog.dismiss();
            }
        });
        photo_add_dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = photo_add_dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = context.getResources().getDisplayMetrics().heightPixels;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        photo_add_dialog.onWindowAttributesChanged(lp);
        photo_add_dialog.setCanceledOnTouchOutside(true);
    }

    public static void photo(Activity mActivity) {
        //use the system camera
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an output extra the camera returns only a small bitmap under "data", which
        // onActivityResult reads.
        mActivity.startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PhotoModel photoModel;
        switch (requestCode) {
            case TAKE_PICTURE:
                if (resultCode == RESULT_OK) {
                    photoModel = new PhotoModel();
                    final String original_path = String.valueOf(System.currentTimeMillis());
                    Bundle b = data.getExtras();
                    Bitmap bm = (Bitmap) b.get("data");
                    paizhao.setImageBitmap(bm);
                    // The thumbnail is written to a file, which the report is submitted with.
                    file = FileUtils.saveBitmap(bm, 90);
                }
                break;
            //选择相册
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        //获取intent返回的数据集
                        ArrayList<PhotoModel> photos = (ArrayList<PhotoModel>) data
                                .getExtras().getSerializable("photos");

                        if (photos != null && !photos.isEmpty()) {

                            PhotoModel photo = photos.get(0);
                            final String original_path = String.valueOf(System.currentTimeMillis());

                            // The file to submit and the preview bitmap are made separately from
                            // the same original path.
                            file = FileUtils.saveComBitmapBackFile(photo.getOriginalPath());

                            Bitmap bm = FileUtils.getSmallBitmap(photo.getOriginalPath());
                            //在这里把paizhao指向选择的图片
                            paizhao.setImageBitmap(bm);

                        } else {
                            // An empty or missing selection leaves file and the preview as they
                            // were.
                            Log.d("no_choose_photo", "no_choose_photo");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
