/*
 * Draws a vertical index of 27 entries, A to Z and then #, in equal slots, and maps each touch to
 * the slot under the finger. A down or move onto a new slot stores it in choose, draws it bold and
 * reports the letter and its index. An up or cancel clears the choice. Drawing and touch handling
 * both use the same slot height, which is the view height divided by 27.
 */
package zj.health.fjzl.bjsy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical A-Z (and "#") index bar. Touching or sliding over it reports the letter under the
 * finger and its index in the bar.
 */
public class LetterListView extends View {

	public interface OnLetterChangeListener {
		void onChanage(CharSequence letter, int position);
	}

	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
			"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private OnLetterChangeListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * -1 means no slot is chosen. Resetting it on up or cancel lets the next touch report the same
	 * letter again.
	 */
	private int choose = -1;

	public LetterListView(Context context) {
		this(context, null);
	}

	public LetterListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LetterListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint.setColor(Color.DKGRAY);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
				getResources().getDisplayMetrics()));
	}

	public void setLetterChangeListener(OnLetterChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();
		int width = getWidth();
		if (height == 0) {
			return;
		}
		float single = (float) height / LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setFakeBoldText(i == choose);
			// The baseline sits 80% of the way down each slot. For example, a height of 540 gives
			// 20 px slots, so B is drawn at y 36.
			canvas.drawText(LETTERS[i], width / 2f, single * i + single * 0.8f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int height = getHeight();
		if (height == 0) {
			return false;
		}
		// Truncates the touch position to a slot. For example, y 270 on a 540 px bar gives 13,
		// which is N. A y past the bottom gives 27 or more, and the range check below drops it.
		int index = (int) (event.getY() / height * LETTERS.length);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			if (index != choose && index >= 0 && index < LETTERS.length) {
				choose = index;
				if (listener != null) {
					listener.onChanage(LETTERS[index], index);
				}
				invalidate();
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			choose = -1;
			invalidate();
			return true;
		}
		return super.onTouchEvent(event);
	}
}
