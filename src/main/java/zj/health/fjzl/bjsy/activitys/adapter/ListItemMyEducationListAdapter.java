/*
 * Shows education entries as single-text rows and supports searching them by name. fullData keeps
 * the complete list while the inherited items list holds what is on screen; MyFilter builds a
 * matching subset from fullData and swaps it into items, and delete and addModel edit fullData and
 * items before refreshing the view. The two-argument constructor is needed before these methods
 * are used, since only it sets fullData.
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
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemMyEducationListAdapter extends FactoryAdapter<ListItemEducationClass> {
    /**
     * Created lazily by getFilter and then reused, so every search goes through the same MyFilter.
     */
    private MyFilter filter;

    public List<ListItemEducationClass> fullData; // 数据源复本

    /**
     * Removes entries with the given id from fullData and then from items, then redraws; both
     * passes run since items may be a filtered list separate from fullData.
     */
    public void delete(long id) {
        for (int i = 0; i < fullData.size(); i++) {
            if (id == fullData.get(i).id) {
                fullData.remove(i);
            }
        }

        for (int i = 0; i < items.size(); i++) {
            if (id == items.get(i).id) {
                items.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the new entry at the top of fullData and makes items that same list, so any active
     * search result is dropped and the full list is shown.
     */
    public void addModel(ListItemEducationClass ListItemEducationClass) {
        fullData.add(0, ListItemEducationClass);
        items = fullData;
        notifyDataSetChanged();
    }

    public ListItemMyEducationListAdapter(Context context) {
        super(context);
    }

    public ListItemMyEducationListAdapter(Context context, List<ListItemEducationClass> items) {
        super(context, items);
        fullData = items;
    }

    @Override
    protected ViewHolderFactory<ListItemEducationClass> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_single_text;
    }

    public MyFilter getFilter() {
        if (filter == null) {
            filter = new MyFilter();
        }
        return filter;
    }

    @SuppressLint("DefaultLocale")
    public class MyFilter extends Filter {

        private ArrayList<ListItemEducationClass> resultList;

        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            // 初始化过滤结果对象
            FilterResults results = new FilterResults();

            // A new list each time, so the rows on screen are never changed from the worker thread.
            resultList = new ArrayList<ListItemEducationClass>();

            // 如果搜索框内容为空时，就恢复原始数据
            if (prefix == null || prefix.length() == 0) {
                // An empty or null query hands back fullData itself, not a copy, so after
                // publishing, items and fullData are the same list and later edits to one show in
                // the other.
                results.count = fullData.size();
                results.values = fullData;
            } else {

                // 不区分大小写
                prefix = prefix.toString().toLowerCase();
                // Case-insensitive substring match on name: typing "Diet" matches an entry named
                // "Low diet plan" but skips one whose name is null.
                for (int i = 0; i < fullData.size(); i++) {
                    ListItemEducationClass item = fullData.get(i);
                    String str = item.name;
                    if (str != null && str.toLowerCase().contains(prefix)) {
                        resultList.add(item);
                    }
                }

                // 设置集合长度
                results.count = resultList.size();

                /*
                 *设置过滤结果
                 *publishResults这个方法将使用过滤结果（FilterResults）显示的更改到任何用户界面对象。
                 *在主线程中调用此方法。
                 */
                results.values = resultList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // A search with no match shows an empty list.
            items = (ArrayList<ListItemEducationClass>) results.values;
            notifyDataSetChanged();
        }

    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemEducationClass> {
        @InjectView(R.id.list_text)
        TextView content;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemEducationClass item, int index, FactoryAdapter<ListItemEducationClass> adapter) {
            content.setText(item.name);
        }
    }
}
