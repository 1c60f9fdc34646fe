/*
 * Copies the required "img_url" extra into ImageShowActivity.img_url and throws
 * IllegalStateException when the extra is absent.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import com.f2prateek.dart.Dart;

public class ImageShowActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.patient.ImageShowActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "img_url");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'img_url' for field 'img_url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.img_url = (java.lang.String) object;
  }
}
