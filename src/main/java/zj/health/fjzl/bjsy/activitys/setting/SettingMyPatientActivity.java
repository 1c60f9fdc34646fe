/*
 * Lets the user pick one patient class from a server list and submit it. onCreate starts
 * MyPatientGetTask, onLoadFinish fills the list and tracks the selection in id and name, and
 * submit sends id through MyPatientSettingTask. The selection is also written into every item's
 * flag field, and the adapter is refreshed after each tap. onLoadSettingFinish stores the chosen
 * name and returns RESULT_OK.
 */
package zj.health.fjzl.bjsy.activitys.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;

import zj.health.fjzl.bjsy.AppConfig;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemUserMyPatientSettingListAdapter;
import zj.health.fjzl.bjsy.activitys.setting.task.MyPatientGetTask;
import zj.health.fjzl.bjsy.activitys.setting.task.MyPatientSettingTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.model.ListItemClassModel;

@SuppressLint("HandlerLeak")
public class SettingMyPatientActivity extends BaseLoadingActivity<ArrayList<ListItemClassModel>> {
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(android.R.id.list)
    ListView list;
    private ListItemUserMyPatientSettingListAdapter adapter;
    /**
     * The selected class id, mirrored in every item's flag. A value of -1 read from the first item
     * leaves submit's enabled state unchanged.
     */
    long id;
    /**
     * The name of the item whose id equals the selected flag, stored as chronic_name after a
     * successful setting.
     */
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_setting);
        ButterKnife.inject(this);
        HeaderView head = new HeaderView(this);
        head.setTitle(R.string.patient_main_my_patient_setting_title);
        getData();
    }

    private void getData() {
        new MyPatientGetTask(this, this).requestIndex();
    }

    @OnClick(R.id.submit)
    public void submit() {
        new MyPatientSettingTask(this, this).setParams(id).requestIndex();
    }

    @Override
    public void onLoadFinish(final ArrayList<ListItemClassModel> t) {
        // The first item's flag is read as the current selection for the whole list. For example,
        // items with ids 3 and 5 and flag 5 give id 5, enable submit, and set name to the second
        // item's name. A null or empty list skips this block.
        if (t != null && t.size() > 0) {
            id = t.get(0).flag;
            if (id != -1) {
                submit.setEnabled(true);
            }

            for (int i = 0; i < t.size(); i++) {
                if (t.get(i).flag == t.get(i).id) {
                    name = t.get(i).name;
                }
            }
        }
        adapter = new ListItemUserMyPatientSettingListAdapter(this, t);
        list.setAdapter(adapter);
        // A tap copies the tapped item's id into every item's flag, so one id matches the flag
        // across the list, then refreshes the adapter so the rows are redrawn.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                ListItemClassModel model = t.get(arg2);
                for (int i = 0; i < t.size(); i++) {
                    t.get(i).flag = model.id;
                }
                id = model.id;
                name = model.name;
                submit.setEnabled(true);
                // 通知adapter更新
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Saves flag "1" and the selected name, then reports RESULT_OK to the calling screen before
     * closing.
     */
    public void onLoadSettingFinish(String str) {
        AppConfig config = AppConfig.getInstance(this);
        config.storeEncrypt("flag", "1");
        config.storeEncrypt("chronic_name", name);
        setResult(RESULT_OK);
        finish();
    }
}
