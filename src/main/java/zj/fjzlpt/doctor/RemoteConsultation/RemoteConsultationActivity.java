/*
 * Lists remote consultation cases for the signed-in doctor, filtered by hospital and by status
 * through two spinners. onCreate fills the status spinner from fixed labels, starts a worker
 * thread that looks up the user's role into the static RoleId, and requests the hospital list.
 * getData2 appends the hospitals once, attaches the spinner listeners and requests the unfiltered
 * list. Each later spinner choice requests the list again with the current hospital id and status
 * code. getData1 shows a returned list, toggles the empty-state image and closes the loading
 * overlay.
 */
package zj.fjzlpt.doctor.RemoteConsultation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.Constants;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.LoginActivity;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemoteConsultation.Adapter.RemoteConsultationAdapter;
import zj.fjzlpt.doctor.RemoteConsultation.Model.RemoteConsultationModel;
import zj.fjzlpt.doctor.RemoteConsultation.Model.YCHZYYListModel;
import zj.fjzlpt.doctor.RemoteConsultation.Task.YCHZTask;
import zj.fjzlpt.doctor.RemoteConsultation.Task.YCHZYYTask;
import zj.health.fjzl.bjsy.R;

public class RemoteConsultationActivity extends Activity {
    ProgressHUD phud;
    private GoogleApiClient client;
    /**
     * Hospital labels; index i here pairs with the hospital id at index i of data_list3, and the
     * first entry, all hospitals, pairs with "0".
     */
    private List<String>data_list1;
    private List<String>data_list2;
    /**
     * Hospital ids as strings, parallel to data_list1, so one spinner position indexes both lists.
     */
    private List<String>data_list3;
    /**
     * Status codes parallel to the labels in data_list2: position 3 ("待会诊") maps to "4", and
     * position 0 ("全部") maps to "0", which means no status filter.
     */
    private List<String>data_list4;
    private ArrayAdapter<String> arr_adapter1;
    private ArrayAdapter<String> arr_adapter2;
    /**
     * Lets getData2 append hospital entries only on its first call; later calls would otherwise
     * add the same hospitals again.
     */
    private boolean first=true;
    private ListView list_caselist;
    private RemoteConsultationAdapter adapter;
    private NiceSpinner spinner_hospital;
    private NiceSpinner spinner_status;
    /**
     * Current filter values, where 0 means no filter; each spinner listener reads the other
     * spinner's value when it builds a request.
     */
    private int int_hospital_id=0;
    private int int_status=0;
    private ImageView zanwubingli;
    /**
     * Shared with YCHZDetailsActivity, which compares it with "12" to decide which buttons stay
     * enabled. It holds "0" until jianyan replaces it from the worker thread.
     */
    public static String RoleId="0";
    public MyHandler myHandler;
    public MyRunnable myRunnable;
    private String errortext=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_consultation);

        spinner_hospital=(NiceSpinner) findViewById(R.id.spinner_hospital);
        spinner_status=(NiceSpinner) findViewById(R.id.spinner_status);
        list_caselist= (ListView) findViewById(R.id.list_caselist4);
        zanwubingli=(ImageView) findViewById(R.id.zanwubingli);
        zanwubingli.setVisibility(View.GONE);
        data_list1 = new ArrayList<String>();
        data_list1.add("全部医院");
        data_list3=new ArrayList<String>();
        data_list3.add("0");
        data_list2=new ArrayList<String>();
        data_list2.add("全部");
        data_list2.add("待修改");
        data_list2.add("待安排");
        data_list2.add("待会诊");
        data_list2.add("已取消");
        data_list2.add("待报告");
        data_list2.add("待审核");
        data_list2.add("已完成");
        data_list4=new ArrayList<String>();
        data_list4.add("0");
        data_list4.add("9");
        data_list4.add("2");
        data_list4.add("4");
        data_list4.add("8");
        data_list4.add("6");
        data_list4.add("10");
        data_list4.add("7");
        arr_adapter1= new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, data_list1);
        arr_adapter2= new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, data_list2);
        //第三步：为适配器设置下拉列表下拉时的菜单样式。
        arr_adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        arr_adapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        //第四步：将适配器添加到下拉列表上
        spinner_hospital.setAdapter(arr_adapter1);
        spinner_status.setAdapter(arr_adapter2);

        // Created on the UI thread, so handleMessage runs on the main looper and may show toasts.
        myHandler = new MyHandler();
        myRunnable = new MyRunnable();
        // The role lookup runs on its own thread alongside the hospital list request below;
        // nothing here waits for it, so RoleId may still be "0" when the first results arrive.
        Thread th=new Thread(myRunnable);
        th.start();
        new YCHZYYTask(this,this).setClass().requestIndex();
        phud= new ProgressHUD(this);
        // show returns the displayed overlay and replaces the instance built on the line above;
        // getData1 dismisses it.
        phud = ProgressHUD.show(this, "加载中", false, true, null);
        // The adapters are built again over the same list objects, so entries added to data_list1
        // later still appear through them.
        arr_adapter1= new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, data_list1);
        arr_adapter2= new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, data_list2);
        //第三步：为适配器设置下拉列表下拉时的菜单样式。
        arr_adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        arr_adapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        //第四步：将适配器添加到下拉列表上
        spinner_hospital.setAdapter(arr_adapter1);
        spinner_status.setAdapter(arr_adapter2);

    }


    /**
     * Fetches the user info JSON and stores its RoleId, reducing values above 100 by 100, so "112"
     * becomes "12". If the response is not valid JSON, RoleId keeps its previous value. A missing
     * RoleId makes optString return "", and parseInt then throws, which leaves RoleId as "". A
     * non-numeric value stays as it was read.
     */
    private void jianyan(){
        String url = Constants.url("http://203.0.113.10:9095/User/GetUserInfo?token=" +  FJZL_AppConfig.Token+"&plat=1");
        String buff= LoginActivity.loadJson(url);
        try {
            JSONObject jsonObj = new JSONObject(buff);
            RoleId= jsonObj.optString("RoleId");
            int i=Integer.parseInt(RoleId);
            if(i>100) {
                i=i-100;
                RoleId=""+i;
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }

    }
    public class MyRunnable implements Runnable {//后台获取当前用户的角色

        @Override
        public void run() {
            RemoteConsultationActivity.this.jianyan();
        }
    }
    /**
     * Shows errortext as a long toast for messages whose what is 2; all other message codes are
     * ignored.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    Toast.makeText(getApplicationContext(),errortext,Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }
    /**
     * Replaces the list adapter with one over model.list and shows the empty-state image only when
     * the list has no rows. It then closes the loading overlay opened in onCreate.
     */
    public void getData1(RemoteConsultationModel model){
        adapter= new RemoteConsultationAdapter(this,model.list);
        list_caselist.setAdapter(adapter);
        if(model.list.size()==0){
            zanwubingli.setVisibility(View.VISIBLE);
        }else{
            zanwubingli.setVisibility(View.GONE);
        }
        phud.dismiss();
    }
    /**
     * Receives the hospital list. On the first call it appends each hospital's short name and id
     * to the two parallel lists. On every call it re-attaches both spinner listeners and requests
     * the unfiltered case list.
     */
    public void getData2(final YCHZYYListModel model){
        if(first){
            first=false;
            for(int i=0;i<model.yylblist.size();i++){
                data_list1.add(model.yylblist.get(i).ShortHosName);
                data_list3.add(model.yylblist.get(i).Id);
            }
            arr_adapter1.notifyDataSetChanged();
        }
        spinner_hospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes data_list3 in step with data_list1, so choosing the first
                // entry gives id 0, meaning all hospitals.
                String ID=data_list3.get(i);
                int_hospital_id=Integer.parseInt(ID);
                // Status 0 is sent as an empty last argument rather than "0"; any other code is
                // sent as its number string.
                if(int_status==0){
                    new YCHZTask(RemoteConsultationActivity.this,RemoteConsultationActivity.this).setClass(FJZL_AppConfig.Token,"1000","1",int_hospital_id+"","","","").requestIndex();
                }else {
                    new YCHZTask(RemoteConsultationActivity.this,RemoteConsultationActivity.this).setClass(FJZL_AppConfig.Token,"1000","1",int_hospital_id+"","","",int_status+"").requestIndex();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Maps the chosen label to its code: position 5 ("待报告") gives "6", so the request
                // carries status "6" together with the current hospital id.
                String ID=data_list4.get(arg2);
                int_status=Integer.parseInt(ID);
                if(int_status==0){
                    new YCHZTask(RemoteConsultationActivity.this,RemoteConsultationActivity.this).setClass(FJZL_AppConfig.Token,"1000","1",int_hospital_id+"","","","").requestIndex();
                }else {
                    new YCHZTask(RemoteConsultationActivity.this,RemoteConsultationActivity.this).setClass(FJZL_AppConfig.Token,"1000","1",int_hospital_id+"","","",int_status+"").requestIndex();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Initial load with hospital "0" and no status filter, which matches the first entry of
        // each spinner.
        new YCHZTask(this,this).setClass(FJZL_AppConfig.Token,"1000","1","0","","","").requestIndex();
    }
}
