/*
 * Binds the view with id R.id.photo to ImageShowActivity.photo, and reset sets that field back to
 * null.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.widget.PhotoCacheImageView;

public class ImageShowActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.ImageShowActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.photo);
    // A missing view stops binding with an IllegalStateException. A view of another type makes the
    // following cast to PhotoCacheImageView throw.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690435' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (PhotoCacheImageView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.patient.ImageShowActivity target) {
    target.photo = null;
  }
}
