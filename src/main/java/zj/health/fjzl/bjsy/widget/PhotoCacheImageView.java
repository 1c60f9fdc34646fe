/*
 * Shows a picture fitted and centred in the view, and keeps every later change in one matrix.
 * Pinching scales the picture about the gesture's focus point. A one-finger drag moves it only
 * while it is zoomed in, and lifting the finger at fit size counts as a click. Each new drawable
 * or view size rebuilds the matrix through fit and sets the zoom back to 1.
 */
package zj.health.fjzl.bjsy.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

/**
 * A network image view that fits its picture and lets the user zoom it with two fingers and move
 * it with one.
 */
public class PhotoCacheImageView extends NetworkedCacheableImageView {

	private static final float MAX_SCALE = 4f;

	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	/**
	 * Zoom relative to the fitted size, kept between 1 and MAX_SCALE.
	 */
	private float scale = 1f;
	private float lastX, lastY;

	public PhotoCacheImageView(Context context) {
		this(context, null);
	}

	public PhotoCacheImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PhotoCacheImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						float factor = detector.getScaleFactor();
						float next = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
						// Recomputes the factor from the clamped value so the matrix never goes
						// past the limits. For example, scale 3.5 with a factor of 1.5 gives next
						// 4, so the factor actually applied is about 1.14.
						factor = next / scale;
						scale = next;
						matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
						setImageMatrix(matrix);
						return true;
					}
				});
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	/**
	 * Centres the picture inside the view at scale 1.
	 */
	private void fit() {
		Drawable d = getDrawable();
		if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0
				|| d.getIntrinsicHeight() <= 0) {
			return;
		}
		setScaleType(ScaleType.MATRIX);
		// The fit scale is the smaller of the two ratios. For example, a 1000x500 picture in a
		// 500x500 view gives s 0.5, and the resulting 500x250 picture is moved down 125.
		float s = Math.min((float) getWidth() / d.getIntrinsicWidth(),
				(float) getHeight() / d.getIntrinsicHeight());
		matrix.reset();
		matrix.postScale(s, s);
		matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * s) / 2f,
				(getHeight() - d.getIntrinsicHeight() * s) / 2f);
		scale = 1f;
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > 1f) {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				setImageMatrix(matrix);
			}
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// When one finger lifts, the drag continues from the other finger, so the picture does
			// not jump. Index 1 is used when finger 0 lifted, and index 0 otherwise.
			int remaining = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(remaining);
			lastY = event.getY(remaining);
			break;
		case MotionEvent.ACTION_UP:
			if (scale <= 1f) {
				performClick();
			}
			break;
		}
		return true;
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}
}
