/*
 * Reads seven required string extras (id plus six report fields) from a Dart finder source and
 * stores them on PatientFullCheckJcDetailActivity. Every key except id maps to a field of the same
 * name with a _string suffix. The keys are checked in a fixed order, and the first absent or null
 * one ends injection with an IllegalStateException naming that key and field, while the fields
 * copied before it keep their values.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJcDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.PatientFullCheckJcDetailActivity target, Object source) {
    Object object;
    // A present value that is not a String fails at the cast with ClassCastException instead of
    // the IllegalStateException path.
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (String) object;
    object = finder.getExtra(source, "resultsexaminealias");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'resultsexaminealias' for field 'resultsexaminealias_string' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.resultsexaminealias_string = (String) object;
    object = finder.getExtra(source, "studiesmodalities");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'studiesmodalities' for field 'studiesmodalities_string' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.studiesmodalities_string = (String) object;
    object = finder.getExtra(source, "resultsbodiesalias");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'resultsbodiesalias' for field 'resultsbodiesalias_string' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.resultsbodiesalias_string = (String) object;
    object = finder.getExtra(source, "reportsevidences");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'reportsevidences' for field 'reportsevidences_string' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.reportsevidences_string = (String) object;
    object = finder.getExtra(source, "reportsconclusion");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'reportsconclusion' for field 'reportsconclusion_string' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.reportsconclusion_string = (String) object;
    // approvedate is checked last, so a launcher that omits only this key still gets the other six
    // fields filled before the exception.
    object = finder.getExtra(source, "approvedate");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'approvedate' for field 'approvedate_string' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.approvedate_string = (String) object;
  }
}
