/*
 * Screen for choosing check items: it hosts PatientCheckItemListFragment, built from the code and
 * body_id extras, and the fragment hands each loaded list back through setList. Submit collects
 * the item_code of every checked row into a JSONArray, stores it in the static
 * PatientCheckSendActivity.item_list, and opens PatientCheckItemSearchListActivity with flag 0.
 * code and body_id are saved and restored through BI when the activity is recreated.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.List;

import org.json.JSONArray;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckItemClass;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class PatientCheckItemListActivity extends BaseFragmentActivity {
    @InjectExtra("code") long code;
    @InjectExtra("body_id") long body_id;

    @InjectView(R.id.submit) Button submit;
    private JSONArray json = new JSONArray();
    private List<ListItemCheckItemClass> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment_bottom_button);
        // Restoring before initUI lets the new fragment receive the saved code and body_id.
        init(savedInstanceState);
        // Must follow setContentView so that R.id.submit exists, and must precede initUI, which
        // uses submit.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.my_patient_check_item);
        initUI();
    }

    public void setList(List<ListItemCheckItemClass> items){
        this.items = items;
        // A null or empty list leaves the button as it was; the button is shown once any rows
        // arrive.
        if(items!=null&&items.size() > 0){
            ViewUtils.setGone(submit ,false);
        }
    }

    private void initUI() {
        submit.setText(R.string.dialog_ok);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, PatientCheckItemListFragment.newInstance(code, body_id))
                .commit();
    }

    @OnClick(R.id.submit)
    public void submit() {
        //获取列表已选择的item
        json = new JSONArray();
        // Example: rows with item_code 5 (checked), 7 (unchecked) and 9 (checked) give [5,9].
        for(int i =0; i<items.size(); i++){
            //当checkBox为选中时才添加数据json
            if(items.get(i).is_check){
                json.put(items.get(i).item_code);
            }
        }
        //json的长度为0时弹出提示
        if (json.length()==0){
            Toaster.show(this, R.string.my_patient_check_item_send_msg);
        }else{
            //将json传递到PatientCheckSendActivity中
            PatientCheckSendActivity.item_list = json;
            //转到PatientCheckItemSearchListActivity页面
            startActivity(new Intent(this, PatientCheckItemSearchListActivity.class)
                    .putExtra("flag",0));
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

}
