/*
 * Copies the required intent extras "name", "id" and "position" from the source onto the
 * activity's fields, in that order. It throws IllegalStateException at the first one that is
 * absent.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice;

import com.f2prateek.dart.Dart;

public class NoticeListUserActivity$$ExtraInjector {  
  /**
   * Nothing is rolled back on failure, so fields assigned before a missing extra keep their new
   * values.
   */
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.contact.notice.NoticeListUserActivity target, Object source) {  
    Object value = null;  
    value = finder.getExtra(source, "name");  
    if (value == null) {  
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");  
    }  
    target.name = (java.lang.String) value;  
    value = finder.getExtra(source, "id");  
    if (value == null) {  
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");  
    }  
    // The cast requires the "id" extra to be stored as a Long, which is then unboxed into the long
    // field. Any other boxed type throws ClassCastException here.
    target.id = (java.lang.Long) value;  
    value = finder.getExtra(source, "position");  
    if (value == null) {  
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");  
    }  
    target.position = (java.lang.Integer) value;  
  }  
}
