/*
 * Lists ListItemCheckBodyClass entries as single-line rows from list_item_single_text, each
 * showing the entry's name. createFactory wraps a new row view in a ViewHolder that binds key with
 * ButterKnife in its constructor, and init writes item.name into key each time the row shows an
 * item.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckBodyClass;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemMyPatientCheckBodyClassListAdapter extends FactoryAdapter<ListItemCheckBodyClass> {
    public ListItemMyPatientCheckBodyClassListAdapter(Context context) {
        super(context);
    }

    public ListItemMyPatientCheckBodyClassListAdapter(Context context, List<ListItemCheckBodyClass> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemCheckBodyClass> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_single_text;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCheckBodyClass> {
        @InjectView(R.id.list_text)
        TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * The row has only this one view, so a reused row needs just its text replaced.
         */
        @Override
        public void init(ListItemCheckBodyClass item, int index, FactoryAdapter<ListItemCheckBodyClass> adapter) {
            key.setText(item.name);
        }
    }
}
