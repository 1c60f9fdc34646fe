/*
 * Shows the images from the "urls" string-array extra in a ViewPager, one page per URL, starting
 * at the "position" extra. The adapter builds a PhotoCacheImageView for a page when the pager asks
 * for it, starts loading that URL, and removes the view when the page is dropped.
 */
package zj.health.fjzl.bjsy;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import zj.health.fjzl.bjsy.base.BaseActivity;
import zj.health.fjzl.bjsy.widget.PhotoCacheImageView;

/**
 * A gallery of the images at "urls", swiped one by one, opened at "position".
 */
public class ImagesActivity extends BaseActivity {

	private String[] urls;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_images);
		urls = getIntent().getStringArrayExtra("urls");
		ViewPager pager = (ViewPager) findViewById(R.id.images_pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				// The page count is read from urls on every call, so the "urls" extra must be
				// present.
				return urls.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the view itself as the page key, so identity is the
				// match.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				PhotoCacheImageView photo = new PhotoCacheImageView(ImagesActivity.this);
				container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				photo.loadImage(urls[position], new PicassoBitmapOptions(photo), null);
				return photo;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// A negative position becomes 0; ViewPager clamps a value past the last page to the last
		// page.
		pager.setCurrentItem(Math.max(0, getIntent().getIntExtra("position", 0)));
	}
}
