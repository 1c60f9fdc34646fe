/*
 * Binds the list, empty text, progress bar, search area and search button of
 * NurseSearchListFragment from its inflated view. Missing views cause a failure, and reset clears
 * the bindings.
 */
package zj.health.fjzl.bjsy.activitys.nurse;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NurseSearchListFragment$$ViewInjector {
  /**
   * Here the source is the fragment's root view. Each missing id throws IllegalStateException with
   * the field name, so the layout must contain all five.
   */
  public static void inject(ButterKnife.Finder finder, final NurseSearchListFragment target, Object source) {
    View view;
    // The list and empty views use the platform ids android.R.id.list and android.R.id.empty, not
    // ids from the app's own R class.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "16908298"
          + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;

    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "16908292"
          + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;

    // The id pb_loading is bound to the field pb.
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131689514"
          + "' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb = (ProgressBar) view;

    // search is the container that onActivityCreated makes visible. search_button is bound but
    // given no click handler here.
    view = finder.findById(source, R.id.search);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690219"
          + "' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.search = (LinearLayout) view;

    view = finder.findById(source, R.id.search_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131689602"
          + "' for field 'search_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.search_button = (Button) view;

  }

  /**
   * Nulls the five fields assigned in inject, releasing the view references.
   */
  public static void reset(NurseSearchListFragment target) {
    target.list = null;
    target.empty = null;
    target.pb = null;
    target.search = null;
    target.search_button = null;
  }
}
