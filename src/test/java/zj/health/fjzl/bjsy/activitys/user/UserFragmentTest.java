/*
 * Robolectric tests of the user tab in MainActivity for doctor1. The tab shows profile fields,
 * opens the about screen and leads to login. The photo test follows a tap on the photo through the
 * dialog, the gallery or camera result, the crop the activity then starts, and the upload. It
 * detects the upload through the static FJZL_AppConfig.PhotoPath changing. The picture the server
 * holds and the picture drawn in the tab are both checked by sampling a centre pixel.
 */
package zj.health.fjzl.bjsy.activitys.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import testutil.Stub;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.LoginActivity;
import zj.fjzlpt.doctor.MainActivity;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.about.AboutMainActivity;
import zj.health.fjzl.bjsy.activitys.patient.PatientManageTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    private Activity main;

    @Before
    public void openUserTab() throws Exception {
        Stub.login(RuntimeEnvironment.getApplication(), "doctor1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.activity_2).performClick();
        Stub.settle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void tabShowsTheLoggedInDoctorAndOpensAbout() {
        assertEquals("张医生", text(R.id.real_name));
        assertEquals("放疗科", text(R.id.department));
        assertEquals("doctor1", text(R.id.login_name));
        // The about screen is built from the intent the click recorded, and its header shows
        // about_title.
        main.findViewById(R.id.user_about).performClick();
        Activity about = Robolectric.buildActivity(AboutMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(about.getString(R.string.about_title), ((TextView) about.findViewById(R.id.header_title)).getText().toString());
    }

    @Test
    public void exitOpensLogin() {
        // The tuichu button starts LoginActivity.
        main.findViewById(R.id.tuichu).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Waits until the middle of the tab's photo shows a picture of this green level. */
    private void awaitShown(int green) throws Exception {
        Stub.await(() -> {
            Drawable d = ((ImageView) main.findViewById(R.id.doctor_photo)).getDrawable();
            // Until a drawable with a real size is set, the photo is not ready.
            if (d == null || d.getIntrinsicWidth() <= 0) {
                return false;
            }
            // The drawable is drawn into a bitmap of its own size so its centre pixel can be
            // sampled.
            Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, b.getWidth(), b.getHeight());
            d.draw(new Canvas(b));
            // A gap under 8 allows small colour shifts; for 140, green values from 133 to 147
            // pass.
            return Math.abs(Color.green(b.getPixel(b.getWidth() / 2, b.getHeight() / 2)) - green) < 8;
        });
    }

    /** Answers the pick or camera request, then the crop it starts, and returns the picture the server holds at the new address. */
    private Bitmap cropAndUpload(Intent request, int result, Intent data) throws Exception {
        // Kept so that a change of PhotoPath shows the upload has finished.
        String before = FJZL_AppConfig.PhotoPath;
        shadowOf(main).receiveResult(request, result, data);
        // The first result makes the activity start a crop for result; that crop intent is taken
        // here.
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        // The crop is run through PatientManageTest.start, and its result code is fed back with no
        // data.
        shadowOf(main).receiveResult(crop, shadowOf(PatientManageTest.<Activity>start(crop)).getResultCode(), null);
        Stub.await(() -> !before.equals(FJZL_AppConfig.PhotoPath));
        // The uploaded picture is fetched from the server's base address plus the new path.
        byte[] stored = Stub.fetch(Stub.server().base() + FJZL_AppConfig.PhotoPath);
        return BitmapFactory.decodeByteArray(stored, 0, stored.length);
    }

    /** The photo takes a tap: a cancelled pick sends nothing, a picked and a taken picture are cropped, stored and shown. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoIsPickedOrTakenCroppedAndShown() throws Exception {
        // External storage is reported as mounted before the photo dialog is used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        JSONObject user = Stub.server().find("users", "Loginname", "doctor1");
        try {
            main.findViewById(R.id.doctor_photo).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.choose_pic).performClick();
            // A cancelled pick starts no crop and leaves PhotoPath at "/photo/1001.png".
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
            assertNull(shadowOf(main).getNextStartedActivityForResult());
            assertEquals("/photo/1001.png", FJZL_AppConfig.PhotoPath);

            main.findViewById(R.id.doctor_photo).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.choose_pic).performClick();
            Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
            // The picked file is a picture coloured rgb(250, 140, 0); the stored copy comes back
            // 200 pixels wide, with green near 140 at (100, 50).
            Bitmap up = cropAndUpload(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Stub.picture(Color.rgb(250, 140, 0)))));
            assertEquals(200, up.getWidth());
            assertEquals(140, Color.green(up.getPixel(100, 50)), 8);
            awaitShown(140);
            // The server's users record now holds the same new PhotoPath.
            assertEquals(FJZL_AppConfig.PhotoPath, user.getString("PhotoPath"));
            // Switching to another tab and back still shows the uploaded picture.
            main.findViewById(R.id.activity_1).performClick();
            main.findViewById(R.id.activity_2).performClick();
            awaitShown(140);

            main.findViewById(R.id.doctor_photo).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.take_pic).performClick();
            Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // The camera intent names an output file, and copying a blue picture there stands in
            // for the camera.
            Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Files.copy(Stub.picture(Color.BLUE).toPath(), new File(shot.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            up = cropAndUpload(camera, Activity.RESULT_OK, null);
            assertEquals(255, Color.blue(up.getPixel(100, 50)), 8);
            // A blue picture has green 0, so the shown photo must match that.
            awaitShown(0);
        } finally {
            // The users record is reset to its first path even when an assertion fails.
            user.put("PhotoPath", "/photo/1001.png");
        }
    }
}
