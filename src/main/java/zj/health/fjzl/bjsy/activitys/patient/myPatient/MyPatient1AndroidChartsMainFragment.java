/*
 * Shows a patient's measurement records as a list and draws the readings of the selected record as
 * a line chart. After the views are bound and the display is measured, onActivityCreated shows the
 * progress bar and starts FigureListTask for the current patient. onLoadFinish(ArrayList) then
 * fills the list, wires up item clicks and charts the first record. On every redraw the shared
 * lists bottomTextList, integerLists and dataLists are cleared, refilled and handed to lineView,
 * and the chart is made wider than the screen when its points need the room.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.dacer.androidcharts.LineView;

import java.util.ArrayList;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.AppContext;
import butterknife.ButterKnife;
import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemFigureListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemFigureMain;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.FigureListTask;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class MyPatient1AndroidChartsMainFragment extends Fragment implements OnLoadingDialogListener<Void>  {

    /**
     * These are the x-axis labels, one check_time per charted reading, kept in step with
     * integerLists.
     */
    public ArrayList<String> bottomTextList = new ArrayList<String>();
    /**
     * After each redraw this holds a single series, integerLists.
     */
    public ArrayList<ArrayList<Double>> dataLists = new ArrayList<ArrayList<Double>>();
    public ArrayList<Double> integerLists = new ArrayList<Double>();


    @InjectView(android.R.id.empty) TextView empty;
    @InjectView(android.R.id.list) ListView list;
    @InjectView(R.id.pb_loading) ProgressBar pb;
    @InjectView(R.id.line_view) LineView lineView;

    public ListItemFigureListAdapter adapter;

    int height; //屏幕高度
    int width; //屏幕宽度

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_working_patient_manage_my_patient_android_charts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);

        AppConfig config = AppConfig.getInstance(getActivity());

        // The empty text is formatted with the decrypted chronic_name value from AppConfig.
        empty.setText(getString(R.string.list_patient_charts_empty, config.getDecrypt("chronic_name")));
        list.setEmptyView(empty);

        // The chart stays hidden until onLoadFinish receives at least one record.
        ViewUtils.setGone(lineView, true);

        lineView.setDrawDotLine(false);
        lineView.setShowPopup(3);
        lineView.setBottomTextList(bottomTextList);
        lineView.setDataList(dataLists);

        //获取屏幕宽和高
        DisplayMetrics metric = new DisplayMetrics();
        // The display size in pixels sets the chart's minimum width, and height/3 sets its height.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        // 高度
         height = metric.heightPixels;
        // 宽度
         width = metric.widthPixels;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        list(true);
        // Reads the id of AppContext.patient_model, so that model must be set before this
        // fragment's activity is created.
        new FigureListTask(getActivity(), this).setParams(AppContext.patient_model.id).requestIndex();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Hides the whole fragment view while its menu is not visible. Before the view exists,
        // only the super call runs.
        if (getView() != null)
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 自定义布局 item 点击事件
     */
    public void onLoadFinish(final ArrayList<ListItemFigureMain> t) {
        // A new adapter is built over t on every load, and the click listener keeps a reference to
        // this same t.
        list(false);
        // 添加并且显示
        adapter = new ListItemFigureListAdapter(getActivity(), t);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ListItemFigureMain model = t.get(position);

                // A record with no readings leaves the selection and the chart unchanged and only
                // shows a toast.
                if( model.info_list != null && model.info_list.size()>0){

                    // Exactly one record, the clicked one, ends up checked.
                    for(int i=0; i<t.size(); i++){
                        if(position == i){
                            t.get(i).is_check = true;
                        }else{
                            t.get(i).is_check = false;
                        }
                    }

                    adapter.notifyDataSetChanged();

                    bottomTextList.clear();
                    integerLists.clear();
                    dataLists.clear();
                    // Each reading adds its label and its value together. For example, the values
                    // "5.6", "n/a" and "6.1" give two points, and the time of the n/a reading is
                    // dropped as well.
                    for(int j=0; j<model.info_list.size(); j++){
                        // Readings whose value is not numeric are skipped.
                        double value;
                        try {
                            value = Double.parseDouble(model.info_list.get(j).value);
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        bottomTextList.add(model.info_list.get(j).check_time);
                        integerLists.add(value);
                    }
                    // If no value parses, the single series is empty and the width below comes to
                    // just length.
                    dataLists.add(integerLists);
                    lineView.setScreenWidth(width);
                    lineView.setSingleColor(position);
                    lineView.setBottomTextList(bottomTextList);
                    lineView.setDataList(dataLists);

                    int length = LineView.length;
                    int length2 = LineView.length2;

                    // The width needed is length plus length2 per point. For example, with a
                    // length of 100, a length2 of 50 and 24 points it is 1300, which beats a
                    // 1080-pixel screen, so the chart gets 1300; with 10 points it is 600, so the
                    // chart takes the screen width.
                    int currentViewWidth = length + dataLists.get(0).size() * length2;


                  // 判断当前线的长度决定是否允许滑动，滑动的长度是多少
                    if (currentViewWidth > width) {
                        lineView.setLayoutParams(new LinearLayout.LayoutParams(length + length2 * dataLists.get(0).size(),
                                height/3));
                    }else{
                        lineView.setLayoutParams(new LinearLayout.LayoutParams(
                                width, height/3));
                    }

                    // Asks for a redraw with the new data and size.
                    lineView.postInvalidate();

                }else{
                    Toaster.show(getActivity(), R.string.my_patient_figure_msg);
                }

            }
        });

        //初始化默认报表数据
        if(t!= null && t.size()>0){
            // With at least one record, newView charts the first as the default selection.
            ViewUtils.setGone(lineView, false);
           newView(t);
        }else{
            // With a null or empty result the chart stays hidden.
            ViewUtils.setGone(lineView, true);
        }

    }

    /**
     * Charts t.get(0) the way a click on position 0 does, except that it only sets that record's
     * is_check and does not clear the others.
     */
    private void newView(ArrayList<ListItemFigureMain> t) {
        if(t!= null && t.size()>0){
            ListItemFigureMain  model = t.get(0);
            if(model.info_list != null && model.info_list.size() > 0){

                //默认选中数据
                t.get(0).is_check = true;

                adapter.notifyDataSetChanged();

                bottomTextList.clear();
                integerLists.clear();
                dataLists.clear();
                for(int j=0; j<model.info_list.size(); j++){
                    double value;
                    try {
                        value = Double.parseDouble(model.info_list.get(j).value);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    bottomTextList.add(model.info_list.get(j).check_time);
                    integerLists.add(value);
                }
                dataLists.add(integerLists);
                lineView.setScreenWidth(width);
                // Passes 0 where the click path passes the clicked position.
                lineView.setSingleColor(0);
                lineView.setBottomTextList(bottomTextList);
                lineView.setDataList(dataLists);


                int length= LineView.length;
                int length2 = LineView.length2;

                int currentViewWidth= length+ dataLists.get(0).size()  *length2;

                if(currentViewWidth > width){
                    lineView.setLayoutParams(new LinearLayout.LayoutParams(length + length2 * dataLists.get(0).size(),
                            height/3));
                }else{
                    lineView.setLayoutParams(new LinearLayout.LayoutParams(width, height/3));
                }

                lineView.postInvalidate();

            }else{
                Toaster.show(getActivity(), R.string.my_patient_figure_msg);
            }
        }
    }

    //切换加载进度与列表的显示
    private void list(boolean _type) {
        // false shows the list and hides the progress bar; true does the reverse.
        if (!_type) {
            ViewUtils.setGone(pb, true);
            ViewUtils.setGone(list, false);
        } else {
            ViewUtils.setGone(pb, false);
            ViewUtils.setGone(list, true);
        }
    }

    @Override
    public void show() {

    }

    @Override
    public void dismiss(Message message) {
        // Any what other than 200 brings the list back; for 200 this method changes nothing.
        if (message.what != 200) {
            list(false);
        }
    }

    @Override
    public int getLoadingText() {
        // Returns 0 rather than a string resource id.
        return 0;
    }

    @Override
    public void onLoadFinish(Void t) {

    }
}
