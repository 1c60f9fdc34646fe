/*
 * Copies the list screen's id, name and flag fields into an Android Bundle and back, each under a
 * key made of a shared prefix plus the field name, so saveInstanceState and restoreInstanceState
 * must keep using matching keys.
 */
package zj.health.fjzl.bjsy.activitys.register;

final class RegisterFacultyClassListActivity$$Icicle {
  /**
   * The prefix keeps these keys apart from any other entries the activity or its base classes put
   * in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.register.RegisterFacultyClassListActivity$$Icicle.";

  private RegisterFacultyClassListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.register.RegisterFacultyClassListActivity target, android.os.Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
    outState.putInt(BASE_KEY + "flag", target.flag);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.register.RegisterFacultyClassListActivity target, android.os.Bundle savedInstanceState) {
    // A null Bundle means nothing was saved, so the fields keep whatever values they already hold.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
    target.flag = savedInstanceState.getInt(BASE_KEY + "flag");
  }
}
