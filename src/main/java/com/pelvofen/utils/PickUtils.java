package com.pelvofen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

/**
 * Picks an image from the gallery and turns the returned content address into a file path.
 */
public class PickUtils {

	private static Intent pickIntent() {
		return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
	}

	public static void pickImage(Activity activity, int requestCode) {
		activity.startActivityForResult(pickIntent(), requestCode);
	}

	public static void pickImage(Fragment fragment, int requestCode) {
		fragment.startActivityForResult(pickIntent(), requestCode);
	}

	/** The file path of a picked image: the path of a file address, else the media store's data column. */
	public static String getPath(Context context, Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
