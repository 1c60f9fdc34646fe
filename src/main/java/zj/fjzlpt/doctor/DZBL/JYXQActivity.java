/*
 * Shows one item's detail rows from its intent extras: assay_no goes to test_name, assay_name to
 * sample_type, and details, a JSON array string, is parsed by ParseUtil into JYXQLISTModel rows
 * for the list view. If parsing throws, the stack trace is printed and list_details is still null
 * when handed to the adapter.
 */
package zj.fjzlpt.doctor.DZBL;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import zj.fjzlpt.doctor.DZBL.Adapter.JYXQLISTAdapter;
import zj.fjzlpt.doctor.DZBL.Model.JYXQLISTModel;
import zj.health.fjzl.bjsy.util.ParseUtil;
import zj.health.fjzl.bjsy.R;

public class JYXQActivity extends Activity {
	
	String assay_no,assay_name,details;
    JYXQLISTAdapter adapter;
    ArrayList<JYXQLISTModel> list_details;
    TextView test_name,sample_type;
    ListView list_view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_dzbl_xq_jianyan);
		test_name = (TextView) findViewById(R.id.test_name);
		sample_type = (TextView) findViewById(R.id.sample_type);
		list_view = (ListView) findViewById(R.id.list_view);
		
		Intent intent = getIntent();
		assay_no = intent.getStringExtra("assay_no");
		assay_name = intent.getStringExtra("assay_name");
		details = intent.getStringExtra("details");
		
        try {
			JSONArray JA = new JSONArray(details);
			// list_details is passed in before it has ever been assigned, so it is null there; the
			// field takes the list that parseList returns.
			list_details = ParseUtil.parseList(list_details,JA,JYXQLISTModel.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		adapter = new JYXQLISTAdapter(this,list_details);
			
		test_name.setText(assay_no);
		sample_type.setText(assay_name);
		
		list_view.setAdapter(adapter);

	}

}
