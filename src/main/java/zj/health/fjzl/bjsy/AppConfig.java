package zj.health.fjzl.bjsy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Base64;

import java.io.File;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The user's settings. They live in the same "user" preferences the login writes; a key the
 * older screens read under another name than the login's is looked up under the login's name.
 * storeEncrypt/getDecrypt keep their values encrypted.
 */
public class AppConfig {

	public static final boolean DEBUG = false;
	public static final String EXTERNAL_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
			+ File.separator + "fjzl";
	public static final String UPDATE_DIR = EXTERNAL_DIR + File.separator + "update";
	public static final String RECODE_DIR = EXTERNAL_DIR + File.separator + "record";

	private static final String PREFS = "user";
	/** old key, login key */
	private static final String[][] LOGIN_KEYS = { { "login_name", "Loginname" }, { "login_id", "UserId" },
			{ "role", "RoleId" }, { "photo", "PhotoPath" }, { "session_id", "Token" }, { "user_name", "user" } };
	private static final byte[] KEY = "zj.health.fjzl.b".getBytes();

	private static AppConfig instance;
	private final Context app;
	private final SharedPreferences sp;

	private AppConfig(Context app) {
		this.app = app;
		sp = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** The store of the running application. */
	public static synchronized AppConfig getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.app != app) {
			instance = new AppConfig(app);
		}
		return instance;
	}

	private static String loginKey(String key) {
		for (String[] k : LOGIN_KEYS) {
			if (k[0].equals(key)) {
				return k[1];
			}
		}
		return key;
	}

	/** The logged-in user's name; every local store is kept per user under it. */
	public String getUserName() {
		return getDecrypt("login_name");
	}

	public String get(String key) {
		return sp.getString(loginKey(key), null);
	}

	public void set(String key, String value) {
		sp.edit().putString(loginKey(key), value).commit();
	}

	/** A value set by storeEncrypt, or else the login's value; "" when there is none. */
	public String getDecrypt(String key) {
		String value = sp.getString(encryptKey(key), null);
		if (value != null) {
			return crypt(Cipher.DECRYPT_MODE, value);
		}
		value = sp.getString(loginKey(key), null);
		return value == null ? "" : value;
	}

	public void storeEncrypt(String key, String value) {
		sp.edit().putString(encryptKey(key), value == null ? null : crypt(Cipher.ENCRYPT_MODE, value)).commit();
	}

	/** Stored values are kept apart per logged-in user. */
	private String encryptKey(String key) {
		return "e_" + sp.getString("Loginname", "") + "_" + key;
	}

	private static String crypt(int mode, String value) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(mode, new SecretKeySpec(KEY, "AES"));
			if (mode == Cipher.ENCRYPT_MODE) {
				return Base64.encodeToString(cipher.doFinal(value.getBytes("UTF-8")), Base64.NO_WRAP);
			}
			return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
