/*
 * Binds the single text view with id list_text to the holder's key field, throwing if the source
 * has no such view. reset clears key to null.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

/**
 * Injects the views of the ViewHolder, in the form Butter Knife generates.
 */
public class ListItemDrugClassListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemDrugClassListAdapter.ViewHolder target, Object source)
  {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null)
    {
      // The message names the field, key, rather than the id's name.
      throw new IllegalStateException("Required view with id '2131690337' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemDrugClassListAdapter.ViewHolder target)
  {
    target.key = null;
  }
}
