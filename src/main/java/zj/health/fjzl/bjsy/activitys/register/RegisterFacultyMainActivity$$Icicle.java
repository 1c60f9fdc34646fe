/*
 * Saves and restores the booking screen's id, name and submit_flag in an Android Bundle, under
 * keys made of a shared prefix and the field name.
 */
package zj.health.fjzl.bjsy.activitys.register;

final class RegisterFacultyMainActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.register.RegisterFacultyMainActivity$$Icicle.";

  private RegisterFacultyMainActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.register.RegisterFacultyMainActivity target, android.os.Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
    outState.putBoolean(BASE_KEY + "submit_flag", target.submit_flag);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.register.RegisterFacultyMainActivity target, android.os.Bundle savedInstanceState) {
    // With no saved Bundle the fields are left untouched, so submit_flag keeps its default of
    // true.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
    // getBoolean returns false when the key is absent, and loginEnabled would then keep the
    // booking button disabled.
    target.submit_flag = savedInstanceState.getBoolean(BASE_KEY + "submit_flag");
  }
}
