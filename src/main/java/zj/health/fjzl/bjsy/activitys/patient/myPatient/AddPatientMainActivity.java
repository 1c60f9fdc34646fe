/*
 * Shows the add-patient screen with a title. Pressing send opens AddPatientCodeSendActivity
 * through an Intent with no extras, and that screen requests its own code in initUI.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseActivity;

public class AddPatientMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_add_patient);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.patient_add_patient);

    }

    @OnClick(R.id.send)
    public void send(){
        startActivity(new Intent(this, AddPatientCodeSendActivity.class));
    }
}
