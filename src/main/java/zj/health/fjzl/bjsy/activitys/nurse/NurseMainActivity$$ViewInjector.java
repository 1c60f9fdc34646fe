/*
 * Binds the views of NurseMainActivity by resource id and wires its two tab buttons to their click
 * methods. inject looks up each id through the given Finder and stops at the first one that is
 * missing. reset clears the same fields so the activity stops holding view references.
 */
package zj.health.fjzl.bjsy.activitys.nurse;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NurseMainActivity$$ViewInjector {
  /**
   * Each lookup throws IllegalStateException if the id is absent from the source layout, so every
   * field here is a required view. Nothing is assigned after the first failure.
   */
  public static void inject(ButterKnife.Finder finder, final NurseMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.activity_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690115"
          + "' for field 'activity_1' and method 'activity_1' was not found."
          + " If this view is optional add '@Optional' annotation.");
    }
    // The Button cast fails if the layout gives this id to a different widget type.
    target.activity_1 = (Button) view;
    // Clicking the button calls target.activity_1(), which switches the visible fragment to
    // position 0.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.activity_1();
        }
      });

    view = finder.findById(source, R.id.activity_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690117"
          + "' for field 'activity_3' and method 'activity_3' was not found."
          + " If this view is optional add '@Optional' annotation.");
    }
    target.activity_3 = (Button) view;
    // Clicking calls target.activity_3(), which switches the visible fragment to position 1.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.activity_3();
        }
      });

    // The indicator views are kept as plain View because the activity only toggles their
    // visibility.
    view = finder.findById(source, R.id.activity_1_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690371"
          + "' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_1_view = view;

    view = finder.findById(source, R.id.activity_3_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690374"
          + "' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_3_view = view;

    // The field name differs from the id: list_container is bound to mContainer, the host that the
    // pager adapter places fragments into.
    view = finder.findById(source, R.id.list_container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131689495"
          + "' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (FrameLayout) view;

    view = finder.findById(source, R.id.button_line);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690372"
          + "' for field 'button_line' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.button_line = view;

    // frame_layout_1 wraps the first tab; the activity hides it for users without role "2".
    // frame_layout_2 wraps the second tab.
    view = finder.findById(source, R.id.frame_layout_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690370"
          + "' for field 'frame_layout_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frame_layout_1 = (FrameLayout) view;

    view = finder.findById(source, R.id.frame_layout_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690373"
          + "' for field 'frame_layout_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frame_layout_2 = (FrameLayout) view;

  }

  /**
   * Nulls exactly the eight fields that inject assigned.
   */
  public static void reset(NurseMainActivity target) {
    target.activity_1 = null;
    target.activity_3 = null;
    target.activity_1_view = null;
    target.activity_3_view = null;
    target.mContainer = null;
    target.button_line = null;
    target.frame_layout_1 = null;
    target.frame_layout_2 = null;
  }
}
