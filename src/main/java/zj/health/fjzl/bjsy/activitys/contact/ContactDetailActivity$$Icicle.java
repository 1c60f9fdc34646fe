/*
 * Writes the activity's contact, type and id into a Bundle and reads them back, so these values
 * survive when the activity is recreated.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import android.os.Bundle;

import zj.health.fjzl.bjsy.db.ContactDB;

final class ContactDetailActivity$$Icicle {
  /**
   * Every key gets this prefix so these entries cannot clash with other keys in the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.contact.ContactDetailActivity$$Icicle.";

  private ContactDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(ContactDetailActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "contactmodel", target.contactmodel);
    state.putInt(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(ContactDetailActivity target, Bundle state) {
    // A null Bundle means a fresh start, so the values injected from the extras stay as they are.
    if (state == null) {
      return;
    }
    target.contactmodel = (ContactDB) state.getParcelable(BASE_KEY + "contactmodel");
    target.type = state.getInt(BASE_KEY + "type");
    target.id = state.getLong(BASE_KEY + "id");
  }
}
