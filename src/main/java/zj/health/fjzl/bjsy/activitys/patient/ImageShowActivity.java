/*
 * Shows one image, loaded from img_url into a PhotoCacheImageView, with a default drawable if
 * loading fails. onCreate sets the layout, binds photo, restores img_url from the saved bundle and
 * only then starts loading. That order means both values are set before the background thread
 * reads them.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseActivity;
import zj.health.fjzl.bjsy.widget.PhotoCacheImageView;

public class ImageShowActivity extends BaseActivity {
	
	@InjectExtra("img_url")
	String img_url;
	
	
	@InjectView(R.id.photo)
	PhotoCacheImageView photo;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_show_photo);
		ButterKnife.inject(this);
		init(savedInstanceState);
		loadBitmap();
	}
	
	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this , savedInstanceState);
	}
	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this , outState);
	}
	
	/**
	 * 在子线程中加载图片
	 */
	private void loadBitmap() {
		// Each call starts a new thread. The thread builds the options and calls loadImage with
		// img_url and a null third argument.
		new Thread(new Runnable() {
			@Override
			public void run() {
				PicassoBitmapOptions opts = new PicassoBitmapOptions(photo)
						.error(R.drawable.bg_patient_photo_defult);
				photo.loadImage(img_url , opts , null);
			}
		}).start();
	}
	
	@Override
	public void onBackPressed() {
		// Back requests a garbage collection and then finishes the activity directly, without
		// calling super.onBackPressed.
		System.gc();
		this.finish();
	}
}
