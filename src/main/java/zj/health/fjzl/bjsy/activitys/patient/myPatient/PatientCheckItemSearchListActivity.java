/*
 * Screen for searching and choosing check entries: it registers itself as the CustomSearchView's
 * listener, and search creates PatientCheckItemSearchListFragment on the first query and reuses it
 * afterwards. The fragment passes each loaded list to setList, which shows or hides the submit
 * button. Submit gathers the code and name of each checked entry and acts on flag. With 0 it
 * stores the codes in the static PatientCheckSendActivity.diagnosis_list and opens that activity;
 * with 1 it returns the names as a result. flag is saved and restored through BI.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.List;

import org.json.JSONArray;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckClass;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class PatientCheckItemSearchListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    @InjectView(R.id.search_edit) EditText input;
    @InjectView(R.id.submit) Button submit;
    @InjectExtra("flag") int flag;
    private JSONArray json = new JSONArray();
    public List<ListItemCheckClass> items;
    PatientCheckItemSearchListFragment fragment = null;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment_search_bottom_button);
        init(savedInstanceState);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.my_patient_check_item_search);

        searchView = new CustomSearchView(this);
        searchView.setGoneButton(false).setHint(R.string.my_patient_check_item_search_send_tip);
        searchView.setOnSearchListener(this);
    }

    @Override
    public boolean verify(String text) {
        return true;
    }

    public void setList(List<ListItemCheckClass> items){
        this.items = items;
        // Unlike the item list screen, an empty or null list hides the button again.
        if(items!=null&&items.size() > 0){
            ViewUtils.setGone(submit ,false);
        }else{
            ViewUtils.setGone(submit ,true);
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        //获取列表已选择的item
        json = new JSONArray();
        String diagnosis = "";

        for (int i = 0; i < items.size(); i++) {
            //当checkBox为选中时才添加数据json
            if (items.get(i).is_check) {
                json.put(items.get(i).code);
                // Names are joined with a trailing ';', so checked X and Y give "X;Y;".
                diagnosis = diagnosis + items.get(i).name +";";
            }
        }

        //json的长度为0时弹出提示
        if (json.length() == 0) {
            Toaster.show(this, R.string.my_patient_check_item_search_send_msg);
        } else if(flag == 0){
            //将json传递到PatientCheckSendActivity中
            PatientCheckSendActivity.diagnosis_list = json;
            // Reached with flag 0, the value PatientCheckItemListActivity sends. Any flag other
            // than 0 or 1 ignores a non-empty selection.
            startActivity(new Intent(this, PatientCheckSendActivity.class));
        }else if(flag ==1){
            // flag 1 hands the joined names back to the caller with RESULT_OK and closes this
            // screen.
            final Intent data = new Intent();
            data.putExtra("diagnosis",diagnosis);
            setResult(RESULT_OK, data);
            finish();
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

    @Override
    public void search(String text) {
        // The first query adds the fragment with its text as the argument; later queries reuse it,
        // so the list reloads in place.
        if (fragment == null) {
            fragment = PatientCheckItemSearchListFragment.newInstance(text);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.list_container, fragment)
                    .commit();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Hides the soft keyboard from the search field once the list is added.
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        } else {
            fragment.search(text);
        }
    }
}
