/*
 * Collects a patient's name, age, treate_card and id_card, prefilled from the shared
 * AppContext.patient_model, and passes them to AppiontmentBedInfoActivity. onCreate injects the
 * views before initUI, since initUI writes into them. One watcher keeps submit enabled only while
 * all four fields hold text. submit checks that the age is a whole number before starting the next
 * screen.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.bjsy.AppContext;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.bjsy.base.BaseActivity;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;

public class AppiontmentBedMainActivity extends BaseActivity {


    @InjectView(R.id.user_name)
    EditText user_name;
    @InjectView(R.id.user_age)
    EditText user_age;
    @InjectView(R.id.user_bah)
    EditText user_bah;
    @InjectView(R.id.user_card)
    EditText user_card;
    @InjectView(R.id.submit)
    Button submit;

    public MyPatientModel patient_model;
    @InjectView(R.id.radio1)
    RadioButton radio1;
    @InjectView(R.id.radio2)
    RadioButton radio2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_appointment_beds_main);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.my_patient_action_3_5);
        initUI();
    }

    private void initUI() {
        // AppContext.patient_model must be set before this screen opens, because its fields are
        // read below without a null check. The reference is kept in patient_model.
        patient_model = AppContext.patient_model;
        // The watchers are added before the setText calls, so each prefill triggers
        // afterTextChanged. That way submit's enabled state reflects the prefilled values, and any
        // field the model leaves empty keeps the button disabled.
        user_name.addTextChangedListener(login);
        user_age.addTextChangedListener(login);
        user_bah.addTextChangedListener(login);
        user_card.addTextChangedListener(login);
        user_name.setText(patient_model.name);
        // The age is turned into text by concatenation, so 45 becomes "45", which submit later
        // parses back.
        user_age.setText(patient_model.age + "");
        user_bah.setText(patient_model.treate_card);
        user_card.setText(patient_model.id_card);
        // Only "1" checks radio1; any other sex value, including null, checks radio2.
        if("1".equals(patient_model.sex)){
            radio1.setChecked(true);
        }else{
            radio2.setChecked(true);
        }
    }

    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(loginEnabled());
        }
    };

    /**
     * All four fields must be non-empty. Whitespace counts as text here, so an age of "  " passes
     * this check and is caught instead by the parse in submit.
     */
    private boolean loginEnabled() {
        return !TextUtils.isEmpty(user_name.getText())&&!TextUtils.isEmpty(user_age.getText())&&!TextUtils.isEmpty(user_bah.getText())&&!TextUtils.isEmpty(user_card.getText());
    }

    @OnClick(R.id.submit)
    public void submit(){
        long age;
        try {
            // Long.parseLong accepts "45" but throws for "", "4.5" or "45 ", so none of those
            // values reaches the next screen.
            age = Long.parseLong(user_age.getText().toString());
        } catch (NumberFormatException e) {
            user_age.requestFocus();
            return;
        }
        // age is sent as a long; a field that holds no whole number keeps the screen, focused on it.
        // sex goes back as "1" for radio1, otherwise "2".
        startActivity(new Intent(this, AppiontmentBedInfoActivity.class)
                .putExtra("name", user_name.getText().toString())
                .putExtra("age", age)
                .putExtra("treate_card", user_bah.getText().toString())
                .putExtra("id_card", user_card.getText().toString())
                .putExtra("sex", radio1.isChecked()?"1":"2"));
    }
}
