/*
 * Binds MyEducationClassListActivity's views. Each id is looked up through the finder, cast, and
 * stored in title or create, and clicks are wired to edit() and back(). The views must already be
 * inflated in source, because every lookup is required and a missing one throws. reset clears only
 * the fields.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MyEducationClassListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationClassListActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131689490);
    // A null lookup means the layout lacks this id, so the mismatch shows up at binding time
    // rather than as a later NullPointerException.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689490' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, 2131689489);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689489' for field 'create' and method 'edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.create = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.edit();
        }
      });
    // This view is not kept in a field; only its click listener, which calls back(), ties it to
    // the activity.
    view = finder.findById(source, 2131689486);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689486' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Nulls the two field references but leaves the click listeners attached, so those views still
   * call edit() and back() when tapped.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationClassListActivity target) {
    target.title = null;
    target.create = null;
  }
}
