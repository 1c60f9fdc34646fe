/*
 * Lists patients in beds, with bed number, name, sex icon, a date, a diagnosis and three flag
 * icons, and lets a search narrow them by name or bed number. fullData holds the list the adapter
 * was built with. getFilter hands out one lazily made MyFilter. Its performFiltering scans
 * fullData on a worker thread, and its publishResults passes the matches to setItems on the main
 * thread. A null or empty query restores fullData. ViewHolder, filled by Butter Knife, shows each
 * item in init.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemLeavePatientBedListAdapter extends FactoryAdapter<PatientBedModel> {
    private MyFilter filter;
    /**
     * Holds the list last published by MyFilter; it is the same object handed to setItems.
     */
    private List<PatientBedModel> listData;       //过滤后的ListView的数据源
    private List<PatientBedModel> fullData;       //全部病人数据

    public ListItemLeavePatientBedListAdapter(Context context) {
        super(context);
        // items is not a parameter here; it is the field this class inherits, read once
        // super(context) has run.
        fullData = items;
    }

    public ListItemLeavePatientBedListAdapter(Context context, List<PatientBedModel> items) {
        super(context, items);
        // Filtering always searches fullData, the list the adapter is built on.
        fullData = items;
    }

    @Override
    protected ViewHolderFactory<PatientBedModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_patient;
    }

    /**
     * The filter is created once, and the same instance is returned afterwards.
     */
    public MyFilter getFilter() {
        if (filter == null) {
            filter = new MyFilter();
        }
        return filter;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<PatientBedModel> {

        @InjectView(R.id.bed_no)
        TextView bed_no;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.sex_man)
        ImageView sex_man;
        @InjectView(R.id.sex_women)
        ImageView sex_women;
        @InjectView(R.id.photo)
        ImageView photo;
        @InjectView(R.id.medio)
        ImageView medio;
        @InjectView(R.id.remark)
        ImageView remark;
        @InjectView(R.id.admiss_date)
        TextView admiss_date;
        @InjectView(R.id.diag_name)
        TextView diag_name;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(PatientBedModel item, int position, FactoryAdapter<PatientBedModel> adapter) {
            // Only the first two positions get a numbered background; a reused row loses its old one.
            if (position == 0)
                bed_no.setBackgroundResource(R.drawable.ico_patient_list_num_1);
            else if (position == 1)
                bed_no.setBackgroundResource(R.drawable.ico_patient_list_num_2);
            else
                bed_no.setBackgroundResource(0);
            // curr_bed is drawn as text on top of the position background set above.
            bed_no.setText(item.curr_bed);
            name.setText(item.patient_name);
            // sex "1" shows the male icon and any other value shows the female icon. sex must be
            // non-null.
            sex_man.setVisibility(item.sex.equals("1") ? View.VISIBLE : View.GONE);
            sex_women.setVisibility(item.sex.equals("1") ? View.GONE : View.VISIBLE);
            // The date column shows the item's update_time.
            admiss_date.setText(item.update_time);
            diag_name.setText(item.ryzd);
            // Each flag shows its icon only when it equals "Y". All three flags must be non-null.
            photo.setVisibility(item.have_pic.equals("Y") ? View.VISIBLE : View.GONE);
            medio.setVisibility(item.have_lan.equals("Y") ? View.VISIBLE : View.GONE);
            remark.setVisibility(item.have_mark.equals("Y") ? View.VISIBLE : View.GONE);
        }
    }

    @SuppressLint("DefaultLocale")
    public class MyFilter extends Filter {
        /**
         * Every performFiltering call reassigns resultList, so the filter keeps only the latest
         * result.
         */
        private ArrayList<PatientBedModel> resultList;

        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            // A new list each time, so the rows on screen are never changed from the worker thread.
            resultList = new ArrayList<>();

            if (constraint != null && constraint.length() != 0) {
                // Query, names and bed numbers are lower-cased, so matching ignores case and finds
                // a substring anywhere: query "12" matches bed "A12" as well as any name
                // containing "12".
                String prefixString = constraint.toString().toLowerCase();
                //遍历全部数据fullData，按姓名或床号匹配（不区分大小写）
                for (int i = 0; i < fullData.size(); i++) {
                    final PatientBedModel single = fullData.get(i);
                    final String name = single.patient_name;
                    final String number = single.curr_bed;
                    // A null name falls through to the bed test, and a null bed is skipped, so a
                    // patient with both null never matches.
                    if (name != null && name.toLowerCase().contains(prefixString)) {
                        resultList.add(single);
                    } else if (number != null && number.toLowerCase().contains(prefixString)) {
                        resultList.add(single);
                    }
                }

                result.count = resultList.size();
                result.values = resultList;

            } else {
                // With no query the result is fullData itself rather than a copy, so
                // publishResults hands the original list back to setItems.
                result.count = fullData.size();
                result.values = fullData;
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // With zero matches the list is shown empty.
            listData = (ArrayList<PatientBedModel>) results.values;
            setItems(listData);
        }
    }
}
