/*
 * Copies five required String extras (bah, auto_id, examinaim, diagnistic and check_time) from a
 * source through a Dart finder into the matching fields of PatientFullCheckJyDetailActivity. Each
 * key is read, null-checked and cast in turn. The first key whose value is null aborts with
 * IllegalStateException, so fields earlier in the sequence are already assigned and later ones are
 * left untouched.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class PatientFullCheckJyDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientFullCheckJyDetailActivity target, Object source) {
    // One variable is reused for every lookup and overwritten for each key.
    Object value = null;

    value = finder.getExtra(source, "bah");
    if (null == value) {
      throw new java.lang.IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      // The cast assumes a String; any other type stored under the key fails here with
      // ClassCastException.
      target.bah = (java.lang.String)(value);
    }

    value = finder.getExtra(source, "auto_id");
    if (null == value) {
      throw new java.lang.IllegalStateException("Required extra with key 'auto_id' for field 'auto_id' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      target.auto_id = (java.lang.String)(value);
    }

    value = finder.getExtra(source, "examinaim");
    if (null == value) {
      throw new java.lang.IllegalStateException("Required extra with key 'examinaim' for field 'examinaim' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      target.examinaim = (java.lang.String)(value);
    }

    value = finder.getExtra(source, "diagnistic");
    if (null == value) {
      throw new java.lang.IllegalStateException("Required extra with key 'diagnistic' for field 'diagnistic' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      target.diagnistic = (java.lang.String)(value);
    }

    value = finder.getExtra(source, "check_time");
    if (null == value) {
      throw new java.lang.IllegalStateException("Required extra with key 'check_time' for field 'check_time' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      target.check_time = (java.lang.String)(value);
    }
  }
}
