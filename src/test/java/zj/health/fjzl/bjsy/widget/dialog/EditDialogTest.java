/*
 * Robolectric test of EditDialog's OK button. The listener accepts texts shorter than 3 characters
 * and records every text it is handed. ok() presses the positive button of the latest shown
 * dialog.
 */
package zj.health.fjzl.bjsy.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditDialogTest {

    /**
     * Texts the listener received, in order. String.valueOf turns a null text into "null".
     */
    private final List<String> texts = new ArrayList<>();

    private EditDialog dialog(Activity activity) {
        EditDialog d = new EditDialog(activity);
        d.setDialogEditListener(new EditDialog.OnDialogEditListener() {
            public boolean valid(String text) {
                // Accepts at most 2 characters, so "abcd" is refused and "ab" passes.
                return text.length() < 3;
            }

            public void text(EditDialog dialog, String text) {
                texts.add(String.valueOf(text));
            }
        });
        return d;
    }

    private static AlertDialog ok() {
        // Runs queued main-thread work before fetching the latest dialog, so the shown dialog and
        // its buttons are in place when the button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return shown;
    }

    /** Empty and refused texts keep the dialog open; an accepted one is handed on; a confirmation skips valid(). */
    @Test
    public void okChecksTheTextExceptInConfirmation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditDialog edit = dialog(activity);
        edit.setText(" ");
        edit.show();
        ok();
        edit.setText("abcd");
        ok();
        assertTrue(texts.isEmpty());
        // The surrounding spaces are trimmed before valid() and text() see the input. " ab "
        // arrives as "ab", which is accepted, and the dialog closes. The earlier " " trimmed to
        // empty and was held back.
        edit.setText(" ab ");
        AlertDialog shown = ok();
        assertEquals("[ab]", texts.toString());
        assertTrue(!shown.isShowing());

        EditDialog confirm = dialog(activity);
        // With a message set, OK calls text() with a null text. Since valid() would throw on
        // null.length(), the recorded "null" shows that valid() is skipped.
        confirm.setMessage("delete?");
        confirm.show();
        ok();
        assertEquals("[ab, null]", texts.toString());
    }
}
