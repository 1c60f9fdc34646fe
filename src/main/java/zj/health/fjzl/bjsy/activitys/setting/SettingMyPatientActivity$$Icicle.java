/*
 * Saves and restores SettingMyPatientActivity's selected id and name in a Bundle, under keys
 * prefixed with this class's full name so they do not clash with other entries.
 * restoreInstanceState does nothing for a null Bundle, as on a first launch. Otherwise, a missing
 * id reads back as 0.
 */
package zj.health.fjzl.bjsy.activitys.setting;

import android.os.Bundle;

final class SettingMyPatientActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.setting.SettingMyPatientActivity$$Icicle.";

    private SettingMyPatientActivity$$Icicle() {
    }

    public static void saveInstanceState(SettingMyPatientActivity target, Bundle outState) {
        outState.putLong(BASE_KEY + "id", target.id);
        outState.putString(BASE_KEY + "name", target.name);
    }

    public static void restoreInstanceState(SettingMyPatientActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.id = savedInstanceState.getLong(BASE_KEY + "id");
        target.name = savedInstanceState.getString(BASE_KEY + "name");
    }
}
