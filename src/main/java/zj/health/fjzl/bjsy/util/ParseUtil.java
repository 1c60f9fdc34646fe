package zj.health.fjzl.bjsy.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * Builds models through their (JSONObject) constructor.
 */
public class ParseUtil {

	/**
	 * Adds one model per object of the array to the list (a new list when null) and returns it. A
	 * null array adds nothing.
	 */
	public static <T> ArrayList<T> parseList(ArrayList<T> list, JSONArray array, Class<T> clazz) {
		if (list == null) {
			list = new ArrayList<T>();
		}
		if (array == null) {
			return list;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject obj = array.optJSONObject(i);
			if (obj != null) {
				list.add(parse(obj, clazz));
			}
		}
		return list;
	}

	/**
	 * The model built from obj, or null when obj is null.
	 */
	public static <T> T parse(JSONObject obj, Class<T> clazz) {
		if (obj == null) {
			return null;
		}
		try {
			Constructor<T> constructor = clazz.getDeclaredConstructor(JSONObject.class);
			constructor.setAccessible(true);
			return constructor.newInstance(obj);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			throw new IllegalArgumentException(clazz.getName(), cause);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(clazz.getName() + " has no (JSONObject) constructor", e);
		}
	}
}
