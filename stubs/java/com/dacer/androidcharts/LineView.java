/* Stand-in for the AndroidCharts library (com.dacer.androidcharts.LineView), which is not served. */
package com.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Stand-in for the AndroidCharts library's LineView (com.dacer.androidcharts, not served): a line
 * chart of one or more series over bottom labels. The chart is length + length2 x points pixels
 * wide when it needs more than the screen width.
 */
public class LineView extends View {

	/** The fixed width (left and right margins) of the chart. */
	public static int length = 100;
	/** The width one point takes. */
	public static int length2 = 120;

	private static final int[] COLORS = { Color.parseColor("#e74c3c"), Color.parseColor("#2980b9"),
			Color.parseColor("#1abc9c"), Color.parseColor("#f39c12"), Color.parseColor("#8e44ad") };

	public static final int SHOW_POPUPS_All = 1;
	public static final int SHOW_POPUPS_MAXMIN_ONLY = 2;
	public static final int SHOW_POPUPS_NONE = 3;

	private ArrayList<String> bottomTextList = new ArrayList<String>();
	private ArrayList<ArrayList<Double>> dataList = new ArrayList<ArrayList<Double>>();
	private boolean drawDotLine;
	private int showPopup = SHOW_POPUPS_NONE;
	private int screenWidth;
	private int singleColor = -1;
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LineView(Context context) {
		this(context, null);
	}

	public LineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		linePaint.setStrokeWidth(4);
		textPaint.setColor(Color.GRAY);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(24);
	}

	public void setDrawDotLine(boolean drawDotLine) {
		this.drawDotLine = drawDotLine;
	}

	public void setShowPopup(int popupType) {
		this.showPopup = popupType;
	}

	public void setBottomTextList(ArrayList<String> bottomTextList) {
		this.bottomTextList = bottomTextList;
		invalidate();
	}

	public void setDataList(ArrayList<ArrayList<Double>> dataLists) {
		this.dataList = dataLists;
		invalidate();
	}

	public void setScreenWidth(int width) {
		this.screenWidth = width;
	}

	/**
	 * Draws every series in the colour of this index (cycling through the palette).
	 */
	public void setSingleColor(int index) {
		this.singleColor = index;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (dataList == null || dataList.isEmpty()) {
			return;
		}
		double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
		int points = 0;
		for (ArrayList<Double> series : dataList) {
			points = Math.max(points, series.size());
			for (Double v : series) {
				min = Math.min(min, v);
				max = Math.max(max, v);
			}
		}
		if (points == 0) {
			return;
		}
		if (max == min) {
			max = min + 1;
		}
		float left = length / 2f;
		float step = points > 1 ? (getWidth() - length) / (float) (points - 1) : 0;
		float top = 40, bottom = getHeight() - 50;
		for (int i = 0; i < points && bottomTextList != null && i < bottomTextList.size(); i++) {
			canvas.drawText(String.valueOf(bottomTextList.get(i)), left + step * i, getHeight() - 15, textPaint);
			if (drawDotLine) {
				canvas.drawLine(left + step * i, top, left + step * i, bottom, textPaint);
			}
		}
		for (int s = 0; s < dataList.size(); s++) {
			ArrayList<Double> series = dataList.get(s);
			int color = COLORS[Math.abs(singleColor >= 0 ? singleColor : s) % COLORS.length];
			linePaint.setColor(color);
			float lastX = 0, lastY = 0;
			for (int i = 0; i < series.size(); i++) {
				float x = left + step * i;
				float y = (float) (bottom - (series.get(i) - min) / (max - min) * (bottom - top));
				canvas.drawCircle(x, y, 6, linePaint);
				if (i > 0) {
					canvas.drawLine(lastX, lastY, x, y, linePaint);
				}
				if (showPopup != SHOW_POPUPS_NONE) {
					canvas.drawText(String.valueOf(series.get(i)), x, y - 12, textPaint);
				}
				lastX = x;
				lastY = y;
			}
		}
	}
}
