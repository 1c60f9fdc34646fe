/* Stand-in for the PhotoSelector library (com.photoselector) ui.PhotoSelectorActivity, which is not served. */
package com.photoselector.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.photoselector.model.PhotoModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for the PhotoSelector library's picker screen (com.photoselector, not served). It lets
 * the system gallery pick one picture (the callers use only the first of "key_max"), copies it to
 * a file and returns it as extra "photos" (ArrayList of PhotoModel).
 */
public class PhotoSelectorActivity extends Activity {

	private static final int PICK = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
			pick.setType("image/*");
			try {
				startActivityForResult(pick, PICK);
			} catch (RuntimeException e) {
				setResult(RESULT_CANCELED);
				finish();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != PICK) {
			return;
		}
		String path = resultCode == RESULT_OK && data != null ? copy(data.getData()) : null;
		if (path == null) {
			setResult(RESULT_CANCELED);
		} else {
			ArrayList<PhotoModel> photos = new ArrayList<PhotoModel>();
			photos.add(new PhotoModel(path));
			Bundle extras = new Bundle();
			extras.putSerializable("photos", photos);
			setResult(RESULT_OK, new Intent().putExtras(extras));
		}
		finish();
	}

	private String copy(Uri uri) {
		if (uri == null) {
			return null;
		}
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
		try {
			InputStream in = getContentResolver().openInputStream(uri);
			if (in == null) {
				return null;
			}
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			} finally {
				in.close();
				out.close();
			}
			return file.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
