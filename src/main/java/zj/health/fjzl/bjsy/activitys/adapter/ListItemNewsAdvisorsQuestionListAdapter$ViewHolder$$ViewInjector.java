/*
 * Binds the six child views of an advisor-question row to
 * ListItemNewsAdvisorsQuestionListAdapter.ViewHolder, and releases them again. inject resolves
 * each id through the Finder against source in the order accept_names, date, content, ico, status,
 * faculty. It throws IllegalStateException at the first id not found, so the fields before it stay
 * set. reset nulls all six.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemNewsAdvisorsQuestionListAdapter$ViewHolder$$ViewInjector {
  /**
   * ico and status are cast to ImageView and the other four to TextView. A layout that uses
   * another class under one of these ids fails here with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemNewsAdvisorsQuestionListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.accept_names);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690259' for field 'accept_names' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.accept_names = (TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690258' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690248' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690501' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (ImageView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690045' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (ImageView) view;
    view = finder.findById(source, R.id.faculty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690368' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty = (TextView) view;
  }

  /**
   * Once reset has run, init on this holder throws NullPointerException until inject binds the
   * fields again.
   */
  public static void reset(ListItemNewsAdvisorsQuestionListAdapter.ViewHolder target) {
    target.accept_names = null;
    target.date = null;
    target.content = null;
    target.ico = null;
    target.status = null;
    target.faculty = null;
  }
}
