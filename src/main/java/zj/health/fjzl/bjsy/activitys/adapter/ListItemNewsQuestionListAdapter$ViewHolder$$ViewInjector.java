/*
 * Binds the five views of a question-list row to the fields of
 * ListItemNewsQuestionListAdapter.ViewHolder, and clears them again. inject looks each id up in
 * source through the ButterKnife finder and casts the result to the field's widget type, and reset
 * sets every field back to null. The holder's constructor reaches inject through
 * ButterKnife.inject, so these fields are filled before init runs.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemNewsQuestionListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemNewsQuestionListAdapter.ViewHolder target, Object source) {
    View view;
    // Every binding is required. A layout lacking the id throws IllegalStateException rather than
    // leaving a null field, and a view of another widget class fails at the cast with
    // ClassCastException.
    view = finder.findById(source, R.id.accept_names);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690259' for field 'accept_names' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.accept_names = (android.widget.TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690258' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690248' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (android.widget.TextView) view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690501' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690045' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (android.widget.ImageView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemNewsQuestionListAdapter.ViewHolder target) {
    // After reset the holder keeps no view references, so calling init on it would fail on the
    // null fields.
    target.accept_names = null;
    target.date = null;
    target.content = null;
    target.ico = null;
    target.status = null;
  }
}
