package testutil;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import java.util.Iterator;
import java.util.concurrent.Callable;

import stub.StubServer;
import zj.fjzlpt.doctor.Constants;
import zj.fjzlpt.doctor.FJZL_AppConfig;

/** Starts the stand-in server once, points the app's server setting at it, and helps tests wait. */
public final class Stub {

    private static StubServer server;

    private Stub() {
    }

    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            server = StubServer.start();
        }
        Constants.server = server.base();
        return server;
    }

    /** Stores a seeded user as a successful login does, without going through the screen. */
    public static JSONObject login(Context ctx, String loginName) throws Exception {
        JSONObject u = server().find("users", "Loginname", loginName);
        SharedPreferences.Editor e = ctx.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        for (Iterator<String> it = u.keys(); it.hasNext(); ) {
            String k = it.next();
            e.putString(k, u.getString(k));
        }
        e.putString("user", loginName).commit();
        FJZL_AppConfig.setAll(ctx);
        return u;
    }

    /** Runs the main looper until the condition holds (background requests post back to it). */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Lets pending background work reach the main looper for a short while. */
    public static void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The bytes at an address of the stand-in, or null when it answers anything but 200. */
    public static byte[] fetch(String url) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        if (c.getResponseCode() != 200) {
            return null;
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** An 800 by 400 picture of one colour, as a PNG file in the external storage, as if taken earlier. */
    public static java.io.File picture(int color) throws Exception {
        java.io.File f = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "picked.png");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(800, 400, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The text a screen's TextView shows. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
