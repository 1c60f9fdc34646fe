/*
 * Binds the four row views of the question list holder. inject looks up each id in the source
 * through the ButterKnife finder, throws IllegalStateException naming the field when a view is
 * absent, and casts the view into the matching holder field. reset sets the same four fields back
 * to null. The holder's constructor reaches inject through ButterKnife.inject, so a layout lacking
 * any of the four views fails when the holder is built.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemAskOnlineQuestionListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemAskOnlineQuestionListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690055' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (TextView) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690248' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690123' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690045' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    // status is cast to ImageView while the other three are TextViews, so a different view type
    // under that id throws ClassCastException here.
    target.status = (ImageView) view;
  }

  /**
   * Drops the holder's references to the row views; the holder's init cannot run again until
   * inject has rebound them.
   */
  public static void reset(ListItemAskOnlineQuestionListAdapter.ViewHolder target) {
    target.phone = null;
    target.content = null;
    target.time = null;
    target.status = null;
  }
}
