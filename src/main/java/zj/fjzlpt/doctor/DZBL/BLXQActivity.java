/*
 * Shows one check result taken from intent extras in four text views. Its ckyx button opens
 * RPSlideWebActivity and passes the stored "pacs_url" value on to it.
 */
package zj.fjzlpt.doctor.DZBL;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import zj.fjzlpt.doctor.RemotePathology.RPSlideWebActivity;
import zj.health.fjzl.bjsy.R;

public class BLXQActivity extends Activity {

	TextView tv_check_name,tv_check_time,tv_check_result,tv_check_conclusion;
	Button ckyx;
	String check_name,check_time,check_result,check_conclusion,pacs_url;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_dzbl_blxq);
		
		tv_check_name=(TextView) findViewById(R.id.check_name);
		tv_check_time=(TextView) findViewById(R.id.check_time);
		tv_check_result=(TextView) findViewById(R.id.check_result);
		tv_check_conclusion=(TextView) findViewById(R.id.check_conclusion);
		ckyx=(Button) findViewById(R.id.ckyx);
		
		Intent i=getIntent();
		
		check_name=i.getStringExtra("check_name");
		check_time=i.getStringExtra("check_time");
		check_result=i.getStringExtra("check_result");
		check_conclusion=i.getStringExtra("check_conclusion");
		// pacs_url is kept in a field so the click listener can read it later. A missing extra is
		// null and is forwarded as null.
		pacs_url=i.getStringExtra("pacs_url");
		
		ckyx.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(BLXQActivity.this, RPSlideWebActivity.class);
				// The value arrives under the key "pacs_url" and is forwarded under a different
				// key, "slide_url".
				intent.putExtra("slide_url", pacs_url);
				startActivity(intent);
			}
		});
		
		// The text views are filled only after the listener is attached; that order makes no
		// difference to what is shown.
		tv_check_name.setText(check_name);
		tv_check_time.setText(check_time);
		tv_check_result.setText(check_result);
		tv_check_conclusion.setText(check_conclusion);
	}
}
