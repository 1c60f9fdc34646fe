/*
 * Saves DZBLActivity's position field into a Bundle under a key prefixed with this class's name,
 * and reads it back on restore.
 */
package zj.fjzlpt.doctor.DZBL;

import android.os.Bundle;

final class DZBLActivity$$Icicle {

    private static final String BASE_KEY = "zj.fjzlpt.doctor.DZBL.DZBLActivity$$Icicle.";

    private DZBLActivity$$Icicle() {}

    public static void saveInstanceState(DZBLActivity target, Bundle outState) {
        outState.putInt(BASE_KEY + "position", target.position);

    }

    public static void restoreInstanceState(DZBLActivity target, Bundle savedInstanceState) {
        // A null bundle means there is no saved state, so position keeps its current value.
        if (savedInstanceState == null) {
            return;
        }

        target.position = savedInstanceState.getInt(BASE_KEY + "position");
    }
}
