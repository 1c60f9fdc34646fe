/*
 * Lets the user draw by finger on a blank pad, saves the drawing as a JPEG in the cache directory
 * and uploads it through PatientMainFileAddTask. PaintView records every touch into one Path and
 * redraws it. submit reads that path to refuse an empty pad, renders the view into a bitmap and
 * starts the upload with this activity as target. The upload's answer arrives in onLoadFinish,
 * which closes the screen.
 */
package zj.health.fjzl.bjsy.activitys.patient.shouxie;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientFileModel;
import zj.health.fjzl.bjsy.activitys.patient.task.PatientMainFileAddTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.util.Toaster;

/**
 * A hand-writing pad for a note on the patient "bah". The drawing is uploaded as a file of type
 * "2"; the stored file goes back as the result (id, path, create_time).
 */
public class PaintActivity extends BaseLoadingActivity<PatientFileModel> {

	private PaintView paint;
	private String bah;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_patient_paint);
		new HeaderView(this).setTitle(R.string.patient_tip_40);
		bah = getIntent().getStringExtra("bah");
		paint = new PaintView(this);
		((FrameLayout) findViewById(R.id.list_container)).addView(paint);
		findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
	}

	private void submit() {
		if (paint.path.isEmpty()) {
			Toaster.show(this, R.string.patient_tip_41);
			return;
		}
		// The same cache file name is reused, so each submit overwrites the previous drawing; JPEG
		// quality is 90 out of 100.
		File file = new File(getCacheDir(), "paint.jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			paint.bitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (IOException e) {
			Toaster.show(this, e.getMessage());
			return;
		}
		new PatientMainFileAddTask(this, this).setParams(bah, "", "2", file).requestIndex();
	}

	@Override
	public void onLoadFinish(PatientFileModel file) {
		setResult(RESULT_OK, new Intent().putExtra("id", file.id).putExtra("path", file.path)
				.putExtra("create_time", file.create_time));
		finish();
	}

	static class PaintView extends View {

		/**
		 * Kept package-visible so the activity can check whether anything has been drawn.
		 */
		final Path path = new Path();
		private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);

		PaintView(Context context) {
			super(context);
			pen.setColor(Color.BLACK);
			pen.setStyle(Paint.Style.STROKE);
			pen.setStrokeWidth(6);
			setBackgroundColor(Color.WHITE);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawPath(path, pen);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// ACTION_DOWN starts a new stroke with moveTo, and every other action, including move
			// and up, extends it with lineTo. Returning true claims the gesture; without it, later
			// move events would not reach this view.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				path.moveTo(event.getX(), event.getY());
			} else {
				path.lineTo(event.getX(), event.getY());
			}
			invalidate();
			return true;
		}

		Bitmap bitmap() {
			// Bitmap.createBitmap rejects a zero width or height, so a view not yet laid out still
			// gets a 1x1 bitmap. draw() paints the white background and the path into it.
			Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.RGB_565);
			draw(new Canvas(bitmap));
			return bitmap;
		}
	}
}
