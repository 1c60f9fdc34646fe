/*
 * Writes PatientFullCheckJcDetailActivity's seven string fields into a Bundle and reads them back,
 * each under BASE_KEY followed by the field name. Keys follow the field names, not the extra keys,
 * so the value that arrived as "resultsexaminealias" is stored under the prefix plus
 * "resultsexaminealias_string".
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

final class PatientFullCheckJcDetailActivity$$Icicle {
  /**
   * Prefixing with the full class name keeps these keys apart from others in the same Bundle.
   */
  private static final String BASE_KEY =
      "zj.health.fjzl.bjsy.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.";

  private PatientFullCheckJcDetailActivity$$Icicle() { }

  public static void saveInstanceState(PatientFullCheckJcDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "resultsexaminealias_string", target.resultsexaminealias_string);
    outState.putString(BASE_KEY + "studiesmodalities_string", target.studiesmodalities_string);
    outState.putString(BASE_KEY + "resultsbodiesalias_string", target.resultsbodiesalias_string);
    outState.putString(BASE_KEY + "reportsevidences_string", target.reportsevidences_string);
    outState.putString(BASE_KEY + "reportsconclusion_string", target.reportsconclusion_string);
    outState.putString(BASE_KEY + "approvedate_string", target.approvedate_string);
  }

  public static void restoreInstanceState(PatientFullCheckJcDetailActivity target, Bundle savedInstanceState) {
    // With no saved bundle, the fields stay untouched; with a bundle, any key that was never
    // written makes getString return null and that null overwrites the field.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getString(BASE_KEY + "id");
    target.resultsexaminealias_string = savedInstanceState.getString(BASE_KEY + "resultsexaminealias_string");
    target.studiesmodalities_string = savedInstanceState.getString(BASE_KEY + "studiesmodalities_string");
    target.resultsbodiesalias_string = savedInstanceState.getString(BASE_KEY + "resultsbodiesalias_string");
    target.reportsevidences_string = savedInstanceState.getString(BASE_KEY + "reportsevidences_string");
    target.reportsconclusion_string = savedInstanceState.getString(BASE_KEY + "reportsconclusion_string");
    target.approvedate_string = savedInstanceState.getString(BASE_KEY + "approvedate_string");
  }
}
