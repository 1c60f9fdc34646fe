/*
 * Crops a bitmap to a disc. The centred square on the shorter side is painted through a shader as
 * a circle onto a new transparent ARGB_8888 bitmap.
 */
package zj.health.fjzl.bjsy.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public class BitmapUtils {

	/**
	 * The largest centred circle of the bitmap on a transparent square.
	 */
	public static Bitmap getCircleBitmap(Bitmap source) {
		if (source == null) {
			return null;
		}
		int size = Math.min(source.getWidth(), source.getHeight());
		int x = (source.getWidth() - size) / 2;
		int y = (source.getHeight() - size) / 2;
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		android.graphics.Matrix matrix = new android.graphics.Matrix();
		// Moves the source so that its centred square starts at the output's origin. For example,
		// a 300x200 bitmap gives size 200, x 50 and y 0, so it is translated by (-50, 0).
		matrix.setTranslate(-x, -y);
		shader.setLocalMatrix(matrix);
		paint.setShader(shader);
		float r = size / 2f;
		canvas.drawCircle(r, r, r, paint);
		return output;
	}
}
