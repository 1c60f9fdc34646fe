/*
 * Collects a reason for rejecting a case and submits it. The submit button refuses an empty reason
 * with a toast. Otherwise it starts YXJJBLTask with the case id from the intent and the typed
 * reason. getData handles the returned message. Only the exact success text opens
 * RemoteImageActivity and finishes this screen. Any other text shows a failure toast and keeps the
 * form open for another try.
 */
package zj.fjzlpt.doctor.RemoteImage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import zj.fjzlpt.doctor.RemoteImage.Task.YXJJBLTask;
import zj.health.fjzl.bjsy.R;

public class YXJJBLActivity extends Activity {
    private EditText text_jjbl;
    private Button btn_tijiao;
    private String case_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_yx_jjbl);

        text_jjbl= (EditText) findViewById(R.id.text_jjly);
        btn_tijiao= (Button) findViewById(R.id.btn_tijiao);
        case_id=getIntent().getStringExtra("case_id");

        btn_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jjbl=text_jjbl.getText().toString();
                // Only an empty field is refused; a reason made only of spaces is sent as is.
                if(jjbl==null||jjbl.equals("")){
                    Toast.makeText(YXJJBLActivity.this,"请填写拒绝理由",Toast.LENGTH_SHORT).show();
                }else {
                    YXJJBLTask jjblTask=new YXJJBLTask(YXJJBLActivity.this,YXJJBLActivity.this);
                    jjblTask.setClass(case_id,jjbl).requestIndex();
                }
            }
        });
    }

    public void getData(String jjbl) {
        // Success is detected by exact string equality with this message, so any change in the
        // returned wording is treated as failure.
        if(jjbl.equals("成功拒绝病例申请")){
            Toast.makeText(YXJJBLActivity.this,jjbl,Toast.LENGTH_SHORT).show();
            Intent intent=new Intent();
            intent.setClass(YXJJBLActivity.this,RemoteImageActivity.class);
            startActivity(intent);
            finish();
        }else{
            Toast.makeText(YXJJBLActivity.this,"报告提交失败，请重试",Toast.LENGTH_SHORT).show();
        }

    }
}
