/*
 * Shows contacts in a sticky-header list grouped by the first letter of name_letter, each row with
 * a check box, and filters them by name. Checked state is kept in selected as contact ids rather
 * than positions, so checks stay correct when the filter changes which rows are shown. Each
 * notifyDataSetChanged rebuilds the letter-to-row map that getIndex uses for index jumps.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.db.ContactDB;

/**
 * Contacts under letter headers, each with a check mark; a name filter. The selection is kept by
 * contact id, so it survives filtering.
 */
public class ListItemContactCheckAdapter extends FactoryAdapter<ContactDB> implements
		StickyListHeadersAdapter, Filterable {

	/**
	 * Insertion-ordered, so keys() returns ids in the order they were checked; an id that is
	 * unchecked and then checked again moves to the end.
	 */
	private final LinkedHashSet<Long> selected = new LinkedHashSet<Long>();
	/**
	 * Maps a header letter to the first shown row under it. It is rebuilt from the current items
	 * on every notifyDataSetChanged.
	 */
	private final HashMap<String, Integer> indexs = new HashMap<String, Integer>();
	/**
	 * The list given at construction, which the filter searches.
	 */
	private final List<ContactDB> all;
	private Filter filter;

	public ListItemContactCheckAdapter(Context context, List<ContactDB> items) {
		super(context, items);
		all = items;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_contact_check;
	}

	@Override
	protected ViewHolderFactory<ContactDB> createFactory(View view) {
		return new ViewHolder(view);
	}

	/** Turns the row's check mark over. */
	public void select(int position, View view) {
		long id = getItem(position).id;
		// remove returns false when the id was not checked, so one call flips the state in both
		// directions.
		if (!selected.remove(id)) {
			selected.add(id);
		}
		notifyDataSetChanged();
	}

	public int selectCount() {
		return selected.size();
	}

	/** Checks every row shown. */
	public void selectAll() {
		// Only the rows shown now, after any filtering, are added, and checks already made on
		// hidden rows stay.
		for (ContactDB c : items) {
			selected.add(c.id);
		}
		notifyDataSetChanged();
	}

	public void unSelectAll() {
		selected.clear();
		notifyDataSetChanged();
	}

	/** The ids of the checked contacts. */
	public JSONArray keys() {
		JSONArray keys = new JSONArray();
		for (Long id : selected) {
			keys.put(id);
		}
		return keys;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		indexs.clear();
		// Walks backwards so that an earlier row overwrites later ones. With rows A, A, B the map
		// ends as A→0 and B→2.
		for (int i = getCount() - 1; i >= 0; i--) {
			indexs.put(letter(getItem(i)), i);
		}
	}

	/** The first row under the letter, 0 when none. */
	public int getIndex(CharSequence c) {
		Integer i = indexs.get(c.toString());
		// A letter with no rows gives 0, which jumps to the top.
		return i == null ? 0 : i;
	}

	private static String letter(ContactDB item) {
		// A null or empty name_letter goes under "#"; otherwise its first character is
		// upper-cased, so "zhang" gives "Z".
		return TextUtils.isEmpty(item.name_letter) ? "#" : item.name_letter.substring(0, 1).toUpperCase();
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
		}
		((TextView) convertView.findViewById(R.id.list_title)).setText(letter(getItem(position)));
		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		// The header id is the letter's char code ('#' is 35, 'Z' is 90). Rows with the same
		// letter therefore share a header only when they sit next to each other.
		return letter(getItem(position)).charAt(0);
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new Filter() {
				@Override
				protected FilterResults performFiltering(CharSequence prefix) {
					ArrayList<ContactDB> list = new ArrayList<ContactDB>();
					// Case-insensitive substring match on name. An empty or null prefix matches
					// every contact that has a name, and a contact with a null name never matches.
					String p = prefix == null ? "" : prefix.toString().toLowerCase();
					// performFiltering runs on the Filter's worker thread, so the full list is
					// locked while it is read.
					synchronized (all) {
						for (ContactDB c : all) {
							if (c.name != null && c.name.toLowerCase().contains(p)) {
								list.add(c);
							}
						}
					}
					FilterResults results = new FilterResults();
					results.values = list;
					results.count = list.size();
					return results;
				}

				@SuppressWarnings("unchecked")
				@Override
				protected void publishResults(CharSequence constraint, FilterResults results) {
					// Runs on the UI thread. The shown rows become the matches, and selected is
					// left untouched.
					setItems((List<ContactDB>) results.values);
				}
			};
		}
		return filter;
	}

	class ViewHolder extends ViewHolderFactoryAdapter<ContactDB> {

		NetworkedCacheableImageView photo;
		TextView name;
		TextView dept;
		CheckBox check;

		public ViewHolder(View view) {
			photo = (NetworkedCacheableImageView) view.findViewById(R.id.list_item_contact_photo);
			name = (TextView) view.findViewById(R.id.list_item_contact_name);
			dept = (TextView) view.findViewById(R.id.list_item_contact_dept);
			check = (CheckBox) view.findViewById(R.id.list_item_contact_check);
		}

		@Override
		public void init(ContactDB item, int position, FactoryAdapter<ContactDB> adapter) {
			name.setText(item.name);
			if (TextUtils.isEmpty(item.dapt_name))
				dept.setText(R.string.dept_empty);
			else
				dept.setText(item.dapt_name);
			// The check state comes from the id set, so a recycled row does not keep the previous
			// row's check.
			check.setChecked(selected.contains(item.id));
			photo.loadImage(item.photo, new PicassoBitmapOptions(photo)
					.placeholder(R.drawable.ico_user_photo_60)
					.setTargetHeight(60).setTargetWidth(60), null);
		}
	}
}
