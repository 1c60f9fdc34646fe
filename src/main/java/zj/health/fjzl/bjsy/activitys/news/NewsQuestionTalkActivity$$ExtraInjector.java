/*
 * Copies the two required intent extras, "target" as a Long and "flag" as an Integer, into the
 * activity's primitive fields. If either extra is absent, it throws IllegalStateException naming
 * the key.
 */
package zj.health.fjzl.bjsy.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsQuestionTalkActivity$$ExtraInjector {
	public static void inject(Dart.Finder finder, NewsQuestionTalkActivity target, Object source) {
		Object object;
		object = finder.getExtra(source, "target");
		if (object == null) {
			throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
		}
		target.target = (Long)object;
		object = finder.getExtra(source, "flag");
		if (object == null) {
			throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
		}
		target.flag = (Integer)object;
	}
}
