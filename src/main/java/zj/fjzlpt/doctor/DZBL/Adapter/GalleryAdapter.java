/*
 * Binds FJ2LISTModel attachments to layout_model_gallery rows: mh_name as the caption, thumburl
 * loaded by Glide and center-cropped, and a tap that opens rawurl in DZBLWebActivity. It mirrors
 * Gallery2Adapter except for the model fields read; the list is stored as given and must be
 * non-null, since getItemCount calls size on it.
 */
package zj.fjzlpt.doctor.DZBL.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.DZBLWebActivity;
import zj.fjzlpt.doctor.DZBL.Model.FJ2LISTModel;
import zj.health.fjzl.bjsy.R;

/**
 * 会诊附件(横向列表): 缩略图和名称, 点击用 DZBLWebActivity 打开原文件
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

	private Context context;
	private ArrayList<FJ2LISTModel> datas;

	public GalleryAdapter(Context context, ArrayList<FJ2LISTModel> datas) {
		this.context = context;
		this.datas = datas;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_model_gallery, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Captured by the click listener, which is replaced on each bind so recycled rows never
		// open a previous item's file.
		final FJ2LISTModel item = datas.get(position);
		holder.gallery_name.setText(item.mh_name);
		Glide.with(context).load(item.thumburl).centerCrop().into(holder.gallery_image);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, DZBLWebActivity.class);
				// The thumbnail is for display only; the full file address goes under the shared
				// pacs_url key.
				intent.putExtra("pacs_url", item.rawurl);
				context.startActivity(intent);
			}
		});
	}

	@Override
	public int getItemCount() {
		return datas.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		ImageView gallery_image;
		TextView gallery_name;

		ViewHolder(View view) {
			super(view);
			gallery_image = (ImageView) view.findViewById(R.id.gallery_image);
			gallery_name = (TextView) view.findViewById(R.id.gallery_name);
		}
	}
}
