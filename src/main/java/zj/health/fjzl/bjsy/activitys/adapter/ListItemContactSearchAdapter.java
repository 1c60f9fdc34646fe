/*
 * Shows doctor search results as two kinds of row, chosen by each item's getType(). Type 0 draws a
 * title with the sticky-header layout and shows the item's name. Any other value draws a doctor
 * row with photo, name, department and a state badge. setList replaces the rows in place and
 * redraws.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.bjsy.model.ListItemSearchUserModel;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * Doctors found by a search: type 0 rows are titles, the others doctors with their friend state
 * ("1" already a friend).
 */
public class ListItemContactSearchAdapter extends MultiTypeFactoryAdapter<ListItemSearchUserModel> {

	public ListItemContactSearchAdapter(Context context, List<ListItemSearchUserModel> items) {
		super(context, items);
	}

	/** Shows list in place of the rows shown. */
	public void setList(List<ListItemSearchUserModel> list) {
		// If list is the adapter's own list, clear empties it before the copy and no rows remain.
		items.clear();
		items.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Every non-zero type is folded to 1 so only the two declared view types are used; types 2
		// and 3 both draw as doctor rows.
		return getItem(position).getType() == 0 ? 0 : 1;
	}

	@Override
	protected int getChildLayoutId(int type) {
		return type == 0 ? R.layout.list_item_sticky_header : R.layout.list_item_contact_search;
	}

	@Override
	protected MultiTypeViewHolderFactory<ListItemSearchUserModel> createViewHolder(View view, int type) {
		return type == 0 ? new TitleViewHolder(view) : new ViewHolder(view);
	}

	static class TitleViewHolder implements MultiTypeViewHolderFactory<ListItemSearchUserModel> {

		TextView title;

		TitleViewHolder(View view) {
			title = (TextView) view.findViewById(R.id.list_title);
		}

		@Override
		public void init(ListItemSearchUserModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
			title.setText(item.name);
		}
	}

	static class ViewHolder implements MultiTypeViewHolderFactory<ListItemSearchUserModel> {

		NetworkedCacheableImageView photo;
		TextView name;
		TextView dept;
		TextView state;

		ViewHolder(View view) {
			photo = (NetworkedCacheableImageView) view.findViewById(R.id.list_item_contact_photo);
			name = (TextView) view.findViewById(R.id.list_item_contact_name);
			dept = (TextView) view.findViewById(R.id.list_item_contact_dept);
			state = (TextView) view.findViewById(R.id.list_item_contact_state);
		}

		@Override
		public void init(ListItemSearchUserModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
			name.setText(item.name);
			// An empty department shows the dept_empty string rather than a blank.
			if (TextUtils.isEmpty(item.dept_name))
				dept.setText(R.string.dept_empty);
			else
				dept.setText(item.dept_name);
			// The badge shows only when state is exactly "1"; null or any other value hides it.
			ViewUtils.setGone(state, !"1".equals(item.state));
			photo.loadImage(item.photo, new PicassoBitmapOptions(photo)
					.placeholder(R.drawable.ico_user_photo_60)
					.setTargetHeight(60).setTargetWidth(60), null);
		}
	}
}
