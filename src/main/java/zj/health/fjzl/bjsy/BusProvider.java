package zj.health.fjzl.bjsy;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * The app's one event bus (Otto, main thread). post may be called from any thread: it hands the
 * event to the main thread.
 */
public class BusProvider {

	private static final Bus BUS = new Bus();

	private BusProvider() {
	}

	public static Bus getInstance() {
		return BUS;
	}

	public static void register(Object object) {
		BUS.register(object);
	}

	public static void unregister(Object object) {
		BUS.unregister(object);
	}

	public static void post(final Object event) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			BUS.post(event);
		} else {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					BUS.post(event);
				}
			});
		}
	}
}
