/*
 * Binds SettingNewsTipActivity's three toggle buttons and three row layouts from the layout
 * source. Each toggle gets both its field and a click listener that calls its handler. The rows
 * are only stored as fields, so the activity can pass them to ViewUtils. Lookups run in order, and
 * the first missing id throws IllegalStateException. reset nulls all six fields.
 */
package zj.health.fjzl.bjsy.activitys.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class SettingNewsTipActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SettingNewsTipActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.toggleButton_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690351' for field 'toggleButton_1' and method 'toggleButton1' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.toggleButton_1 = (ToggleButton) view;
        // Each toggle listener fires after the ToggleButton has flipped its own checked state.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.toggleButton1();
                    }
                }
        );

        view = finder.findById(source, R.id.toggleButton_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690352' for field 'toggleButton_2' and method 'toggleButton2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.toggleButton_2 = (ToggleButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.toggleButton2();
                    }
                }
        );

        // toggleButton_4 is wired to the method named toggleButton, not to one named
        // toggleButton4.
        view = finder.findById(source, R.id.toggleButton_4);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690353' for field 'toggleButton_4' and method 'toggleButton' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.toggleButton_4 = (ToggleButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.toggleButton();
                    }
                }
        );

        // activite_1, activite_2 and activite_4 get no click handling here; activite_2 and
        // activite_4 are the rows the push switch controls.
        view = finder.findById(source, R.id.activite_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690335' for field 'activite_1' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.activite_1 = (RelativeLayout) view;

        view = finder.findById(source, R.id.activite_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690338' for field 'activite_2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.activite_2 = (RelativeLayout) view;

        view = finder.findById(source, R.id.activite_4);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690341' for field 'activite_4' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.activite_4 = (RelativeLayout) view;
    }

    /**
     * The listeners set in inject stay on their views after the fields are cleared.
     */
    public static void reset(SettingNewsTipActivity target) {
        target.toggleButton_1 = null;
        target.toggleButton_2 = null;
        target.toggleButton_4 = null;
        target.activite_1 = null;
        target.activite_2 = null;
        target.activite_4 = null;
    }
}
