/*
 * Collects three free-text check notes and submits them, with identifiers and two lists held in
 * static fields, through PatientCheckSubmitTask. The static fields are not assigned here, so
 * submit sends whatever values they hold when the button is pressed. onCreate sets the layout and
 * binds the views before attaching one watcher to all three fields. The watcher enables submit
 * only while every field has text. When loading finishes, type decides where the user goes next.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import org.json.JSONArray;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.HomeActivity;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.PatientCheckSubmitTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;
import zj.health.fjzl.bjsy.util.IntentUtils;

public class PatientCheckSendActivity extends BaseLoadingActivity<String> {
	/**
	 * 0 opens HomeActivity after a successful submit, 1 opens MyPatientMainActivity, and any other
	 * value stays on this screen.
	 */
	public static int type ;
	public static long zyyy_id ;
	public static String id_card ;
	/**
	 * Static, so these lists are shared by every instance and keep their contents between visits.
	 */
	public static JSONArray item_list = new JSONArray();
	public static JSONArray diagnosis_list = new JSONArray();
	
	@InjectView(R.id.disease_history) EditText disease_history ;
	@InjectView(R.id.physical_check) EditText physical_check ;//体 检
	@InjectView(R.id.assistant_check) EditText assistant_check ;//辅助检查
	
	@InjectView(R.id.submit) Button submit ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_check_send);
        init(savedInstanceState);
        // Must run before the listeners below are attached, otherwise the three EditText fields
        // are still null.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.working_action_6);
        
    	// One shared watcher re-evaluates all three fields whenever any one of them changes.
    	disease_history.addTextChangedListener(login);
    	physical_check.addTextChangedListener(login);
    	assistant_check.addTextChangedListener(login);
	}
	
    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
    
    /**
     * Text made only of spaces counts as filled, because TextUtils.isEmpty checks only for null or
     * zero length.
     */
    private boolean loginEnabled() {
        return !TextUtils.isEmpty(disease_history.getText())
                && !TextUtils.isEmpty(physical_check.getText())
                && !TextUtils.isEmpty(assistant_check.getText())
                ;
    }
	private TextWatcher login = new TextWatcherAdapter() {
        public void afterTextChanged(Editable gitDirEditText) {
            submit.setEnabled(loginEnabled());
        }
    };

    @OnClick(R.id.submit)
    public void submit() {
    	// Parameters go in this order: hospital id, id card, the three texts, then item_list and
    	// diagnosis_list.
    	new PatientCheckSubmitTask(this,this).setParams(zyyy_id,id_card,disease_history.getText().toString(),physical_check.getText().toString(),assistant_check.getText().toString(),item_list,diagnosis_list).requestIndex();
    }
    
	@Override
	public void onLoadFinish(String t) {
		if (type == 0) {
			IntentUtils.startActivity(PatientCheckSendActivity.this, HomeActivity.class) ;
		} else if (type == 1) {
			IntentUtils.startActivity(PatientCheckSendActivity.this, MyPatientMainActivity.class) ;
		}
	}
	
}
