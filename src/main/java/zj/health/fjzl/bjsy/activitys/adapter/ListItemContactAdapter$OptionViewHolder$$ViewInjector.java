/*
 * Binds the option row holder. inject finds the icon and label views in the source through the
 * ButterKnife finder, throws IllegalStateException naming the field if either is absent, and casts
 * them into ico and text. reset nulls both.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemContactAdapter$OptionViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemContactAdapter.OptionViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_image_category_ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690502' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    // ico is cast to ImageView, so a different view type under that id throws ClassCastException.
    target.ico = (ImageView) view;
    view = finder.findById(source, R.id.list_item_image_category_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690503' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(ListItemContactAdapter.OptionViewHolder target) {
    target.ico = null;
    target.text = null;
  }
}
