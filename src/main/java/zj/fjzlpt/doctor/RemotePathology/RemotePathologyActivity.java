/*
 * Lists remote pathology cases with two filter spinners, one for hospital and one for status.
 * onCreate sends the first RemotePathologyTask with both filters at 0, and each call to getData
 * replaces the list adapter with the returned cases. The first response also fills the hospital
 * spinner. getData then attaches spinner listeners that update int_hospital_id or int_status and
 * send a new request carrying both current filter values.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.content.Context;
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
import zj.fjzlpt.doctor.RemotePathology.Adapter.RemotePathologyAdapter;
import zj.fjzlpt.doctor.RemotePathology.Model.RemotePathologyModel;
import zj.fjzlpt.doctor.RemotePathology.Task.RemotePathologyTask;
import zj.health.fjzl.bjsy.R;

public class RemotePathologyActivity extends Activity {

    RemotePathologyTask pathologyTask;
    private Context context;

    private ListView list_caselist;
    private NiceSpinner spinner_hospital;
    private NiceSpinner spinner_status;

    /**
     * Hospital names shown in the spinner. data_list3 holds the matching ids at the same
     * positions, with "0" paired with the all-hospitals entry at position 0.
     */
    private List<String> data_list1;
    private List<String> data_list2;
    private List<String> data_list3;
    private ArrayAdapter<String> arr_adapter1;
    private ArrayAdapter<String> arr_adapter2;

    private RemotePathologyAdapter adapter;
    private ProgressHUD phud;

    /**
     * Current filters, where 0 means no filter. Both are sent with every request, so changing one
     * keeps the other.
     */
    private int int_hospital_id=0;
    private int int_status = 0;
    /**
     * Set false after the first response so the hospital list is filled once, and later filtered
     * responses do not append the hospitals again.
     */
    private boolean first = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_pathology);
        context = this;
        spinner_hospital = (NiceSpinner) findViewById(R.id.spinner_hospital);
        spinner_status = (NiceSpinner)findViewById(R.id.spinner_status);
        list_caselist = (ListView)findViewById(R.id.list_caselist1);
        //添加请求
        RemotePathologyTask task = new RemotePathologyTask(this,this);
        task.setClass(FJZL_AppConfig.Token, int_hospital_id,int_status,1L,20L).requestIndex();
        new ProgressHUD(this);
        phud = ProgressHUD.show(this, "加载中", false, true, null);

        data_list1 = new ArrayList<>();
        data_list1.add("全部医院");

        data_list3 = new ArrayList<>();
        data_list3.add("0");

        data_list2 = new ArrayList<>();
        // The status listener maps positions to status codes: position 0 sends 0, and position p
        // from 1 to 4 sends p + 1, so "已诊断" at position 4 sends 5.
        data_list2.add("全部");
        data_list2.add("未审批");
        data_list2.add("待诊断");
        data_list2.add("被退回");
        data_list2.add("已诊断");

        arr_adapter1= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list1);
        arr_adapter2= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list2);
        //设置下拉列表的风格
        arr_adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        arr_adapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        //将适配器添加到下拉列表上
        spinner_hospital.setAdapter(arr_adapter1);
        spinner_status.setAdapter(arr_adapter2);

    }
    /**
     * Runs for every response, initial or filtered, and sets both spinner listeners again on each
     * call.
     */
    public void getData(final RemotePathologyModel t){

        adapter = new RemotePathologyAdapter(this,t.list_case);
        list_caselist.setAdapter(adapter);

        if (first){
            first = false;
            for (int i = 0; i<t.list_hospital.size(); i++){
                data_list1.add(t.list_hospital.get(i).hospital_name);
                data_list3.add(t.list_hospital.get(i).hospital_id);
            }
            arr_adapter1.notifyDataSetChanged();
        }
        phud.dismiss();

        spinner_hospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id string is parsed as an int; a hospital_id that is not a decimal number
                // throws NumberFormatException here.
                String sup_id_str = data_list3.get(position);
                int_hospital_id = Integer.parseInt(sup_id_str);
                RemotePathologyTask task = new RemotePathologyTask(RemotePathologyActivity.this,RemotePathologyActivity.this);
                task.setClass(FJZL_AppConfig.Token, int_hospital_id,int_status,1L,20L).requestIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, choosing "未审批" at position 1 sets int_status to 2, while "全部" at
                // position 0 sets it to 0.
                if (position>=1)
                    int_status=position+1;
                else
                    int_status = 0;
                RemotePathologyTask task = new RemotePathologyTask(RemotePathologyActivity.this,RemotePathologyActivity.this);
                task.setClass(FJZL_AppConfig.Token, int_hospital_id,int_status,1L,20L).requestIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
