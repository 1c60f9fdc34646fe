/* Stand-in for the image-crop library's Crop builder (com.android.camera.Crop), which is not served. */
package com.android.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the image-crop library's Crop builder (com.android.camera.Crop, not served). It
 * starts CropImageActivity, whose result comes back under request code 10, the code the callers
 * handle.
 */
public class Crop {

	public static final int REQUEST_CROP = 10;

	static final String MAX_X = "max_x";
	static final String MAX_Y = "max_y";

	private final Intent intent = new Intent();

	public Crop(Uri source) {
		intent.setData(source);
	}

	public Crop output(Uri output) {
		intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, output);
		return this;
	}

	public Crop withMazSize(int width, int height) {
		intent.putExtra(MAX_X, width);
		intent.putExtra(MAX_Y, height);
		return this;
	}

	public void start(Activity activity) {
		activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
	}

	public void start(Context context, android.support.v4.app.Fragment fragment) {
		fragment.startActivityForResult(getIntent(context), REQUEST_CROP);
	}

	private Intent getIntent(Context context) {
		intent.setClass(context, CropImageActivity.class);
		return intent;
	}
}
