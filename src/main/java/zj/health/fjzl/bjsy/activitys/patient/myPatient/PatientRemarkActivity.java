/*
 * Edits the remark for one patient. The patient id and the current remark arrive as required
 * extras, and the remark is preloaded into the text field. A click posts a message to the handler:
 * an empty or blank input shows a hint, and otherwise a PatientRemarkSendTask is started with the
 * patient id and the text. When loading finishes, the entered text is returned to the caller under
 * "content" with RESULT_OK and the screen closes.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.PatientRemarkSendTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;

@SuppressLint("HandlerLeak") 
public class PatientRemarkActivity extends BaseLoadingActivity<String> {
	@InjectExtra("patient_id") long patient_id;//当前用户ID
	@InjectExtra("user_mark") String user_mark;//当前用户备注信息

	@InjectView(R.id.submit) Button submit;
	@InjectView(R.id.word) EditText word;
	
	// 1: empty input hint, 2: send the remark
	@SuppressLint("HandlerLeak") 
	Handler myhandler = new Handler() {
	     public void handleMessage(Message msg) {
	        switch (msg.what) {
	        case 1:
	        	// The literal 1 is the value of Toast.LENGTH_LONG.
	        	Toast.makeText(getApplicationContext(), R.string.user_info_setting_active_2_tip_1, 1).show();
	           break;
	        case 2:
	        	// The text is read again here, untrimmed, so any surrounding spaces are sent as
	        	// typed.
	        	new PatientRemarkSendTask(PatientRemarkActivity.this,PatientRemarkActivity.this).setParams(patient_id,word.getText().toString()).requestIndex();
	           break;
		    }
	        super.handleMessage(msg);
       }
  };
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_remark);
		// Views are bound before the saved state is restored, the reverse of the order used in the
		// check-send screen.
		ButterKnife.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.my_patient_action_2_remark);
		submit.setOnClickListener(new View.OnClickListener() {
            @Override  
            public void onClick(View v) {
                Message msg = new Message();  
                // Text made only of spaces trims to empty and gets the hint instead of being sent.
                if ((word.getText().toString().trim()) != null && !"".equals(word.getText().toString().trim()) ) {
                	msg.what = 2;
                	myhandler.sendMessage(msg);
                } else {
	                msg.what = 1;
	                myhandler.sendMessage(msg);
	            }
            }  
        });
		// The watcher is attached before setText, so preloading user_mark also sets the initial
		// enabled state of submit.
		word.addTextChangedListener(login);
		word.setText(user_mark);
	}
	
	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}
	
	private boolean loginEnabled() {
		return !TextUtils.isEmpty(word.getText());
	}
	
	private TextWatcher login = new TextWatcherAdapter() {
		public void afterTextChanged(Editable gitDirEditText) {
			submit.setEnabled(loginEnabled());
		}
	};

	@Override
	public void onLoadFinish(String t) {
		Intent intent = new Intent();
		// The caller reads the new remark from the "content" extra.
		intent.putExtra("content", word.getText().toString());
		setResult(RESULT_OK, intent);
		finish();
	}
	
}
