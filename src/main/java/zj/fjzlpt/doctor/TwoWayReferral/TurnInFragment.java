/*
 * Lists incoming referrals and filters them by the other hospital chosen in a spinner.
 * onViewCreated sets up the spinner with a single all-hospitals entry and sends the first request.
 * Each reply arrives in getData, which replaces the list adapter. The first reply also fills the
 * spinner from list_hospital and only then attaches the selection listener, which stores the
 * chosen id in out_hospital_id and requests again.
 */
package zj.fjzlpt.doctor.TwoWayReferral;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import zj.fjzlpt.doctor.TwoWayReferral.Adapter.TWTurnInAdapter;
import zj.fjzlpt.doctor.TwoWayReferral.Model.TWTurnInModel;
import zj.fjzlpt.doctor.TwoWayReferral.Task.TWTurnInTask;
import zj.health.fjzl.bjsy.R;

/**
 * 双向转诊: 转入病人列表, 按对方医院筛选
 */
public class TurnInFragment extends Fragment {

    private ListView list_tw;
    private NiceSpinner spinner_hospital;
    /**
     * Spinner labels; data_list2 holds the matching hospital id at the same index, so the two
     * lists must grow together.
     */
    private List<String> data_list1;
    private List<String> data_list2;
    private ArrayAdapter<String> arr_adapter;
    /**
     * 0 is the id paired with the first spinner entry and is what the first request sends.
     */
    private int out_hospital_id = 0;
    /**
     * Makes sure the spinner is filled only from the first reply; later replies would otherwise
     * append the hospitals again.
     */
    private boolean first = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_tw_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list_tw = (ListView) view.findViewById(R.id.list_tw);
        spinner_hospital = (NiceSpinner) view.findViewById(R.id.spinner_hospital);
        data_list1 = new ArrayList<String>();
        data_list1.add("全部医院");
        data_list2 = new ArrayList<String>();
        data_list2.add("0");
        arr_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, data_list1);
        arr_adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner_hospital.setAdapter(arr_adapter);
        request();
    }

    private void request() {
        // out_hospital_id is the third argument, so each call sends the current spinner choice.
        new TWTurnInTask(getActivity(), this).setClass("0", 0, out_hospital_id, 1, 0).requestIndex();
    }

    public void getData(TWTurnInModel t) {
        list_tw.setAdapter(new TWTurnInAdapter(getActivity(), t.list));
        if (first) {
            first = false;
            for (int i = 0; i < t.list_hospital.size(); i++) {
                data_list1.add(t.list_hospital.get(i).hospital_name);
                data_list2.add(t.list_hospital.get(i).hospital_id);
            }
            arr_adapter.notifyDataSetChanged();
            spinner_hospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position indexes data_list2, so position 0 gives 0 and position 2 gives the
                    // second hospital's id; an id that isn't numeric throws NumberFormatException.
                    out_hospital_id = Integer.parseInt(data_list2.get(position));
                    request();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }
}
