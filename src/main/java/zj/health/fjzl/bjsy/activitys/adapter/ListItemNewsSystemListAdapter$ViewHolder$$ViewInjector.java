/*
 * Binds the title_text, data_text and ico views of a system-message row to
 * ListItemNewsSystemListAdapter.ViewHolder, and reset clears all three. Each lookup goes through
 * the ButterKnife finder and throws IllegalStateException when the id is absent from source, so a
 * layout without one of these ids fails when the holder is built rather than later in init.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemNewsSystemListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemNewsSystemListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.title_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690526' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title_text = (android.widget.TextView) view;
    view = finder.findById(source, R.id.data_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690527' for field 'data_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.data_text = (android.widget.TextView) view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690501' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (android.widget.ImageView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemNewsSystemListAdapter.ViewHolder target) {
    // Once these fields are null, init on this holder would fail.
    target.title_text = null;
    target.data_text = null;
    target.ico = null;
  }
}
