/*
 * Shows a patient's medication history from list_item_working_my_patient_medication_history, one
 * row per MedicationHistoryModel. init fills the date range, drug name, dose, unit, frequency and
 * route text, and shows or hides the stats marker from is_update. The two-argument constructor
 * also stores the application context in the static context field, shared by all instances.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.MedicationHistoryModel;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class ListItemMedicationHistoryListAdapter extends FactoryAdapter<MedicationHistoryModel> {

    public static Context context;

    public ListItemMedicationHistoryListAdapter(Context context) {
        super(context);
    }

    public ListItemMedicationHistoryListAdapter(Context context, List<MedicationHistoryModel> items) {
        super(context, items);
        ListItemMedicationHistoryListAdapter.context = context.getApplicationContext();
    }

    @Override
    protected ViewHolderFactory<MedicationHistoryModel> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_working_my_patient_medication_history;
    }


    static class ViewHolder extends ViewHolderFactoryAdapter<MedicationHistoryModel> {
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.drug_name)
        TextView drug_name;
        @InjectView(R.id.drug_dose)
        TextView drug_dose;
        @InjectView(R.id.news)
        ImageView news;
        @InjectView(R.id.unit)
        TextView unit;
        @InjectView(R.id.drug_way)
        TextView drug_way;
        @InjectView(R.id.frequency)
        TextView frequency;
        @InjectView(R.id.stats)
        ImageView stats;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(final MedicationHistoryModel item, int index, FactoryAdapter<MedicationHistoryModel> adapter) {

            // Joins the two times with three dashes, so start S and stop T give "S---T"; a null
            // time is written as the text null by string concatenation.
            date.setText(item.start_time + "---" + item.stop_time);
            drug_name.setText(item.drug_name);
            drug_dose.setText(item.drug_dose);
            unit.setText(item.unit);
            frequency.setText(item.frequency);
            drug_way.setText(item.drug_way);

            // is_update must not be null; "1" passes false to ViewUtils.setInvisible for stats,
            // anything else passes true, so every reused row gets its marker set again.
            if (item.is_update.equals("1")) {
                // 是否显示new
                ViewUtils.setInvisible(stats, false);
            } else {
                ViewUtils.setInvisible(stats, true);
            }
        }
    }
}
