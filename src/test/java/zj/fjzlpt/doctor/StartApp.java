/*
 * Runs the app's login screen under Robolectric and prints what it shows, then optionally logs in
 * with the user and pwd system properties and prints whichever screen the login starts. Printing
 * walks the decor view depth first, skips branches that are not visible, and shows an empty text
 * view's hint in brackets.
 */
package zj.fjzlpt.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.Stub;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host (Robolectric) against the stand-in server: opens LoginActivity and
 * prints what the screen shows; with -Duser=... -Dpwd=... it logs in there and prints the next screen.
 * Run by the README's start command (not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Called only for its effect, so the server is in place before LoginActivity is built; the
        // returned server is not used.
        Stub.server();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        print(login);
        String user = System.getProperty("user");
        // Without a user property only the first screen is printed.
        if (user == null || user.isEmpty()) {
            return;
        }
        ((EditText) login.findViewById(zj.health.fjzl.bjsy.R.id.edt_user)).setText(user);
        ((EditText) login.findViewById(zj.health.fjzl.bjsy.R.id.edt_password)).setText(System.getProperty("pwd", ""));
        login.findViewById(com.tencent.avsdk.R.id.btn_login).performClick();
        // The wait ends on either outcome: the activity finishing, or its btn_login becoming
        // clickable again.
        Stub.await(() -> login.isFinishing() || login.btn_login.isClickable());
        Stub.settle();
        Intent next = shadowOf(login).getNextStartedActivity();
        // No started Intent means the login did not move on, so there is nothing more to print.
        if (next == null) {
            System.out.println("== still on the login screen");
            return;
        }
        // The target class is loaded by name from the Intent and checked with asSubclass, so
        // whatever activity the login starts is built with that same Intent.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Stub.settle();
        print(main);
    }

    private static void print(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName());
        dump(a.getWindow().getDecorView(), "");
    }

    private static void dump(View v, String indent) {
        // Returning here skips the whole subtree, so children of a hidden view are never printed
        // even if their own flag is VISIBLE.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextView subclasses, so they print too, tagged by their simple
        // class name.
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString();
            if (text.isEmpty() && t.getHint() != null) {
                text = "(" + t.getHint() + ")";
            }
            if (!text.isEmpty()) {
                System.out.println(indent + v.getClass().getSimpleName() + ": " + text);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
