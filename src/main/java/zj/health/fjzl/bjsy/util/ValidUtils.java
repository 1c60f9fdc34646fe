package zj.health.fjzl.bjsy.util;

import java.util.regex.Pattern;

/**
 * Input checks for phone numbers and passwords.
 */
public class ValidUtils {

	// A mainland mobile number: 11 digits starting with 1 and a 3-9 second digit.
	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
	// 6 to 16 letters or digits.
	private static final Pattern PASS = Pattern.compile("^[A-Za-z0-9]{6,16}$");

	public static boolean isValidPhoneNumber(String phone) {
		return phone != null && PHONE.matcher(phone.trim()).matches();
	}

	public static boolean isValidPass(String pass) {
		return pass != null && PASS.matcher(pass).matches();
	}
}
