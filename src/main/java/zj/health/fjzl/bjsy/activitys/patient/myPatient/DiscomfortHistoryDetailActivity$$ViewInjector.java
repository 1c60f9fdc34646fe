/*
 * Binds the six views of DiscomfortHistoryDetailActivity from a source: the time, detail and two
 * message text views, plus the symptom and picture ScrollListViews. Every lookup is required, so
 * inject throws IllegalStateException naming the field at the first missing id and leaves the
 * later fields unassigned. A view of the wrong type fails its cast with ClassCastException, and
 * reset nulls all six fields.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

public class DiscomfortHistoryDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.DiscomfortHistoryDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690123' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.symptonListMsg);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690444' for field 'symptonListMsg' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The activity passes this text view to setGone when the symptom list is null or empty.
    target.symptonListMsg = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.detail);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690445' for field 'detail' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detail = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.pictureListMsg);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690447' for field 'pictureListMsg' was not found. If this view is optional add '@Optional' annotation.");
    }
    // pictureListMsg plays the same part when the picture list is null or empty.
    target.pictureListMsg = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.symptonList);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690443' for field 'symptonList' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The activity sets a symptom adapter on this list only when there are symptoms to show.
    target.symptonList = (zj.health.fjzl.bjsy.ui.ScrollListView) view;
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.pictureList);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690446' for field 'pictureList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pictureList = (zj.health.fjzl.bjsy.ui.ScrollListView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.DiscomfortHistoryDetailActivity target) {
    target.time = null;
    target.symptonListMsg = null;
    target.detail = null;
    target.pictureListMsg = null;
    target.symptonList = null;
    target.pictureList = null;
  }
}
