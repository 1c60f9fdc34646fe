/*
 * Binds the views of AddPatientCodeSendActivity to its fields, wires its submit button, and clears
 * those fields again in reset. inject looks up each id from source in turn and throws
 * IllegalStateException at the first one missing, so any fields after it stay unassigned.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class AddPatientCodeSendActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddPatientCodeSendActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.invitation_code);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690412' for field 'invitation_code' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.invitation_code = (TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The click goes straight to target.submit(), which checks the phone number before anything is
    // sent. reset does not remove this listener from the view.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.submit();
      }
    });
    view = finder.findById(source, R.id.phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690055' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (EditText) view;
    view = finder.findById(source, R.id.iv_qr_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690413' for field 'qrImgImageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.qrImgImageView = (ImageView) view;
  }

  /**
   * Only the four field references are nulled; the views themselves are left unchanged.
   */
  public static void reset(AddPatientCodeSendActivity target) {
    target.invitation_code = null;
    target.submit = null;
    target.phone = null;
    target.qrImgImageView = null;
  }
}
