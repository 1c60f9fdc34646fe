/*
 * Drives a sticky-header contact list that mixes contact rows with option rows and can be narrowed
 * by a name search. View type 0 maps to list_item_contact_3 with a ViewHolder, and type 1 maps to
 * list_item_contact_1 with an OptionViewHolder. With no search active, headers group rows by the
 * first character of name_letter, and indexs maps each letter to the position of its first
 * contact; indexs is rebuilt on each notifyDataSetChanged. The filter snapshots the full list into
 * mOriginalValues, swaps items for the matches, sets disShow and posts a
 * ContactLetterChangerEvent. While disShow is set, all rows share one header that shows the search
 * text.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.BusProvider;
import zj.health.fjzl.bjsy.Events;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.bjsy.db.ContactDB;

public class ListItemContactAdapter extends
		MultiTypeFactoryAdapter<ContactDB> implements StickyListHeadersAdapter,
		Filterable {

	/**
	 * Maps a one-character letter string to the position of the first contact row under that
	 * letter. It is rebuilt only while no search is shown.
	 */
	private HashMap<String, Integer> indexs = new HashMap<String, Integer>();
	/**
	 * The unfiltered list. It stays null until the first filtering pass copies items into it, and
	 * every later pass filters this copy.
	 */
	private ArrayList<ContactDB> mOriginalValues;
	private final Object mLock = new Object();
	private ContactLetterFilter mFilter;
	/**
	 * True while a non-empty search is shown. It switches headers to the search text, gives every
	 * row header id 0, and stops the index from being rebuilt.
	 */
	private boolean disShow;

	public ListItemContactAdapter(Context context, List<ContactDB> items) {
		super(context, items);
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * getViewTypeCount returns 2, so only types 0 and 1 are expected; any other type yields 0.
	 */
	@Override
	protected int getChildLayoutId(int type) {
		switch (type) {
		case 0:
			return R.layout.list_item_contact_3;
		case 1:
			return R.layout.list_item_contact_1;
		}
		return 0;
	}

	@Override
	protected MultiTypeViewHolderFactory<ContactDB> createViewHolder(
			View view, int type) {
		// Type 1 gets an OptionViewHolder; every other type, type 0 included, gets the contact
		// ViewHolder.
		switch (type) {
		case 1:
			return new OptionViewHolder(view);
		default:
			return new ViewHolder(view);
		}
	}

	/**
	 * Static, so the last search text is shared by all instances of this adapter. The filter
	 * writes it, and getHeaderView reads it while disShow is true.
	 */
	private static CharSequence sreachText;

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		// A recycled header view carries its holder in its tag, so a holder is built and injected
		// only when a new header view is inflated.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_sticky_header,
					parent, false);
			holder = new HeaderViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}
		if (disShow)
			holder.set(sreachText);
		else {
			holder.init(getItem(position));
		}

		return convertView;
	}

	static class HeaderViewHolder {

		@InjectView(R.id.list_title)
		TextView text;

		public HeaderViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void set(CharSequence t) {
			text.setText(t);
		}

		/**
		 * Contact rows (type 0) show the first character of name_letter, or "#" when it is null or
		 * empty; for example, "zhang" gives "z". Other types show dapt_name.
		 */
		public void init(ContactDB item) {
			text.setText(item.getType() == 0 ? (TextUtils
					.isEmpty(item.name_letter) ? "#" : String
					.valueOf(item.name_letter.charAt(0))) : item.dapt_name);
		}

	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		// While a search is shown, the index is left as it was built for the unfiltered list.
		if (!disShow)
			updateIndex();
	}

	/**
	 * Walks the items in order and, for each contact row (resid 0), records the position where its
	 * letter differs from the previous contact's. For example, letters a, a, b at positions 0, 1,
	 * 2 give a→0 and b→2. Rows with other resid values are skipped and do not reset last. A letter
	 * that reappears after a different one is overwritten with the later position, so the items
	 * must be sorted by letter.
	 */
	private void updateIndex() {
		indexs.clear();
		int l;
		int n = getCount();
		// Starting from char 0 makes the first contact's letter differ from last, so that letter
		// gets an entry.
		char last = 0;
		for (int i = 0; i < n; i++) {
			ContactDB db = getItem(i);
			if (db.resid == 0) {
				l = TextUtils.isEmpty(db.name_letter) ? '#' : db.name_letter
						.charAt(0);
				if (l != last) {
					indexs.put(String.valueOf(last = (char) l), i);
				}
			}
		}
	}

	/**
	 * Looks up c as a string, such as "b". A letter with no contact returns 0, the top of the
	 * list.
	 */
	public int getIndex(CharSequence c) {
		Integer i = indexs.get(c.toString());
		return i == null ? 0 : i;
	}

	/**
	 * The header id is the first character of name_letter as a number, or '#' when name_letter is
	 * empty, so consecutive rows with the same letter share one header. During a search every row
	 * returns 0 and falls under a single header.
	 */
	@Override
	public long getHeaderId(int position) {
		if (disShow)
			return 0;
		ContactDB db = getItem(position);
		return TextUtils.isEmpty(db.name_letter) ? '#' : db.name_letter
				.charAt(0);
	}

	@SuppressLint("DefaultLocale")
	private class ContactLetterFilter extends Filter {

		/**
		 * Android's Filter runs this method off the main thread; mLock guards each copy taken from
		 * mOriginalValues.
		 */
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			// The text is stored before results are published, so getHeaderView can show it once
			// publishResults turns disShow on.
			sreachText = prefix;
			// The first pass snapshots the current items as the full list. Later passes filter
			// that snapshot, not the already narrowed items.
			if (mOriginalValues == null) {
				synchronized (mLock) {
					mOriginalValues = new ArrayList<ContactDB>(
							ListItemContactAdapter.this.items);
				}
			}
			// A null or empty query returns a copy of the whole list, which brings back every row,
			// option rows included.
			if (prefix == null || prefix.length() == 0) {
				ArrayList<ContactDB> list;
				synchronized (mLock) {
					list = new ArrayList<ContactDB>(mOriginalValues);
				}
				results.values = list;
				results.count = list.size();
			} else {
				String prefixString = prefix.toString().toLowerCase();

				ArrayList<ContactDB> values;
				synchronized (mLock) {
					values = new ArrayList<ContactDB>(mOriginalValues);
				}

				final int count = values.size();
				final ArrayList<ContactDB> newValues = new ArrayList<ContactDB>();

				for (int i = 0; i < count; i++) {
					final ContactDB value = values.get(i);
					final String valueText = value.name.toLowerCase();

					// Matching is a case-insensitive substring test on name; for example, "Li"
					// matches any name containing "li". Only rows with resid 0 can match, so
					// option rows drop out of every search. value.name must be non-null.
					if (valueText.contains(prefixString)
							&& value.resid == 0) {
						newValues.add(value);
					}
				}
				results.values = newValues;
				results.count = newValues.size();
			}
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// Replaces the adapter's items with the filter result, sets disShow from the
			// constraint and posts the new state on the bus, all before the list is notified.
			ListItemContactAdapter.this.items = (List<ContactDB>) results.values;
			disShow = constraint != null && constraint.length() > 0;
			BusProvider.post(new Events.ContactLetterChangerEvent(disShow));
			// A result with rows reports a change, which skips updateIndex while a search is
			// shown. A result with no rows invalidates the data set instead.
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}

	}

	@Override
	public Filter getFilter() {
		// A single filter is created lazily and reused for every search.
		if (mFilter == null) {
			mFilter = new ContactLetterFilter();
		}
		return mFilter;
	}

	static class OptionViewHolder implements MultiTypeViewHolderFactory<ContactDB> {

		@InjectView(R.id.list_item_image_category_ico)
		ImageView ico;

		@InjectView(R.id.list_item_image_category_text)
		TextView text;

		public OptionViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ContactDB item, int position,
				MultiTypeFactoryAdapter<?> adapter) {
			// resid serves directly as the option row's drawable resource.
			ico.setImageResource(item.resid);
			text.setText(item.name);
		}

	}

	static class ViewHolder implements MultiTypeViewHolderFactory<ContactDB> {

		@InjectView(R.id.list_item_contact_photo)
		NetworkedCacheableImageView photo;

		@InjectView(R.id.list_item_contact_name)
		TextView name;

		@InjectView(R.id.list_item_contact_dept)
		TextView dept;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ContactDB item, int position,
				MultiTypeFactoryAdapter<?> adapter) {
			name.setText(item.name);
			// A null or empty department falls back to the dept_empty string.
			if (TextUtils.isEmpty(item.dapt_name))
				dept.setText(R.string.dept_empty);
			else
				dept.setText(item.dapt_name);
			// Loads item.photo through the bitmap cache, with ico_user_photo_60 as the placeholder
			// and a target width and height of 60.
			photo.loadImage(
					item.photo,
					new PicassoBitmapOptions(photo)
							.placeholder(R.drawable.ico_user_photo_60)
							.setTargetHeight(60).setTargetWidth(60), null);
		}

	}

}
