/*
 * Binds SettingGoodatActivity's submit button and goodat text field from the layout source,
 * throwing IllegalStateException when either id is missing. No click listeners are attached here,
 * because the activity wires submit itself in onCreate. reset nulls both fields.
 */
package zj.health.fjzl.bjsy.activitys.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class SettingGoodatActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SettingGoodatActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689523' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast requires the layout to declare submit as a Button.
        target.submit = (Button) view;

        view = finder.findById(source, R.id.goodat);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690350' for field 'goodat' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.goodat = (EditText) view;
    }

    public static void reset(SettingGoodatActivity target) {
        target.submit = null;
        target.goodat = null;
    }
}
