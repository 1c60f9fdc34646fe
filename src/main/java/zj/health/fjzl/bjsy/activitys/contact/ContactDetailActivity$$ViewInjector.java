/*
 * Binds the views of the contact detail layout to ContactDetailActivity's fields and wires click
 * listeners to its action methods. inject looks up each view id in turn, casts it to the field's
 * type and stores it. Some views get a field and a listener, and some get only a listener. Any
 * missing view throws IllegalStateException at that point, so every view before it is already
 * bound and none after it is. reset clears the view fields after use; the listeners stay attached
 * to the views.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;

public class ContactDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ContactDetailActivity target, Object source) {
    View view;
    // Same pattern for every lookup: find the view, fail fast if the layout lacks it, then cast. A
    // view of the wrong class fails with ClassCastException instead.
    view = finder.findById(source, R.id.contact_detail_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689917' for field 'login' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.login = (TextView) view;
    view = finder.findById(source, R.id.contact_detail_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689918' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.contact_detail_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689919' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (TextView) view;
    view = finder.findById(source, R.id.contact_detail_mobile);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689928' for field 'mobile' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mobile = (TextView) view;
    view = finder.findById(source, R.id.contact_detail_tel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689923' for field 'tel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tel = (TextView) view;
    // The mobile row is kept as a plain View because the activity only needs a View reference to
    // it.
    view = finder.findById(source, R.id.contact_detail_mobile_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689924' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.view = view;
    // Cast to the networked image view so the activity can call loadImage with a URL and bitmap
    // options.
    view = finder.findById(source, R.id.contact_detail_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689916' for field 'img' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.img = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.contact_detail_register);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689914' for field 'register' and method 'reigster' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.register = (TextView) view;
    // The listener captures the final target and calls the register method on each click; the
    // field is assigned first, so it is never null when the click arrives.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.reigster();
        }
      });
    // The send button is both stored and wired, so the activity can hide or show it and still
    // receive its clicks.
    view = finder.findById(source, R.id.contact_detail_send);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689915' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.send();
        }
      });
    // One button serves both add and delete; doa in the activity chooses between them using its
    // isDelete flag.
    view = finder.findById(source, R.id.contact_detail_add_delete);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689913' for field 'andOrdelete' and method 'doa' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.andOrdelete = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.doa();
        }
      });
    // The header back button needs no field, only a listener that calls back, which finishes the
    // activity.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689486' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.back();
        }
      });
    // The call and SMS buttons for the mobile number and the short number each map to their own
    // method: lcall, scall, ltel and stel.
    view = finder.findById(source, R.id.contact_detail_mobile_call);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689927' for method 'lcall' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.lcall();
        }
      });
    view = finder.findById(source, R.id.contact_detail_mobile_sms);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689926' for method 'scall' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.scall();
        }
      });
    view = finder.findById(source, R.id.contact_detail_tel_call);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689922' for method 'ltel' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.ltel();
        }
      });
    view = finder.findById(source, R.id.contact_detail_tel_sms);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689921' for method 'stel' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.stel();
        }
      });
  }

  /**
   * Nulls every injected field. Views bound only for a listener have no field, so there is nothing
   * to clear for them.
   */
  public static void reset(ContactDetailActivity target) {
    target.login = null;
    target.name = null;
    target.dept = null;
    target.mobile = null;
    target.tel = null;
    target.view = null;
    target.img = null;
    target.register = null;
    target.send = null;
    target.andOrdelete = null;
  }
}
