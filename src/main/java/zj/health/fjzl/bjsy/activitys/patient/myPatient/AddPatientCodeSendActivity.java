/*
 * Shows an invitation code as text and as a QR image, and sends that code to a phone number the
 * user types in. onCreate injects the views before initUI, because initUI uses phone. initUI
 * starts AddPatientCodeGetTask, and onLoadFinish receives the code string. The submit button
 * tracks whether the phone field has text, and submit checks the number before starting
 * AddPatientCodeSendTask with the code on screen. onSendFinish shows a success toast and closes
 * the screen.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.zxing.encoding.EncodingHandler;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.AddPatientCodeGetTask;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.AddPatientCodeSendTask;
import zj.health.fjzl.bjsy.base.BaseLoadViewActivity;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ValidUtils;

public class AddPatientCodeSendActivity extends BaseLoadViewActivity<String> {


    @InjectView(R.id.invitation_code)
    TextView invitation_code;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.phone)
    EditText phone;
    @InjectView(R.id.iv_qr_image)
    ImageView qrImgImageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_add_patient_send_num);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.my_patient_add_patient_send_title);
        initUI();
    }

    private void initUI() {
        new AddPatientCodeGetTask(this, this).requestIndex();
        phone.addTextChangedListener(login);
    }

    /**
     * Runs after every edit of phone. Nothing here sets the button's state before the first edit.
     */
    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(loginEnabled());
        }
    };

    private boolean loginEnabled() {
        return !TextUtils.isEmpty(phone.getText());
    }

    @OnClick(R.id.submit)
    public void submit(){
        // A non-empty entry can still fail this format check, for example "123". In that case only
        // a toast is shown and no task starts.
        if(!ValidUtils.isValidPhoneNumber(phone.getText().toString())){
            Toaster.show(this, R.string.valid_phone);
            return;
        }
        // The code sent is whatever invitation_code shows at this moment. Only a non-blank result
        // in onLoadFinish sets it, so before that the layout's own text is sent.
        new AddPatientCodeSendTask(this, this).setParams(invitation_code.getText().toString(), phone.getText().toString()).requestIndex();
    }

    @Override
    public void onLoadFinish(String t) {
        // A null, empty or whitespace-only result such as "  " leaves both the text and the image
        // unchanged.
        if(t != null && t.trim().length() > 0){
            invitation_code.setText(t);
            try {
                // 350 is passed as the size argument. If a WriterException occurs it is only
                // printed, so the code text stays shown with no image.
                Bitmap qrCodeBitmap = EncodingHandler.createQRCode(t, 350);
                qrImgImageView.setImageBitmap(qrCodeBitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    public void onSendFinish(String t) {
        Toaster.show(this, R.string.my_patient_add_patient_send_success);
        finish();
    }

    /**
     * loadResId and contentResId hand the ids pb_loading and ScrollView to BaseLoadViewActivity.
     */
    @Override
    protected int loadResId() {
        return R.id.pb_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.ScrollView;
    }
}
