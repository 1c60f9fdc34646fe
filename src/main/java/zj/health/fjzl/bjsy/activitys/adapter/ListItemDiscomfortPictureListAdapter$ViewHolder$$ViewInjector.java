/*
 * Binds the picture row's image view to its holder: inject finds the view by id in the source
 * through the given finder and casts it into the holder field, and reset sets that field back to
 * null.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;

/**
 * Injects the views of the ViewHolder, in the form Butter Knife generates.
 */
public class ListItemDiscomfortPictureListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemDiscomfortPictureListAdapter.ViewHolder target, Object source)
  {
    View view;
    view = finder.findById(source, R.id.picture);
    // A missing view throws here at once, rather than leaving a null field for init to reach
    // later.
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690558' for field 'picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.picture = (NetworkedCacheableImageView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemDiscomfortPictureListAdapter.ViewHolder target)
  {
    target.picture = null;
  }
}
