package com.lanrelor.push.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 (RFC 4648, no line breaks) of a string's UTF-8 bytes.
 */
public class PushBase64 {

	private static final Charset UTF_8 = Charset.forName("UTF-8");

	public static String encode(String value) {
		if (value == null) {
			return null;
		}
		return Base64.encodeToString(value.getBytes(UTF_8), Base64.NO_WRAP);
	}
}
