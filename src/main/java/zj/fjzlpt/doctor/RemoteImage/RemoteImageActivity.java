/*
 * Shows a filterable list of remote-imaging cases. onCreate sets up the views and starts a
 * background thread that looks up the user's role. It also fires the first RemoteImageTask for all
 * hospitals and all statuses (page 1, 20 per page) and shows a progress HUD. Each response arrives
 * in getData, which rebinds the list, shows the empty-state image when there are no cases and
 * fills the hospital spinner on the first response only. getData then dismisses the HUD and
 * attaches the two spinner listeners. Each spinner choice sends a new request with the current
 * hospital id and status, and its response comes back through getData.
 */
package zj.fjzlpt.doctor.RemoteImage;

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

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.Constants;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.LoginActivity;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemoteImage.Adapter.RemoteImageAdapter;
import zj.fjzlpt.doctor.RemoteImage.Model.RemoteImageModel;
import zj.fjzlpt.doctor.RemoteImage.Task.RemoteImageTask;
import zj.health.fjzl.bjsy.R;

public class RemoteImageActivity extends Activity {

    ProgressHUD phud;
    private List<String> data_list1;
    private List<String> data_list2;
    private ArrayAdapter<String> arr_adapter1;
    private ArrayAdapter<String> arr_adapter2;
    private NiceSpinner spinner_hospital;
    private NiceSpinner spinner_status;
    RemoteImageTask remoteImageTask;
    private RemoteImageAdapter adapter;
    private ListView list_caselist;
    private ImageView zanwubingli;
    /**
     * Stays true until the first response has added its hospitals to the spinner, so later filter
     * responses do not append them again.
     */
    private boolean first = true;
    /**
     * Current filters; both start at 0 to match the first entries of data_list3 and data_list4,
     * and every new request sends both.
     */
    private int int_hospital_id = 0;
    private int int_status = 0;
    private List<String> data_list3;
    private List<String> data_list4;
    private String errortext = null;

    /**
     * Public and static, so the role written by jianyan can be read by other classes; it is
     * written from the background thread, not the UI thread.
     */
    public static String RoleId = "0";

    public MyHandler myHandler;
    public MyRunnable myRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_image);
        spinner_hospital = (NiceSpinner) this.findViewById(R.id.spinner_hospital);
        spinner_status = (NiceSpinner) this.findViewById(R.id.spinner_status);
        list_caselist = (ListView) this.findViewById(R.id.list_caselist2);
        zanwubingli = (ImageView) this.findViewById(R.id.zanwubingli);
        zanwubingli.setVisibility(View.GONE);

        // Created on the UI thread in onCreate, so without a Looper argument it handles messages
        // on that thread, where the Toast is shown.
        myHandler = new MyHandler();

        myRunnable = new MyRunnable();
        // The role lookup and the case request start independently and are not ordered; getData
        // does not wait for RoleId.
        Thread th = new Thread(myRunnable);
        th.start();

        //发送HTTP请求
        new RemoteImageTask(this, this).setClass(FJZL_AppConfig.Token,0,0,1,20).requestIndex();
        //显示加载圈圈
        phud = new ProgressHUD(this);
        // The HUD stays up until getData dismisses it after a response.
        phud = ProgressHUD.show(this, "加载中", false, true, null);

        // data_list1 holds hospital names and data_list3 their ids at the same indexes; index 0
        // pairs "全部医院" with id "0".
        data_list1 = new ArrayList<String>();
        data_list1.add("全部医院");
        data_list3 = new ArrayList<String>();
        data_list3.add("0");

        // data_list2 holds status labels and data_list4 the value sent for each, by index:
        // position 0 sends 0, position 1 sends 3, position 2 sends 5.
        data_list2 = new ArrayList<String>();
        data_list2.add("全部");
        data_list2.add("待诊断");
        data_list2.add("已诊断");

        data_list4 = new ArrayList<String>();
        data_list4.add("0");
        data_list4.add("3");
        data_list4.add("5");

        arr_adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list1);
        arr_adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list2);
        arr_adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        arr_adapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner_hospital.setAdapter(arr_adapter1);
        spinner_status.setAdapter(arr_adapter2);
    }

    /*--------------------------
                【加载数据】
     --------------------------*/
    public void getData(RemoteImageModel t) {
        // A new adapter is built on every response, so the list shows only the latest page and
        // never accumulates earlier ones.
        adapter = new RemoteImageAdapter(RemoteImageActivity.this, t.list_case);
        //绑定Listview
        list_caselist.setAdapter(adapter);
        if (t.list_case.size() == 0) {
            zanwubingli.setVisibility(View.VISIBLE);
        } else {
            zanwubingli.setVisibility(View.GONE);
        }

        if (first) {
            first = false;
            // Appending to both lists in the same loop keeps names and ids aligned, which the
            // hospital listener relies on when it maps a position to an id.
            for (int i = 0; i < t.list_hospital.size(); i++) {
                data_list1.add(t.list_hospital.get(i).hospital_name);
                data_list3.add(t.list_hospital.get(i).hospital_id);
            }
            // Only the hospital adapter changes here; the status lists are fixed in onCreate.
            arr_adapter1.notifyDataSetChanged();
        }

        //关闭加载圈圈
        phud.dismiss();


        /*----------------
          【医院选择监听】
         ----------------*/
        spinner_hospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the second entry, for example, reads data_list3.get(1), which is the
                // first hospital id from the server; that id must be a numeric string, or parseInt
                // throws NumberFormatException.
                String s = data_list3.get(position);
                int_hospital_id = Integer.parseInt(s);
                // Always asks for page 1 with 20 per page, so changing a filter restarts paging.
                new RemoteImageTask(RemoteImageActivity.this, RemoteImageActivity.this)
                        .setClass(FJZL_AppConfig.Token, int_hospital_id, int_status,1,20).requestIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /*----------------
          【病例状态选择监听】
         ----------------*/
        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing "已诊断" at position 2 reads "5", so the next request sends status 5 with
                // whichever hospital id is currently selected.
                String s = data_list4.get(position);
                int_status = Integer.parseInt(s);
                new RemoteImageTask(RemoteImageActivity.this, RemoteImageActivity.this)
                        .setClass(FJZL_AppConfig.Token, int_hospital_id, int_status,1,20).requestIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /*-------------------------------------
            【判断用户时候权限匹配】
     --------------------------------------*/
    private void jianyan(){
        //得到用户账号信息
        String geturl = Constants.url("http://203.0.113.10:9095" + "/User/GetUserInfo?token=" + FJZL_AppConfig.Token + "&plat=" + "4");
        // The address is built from the current token and a plat value of 4 and passed through
        // Constants.url; the loaded text must be a JSON object for the role to be read.
        String userinfo = LoginActivity.loadJson(geturl);
        try {
            JSONObject jo = new JSONObject(userinfo);
            // RoleId is assigned before it is parsed, so a non-numeric value stays as the raw
            // string, and a missing key leaves it empty, because optString returns "" and parseInt
            // then throws.
            RoleId = jo.optString("RoleId");
            int a = Integer.parseInt(RoleId);
            // Values above 100 are shifted down by 400: a RoleId of 405 becomes "5", while 3 stays
            // "3".
            if(a>100){
                a = a-400;
                RoleId = ""+a;
            }
        } catch (JSONException | NumberFormatException e) {
            // On invalid JSON RoleId keeps its previous value; failures are only printed and never
            // shown to the user.
            e.printStackTrace();
        }

    }



    /*-------------------------
              【线程】
     -------------------------*/
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // A message whose what is 2 shows errortext as a long toast; any other what
                    // value is ignored.
                    Toast.makeText(RemoteImageActivity.this.getApplicationContext(), errortext, Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }

    /**
     * Runs jianyan on the thread started in onCreate, which keeps the user-info lookup off the UI
     * thread.
     */
    public class MyRunnable implements Runnable {
        @Override
        public void run() {
            //医生信息验证
            jianyan();
        }
    }
}
