package zj.health.fjzl.bjsy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A disk cache of API replies, one file per API name in the app's cache directory, valid for a
 * day after it is written.
 */
public class SerilizableCache {

	private static final long VALID_MS = 24L * 60 * 60 * 1000;

	private SerilizableCache() {
	}

	private static File file(String apiName) {
		return new File(AppContext.getAppContext().getCacheDir(), "api_" + apiName);
	}

	/** True when there is no reply cached under apiName, or it is older than a day. */
	public static boolean isCacheFailure(String apiName) {
		File f = file(apiName);
		return !f.exists() || System.currentTimeMillis() - f.lastModified() > VALID_MS;
	}

	/** The reply cached under apiName, or null. */
	public static String getDiskCache(String apiName) {
		File f = file(apiName);
		if (!f.exists()) {
			return null;
		}
		try {
			InputStream in = new FileInputStream(f);
			try {
				byte[] data = new byte[(int) f.length()];
				int n = 0;
				while (n < data.length) {
					int r = in.read(data, n, data.length - n);
					if (r < 0) {
						break;
					}
					n += r;
				}
				return new String(data, 0, n, "UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	/** Caches a reply under apiName; the task that fetched it calls this. */
	public static void putDiskCache(String apiName, String json) {
		try {
			OutputStream out = new FileOutputStream(file(apiName));
			try {
				out.write(json.getBytes("UTF-8"));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			file(apiName).delete();
		}
	}
}
