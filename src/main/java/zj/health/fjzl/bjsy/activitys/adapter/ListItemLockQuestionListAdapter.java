/*
 * Shows each PatientLockQuestionModel as a row built from list_item_manage_patinet_lock_question
 * whose only text is the model's question. createFactory wraps a row view in a ViewHolder, whose
 * constructor binds key through ButterKnife; init then writes the current item's question into
 * that TextView.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.model.PatientLockQuestionModel;

public class ListItemLockQuestionListAdapter extends FactoryAdapter<PatientLockQuestionModel> {
    public ListItemLockQuestionListAdapter(Context context) {
        super(context);
    }

    public ListItemLockQuestionListAdapter(Context context, List<PatientLockQuestionModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<PatientLockQuestionModel> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_manage_patinet_lock_question;
    }

    /**
     * Holds the one TextView a row needs, so init can set the text without looking the view up
     * again each time the row is reused.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<PatientLockQuestionModel> {
        @InjectView(R.id.content)
        TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(PatientLockQuestionModel item, int index, FactoryAdapter<PatientLockQuestionModel> adapter) {
            key.setText(item.question);
        }
    }
}
