/*
 * Shows report images in a RecyclerView: each row is inflated from layout_yx_gallery_item and its
 * views are cached in a ViewHolder. On bind, the row shows the item's file_name as text and loads
 * its real_path image with Glide, center-cropped. The list given to the constructor is read on
 * every count and bind.
 */
package zj.fjzlpt.doctor.RemoteImage.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import zj.fjzlpt.doctor.RemotePathology.Model.RPZDBGlistModel;
import zj.health.fjzl.bjsy.R;

/**
 * 报告图片(横向列表): 每项显示图片和文件名
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied. A null list is shown as zero rows.
     */
    private ArrayList<RPZDBGlistModel> mDatas;

    public GalleryAdapter(Context context, ArrayList<RPZDBGlistModel> datats) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }

    /**
     * Looks up the image and text views once per inflated row, so binds reuse them instead of
     * searching again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mTxt;

        public ViewHolder(View arg0) {
            super(arg0);
            mImg = (ImageView) arg0.findViewById(R.id.id_index_gallery_item_image);
            mTxt = (TextView) arg0.findViewById(R.id.id_index_gallery_item_text);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = mInflater.inflate(R.layout.layout_yx_gallery_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        RPZDBGlistModel item = mDatas.get(i);
        viewHolder.mTxt.setText(item.file_name);
        // Each bind starts a new Glide load into the reused ImageView, so a recycled row takes the
        // new item's image.
        Glide.with(context).load(item.real_path).centerCrop().into(viewHolder.mImg);
    }
}
