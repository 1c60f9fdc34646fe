/* Stand-in for the NiceSpinner library (org.angmarch.views.NiceSpinner), which is not served. */
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * A Spinner that, like NiceSpinner, starts at the first item and tells its listener only when the
 * user picks another item (not when the list is first laid out or its adapter is set).
 */
public class NiceSpinner extends Spinner {

	private int selected;

	public NiceSpinner(Context context) {
		super(context);
	}

	public NiceSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NiceSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setAdapter(SpinnerAdapter adapter) {
		selected = 0;
		super.setAdapter(adapter);
	}

	@Override
	public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
		if (listener == null) {
			super.setOnItemSelectedListener(null);
			return;
		}
		super.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position != selected) {
					selected = position;
					listener.onItemSelected(parent, view, position, id);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				listener.onNothingSelected(parent);
			}
		});
	}
}
