/*
 * Copies the fragment's flag and isLoad fields into a Bundle under keys prefixed with this class
 * name, and reads them back; restoring does nothing when the Bundle is null.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import android.os.Bundle;

/**
 * Helper class for automatic saving and restoring of an instance state.
 */
final class ContactFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.contact.ContactFragment$$Icicle.";

  private ContactFragment$$Icicle() {
    // prevent instantiation
  }

  public static void saveInstanceState(ContactFragment target, Bundle state) {
      state.putInt(BASE_KEY + "flag", target.flag);
      state.putBoolean(BASE_KEY + "isLoad", target.isLoad);
  }

  public static void restoreInstanceState(ContactFragment target, Bundle state) {
    if (state == null) {
      return;
    }
      // Keys absent from the Bundle read back as 0 and false.
      target.flag = state.getInt(BASE_KEY + "flag");
      target.isLoad = state.getBoolean(BASE_KEY + "isLoad");
  }
}
