/*
 * Binds ContactFragment's eight view fields to views found by id in the given source, failing fast
 * with IllegalStateException when any is missing. Clicks on the two header buttons are routed to
 * the fragment's methods of the same name. reset nulls every bound field so the fragment no longer
 * holds the views.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.widget.LetterListView;

public class ContactFragment$$ViewInjector {
  /**
   * The single view variable is reused for each lookup, and the null check comes before the cast
   * and assignment. A missing id therefore stops binding at that field, and every later field
   * stays unset.
   */
  public static void inject(ButterKnife.Finder finder, final ContactFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.contact_name_search);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689930' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.search = (EditText) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689500' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (StickyListHeadersListView) view;
    view = finder.findById(source, R.id.contact_fragment_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689931' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb = (ProgressBar) view;
    view = finder.findById(source, R.id.letterlistview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689494' for field 'letter' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.letter = (LetterListView) view;
    // This view feeds both a field and a click method, so its error message names both.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689486' for field 'header_left_small' and method 'header_left_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view found under this id is not a Button.
    target.header_left_small = (Button) view;
    // The listener captures the final target, so each click calls back into the fragment instance
    // passed to this inject call.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.header_left_small();
        }
      });
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689489' for field 'header_right_small' and method 'header_right_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.header_right_small = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.header_right_small();
        }
      });
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689490' for field 'header_title' was not found. If this view is optional add '@Optional' annotation.");
    }
    // header_title and header_progress get no listeners; only the two header buttons receive click
    // handling through this binding.
    target.header_title = (TextView) view;
    view = finder.findById(source, R.id.header_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689929' for field 'header_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.header_progress = (ProgressBar) view;
  }

  /**
   * Only the fields are cleared; the click listeners set in inject stay attached to the views
   * themselves.
   */
  public static void reset(ContactFragment target) {
    target.search = null;
    target.listview = null;
    target.pb = null;
    target.letter = null;
    target.header_left_small = null;
    target.header_right_small = null;
    target.header_title = null;
    target.header_progress = null;
  }
}
