/*
 * Binds the notice layout's WebView and loading ProgressBar to the activity and throws
 * IllegalStateException if either id is missing. reset sets both fields back to null.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NewsNoticeDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.news.NewsNoticeDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.webview);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131689525' for field 'webview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the view under this id is a WebView, since the activity calls getSettings
    // and loadUrl on it.
    target.webview = (WebView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131689514' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The activity swaps the visibility of these two views when the page finishes loading, so both
    // must be present.
    target.pb_loading = (ProgressBar) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.news.NewsNoticeDetailActivity target) {
    target.webview = null;
    target.pb_loading = null;
  }
}
