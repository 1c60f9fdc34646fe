/*
 * Binds a list of FJLISTModel attachments to layout_model_gallery rows in a RecyclerView: the file
 * name as text, the icon loaded by Glide and center-cropped, and a tap that starts
 * DZBLWebActivity. The adapter keeps the list it was given rather than a copy, so callers that
 * change that list must notify the adapter.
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
import zj.fjzlpt.doctor.DZBL.Model.FJLISTModel;
import zj.health.fjzl.bjsy.R;

/**
 * 影像附件(横向列表): 图标和文件名, 点击用 DZBLWebActivity 打开原文件
 */
public class Gallery2Adapter extends RecyclerView.Adapter<Gallery2Adapter.ViewHolder> {

	private Context context;
	private ArrayList<FJLISTModel> datas;

	public Gallery2Adapter(Context context, ArrayList<FJLISTModel> datas) {
		this.context = context;
		this.datas = datas;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_model_gallery, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Final so the click listener captures this row's model; the listener is set again on
		// every bind, so a recycled row opens its current item.
		final FJLISTModel item = datas.get(position);
		holder.gallery_name.setText(item.file_name);
		Glide.with(context).load(item.icon).centerCrop().into(holder.gallery_image);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, DZBLWebActivity.class);
				// Uses the same extra key as GalleryAdapter and BLFragment for the address to
				// open.
				intent.putExtra("pacs_url", item.file_path);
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
