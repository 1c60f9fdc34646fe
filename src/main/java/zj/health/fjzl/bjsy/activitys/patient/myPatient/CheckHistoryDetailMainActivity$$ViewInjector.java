/*
 * Binds the photo, photo_layout, result, result_layout and listview of
 * CheckHistoryDetailMainActivity to its fields. No listeners are set here; the photo's click
 * handler is added later, in onLoadFinish. inject throws IllegalStateException at the first id
 * missing from source, leaving the later fields unset.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.ui.ScrollListView;

public class CheckHistoryDetailMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CheckHistoryDetailMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690435' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The photo view is cast to NetworkedCacheableImageView, so the layout must use that widget or
    // the cast throws ClassCastException.
    target.photo = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.result_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690436' for field 'result_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result_layout = (LinearLayout) view;
    view = finder.findById(source, R.id.photo_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690434' for field 'photo_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo_layout = (LinearLayout) view;
    view = finder.findById(source, R.id.result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690360' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result = (TextView) view;
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690437' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // listview must likewise be a ScrollListView. The activity sets its adapter only when type is
    // "1".
    target.listview = (ScrollListView) view;
  }

  /**
   * Nulls all five view fields.
   */
  public static void reset(CheckHistoryDetailMainActivity target) {
    target.photo = null;
    target.result_layout = null;
    target.photo_layout = null;
    target.result = null;
    target.listview = null;
  }
}
