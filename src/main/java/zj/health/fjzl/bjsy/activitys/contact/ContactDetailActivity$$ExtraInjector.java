/*
 * Copies the intent extras "contact", "type" and "id" into a ContactDetailActivity's fields; only
 * "type" is required.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import com.f2prateek.dart.Dart;

import zj.health.fjzl.bjsy.db.ContactDB;

public class ContactDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ContactDetailActivity target, Object source) {
    Object extra;
    extra = finder.getExtra(source, "contact");
    if (extra != null) {
      target.contactmodel = (ContactDB) extra;
    }
    extra = finder.getExtra(source, "type");
    // If "type" is missing, injection stops with IllegalStateException and "id" is never read; a
    // missing "contact" or "id" leaves that field unchanged.
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.type = (java.lang.Integer) extra;
    extra = finder.getExtra(source, "id");
    if (extra != null) {
      target.id = (java.lang.Long) extra;
    }
  }
}
