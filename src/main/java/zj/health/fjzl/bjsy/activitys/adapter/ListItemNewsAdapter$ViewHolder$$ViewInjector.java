/*
 * Binds the five child views of a news row to the fields of ListItemNewsAdapter.ViewHolder, and
 * clears them again. inject looks up each id through the given Finder on source and casts the
 * found view to the field's type. It throws IllegalStateException as soon as one id is absent.
 * reset sets every field back to null.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;

public class ListItemNewsAdapter$ViewHolder$$ViewInjector {
  /**
   * Fields are filled in the order ico, title, date, content, image, so a missing later id leaves
   * the earlier fields already assigned. A view of the wrong class under one of these ids fails
   * the cast with ClassCastException here, not later in init.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemNewsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690501' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689577' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690258' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690248' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689573' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (ImageView) view;
  }

  /**
   * After reset, an init call on the same holder throws NullPointerException until inject runs
   * again.
   */
  public static void reset(ListItemNewsAdapter.ViewHolder target) {
    target.ico = null;
    target.title = null;
    target.date = null;
    target.content = null;
    target.image = null;
  }
}
