/*
 * Shows examination results as rows of alias and approval date, using list_item_patient_fullcheck.
 * ViewHolder.init copies resultsexaminealias and approvedate into the two text views and changes
 * nothing else in the row.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemPatientFullcheckJc;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemPatientFullCheckJcListAdapter extends FactoryAdapter<ListItemPatientFullcheckJc> {


    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemPatientFullcheckJc> {
        @InjectView(R.id.list_text)
        TextView list_text;

        @InjectView(R.id.list_date)
        TextView list_date;


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * ListItemPatientCheckHistoryListAdapter binds stats and photo from this same layout, but
         * here they are neither bound nor changed, so they keep what the layout gives them.
         */
        @Override
        public void init(ListItemPatientFullcheckJc item, int position, FactoryAdapter<ListItemPatientFullcheckJc> adapter) {
            list_text.setText(item.resultsexaminealias);
            list_date.setText(item.approvedate);
        }
    }


    public ListItemPatientFullCheckJcListAdapter(Context context) {
        super(context);
    }

    public ListItemPatientFullCheckJcListAdapter(Context context, List<ListItemPatientFullcheckJc> items) {
        super(context, items);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<ListItemPatientFullcheckJc> createFactory(View view) {
        return new ViewHolder(view);
    }

    /**
     * This layout is shared with ListItemPatientCheckHistoryListAdapter, so a change to it affects
     * both lists.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_patient_fullcheck;
    }

}
