/*
 * Lists DiscomfortBodyModel entries as rows that show a body name and a symptom. createFactory
 * wraps each row view, built from the layout id that getLayoutResourceId returns, in a ViewHolder
 * whose constructor fills both text fields through Butter Knife. init then copies the item's
 * body_name and sympton strings into them.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.DiscomfortBodyModel;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemDiscomfortSymptonListAdapter extends FactoryAdapter<DiscomfortBodyModel> {
    public ListItemDiscomfortSymptonListAdapter(Context context) {
        super(context);
    }

    public ListItemDiscomfortSymptonListAdapter(Context context, List<DiscomfortBodyModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<DiscomfortBodyModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_working_my_patient_discomfort_body;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<DiscomfortBodyModel> {
        @InjectView(R.id.body_name)
        TextView body_name;
        @InjectView(R.id.sympton)
        TextView sympton;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(DiscomfortBodyModel item, int position, FactoryAdapter<DiscomfortBodyModel> adapter) {
            // Both texts are set on every call, so a holder reused for another item keeps none of
            // the old text. item must be non-null.
            body_name.setText(item.body_name);
            sympton.setText(item.sympton);
        }

    }
}
