/*
 * Writes ten activity fields into a Bundle under keys built from BASE_KEY plus the field name, and
 * reads them back from the same keys. The save and restore methods must use matching names and
 * put/get types for a value to survive recreation. The five launch extras are stored alongside the
 * chosen degree, ids and bed_type.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

/**
* Saves the activity's state fields into a {@link android.os.Bundle} and restores them from it.
*/
final class AppiontmentBedInfoActivity$$Icicle {
  /**
   * The prefix gives keys such as BASE_KEY + "age", keeping these entries apart from other keys in
   * the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.AppiontmentBedInfoActivity$$Icicle.";

  private AppiontmentBedInfoActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.AppiontmentBedInfoActivity object, Bundle outState) {
    outState.putString(BASE_KEY + "name", object.name);
    outState.putLong(BASE_KEY + "age", object.age);
    outState.putString(BASE_KEY + "sex", object.sex);
    outState.putString(BASE_KEY + "treate_card", object.treate_card);
    outState.putString(BASE_KEY + "id_card", object.id_card);
    outState.putString(BASE_KEY + "degree", object.degree);
    outState.putLong(BASE_KEY + "faculty_id", object.faculty_id);
    outState.putLong(BASE_KEY + "mark_faculty_id", object.mark_faculty_id);
    outState.putLong(BASE_KEY + "medical_group_id", object.medical_group_id);
    outState.putString(BASE_KEY + "bed_type", object.bed_type);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.AppiontmentBedInfoActivity object, Bundle savedInstanceState) {
    // A null Bundle, as on a first launch, leaves every field as it was. With a non-null Bundle,
    // missing keys read back as null for strings and 0 for longs.
    if (savedInstanceState == null) {
      return;
    }
    object.name = savedInstanceState.getString(BASE_KEY + "name");
    object.age = savedInstanceState.getLong(BASE_KEY + "age");
    object.sex = savedInstanceState.getString(BASE_KEY + "sex");
    object.treate_card = savedInstanceState.getString(BASE_KEY + "treate_card");
    object.id_card = savedInstanceState.getString(BASE_KEY + "id_card");
    object.degree = savedInstanceState.getString(BASE_KEY + "degree");
    object.faculty_id = savedInstanceState.getLong(BASE_KEY + "faculty_id");
    object.mark_faculty_id = savedInstanceState.getLong(BASE_KEY + "mark_faculty_id");
    object.medical_group_id = savedInstanceState.getLong(BASE_KEY + "medical_group_id");
    object.bed_type = savedInstanceState.getString(BASE_KEY + "bed_type");
  }
}
