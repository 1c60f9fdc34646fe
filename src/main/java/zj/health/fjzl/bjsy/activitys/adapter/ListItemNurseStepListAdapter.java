/*
 * Lists NurseStepModel entries as one-line rows inflated from list_item_single_text. Each
 * ViewHolder binds the row's only text view once, and init writes the step's illness_name into it.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.nurse.model.NurseStepModel;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemNurseStepListAdapter extends FactoryAdapter<NurseStepModel> {

    public ListItemNurseStepListAdapter(Context context) {
        super(context);
    }

    public ListItemNurseStepListAdapter(Context context, List<NurseStepModel> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_single_text;
    }

    @Override
    protected ViewHolderFactory<NurseStepModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<NurseStepModel> {

        @InjectView(R.id.list_text)
        TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(final NurseStepModel item, int position, FactoryAdapter<NurseStepModel> adapter) {
            // Only illness_name reaches the row. The layout has the single text view bound as key,
            // so this call is the whole binding.
            key.setText(item.illness_name);
        }
    }


}
