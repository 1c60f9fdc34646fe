/*
 * Binds the symptom row's two text views to its holder: inject finds body_name and then sympton by
 * id through the finder and casts each into its field, and reset sets both back to null.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

/**
 * Injects the views of the ViewHolder, in the form Butter Knife generates.
 */
public class ListItemDiscomfortSymptonListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemDiscomfortSymptonListAdapter.ViewHolder target, Object source)
  {
    View view;
    view = finder.findById(source, R.id.body_name);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690556' for field 'body_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body_name = (TextView) view;

    // If body_name is found but sympton is not, the exception leaves body_name already assigned on
    // the target.
    view = finder.findById(source, R.id.sympton);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690557' for field 'sympton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sympton = (TextView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemDiscomfortSymptonListAdapter.ViewHolder target)
  {
    target.body_name = null;
    target.sympton = null;
  }
}
