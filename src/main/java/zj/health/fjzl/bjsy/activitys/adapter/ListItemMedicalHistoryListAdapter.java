/*
 * Shows a patient's medical history entries as expandable rows from list_item_medical_history.
 * Each row shows name, time and detail text, a type label picked from string resources by the
 * item's type code, and a stats marker driven by is_update. Tapping the info area toggles detail
 * between gone and visible and swaps the ico arrow to match. The type labels are read through the
 * static context field, which only the two-argument constructor sets.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemMedicalHistory;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class ListItemMedicalHistoryListAdapter extends FactoryAdapter<ListItemMedicalHistory> {

    /**
     * Shared by every instance; it holds the application context rather than the caller's, so an
     * activity passed in is not kept alive by this static reference.
     */
    public static Context context;

    public ListItemMedicalHistoryListAdapter(Context context) {
        super(context);
    }

    public ListItemMedicalHistoryListAdapter(Context context, List<ListItemMedicalHistory> items) {
        super(context, items);
        ListItemMedicalHistoryListAdapter.context = context.getApplicationContext();
    }

    @Override
    protected ViewHolderFactory<ListItemMedicalHistory> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_medical_history;
    }


    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemMedicalHistory> {
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.detail)
        TextView detail;
        @InjectView(R.id.type)
        TextView type;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.stats)
        ImageView stats;
        @InjectView(R.id.ico)
        ImageView ico;
        @InjectView(R.id.info)
        LinearLayout info;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(final ListItemMedicalHistory item, int index, FactoryAdapter<ListItemMedicalHistory> adapter) {
            detail.setText(item.detail);
            name.setText(item.name);
            time.setText(item.time);

            // is_update must not be null; "1" passes false to ViewUtils.setInvisible for stats,
            // any other value passes true.
            if (item.is_update.equals("1")) {
                // 是否显示new
                ViewUtils.setInvisible(stats, false);
            } else {
                ViewUtils.setInvisible(stats, true);
            }

            // Codes "1", "2" and "3" map to the three type strings; any other code leaves type
            // with the text it already had, which on a reused row is the previous item's label.
            if (item.type.equals("1")) {
                type.setText(ListItemMedicalHistoryListAdapter.context.getString(R.string.my_patient_action_2_medical_history_type_1));
            } else if (item.type.equals("2")) {
                type.setText(ListItemMedicalHistoryListAdapter.context.getString(R.string.my_patient_action_2_medical_history_type_2));
            } else if (item.type.equals("3")) {
                type.setText(ListItemMedicalHistoryListAdapter.context.getString(R.string.my_patient_action_2_medical_history_type_3));
            }

            // A new listener replaces the old one on every init; the arrow is set to ico_arrow_up
            // when detail becomes shown and ico_arrow_next when it becomes gone.
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detail.getVisibility() == View.GONE) {
                        ViewUtils.setGone(detail, false);
                        ico.setImageResource(R.drawable.ico_arrow_up);
                    } else {
                        ViewUtils.setGone(detail, true);
                        ico.setImageResource(R.drawable.ico_arrow_next);
                    }
                }
            });
        }
    }
}
