/*
 * Fills grid cells for patient picture files. Each cell loads the file's path into a cached
 * network image view.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientFileModel;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class GridItemPatientPictureListAdapter extends FactoryAdapter<PatientFileModel> {

	public GridItemPatientPictureListAdapter(Context context, List<PatientFileModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<PatientFileModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.grid_item_patient_picture;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<PatientFileModel> {
		NetworkedCacheableImageView photo;

		public ViewHolder(View view) {
			photo = (NetworkedCacheableImageView) view.findViewById(R.id.photo);
		}

		@Override
		public void init(PatientFileModel item, int position, FactoryAdapter<PatientFileModel> adapter) {
			PicassoBitmapOptions opts = new PicassoBitmapOptions(photo);
			// Asks for a 200 by 200 target size. The default image shows while loading, and the
			// error image replaces it if the load fails.
			opts.setTargetHeight(200).setTargetWidth(200).placeholder(R.drawable.ico_image_default).error(R.drawable.ico_image_error);
			// Rebinding a recycled cell starts a new load for the new item's path.
			photo.loadImage(item.path, opts, null);
		}
	}
}
