/*
 * Shows a consultation report's author name, hospital and text, all passed in as extras. Its
 * button opens the report file url in DZBLWebActivity under the "pacs_url" extra.
 */
package zj.fjzlpt.doctor.RemoteConsultation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import zj.fjzlpt.doctor.DZBL.DZBLWebActivity;
import zj.health.fjzl.bjsy.R;

public class YCHZHZBGActivity extends Activity {
    TextView tv_name;
    TextView tv_hospital;
    TextView tv_report;
    Button btn;
    String name;
    String hospital;
    String report;
    String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_ychzhzbg);
        tv_name=(TextView)findViewById(R.id.name);
        tv_hospital=(TextView)findViewById(R.id.hospital);
        tv_report=(TextView)findViewById(R.id.report);
        btn=(Button)findViewById(com.tencent.avsdk.R.id.button);
        Intent intent=getIntent();
        name=intent.getStringExtra("name");
        hospital=intent.getStringExtra("hospital");
        report=intent.getStringExtra("report");
        url=intent.getStringExtra("url");
        tv_name.setText(name);
        tv_hospital.setText(hospital);
        tv_report.setText(report);
        // An empty url hides the button, since there is no file to open; the listener below is
        // still attached.
        if(url.equals("")){
            btn.setVisibility(View.GONE);
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(YCHZHZBGActivity.this, DZBLWebActivity.class);
                intent.putExtra("pacs_url",url);
                startActivity(intent);
            }
        });
    }
}
