/*
 * Saves six activity fields into an instance-state Bundle and reads them back. Every key is
 * BASE_KEY plus the field name, so the two methods must use the same names.
 */
package zj.health.fjzl.bjsy.activitys.contact.group;

import android.os.Bundle;

/**
 * Helper class to save and restore fields in an instance state {@link Bundle}.
 */
final class GroupMessageActivity$$Icicle {
  /**
   * The class-name prefix keeps these keys from clashing with other entries in the same Bundle.
   */
  private static final String BASE_KEY =
      "zj.health.fjzl.bjsy.activitys.contact.group.GroupMessageActivity$$Icicle.";

  private GroupMessageActivity$$Icicle() {}

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.contact.group.GroupMessageActivity target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "position", target.position);
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "name", target.name);
    state.putInt(BASE_KEY + "voicetime", target.voicetime);
    state.putInt(BASE_KEY + "mediatime", target.mediatime);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.contact.group.GroupMessageActivity target, android.os.Bundle state) {
// A null Bundle, as on first creation, leaves every field unchanged.
if (state == null) {
      return;
    }
    // Missing keys read back as 0, or as null for the name string, and overwrite the current
    // values.
    target.id = state.getLong(BASE_KEY + "id");
    target.position = state.getInt(BASE_KEY + "position");
    target.type = state.getInt(BASE_KEY + "type");
    target.name = state.getString(BASE_KEY + "name");
    target.voicetime = state.getInt(BASE_KEY + "voicetime");
    target.mediatime = state.getInt(BASE_KEY + "mediatime");
  }
}
