/*
 * Wires the screen's search_edit and search_button to an optional Filter and a listener, in one of
 * two modes switched by setGoneButton. With the button hidden, every text change runs the Filter
 * if one is set, or else the listener's verify and then search. With the button shown, only a
 * button press or the keyboard's search action runs search(), which also hides the keyboard. The
 * mode flag, filter and listener are read when each event fires, so the setters may be called in
 * any order. The activity's layout must already hold both views when the constructor runs.
 */
package zj.health.fjzl.bjsy;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * The search bar of a screen (search, search_edit, search_button). With the button gone, each
 * change of the text filters the list (the Filter set, or else the listener's search); with the
 * button shown, a press or the keyboard's search key searches when verify accepts the text.
 */
public class CustomSearchView {

	public interface OnSearchListener {
		boolean verify(String text);

		void search(String text);
	}

	private final Activity activity;
	private final EditText edit;
	private final Button button;
	private boolean goneButton;
	private Filter filter;
	private OnSearchListener listener;

	public CustomSearchView(Activity activity) {
		this.activity = activity;
		edit = (EditText) activity.findViewById(R.id.search_edit);
		button = (Button) activity.findViewById(R.id.search_button);
		edit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		edit.setSingleLine();
		edit.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(Editable s) {
				// Typing does nothing while the button is shown; in live mode a set filter takes
				// the place of the listener.
				if (goneButton) {
					if (filter != null) {
						filter.filter(s.toString());
					} else if (listener != null && listener.verify(s.toString())) {
						listener.search(s.toString());
					}
				}
			}
		});
		edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The search key is consumed only in button mode; returning false otherwise leaves
				// the action to the editor's default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH && !goneButton) {
					search();
					return true;
				}
				return false;
			}
		});
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});
	}

	private void search() {
		String text = edit.getText().toString();
		// With no listener, or when verify rejects the text, nothing happens and the keyboard
		// stays up.
		if (listener != null && listener.verify(text)) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
			listener.search(text);
		}
	}

	/**
	 * Besides visibility, this switches the mode: true makes each keystroke filter and stops the
	 * search key from searching.
	 */
	public CustomSearchView setGoneButton(boolean gone) {
		goneButton = gone;
		ViewUtils.setGone(button, gone);
		return this;
	}

	public CustomSearchView setHint(int resId) {
		edit.setHint(resId);
		return this;
	}

	public CustomSearchView setHint(String hint) {
		edit.setHint(hint);
		return this;
	}

	public CustomSearchView setText(String text) {
		edit.setText(text);
		return this;
	}

	public CustomSearchView setOnSearchListener(OnSearchListener listener) {
		this.listener = listener;
		return this;
	}

	public void setFilter(Filter filter) {
		this.filter = filter;
	}
}
