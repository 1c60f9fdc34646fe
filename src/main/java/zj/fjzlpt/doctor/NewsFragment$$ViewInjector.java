/*
 * Binds NewsFragment's three layout fields to views found by id in the source object, and reset
 * clears them. inject throws IllegalStateException, naming the id and the field, when a view is
 * missing. Fields bound before the missing one stay set.
 */
package zj.fjzlpt.doctor;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NewsFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final NewsFragment target, Object source) {

        View view;
        view = finder.findById(source, R.id.TwoWayReferral);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.TwoWayReferral + "' for field 'layout2' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast is unchecked, so a view of another type with this id throws ClassCastException.
        target.layout2 = (LinearLayout) view;
        view = finder.findById(source, R.id.RemoteConsultation);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.RemoteConsultation + "' for field 'layout3' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.layout3 = (LinearLayout) view;
        view = finder.findById(source, R.id.RemoteImage);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.RemoteImage + "' for field 'layout4' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.layout4 = (LinearLayout) view;
    }

    public static void reset(NewsFragment target) {
        // Setting the fields to null drops the fragment's references to those views.
        target.layout2 = null;
        target.layout3 = null;
        target.layout4 = null;
    }
}
