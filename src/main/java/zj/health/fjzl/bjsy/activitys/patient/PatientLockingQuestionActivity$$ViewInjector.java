/*
 * Binds the five views of the question screen to the activity's fields by id and sends clicks on
 * the submit button to the activity's submit method. Each lookup throws IllegalStateException when
 * its id is not found, so the layout must hold all five views. reset later clears the same fields.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class PatientLockingQuestionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PatientLockingQuestionActivity target, Object source) {
    View view;
    // Submit is found first and gets its click listener here, so the button starts the request
    // only after inject has run on this activity.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.submit();
      }
    });
    view = finder.findById(source, R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690377' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;
    // The answer field must be bound before the activity adds its text watcher, because that
    // watcher reads this field and the submit field.
    view = finder.findById(source, R.id.answer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690376' for field 'answer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.answer = (EditText) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690248' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.question);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690375' for field 'question' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.question = (LinearLayout) view;
  }

  /**
   * Clears every field that inject set, so the activity holds no view references once its views
   * are gone. It does not remove the click listener set on the submit view.
   */
  public static void reset(PatientLockingQuestionActivity target) {
    target.submit = null;
    target.list = null;
    target.answer = null;
    target.content = null;
    target.question = null;
  }
}
