/*
 * Binds the row's button, image and text views to the holder in the order list_button, list_image,
 * list_text. Each is found by id through the finder and cast to its widget type. reset clears all
 * three to null.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

/**
 * Injects the views of the ViewHolder, in the form Butter Knife generates.
 */
public class ListItemFigureListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemFigureListAdapter.ViewHolder target, Object source)
  {
    View view;
    view = finder.findById(source, R.id.list_button);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690519' for field 'list_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_button = (Button) view;

    view = finder.findById(source, R.id.list_image);
    // If list_image is missing, list_button is already set when this throws and list_text is left
    // untouched.
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690520' for field 'list_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_image = (ImageView) view;

    view = finder.findById(source, R.id.list_text);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690337' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the view with this id is a TextView; a different widget type raises
    // ClassCastException.
    target.list_text = (TextView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemFigureListAdapter.ViewHolder target)
  {
    target.list_button = null;
    target.list_image = null;
    target.list_text = null;
  }
}
