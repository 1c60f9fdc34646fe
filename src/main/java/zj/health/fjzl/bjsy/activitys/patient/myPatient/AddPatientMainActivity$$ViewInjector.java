/*
 * Wires the send button of AddPatientMainActivity to its send() method. No field is stored, so
 * reset has nothing to clear. inject throws IllegalStateException if source has no send view.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class AddPatientMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddPatientMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.send);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690410' for method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.send();
      }
    });
  }

  public static void reset(AddPatientMainActivity target) {
  }
}
