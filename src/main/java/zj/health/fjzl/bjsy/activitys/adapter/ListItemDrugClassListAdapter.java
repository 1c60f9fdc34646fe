/*
 * Lists drug classes by name and lets a search narrow them. fullData keeps the list the adapter
 * was built with. getFilter hands out one lazily made MyFilter. Its performFiltering runs on a
 * worker thread and collects the items of fullData whose names contain the query, ignoring case.
 * Its publishResults then passes that list to setItems on the main thread. A null or empty query
 * yields fullData itself. MyFilter only reads fullData, so each query searches all items again.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemDrugClassListAdapter extends FactoryAdapter<DrugClassModel> {
    private MyFilter filter;
    private List<DrugClassModel> listData;       //过滤后的ListView的数据源
    private List<DrugClassModel> fullData;       //全部数据

    public ListItemDrugClassListAdapter(Context context) {
        super(context);
    }

    public ListItemDrugClassListAdapter(Context context, List<DrugClassModel> items) {
        super(context, items);
        // fullData is the passed list object itself, and every search runs over it.
        fullData = items;
    }

    @Override
    protected ViewHolderFactory<DrugClassModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_single_text;
    }

    /**
     * The filter is made on the first call, and the same instance is returned after that.
     */
    public MyFilter getFilter() {
        if (filter == null) {
            filter = new MyFilter();
        }
        return filter;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<DrugClassModel> {

        @InjectView(R.id.list_text)
        TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(DrugClassModel item, int position, FactoryAdapter<DrugClassModel> adapter) {
            key.setText(item.name);
        }
    }

    @SuppressLint("DefaultLocale")
    public class MyFilter extends Filter {
        private ArrayList<DrugClassModel> resultList;
        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            // A new list each time, so the rows on screen are never changed from the worker thread.
            resultList = new ArrayList<>();

            if (constraint != null && constraint.length() != 0) {
                // Query and names are both lower-cased, so matching ignores case and finds a
                // substring anywhere in the name: "AB" becomes "ab" and matches "Cabinet", whose
                // lower form holds "ab" at index 1.
                String prefixString = constraint.toString().toLowerCase();
                //遍历全部数据fullData，按名称匹配（不区分大小写）
                for (int i = 0; i < fullData.size(); i++) {
                    final DrugClassModel single = fullData.get(i);
                    final String name = single.name;
                    // An item with a null name is skipped and never matched.
                    if (name != null && name.toLowerCase().contains(prefixString)) {
                        resultList.add(single);
                    }
                }

                result.count = resultList.size();
                result.values = resultList;

            } else {
                result.count = fullData.size();
                result.values = fullData;
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The matches replace the items, so a query that matches nothing shows an empty list.
            listData = (ArrayList<DrugClassModel>) results.values;
            setItems(listData);
        }
    }
}
