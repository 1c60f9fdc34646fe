/*
 * Binds the four views of a sent-message row to ListItemNewsMessagesListAdapter.ViewHolder, and
 * clears them again. inject resolves title_text, data_text, content_text and ico through the
 * Finder on source, throwing IllegalStateException at the first id not found. Each view found is
 * cast to its field type. reset nulls every field.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemNewsMessagesListAdapter$ViewHolder$$ViewInjector {
  /**
   * The lookups match the discussion-group holder's ids, because both adapters inflate
   * list_item_news_message. A change to an id in that layout therefore fails both holders.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemNewsMessagesListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.title_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690526' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title_text = (TextView) view;
    view = finder.findById(source, R.id.data_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690527' for field 'data_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.data_text = (TextView) view;
    view = finder.findById(source, R.id.content_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690528' for field 'content_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content_text = (TextView) view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690501' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (ImageView) view;
  }

  public static void reset(ListItemNewsMessagesListAdapter.ViewHolder target) {
    target.title_text = null;
    target.data_text = null;
    target.content_text = null;
    target.ico = null;
  }
}
