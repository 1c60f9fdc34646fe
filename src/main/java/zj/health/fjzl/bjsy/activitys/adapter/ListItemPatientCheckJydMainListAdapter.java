/*
 * Shows result rows from list_item_patient_check_jyd_main, each with chinese_name, test_result and
 * unit copied straight from the item. The rows are display only, because isEnabled returns false
 * for every position.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemPatientFullcheckJyDetail;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemPatientCheckJydMainListAdapter extends FactoryAdapter<ListItemPatientFullcheckJyDetail> {
    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemPatientFullcheckJyDetail> {
        @InjectView(R.id.chinese_name)
        TextView chinese_name;
        @InjectView(R.id.test_result)
        TextView test_result;
        @InjectView(R.id.unit)
        TextView unit;


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Each field goes to setText with no null or format check. Every call sets all three
         * views, so a reused row shows only the new item's text.
         */
        @Override
        public void init(ListItemPatientFullcheckJyDetail item, int position, FactoryAdapter<ListItemPatientFullcheckJyDetail> adapter) {
            chinese_name.setText(item.chinese_name);
            test_result.setText(item.test_result);
            unit.setText(item.unit);
        }
    }


    public ListItemPatientCheckJydMainListAdapter(Context context) {
        super(context);
    }

    public ListItemPatientCheckJydMainListAdapter(Context context,
                                                  List<ListItemPatientFullcheckJyDetail> items) {
        super(context, items);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<ListItemPatientFullcheckJyDetail> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_patient_check_jyd_main;
    }

    /**
     * With every position disabled, the list delivers no item clicks and lets no row take
     * selection.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

}
