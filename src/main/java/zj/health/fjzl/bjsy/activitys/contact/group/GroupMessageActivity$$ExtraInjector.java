/*
 * Copies the launching intent's extras into the activity's fields, looking each key up through the
 * given finder. The keys "id", "position" and "name" are required, and "type" is optional. Fields
 * are assigned one by one as each key is checked, so if a required extra is missing, the fields
 * handled before it are already set when the IllegalStateException is thrown.
 */
package zj.health.fjzl.bjsy.activitys.contact.group;

import com.f2prateek.dart.Dart;

public class GroupMessageActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.contact.group.GroupMessageActivity target, Object source) {
        Object value = null;

        value = finder.getExtra(source, "id");
        if (null == value) {
            throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // The extra is cast to Long and then unboxed into the long field, so an extra stored under
        // this key with any other type throws ClassCastException here.
        target.id = (java.lang.Long) value;
        value = finder.getExtra(source, "position");
        if (null == value) {
            throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.position = (java.lang.Integer) value;
        value = finder.getExtra(source, "type");
        // When "type" is absent the field is not touched, so on a fresh instance it stays 0.
        if (null != value) {
            target.type = (java.lang.Integer) value;
        }
        value = finder.getExtra(source, "name");
        if (null == value) {
            throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.name = (java.lang.String) value;
    }
}
