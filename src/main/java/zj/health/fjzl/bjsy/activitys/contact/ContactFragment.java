/*
 * Shows the contacts tab as a list. Its first SIZE rows are fixed entries for notices, discussion
 * groups and three telephone directories, followed by contacts read from the local database. A
 * search box filters the adapter, and a side letter bar scrolls to a section. Every database
 * reload trims the list back to the fixed rows and appends fresh ones. A remote ContactListTask
 * runs when no contacts are stored locally or when the left header button is pressed, and Otto bus
 * events are received only between onResume and onPause.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.BusProvider;
import zj.health.fjzl.bjsy.Events;
import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.UserUtils;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactAdapter;
import zj.health.fjzl.bjsy.activitys.contact.group.GroupListActivity;
import zj.health.fjzl.bjsy.activitys.contact.notice.NoticeListActivity;
import zj.health.fjzl.bjsy.activitys.contact.task.ContactListTask;
import zj.health.fjzl.bjsy.base.BaseFragment;
import zj.health.fjzl.bjsy.db.ContactDB;
import zj.health.fjzl.bjsy.util.ViewUtils;
import zj.health.fjzl.bjsy.widget.LetterListView;

/**
 * 联系模块集合
 */
public class ContactFragment extends BaseFragment implements
		TextWatcher, AdapterView.OnItemClickListener, OnLoadingDialogListener<Void>,
		LetterListView.OnLetterChangeListener {
	private static final String TAG = "ContactFragment";
	private static final boolean DEBUG = AppConfig.DEBUG;
	@InjectView(R.id.contact_name_search)
	EditText search;

	@InjectView(R.id.list_view)
	StickyListHeadersListView listview;

	@InjectView(R.id.contact_fragment_progress)
	ProgressBar pb;

	@InjectView(R.id.letterlistview)
	LetterListView letter;

	@InjectView(R.id.header_left_small)
	Button header_left_small;

	@InjectView(R.id.header_right_small)
	ImageButton header_right_small;

	@InjectView(R.id.header_title)
	TextView header_title;

	@InjectView(R.id.header_progress)
	ProgressBar header_progress;

	/**
	 * Fixed rows sit at indices 0 to SIZE-1, followed by database rows; this list is the one
	 * passed to every adapter built here.
	 */
	private ArrayList<ContactDB> items;

	private ListItemContactAdapter adapter;
	
	/**
	 * List position of the last opened contact row; onActivityResult removes the row at this
	 * index, and the value survives instance-state saving.
	 */
	int flag;
	
	/**
	 * Set when a load ends with a message code other than 200; onResume then calls request again.
	 */
	boolean isLoad;
	/**
	 * Number of fixed rows, set to 5 by init; being static, it is shared by every instance of this
	 * fragment.
	 */
	private static int SIZE;

	public static ContactFragment newInstace() {
		ContactFragment f = new ContactFragment();
		if (DEBUG)
			Log.i(TAG, "fragment create");
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BI.restoreInstanceState(this, savedInstanceState);
		if (DEBUG)
			Log.i(TAG, "oncreate");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
		if (DEBUG)
			Log.i(TAG, "saved instance");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (DEBUG)
			Log.i(TAG, "onActivityCreate");
		
		// On first creation this builds the fixed rows and adapter and starts loading. When the
		// fragment returns with items already kept, only the hint and list visibility are
		// refreshed.
		if (items == null) {
			init();
			adapter = new ListItemContactAdapter(getActivity(), items);
			request();
		} else{
			search();  
			list(false);
		}

		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
	
		/**
		 * 侧边滚动字母处理
		 */
		letter.setLetterChangeListener(this);
	}

	private void search() {
		// The hint counts only database rows: with 5 fixed rows and 42 entries, the format
		// argument is 37.
		search.setHint(getActivity().getString(R.string.contact_search_hint,items.size()-SIZE));
	}
	
	private void request() {
		
		if (DEBUG)
			Log.i(TAG, "request");
		 // True only when nothing follows the fixed rows, e.g. size 5 with SIZE 5. In that case a
		 // remote fetch or a database query starts and the progress bar is shown.
		 if (items.size() < SIZE+1){
			 boolean empty = UserUtils.isEmptyContact();
			 if (empty){
				 new ContactListTask(getActivity(), this).requestIndex();
			 } else {
				 // Contacts already exist locally, so they are read from the database rather than
				 // fetched.
				 change(null);
			 }
			 list(true);
		 }else{
			 list(false);
		 }
	}

	/**
	 * 默认列表显示条目
	 */
	private void init() {
		items = new ArrayList<ContactDB>();
		ContactDB c = new ContactDB();
		c.resid = R.drawable.ico_contact_notice;
		c.name = getActivity().getString(R.string.contact_list_notice);
		c.name_letter ="$";
		c.dapt_name = getActivity().getString(R.string.contact_list_d_title);
		items.add(c);
		
		ContactDB c1 = new ContactDB();
		c1.resid = R.drawable.ico_contact_discuss;
		c1.name = getActivity().getString(R.string.contact_list_discuss);
		c1.dapt_name = getActivity().getString(R.string.contact_list_d_title);
		c1.name_letter ="$";
		items.add(c1);
		
		ContactDB c2 = new ContactDB();
		c2.resid = R.drawable.ico_contact_worker_tel;
		c2.name = getActivity().getString(R.string.contact_list_worker_tel);
		c2.name_letter ="*";
		c2.dapt_name = getActivity().getString(R.string.contact_list_tel_title);
		items.add(c2);
		
		ContactDB c3 = new ContactDB();
		c3.resid = R.drawable.ico_contact_dept_tel;
		c3.name = getActivity().getString(R.string.contact_list_dept_tel);
		c3.dapt_name = getActivity().getString(R.string.contact_list_tel_title);
		c3.name_letter ="*";
		items.add(c3);
		
		ContactDB c4 = new ContactDB();
		c4.resid = R.drawable.ico_contact_duty_tel;
		c4.name = getActivity().getString(R.string.contact_list_duty_tel);
		c4.dapt_name = getActivity().getString(R.string.contact_list_tel_title);
		c4.name_letter ="*";
		items.add(c4);
		// SIZE follows the list length, but onItemClick hardcodes positions 0 to 4, so any change
		// to the fixed rows must be mirrored there.
		SIZE = items.size();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_contact_fragment,container, false);
        return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.inject(this, view);
		header_title.setText(R.string.contact_title);
		header_left_small.setText(R.string.news_get);
		ViewUtils.setInvisible(header_right_small,false);
		header_right_small.setImageResource(R.drawable.btn_add_friend_selector);
		search.addTextChangedListener(this);
	
	}

	@OnClick(R.id.header_left_small)
	public void header_left_small() {
		// Fetches from the server whether or not local data exists, showing only the small header
		// progress meanwhile.
		new ContactListTask(getActivity(), this).requestIndex();
		newslist(true);
	}

	@OnClick(R.id.header_right_small)
	public void header_right_small() {
		startActivity(new Intent(getActivity(), ContactDeptDoctorSearchActivity.class).putExtra("flag", 1));
	}

	@Override
	public void onResume() {
		super.onResume();
		BusProvider.register(this);
		// Once a load has ended with a non-200 code, every later resume calls request again.
		// Otherwise a set AppContext.reloadContact triggers a database query.
		if(isLoad) {
			request();
		} 
		else if (AppContext.reloadContact) {
			change(null);
		}
	}
	
	

	@Override
	public void onPause() {
		super.onPause();
		BusProvider.unregister(this);
	}

	private void list(boolean isShow) {
		// The boolean passed to setGone is opposite for the progress bar and the content, so the
		// two never show together. header_progress is only touched in the false branch.
		if (!isShow) {
			ViewUtils.setGone(pb, true);
			ViewUtils.setGone(header_progress,true);
			ViewUtils.setGone(listview, false);
			ViewUtils.setGone(letter, false);
		} else {
			ViewUtils.setGone(pb, false);
			ViewUtils.setGone(listview, true);
			ViewUtils.setGone(letter, true);
		}
	}
	
	private void newslist(boolean isShow) {
		if (!isShow) {
			ViewUtils.setGone(header_progress,true);
		} else {
			ViewUtils.setGone(header_progress,false);
		}
	}

	@Subscribe
	public void change(Events.ContactChangeEvent event) {
		if (DEBUG) {
			Log.i(TAG, "query db");
		}
		// Each event starts a new background query keyed by the current user name.
		new QueryContact().execute(new String[] { UserUtils.getUserName() });
	}

	/**
	 * information reload
	 */
	class QueryContact extends AsyncTask<String, Void, List<ContactDB>> {

		@Override
		protected List<ContactDB> doInBackground(String... params) {
			return ContactDB.queryAll(getActivity(), params[0]);
		}

		@Override
		protected void onPostExecute(List<ContactDB> result) {
			super.onPostExecute(result);
			// Trimming happens before the attach check, so even a result that arrives after the
			// view is gone drops the previous database rows.
			remove();
			if (!isAdded() || getView() == null)
				return;
			if (result != null && isAdded()) {
				items.addAll(result);
				if (DEBUG)
					Log.i(TAG, "items size" + items.size());
			}
			
			// When the adapter's count no longer matches the list, a new adapter over items is
			// built and reattached. When the counts match, the existing adapter is only notified.
			if (adapter.getCount() != items.size()) {
				adapter = new ListItemContactAdapter(getActivity(), items);
				listview.setAdapter(adapter);
				
			} else {
				adapter.notifyDataSetChanged();
				if (DEBUG)
					Log.i(TAG, "notify data set changed ");
			}
			if (DEBUG)
				Log.i(TAG, "adapter size: " + adapter.getCount());
			search();
			list(false);
		}

		/**
		 * 刷新列表之前,清空前值
		 */
		private void remove() {
			int size = items.size();
			// Removing index SIZE repeatedly shifts later rows down, so the loop deletes size
			// minus SIZE rows. With size 9 and SIZE 5 it removes four times and leaves the five
			// fixed rows.
			for (int i = SIZE; i < size; i++) {
				items.remove(SIZE);
			}
		}

	}

	/**
	 * corner letter dismiss control
	 * 
	 * @param event
	 */
	@Subscribe
	public void dismiss(Events.ContactLetterChangerEvent event) {
		ViewUtils.setGone(letter, event.isShow);
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The text listener is added in onViewCreated, before onActivityCreated builds the
		// adapter, so an edit can arrive while adapter is still null.
		if(adapter!=null)
			adapter.getFilter().filter(s.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// With the letter bar not visible, every row opens contact details. With it visible,
		// positions 0 to 4 open the fixed-entry screens, and later rows open details expecting a
		// result.
		if (letter.getVisibility() != View.VISIBLE) {
			Intent intent = new Intent(getActivity(), ContactDetailActivity.class);
			flag = position;
			intent.putExtra("type", 0);
			intent.putExtra("contact",(ContactDB) listview.getItemAtPosition(position));
			startActivity(intent);
		} else {
			switch (position) {
			case 0:
				startActivity(new Intent(getActivity(),NoticeListActivity.class));
				break;
			case 1:
				startActivity(new Intent(getActivity(),GroupListActivity.class));
				break;
			case 2:
				startActivity(new Intent(getActivity(),ContactDeptDoctorSearchActivity.class).putExtra("flag",0));
				break;
			case 3:
				startActivity(new Intent(getActivity(),ContactHospitalInListActivity.class));
				break;
			case 4:
				startActivity(new Intent(getActivity(),ContactDutyListActivity.class));
				break;
			default:
				Intent intent = new Intent(getActivity(), ContactDetailActivity.class);
				intent.putExtra("type", 0);
				flag = position;
				intent.putExtra("contact",(ContactDB) listview.getItemAtPosition(position));
				// Only this branch starts for a result; onActivityResult checks the result code,
				// not request code 1000.
				startActivityForResult(intent, 1000);
				break;
			}
		
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result 1002 deletes the row at flag, the position recorded when the detail screen
		// opened, then refreshes the adapter.
		if (resultCode == 1002) {
			items.remove(flag);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void show() {
	
	}

	@Override
	public void dismiss(Message msg) {
		// Any code other than 200 hides the progress views and sets isLoad, so the next onResume
		// calls request again.
		if (msg.what!=200){
			list(false);
			isLoad = true;
		}
	}

	@Override
	public int getLoadingText() {
		return 0;
	}

	@Override
	public void onLoadFinish(Void t) {
	}

	@Override
	public void onChanage(CharSequence letter, int position) {
		if (adapter != null && listview != null) {
			// A position of 0 from getIndex leaves the list where it is, so the letter bar never
			// scrolls to the top row.
			int p = adapter.getIndex(letter);
			if (p != 0)
				listview.setSelection(p);
		}
	}
}
