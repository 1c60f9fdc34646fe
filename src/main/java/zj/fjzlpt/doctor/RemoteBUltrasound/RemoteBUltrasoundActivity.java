/*
 * Shows a list of remote B-ultrasound cases that can be filtered by hospital and by status. The
 * first 20 cases load at once with both filters at 0. getData takes each result: it replaces the
 * case list, fills the hospital filter from the first result only, and attaches the spinner
 * listeners. Each selection stores its filter value and asks for page 1 again with both current
 * filters.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemoteBUltrasound.Adapter.RemoteBUltrasoundAdapter;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.RemoteBUltrasoundModel;
import zj.fjzlpt.doctor.RemoteBUltrasound.Task.RemoteBUltrasoundTask;
import zj.health.fjzl.bjsy.R;

/**
 * 远程B超病例列表, 按医院和状态筛选
 */
public class RemoteBUltrasoundActivity extends Activity {

    private ListView list_caselist;
    private NiceSpinner spinner_hospital;
    private NiceSpinner spinner_status;
    private List<String> data_list1;
    private List<String> data_list2;
    /**
     * Hospital ids as strings, at the same index as their names in data_list1, so a spinner
     * position picks its id. Index 0 holds "0" for all hospitals.
     */
    private List<String> data_list3;
    private ArrayAdapter<String> arr_adapter1;
    private ProgressHUD phud;
    private int int_hospital_id = 0;
    private int int_status = 0;
    /**
     * True until the first result has filled the hospital filter, so later results do not append
     * the hospitals a second time.
     */
    private boolean first = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_bultrasound);
        spinner_hospital = (NiceSpinner) findViewById(R.id.spinner_hospital);
        spinner_status = (NiceSpinner) findViewById(R.id.spinner_status);
        list_caselist = (ListView) findViewById(R.id.list_caselist3);

        // The first request goes out with hospital 0 and status 0, page 1 of 20, before the
        // filters are built.
        new RemoteBUltrasoundTask(this, this).setClass(FJZL_AppConfig.Token, int_hospital_id, int_status, 1L, 20L).requestIndex();
        phud = ProgressHUD.show(this, "加载中", false, true, null);

        data_list1 = new ArrayList<String>();
        data_list1.add("全部医院");
        data_list3 = new ArrayList<String>();
        data_list3.add("0");
        data_list2 = new ArrayList<String>();
        data_list2.add("全部");
        data_list2.add("未审批");
        data_list2.add("待诊断");
        data_list2.add("被退回");
        data_list2.add("完成会诊");

        arr_adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list1);
        ArrayAdapter<String> arr_adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list2);
        arr_adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        arr_adapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner_hospital.setAdapter(arr_adapter1);
        spinner_status.setAdapter(arr_adapter2);
    }

    public void getData(RemoteBUltrasoundModel t) {
        // The adapter is replaced on every result, so the list shows only the latest filtered
        // page.
        list_caselist.setAdapter(new RemoteBUltrasoundAdapter(this, t.list_case));
        if (first) {
            first = false;
            for (int i = 0; i < t.list_hospital.size(); i++) {
                data_list1.add(t.list_hospital.get(i).hospital_name);
                data_list3.add(t.list_hospital.get(i).hospital_id);
            }
            arr_adapter1.notifyDataSetChanged();
        }
        phud.dismiss();

        // Listeners are set only after data arrives, and are set again on every later result,
        // replacing the earlier ones.
        spinner_hospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to "0", so choosing 全部医院 clears the hospital filter. A
                // hospital_id that is not an integer throws NumberFormatException here.
                int_hospital_id = Integer.parseInt(data_list3.get(position));
                request();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 0 全部, 1..4 对应状态 2..5
                int_status = position >= 1 ? position + 1 : 0;
                request();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Always asks for page 1 of 20 with the current filters.
     */
    private void request() {
        new RemoteBUltrasoundTask(this, this).setClass(FJZL_AppConfig.Token, int_hospital_id, int_status, 1L, 20L).requestIndex();
    }
}
