/*
 * Looks up, caches and calls static saveInstanceState or restoreInstanceState helpers for a
 * target's class chain. helpers walks from the target's class up through its superclasses,
 * stopping at the first android. or java. class. It collects one helper for each class that has a
 * $$Icicle companion, and call then invokes them in order with the target and bundle.
 */
package zj.health.fjzl.bjsy;

import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Saves and restores the @Icicle fields of a screen or fragment through the generated static
 * $$Icicle helpers of its class and of its superclasses.
 */
public class BI {

	/**
	 * Keyed by method name plus class name, so each chain is searched only once.
	 */
	private static final Map<String, List<Method>> HELPERS = new HashMap<String, List<Method>>();

	private BI() {
	}

	public static void saveInstanceState(Object target, Bundle outState) {
		if (outState != null) {
			call("saveInstanceState", target, outState);
		}
	}

	public static void restoreInstanceState(Object target, Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			call("restoreInstanceState", target, savedInstanceState);
		}
	}

	private static void call(String name, Object target, Bundle bundle) {
		try {
			for (Method m : helpers(name, target.getClass())) {
				m.invoke(null, target, bundle);
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			// Unwraps the helper's own failure so a RuntimeException comes through unchanged; any
			// other cause is wrapped.
			throw t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(t);
		}
	}

	private static synchronized List<Method> helpers(String name, Class<?> cls) {
		String key = name + ":" + cls.getName();
		List<Method> list = HELPERS.get(key);
		if (list != null) {
			return list;
		}
		list = new ArrayList<Method>();
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			String n = c.getName();
			if (n.startsWith("android.") || n.startsWith("java.")) {
				break;
			}
			try {
				Class<?> helper = Class.forName(n + "$$Icicle", true, c.getClassLoader());
				Method m = helper.getDeclaredMethod(name, c, Bundle.class);
				m.setAccessible(true);
				// Inserting at the front puts superclass helpers first; for Screen extends Base
				// extends Activity, the order is Base's helper, then Screen's.
				list.add(0, m);
			} catch (ClassNotFoundException e) {
				// this class keeps no state
			} catch (NoSuchMethodException e) {
				// A helper class without the expected method signature is treated as an error, not
				// skipped.
				throw new IllegalStateException(e);
			}
		}
		HELPERS.put(key, list);
		return list;
	}
}
