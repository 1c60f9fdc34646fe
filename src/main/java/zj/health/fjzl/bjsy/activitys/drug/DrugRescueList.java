/*
 * Lists a fixed set of rescue drugs held as a JSON string, lets the user narrow it by typing, and
 * opens a drug's detail screen on a tap. onCreate binds the views and parses the string into
 * DrugClassModel rows with getData. It then hands those rows to the adapter and wires the text
 * watcher so each edit runs the adapter's filter. The list view draws its rows from the adapter,
 * so clicks resolve against whatever rows the filter left.
 */
package zj.health.fjzl.bjsy.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ListView;

import butterknife.InjectView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.fjzl.bjsy.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

public class DrugRescueList extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;
    /**
     * A JSON array of objects, each with an id and a name; each object becomes one DrugClassModel
     * row.
     */
    private static String rescueString = "[{\"id\":50,\"name\":\"肾上腺素\"}, {\"id\":89376,\"name\":\"重酒石酸去甲肾上腺素\"}, {\"id\":2528,\"name\":\"异丙肾上腺素\"}, {\"id\":1572,\"name\":\"多巴酚丁胺\"}, {\"id\":1531,\"name\":\"多巴胺\"}, {\"id\":54601,\"name\":\"间羟胺\"}, {\"id\":54483,\"name\":\"西地兰\"}, {\"id\":217,\"name\":\"胺碘酮\"}, {\"id\":3446,\"name\":\"利多卡因\"}, {\"id\":54233,\"name\":\"异搏定\"}, {\"id\":5368,\"name\":\"硝普钠\"}, {\"id\":1387,\"name\":\"硝酸甘油\"}, {\"id\":3699,\"name\":\"硫酸镁\"}, {\"id\":54747,\"name\":\"碳酸氢钠\"}, {\"id\":52050,\"name\":\"甲强龙\"}, {\"id\":52103,\"name\":\"艾司洛尔\"}, {\"id\":1995,\"name\":\"呋塞米\"}, {\"id\":526,\"name\":\"阿托品\"}, {\"id\":87982,\"name\":\"钙剂\"}, {\"id\":3548,\"name\":\"洛贝林\"}, {\"id\":4098,\"name\":\"尼可刹米\"}, {\"id\":3758,\"name\":\"甘露醇\"}, {\"id\":89224,\"name\":\"硝酸异山梨酯\"}, {\"id\":6862,\"name\":\"乌拉地尔\"}, {\"id\":53812,\"name\":\"地西泮\"}, {\"id\":4471,\"name\":\"氯化钾\"}, {\"id\":89228,\"name\":\"氨茶碱 \"}, {\"id\":50179,\"name\":\"丙戊酸钠\"}, {\"id\":88211,\"name\":\"氢化可的松\"}]";
    private ArrayList<DrugClassModel> listData;
    private ListItemDrugClassListAdapter adapter;

    @InjectView(R.id.search_edit)
    EditText input;
    @InjectView(R.id.list_view)
    ListView list_view;

    /**
     * Only afterTextChanged does work: it passes the whole current text to the adapter's filter,
     * so adapter must already be assigned when an edit arrives.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Filter filter = adapter.getFilter();
            filter.filter(s);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list);
        // These settings go to the HTTP client fetched from the application context rather than to
        // one made here, so they apply wherever that same client object is used.
        AppContext.getAppContext().getHttpClient().updateDebug("https://hospital-api.example/api/exec.htm");
        AppContext.getAppContext().getHttpClient().changeMode = false;
        // Has to run before input and list_view are used below, because it is what assigns them.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.drug_class_2);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).setHint(R.string.drug_search_tip);
        input.addTextChangedListener(textWatcher);
        // Must come before the adapter is built, since the adapter is given the listData field
        // that getData fills.
        getData();
        adapter = new ListItemDrugClassListAdapter(this, listData);
        list_view.setAdapter(adapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The row is looked up through the adapter, which holds the filtered rows.
                DrugClassModel model = adapter.getItem(arg2);
                Intent intent = new Intent(DrugRescueList.this, DrugDetailActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("name", model.name);
                startActivity(intent);
            }
        });
    }

    private ArrayList<DrugClassModel> getData() {
        JSONArray listArray;
        // listData is replaced before parsing, so after a JSONException the field holds an empty
        // list and the adapter shows no rows; onCreate ignores the null return value.
        listData = new ArrayList<DrugClassModel>();
        try {
            listArray = new JSONArray(rescueString);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        int len = listArray.length();
        for (int i = 0; i < len; i++) {
            // optJSONObject gives null for an element that is not an object, and that null is
            // passed to the model constructor.
            listData.add(new DrugClassModel(listArray.optJSONObject(i)));
        }
        return listData;
    }

    @Override
    public boolean verify(String _text) {
        return false;
    }

    @Override
    public void search(String _text) {
    }
}
