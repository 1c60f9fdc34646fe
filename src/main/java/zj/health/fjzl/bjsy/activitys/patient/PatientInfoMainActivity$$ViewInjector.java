/*
 * Binds the activity's views by resource id through ButterKnife's finder. Each lookup must
 * succeed, or an IllegalStateException naming the field stops binding, and each view is then cast
 * to the field's declared type. The six detail_type layouts also get click listeners that call the
 * activity's method of the same name. reset sets all eighteen bound fields back to null but leaves
 * the listeners on the views.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class PatientInfoMainActivity$$ViewInjector {
  /**
   * Fields are assigned in the order listed, so a missing id leaves the earlier fields set and
   * every later one still unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.PatientInfoMainActivity target, Object source) {
    // One local is reused for every lookup, and each cast applies only to the view just found.
    View view;
    view = finder.findById(source, R.id.patient_name);
    // The number in the message is the resource id's value at build time. A layout without this id
    // fails here, when inject runs, instead of failing later with a NullPointerException on the
    // field.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690074' for field 'patient_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view of some other class under this id fails here with ClassCastException, not with
    // IllegalStateException.
    target.patient_name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.sex_man);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690465' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex_man = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.sex_women);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690466' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex_women = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.age);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690044' for field 'age' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.age = (android.widget.TextView) view;
    view = finder.findById(source, R.id.bah);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690467' for field 'bah' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bah = (android.widget.TextView) view;
    view = finder.findById(source, R.id.dname);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690468' for field 'dname' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dname = (android.widget.TextView) view;
    view = finder.findById(source, R.id.diag_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690469' for field 'diag_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.diag_name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.admiss_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690470' for field 'admiss_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.admiss_date = (android.widget.TextView) view;
    view = finder.findById(source, R.id.detail_type1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690409' for field 'detail_type1' and method 'detail_type1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detail_type1 = (android.widget.LinearLayout) view;
    // The anonymous listener reaches the activity through the final parameter target, so a tap
    // calls target.detail_type1 directly.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          // The clicked view p0 is ignored because the activity method takes no arguments.
          target.detail_type1();
        }
      });
    view = finder.findById(source, R.id.detail_type2);
    if (view == null) {
      // Both the field and the click method depend on this id, which is why the message names
      // both.
      throw new IllegalStateException("Required view with id '2131690473' for field 'detail_type2' and method 'detail_type2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detail_type2 = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.detail_type2();
        }
      });
    view = finder.findById(source, R.id.detail_type3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690474' for field 'detail_type3' and method 'detail_type3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detail_type3 = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.detail_type3();
        }
      });
    view = finder.findById(source, R.id.detail_type4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690476' for field 'detail_type4' and method 'detail_type4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detail_type4 = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.detail_type4();
        }
      });
    view = finder.findById(source, R.id.detail_type5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690478' for field 'detail_type5' and method 'detail_type5' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detail_type5 = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.detail_type5();
        }
      });
    view = finder.findById(source, R.id.detail_type6);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690471' for field 'detail_type6' and method 'detail_type6' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detail_type6 = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.detail_type6();
        }
      });
    view = finder.findById(source, R.id.myphotoview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690475' for field 'myphotoview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast needs the layout to declare the app's own ScrollGridView class here. A plain
    // GridView would fail the cast.
    target.myphotoview = (zj.health.fjzl.bjsy.ui.ScrollGridView) view;
    view = finder.findById(source, R.id.mymedioview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690477' for field 'mymedioview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Likewise, the layout must declare ScrollListView under this id, not a plain ListView.
    target.mymedioview = (zj.health.fjzl.bjsy.ui.ScrollListView) view;
    view = finder.findById(source, R.id.myremarkview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690479' for field 'myremarkview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.myremarkview = (zj.health.fjzl.bjsy.ui.ScrollGridView) view;
    view = finder.findById(source, R.id.mysuifangview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690472' for field 'mysuifangview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mysuifangview = (zj.health.fjzl.bjsy.ui.ScrollListView) view;
  }

  /**
   * Clears only the field references. Listeners set in inject stay on the views and still point at
   * target.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.PatientInfoMainActivity target) {
    target.patient_name = null;
    target.sex_man = null;
    target.sex_women = null;
    target.age = null;
    target.bah = null;
    target.dname = null;
    target.diag_name = null;
    target.admiss_date = null;
    target.detail_type1 = null;
    target.detail_type2 = null;
    target.detail_type3 = null;
    target.detail_type4 = null;
    target.detail_type5 = null;
    target.detail_type6 = null;
    target.myphotoview = null;
    target.mymedioview = null;
    target.myremarkview = null;
    target.mysuifangview = null;
  }
}
