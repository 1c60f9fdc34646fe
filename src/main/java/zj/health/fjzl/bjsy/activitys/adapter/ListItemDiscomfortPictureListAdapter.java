/*
 * Shows a list of image address strings as pictures. Each row uses the layout given by
 * getLayoutResourceId. createFactory wraps a row view in a ViewHolder, whose constructor has
 * Butter Knife fill the picture field. init then loads that row's string into the networked image
 * view.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;

import butterknife.InjectView;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemDiscomfortPictureListAdapter extends FactoryAdapter<String> {
    public ListItemDiscomfortPictureListAdapter(Context context) {
        super(context);
    }

    public ListItemDiscomfortPictureListAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<String> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_working_my_patient_discomfort_picture;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<String> {
        @InjectView(R.id.picture)
        NetworkedCacheableImageView picture;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(String item, int position, FactoryAdapter<String> adapter) {
            // Each load asks for a 400 by 400 target size and shows ico_image_error if the load
            // fails. The string item goes straight to loadImage as the image source.
            PicassoBitmapOptions opts = new PicassoBitmapOptions(picture);
            opts.setTargetHeight(400).setTargetWidth(400).error(R.drawable.ico_image_error);
            picture.loadImage(item, opts, null);
        }
    }
}
