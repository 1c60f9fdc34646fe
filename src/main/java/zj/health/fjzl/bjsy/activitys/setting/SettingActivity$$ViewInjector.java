/*
 * Binds SettingActivity's views from a layout source: it looks up each view id through the
 * ButterKnife Finder, stores the toggle button in the activity's field, and attaches click
 * listeners that call the activity's matching handler methods. Lookups run in a fixed order, and
 * the first missing view throws IllegalStateException, so views after it stay unbound. reset
 * clears the one stored field, but the click listeners stay attached to their views.
 */
package zj.health.fjzl.bjsy.activitys.setting;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class SettingActivity$$ViewInjector {
    /**
     * source is the object that views are found in, which is the activity itself when
     * ButterKnife.inject(this) is called. target receives the field and the handlers, and it is
     * final so the anonymous listeners can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final SettingActivity target, Object source) {
        // One View variable is reused for every lookup, and each block reassigns it before using
        // it.
        View view;
        view = finder.findById(source, R.id.toggleButton);
        // Every view here is required, so a null lookup stops injection rather than leaving the
        // field null or a click unhandled.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690336' for field 'toggleButton' and method 'toggleButton' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast assumes the layout declares this id as a ToggleButton; any other widget type
        // throws ClassCastException here.
        target.toggleButton = (ToggleButton) view;
        // The listener calls toggleButton() after the ToggleButton has already flipped its own
        // checked state, and the handler relies on that.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.toggleButton();
                    }
                }
        );

        // activite_2, activite_5, activite_4 and activite_3 are bound only for clicks, because
        // SettingActivity holds no field for them.
        view = finder.findById(source, R.id.activite_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690338' for method 'activite_2' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.activite_2();
                    }
                }
        );

        view = finder.findById(source, R.id.activite_5);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690344' for method 'activite_5' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.activite_5();
                    }
                }
        );

        view = finder.findById(source, R.id.activite_4);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690341' for method 'activite_4' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.activite_4();
                    }
                }
        );

        view = finder.findById(source, R.id.activite_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690347' for method 'activite_3' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.activite_3();
                    }
                }
        );

        // submit leads to the logout flow in SettingActivity.submit.
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689523' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.submit();
                    }
                }
        );
    }

    /**
     * Only toggleButton is nulled, since it is the one field this injector assigns.
     */
    public static void reset(SettingActivity target) {
        target.toggleButton = null;
    }
}
