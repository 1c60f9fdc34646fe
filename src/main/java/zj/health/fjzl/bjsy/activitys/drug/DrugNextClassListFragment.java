/*
 * Shows one level of a drug class tree as a paged list and opens the next step when a row is
 * tapped. onCreate fills class_id and relation_id from the arguments that newInstance sets. Those
 * values go to the loader task as request parameters. flag decides whether a tapped row opens drug
 * details or another class list.
 */
package zj.health.fjzl.bjsy.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.fjzl.bjsy.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.bjsy.activitys.drug.task.DrugNextClassListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * 下一级的药品列表
 */
public class DrugNextClassListFragment extends PagedItemFragment<DrugClassModel> {
    /**
     * 父级id
     */
    long class_id;
    long relation_id;
    int flag;

    /**
     * Puts only class_id and relation_id into the arguments; flag keeps its field default of 0
     * unless setFlag is called.
     */
    public static DrugNextClassListFragment newInstance(long id, long relation_id){
        DrugNextClassListFragment f = new DrugNextClassListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("class_id", id);
        bundle.putLong("relation_id", relation_id);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        // On first creation the arguments are read; after recreation the fields come from the
        // saved bundle through BI.restoreInstanceState instead.
        if(_savedInstanceState == null) {
            Bundle bundle = getArguments();
            if(bundle == null){
                // With no arguments flag is set to -1, so a setFlag call made before onCreate
                // would be overwritten here.
                class_id = -1;
                flag = -1;
            }else{
                // A missing class_id becomes -1 and a missing relation_id becomes 0.
                class_id = bundle.getLong("class_id", -1);
                relation_id = bundle.getLong("relation_id");
            }
        }else{
            BI.restoreInstanceState(this, _savedInstanceState);
        }
    }

    public void setFlag(int f){
        flag = f;
    }

    @Override
    protected List<DrugClassModel> createListData() {
        return new ArrayList<DrugClassModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Reads class_id and relation_id as they are at the moment of the call, so it needs
        // onCreate to have set them first.
        return new DrugNextClassListTask(getActivity(), this).setParams(class_id, relation_id);
    }

    @Override
    protected FactoryAdapter<DrugClassModel> createAdapter(List<DrugClassModel> list) {
        return new ListItemDrugClassListAdapter(getActivity(), list);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if(isUsable()){
            // Only flag 0 opens the detail screen. Any other value opens another next-level list
            // for the tapped row, including the -1 set when arguments are missing.
            if(flag == 0){
                DrugClassModel model = (DrugClassModel)l.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), DrugDetailActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("name", model.name);
                startActivity(intent);
            }else {
                DrugClassModel model = (DrugClassModel) l.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), DrugNextClassListActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("relationId", model.relationId);
                intent.putExtra("name", model.name);
                startActivity(intent);
            }
        }
    }
}
