/*
 * Lists ListItemNameModel entries as single-line rows from list_item_single_text, each showing the
 * model's name. createFactory turns a row view into a ViewHolder that binds key with ButterKnife
 * in its constructor, and init copies item.name into key for whichever item the row currently
 * shows.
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
import zj.health.fjzl.bjsy.model.ListItemNameModel;

public class ListItemMedicalGroupListAdapter extends FactoryAdapter<ListItemNameModel> {

    public ListItemMedicalGroupListAdapter(Context context) {
        super(context);
    }

    public ListItemMedicalGroupListAdapter(Context context, List<ListItemNameModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemNameModel> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_single_text;
    }

    /**
     * The holder keeps no item state, so a reused row shows only what the latest init call wrote.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemNameModel> {

        @InjectView(R.id.list_text)
        TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemNameModel item, int index, FactoryAdapter<ListItemNameModel> adapter) {
            key.setText(item.name);
        }

    }
}
