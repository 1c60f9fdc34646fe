/* Stand-in for the image-crop library's crop screen behind Crop, which is not served. */
package com.android.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the image-crop library's crop screen (not served). With no cropping gesture to
 * offer, it takes the centred square of the source picture, scales it down to the maximum size and
 * writes it as JPEG to the output Uri, then returns RESULT_OK (RESULT_CANCELED when it cannot).
 */
public class CropImageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri source = getIntent().getData();
		Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		int maxX = getIntent().getIntExtra(Crop.MAX_X, 0);
		int maxY = getIntent().getIntExtra(Crop.MAX_Y, 0);
		boolean ok = false;
		try {
			ok = crop(source, output, maxX, maxY);
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
		}
		setResult(ok ? RESULT_OK : RESULT_CANCELED);
		finish();
	}

	private boolean crop(Uri source, Uri output, int maxX, int maxY) throws IOException {
		if (source == null || output == null) {
			return false;
		}
		Bitmap bitmap;
		InputStream in = getContentResolver().openInputStream(source);
		if (in == null) {
			return false;
		}
		try {
			bitmap = BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
		if (bitmap == null) {
			return false;
		}
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
				(bitmap.getHeight() - size) / 2, size, size);
		int max = Math.min(maxX > 0 ? maxX : size, maxY > 0 ? maxY : size);
		if (size > max) {
			square = Bitmap.createScaledBitmap(square, max, max, true);
		}
		OutputStream out = getContentResolver().openOutputStream(output);
		if (out == null) {
			return false;
		}
		try {
			return square.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} finally {
			out.close();
		}
	}
}
