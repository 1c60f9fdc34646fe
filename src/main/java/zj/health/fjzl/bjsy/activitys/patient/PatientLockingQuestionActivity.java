/*
 * Lets the user pick a question from the shared AppContext.question_list and type an answer. It
 * then sends the answer, the chosen question id and the sign_psw passed in by the launching screen
 * through LockingSettingTask. On a finished load it opens ManagePatientMainActivity and closes
 * itself. The first question is preselected, and a tap on the question row shows the list so
 * another one can be chosen. The submit button's enabled state follows whether the answer field is
 * empty.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemLockQuestionListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.lockView.task.LockingSettingTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.model.PatientLockQuestionModel;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;

public class PatientLockingQuestionActivity extends
		BaseLoadingActivity<String>{
	@InjectView(R.id.submit)
	Button submit;
	@InjectView(R.id.list)
	ListView list;
	@InjectView(R.id.answer)
	EditText answer;
	@InjectView(R.id.content)
	TextView content;
	@InjectView(R.id.question)
	LinearLayout question;
	private List<PatientLockQuestionModel> questionList;
	/**
	 * Holds the id sent with the answer. It stays 0 when the question list is null or empty,
	 * because only initQuestion and the list's item clicks change it.
	 */
	int qusetion_id = 0;
	String sign_psw;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_parient_manage_lock_question);
		// Must follow setContentView, and initQuestion and the text watcher below need the
		// injected fields, so these steps cannot be reordered.
		ButterKnife.inject(this);
		init(savedInstanceState);
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.locking_tip_8);
		initQuestion();
		answer.addTextChangedListener(login);
	}
	private void init(Bundle savedInstanceState) {
		// On a fresh start, sign_psw comes from the launching Intent and is null if the extra is
		// absent. On recreation the saved fields are used instead.
		if(savedInstanceState == null){
			sign_psw = getIntent().getStringExtra("sign_psw");
		}else{
			BI.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	private void initQuestion() {
		questionList = AppContext.question_list;
		// With a null or empty list, no adapter or listeners are set, so the question row does
		// nothing when tapped and no question text is shown.
		if(questionList != null && questionList.size() > 0){
			content.setText(questionList.get(0).question);
			qusetion_id = questionList.get(0).id;
		
		
		ListItemLockQuestionListAdapter adapter = new ListItemLockQuestionListAdapter(this, questionList);
		list.setAdapter(adapter);
		question.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				list.setVisibility(View.VISIBLE);
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes questionList directly, which matches the adapter built over
				// the same list. For example, tapping row 2 stores questionList.get(2).id, hides
				// the list and shows that row's question.
				qusetion_id = questionList.get(position).id;
				list.setVisibility(View.GONE);
				content.setText(questionList.get(position).question);
			}
		});	
		}
	}
	
	private boolean loginEnabled(){
		// TextUtils.isEmpty counts null and zero length as empty, so an answer of a single space
		// still enables submit.
		return !TextUtils.isEmpty(answer.getText());
	}
	
	private TextWatcher login = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(final Editable gitDirEditText) {
			// Runs after every edit, so clearing the field disables the button again.
			submit.setEnabled(loginEnabled());
		}
	};
	@OnClick(R.id.submit)
	public void submit() {
		login();
	}
	
	private void login() {
		
		// Sends the untrimmed answer text together with the current question id and sign_psw. The
		// activity is passed twice to the task's constructor.
		new LockingSettingTask(this, this).setParams(answer.getText().toString(),qusetion_id, sign_psw).requestIndex();
	}
	@Override
	public void onLoadFinish(String result) {
		Intent intent = new Intent(this, ManagePatientMainActivity.class);
		startActivity(intent);
		finish();
	}
	
}
