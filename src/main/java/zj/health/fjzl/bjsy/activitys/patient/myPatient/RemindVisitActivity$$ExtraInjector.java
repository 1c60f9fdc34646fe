/*
 * Reads the required patient_id extra from source into RemindVisitActivity and throws
 * IllegalStateException when it is absent. The value is cast to Long and unboxed into the long
 * field.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class RemindVisitActivity$$ExtraInjector {
	public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.patient.myPatient.RemindVisitActivity target, Object source) {
		Object value = null;
		value = finder.getExtra(source, "patient_id");
		if (null == value) {
			throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
		}
		target.patient_id = (Long) value;
	}
}
