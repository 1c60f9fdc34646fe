/*
 * Sends the text typed in word, together with patient_id, through RemindVisitSendTask. A click on
 * submit posts a message to myhandler: what 2, used for non-blank text, starts the task, and what
 * 1 shows a toast. The activity finishes once onLoadFinish is called.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.annotation.SuppressLint;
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
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.RemindVisitSendTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;

@SuppressLint("HandlerLeak")
public class RemindVisitActivity extends BaseLoadingActivity<String> {

	@InjectExtra("patient_id")
	 long patient_id;
	@InjectView(R.id.submit)
	Button submit;

	@InjectView(R.id.word)
	EditText word;

	/**
	 * Enables submit only while word is non-empty, and runs on every edit after onCreate registers
	 * it.
	 */
	private TextWatcher login = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable gitDirEditText) {
			
				submit.setEnabled(loginEnabled());
			
		}
	};
	
	
	
	
	@SuppressLint("HandlerLeak")
	Handler myhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			//不能为空提示信息

			case 1:
				Toast.makeText(getApplicationContext(), R.string.user_info_setting_active_2_tip_1, Toast.LENGTH_LONG).show();
				break;
				
			case 2:
				
				// The text is read when the message is handled, not when it was posted.
				new RemindVisitSendTask(
						RemindVisitActivity.this,
						RemindVisitActivity.this).setParams(
								patient_id,word.getText().toString()).requestIndex();
				 
				
				
				break;

		
			}
			// Runs after either case, and also for any other what value.
			super.handleMessage(msg);
		}
	};

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_remind_visit);
		ButterKnife.inject(this);
		init(savedInstanceState);
		
		new HeaderView(this).setTitle(R.string.my_patient_action_3_1);
		
		 
		submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Message msg = new Message();
				// Blank text, including text made only of spaces, selects what 1. The watcher
				// checks emptiness without trimming, so the button can be enabled even for text
				// that is only spaces.
				if(word.getText().toString().trim()!= null &&!"".equals(word.getText().toString().trim()) ){
					msg.what = 2;
					myhandler.sendMessage(msg);
				}else{
					msg.what = 1;
					myhandler.sendMessage(msg);
				}
				 
				
			}
		});
		// Only edits made after this line update the submit button.
		word.addTextChangedListener(login);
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
		return  !TextUtils.isEmpty(word.getText());
	}
	@Override
	public void onLoadFinish(String t) {
		finish();
	}

}
