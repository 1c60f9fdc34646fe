/*
 * Binds the contact row holder. inject finds the photo, name and department views through the
 * ButterKnife finder, throws IllegalStateException naming the missing field, and casts each view
 * into its field. reset nulls all three so the holder drops its view references.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;

public class ListItemContactAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemContactAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_contact_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690504' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    // photo must be a NetworkedCacheableImageView, because the holder calls loadImage on it; any
    // other view type under that id throws ClassCastException here.
    target.photo = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.list_item_contact_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690505' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.list_item_contact_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690506' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (TextView) view;
  }

  public static void reset(ListItemContactAdapter.ViewHolder target) {
    target.photo = null;
    target.name = null;
    target.dept = null;
  }
}
