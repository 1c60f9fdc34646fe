/*
 * Lets the user pick a follow-up interval in days, either from six preset radio buttons or as a
 * custom value typed next to the seventh, along with a text content, and sends them with bah,
 * leave_time and phone through SuifangSettingTask. Each radio click checks that button, unchecks
 * the rest and updates day, while a text watcher and the click handler both re-check whether
 * submit is enabled. When the task's result reaches onLoadFinish, its fields go back to the caller
 * as the activity result and the screen closes.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientSuifangModel;
import zj.health.fjzl.bjsy.activitys.patient.suifang.task.SuifangSettingTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;

public class SuifangSettingActivity extends BaseLoadingActivity<PatientSuifangModel> implements View.OnClickListener{

    @InjectView(R.id.header_title) 
    TextView title;
    @InjectView(R.id.header_right_small) 
    Button create;
    @InjectView(R.id.radio_1) 
    RadioButton radio_1;
    @InjectView(R.id.radio_2) 
    RadioButton radio_2;
    @InjectView(R.id.radio_3) 
    RadioButton radio_3;
    @InjectView(R.id.radio_4) 
    RadioButton radio_4;
    @InjectView(R.id.radio_5) 
    RadioButton radio_5;
    @InjectView(R.id.radio_6) 
    RadioButton radio_6;
    @InjectView(R.id.radio_7) 
    RadioButton radio_7;
    @InjectView(R.id.radio_7_edit) 
    EditText radio_7_edit;
    @InjectView(R.id.content) 
    EditText content;
    @InjectView(R.id.submit) 
    Button submit;
    
    @InjectExtra("bah") String bah;
    @InjectExtra("leave_time") String leave_time;
    @InjectExtra("phone") String phone;
    
    /**
     * These are the seven radio ids in order, and an index here lines up with RadioDay: index 3
     * (radio_4) gives 91 days, while index 6 (radio_7) has no preset and uses the typed value.
     */
    int[] RadioGroup={R.id.radio_1,R.id.radio_2,R.id.radio_3,R.id.radio_4,R.id.radio_5,R.id.radio_6,R.id.radio_7};
    int[] RadioDay={7,15,30,91,182,365};
    int day=7;   //默认天数
    
  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before ButterKnife.inject looks the views up, and saved state is
      // restored only after the views are bound.
      setContentView(R.layout.layout_working_patient_manage_suifang_setting);
      ButterKnife.inject(this);
      init(savedInstanceState);
      title.setText(R.string.patient_main_info_active_6);
      create.setBackgroundResource(R.drawable.btn_header_right_selector);
      create.setText(R.string.patient_main_info_active_6_content_select);
      inutView();
  }
  @OnClick(R.id.header_left_small)    
  public void back(){
      finish();
  }
  @OnClick(R.id.submit)    
  public void submit(){
      // day changes only when a radio is clicked, so text typed into radio_7_edit afterwards is
      // read again here; a non-numeric value cancels the submit silently.
      if(radio_7.isChecked()){
          try{
              day=Integer.parseInt(radio_7_edit.getText().toString().trim());
          }catch(NumberFormatException e){
              return;
          }
      }
      new SuifangSettingTask(this, this).setClass(bah, leave_time, day, phone, content.getText().toString()).requestIndex();
  }
  @OnClick(R.id.header_right_small)    
  public void add(){
      Intent intent=new Intent(this,SuifangFirstClassListActivity.class);
      startActivity(intent);
  }
  
  private void inutView(){
      radio_1.setOnClickListener(this);
      radio_2.setOnClickListener(this);
      radio_3.setOnClickListener(this);
      radio_4.setOnClickListener(this);
      radio_5.setOnClickListener(this);
      radio_6.setOnClickListener(this);
      radio_7.setOnClickListener(this);
      content.addTextChangedListener(login);
      radio_7_edit.addTextChangedListener(login);
  }
  /**
   * 文字输入框条件判断
   */
  private TextWatcher login = new TextWatcherAdapter() {
      public void afterTextChanged(Editable gitDirEditText) {
          submit.setEnabled(loginEnabled());
      };
  };
  
  @Override
  protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Fills the content box when this activity is brought back with a content extra; setText
      // also fires the text watcher, which refreshes the submit button.
      if(intent.hasExtra("content")){
          content.setText(intent.getStringExtra("content"));
      }
  }
  
  private void init(Bundle savedInstanceState) {
      BI.restoreInstanceState(this, savedInstanceState);
 }
@Override
protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    BI.saveInstanceState(this, outState);
}
@Override
public void onLoadFinish(PatientSuifangModel t) {
    Intent intent=new Intent();
    intent.putExtra("content",t.content);
    intent.putExtra("id",t.id);
    intent.putExtra("create_time",t.create_time);
    intent.putExtra("status",t.status);
    setResult(RESULT_OK, intent);
    finish();
}
@Override
public void onClick(View view) {  
     // For example, clicking radio_2 checks it, sets day to RadioDay[1] = 15 and unchecks the
     // other six; clicking radio_7 with an empty or non-numeric box sets day to 0.
     for(int i=0;i<RadioGroup.length;i++){
         if(view.getId()==RadioGroup[i]){
              RadioButton rb=(RadioButton)view;
              rb.setChecked(true);
              if(i<6){
                  day=RadioDay[i];
              }else{
                  if(radio_7_edit.getText().toString()!=null&&radio_7_edit.getText().toString().trim().length()>0)
                      try{
                          day=Integer.parseInt(radio_7_edit.getText().toString().trim());
                      }catch(NumberFormatException e){
                          day=0;
                      }
                  else
                      day=0;
              }
         }else{
              // Unchecking the other buttons by hand is what keeps the choice exclusive across all
              // seven.
              RadioButton rb=(RadioButton)findViewById(RadioGroup[i]);
              rb.setChecked(false);
         }
     }
     submit.setEnabled(loginEnabled());
}
private boolean loginEnabled() {
    return !TextUtils.isEmpty(this.content.getText())&&daySelect();
}
private boolean daySelect(){
    // Passes unless the custom option is chosen with an empty box, so a preset choice never blocks
    // submit.
    if(!radio_7.isChecked()||!TextUtils.isEmpty(radio_7_edit.getText())){
        return true;
    }else
        return false;
}
}
