/*
 * Binds news items to rows in the same way as the first news adapter: getLayoutResourceId gives
 * layout_model_xw, createFactory makes a ViewHolder per row view, and init writes title and
 * description, loads the image with Glide and opens NewsDetailActivity with the item's id on tap.
 * The inner ViewHolder uses the adapter's context field, so the constructor must set it first. The
 * static getBitmap helper downloads and decodes an image on the calling thread.
 */
package zj.fjzlpt.doctor.News.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.Constants;
import zj.fjzlpt.doctor.News.Model.NewsListListModel;
import zj.fjzlpt.doctor.NewsDetailActivity;
import zj.health.fjzl.bjsy.R;

public class NewsListAdapter2 extends FactoryAdapter<NewsListListModel>{
	ImageView news_image;
	Context context = null;
	List<NewsListListModel> datas;
	public NewsListAdapter2(Context context, List<NewsListListModel> datas) {
		super(context, datas);
		this.context = context;
		this.datas = datas;
	}

	@Override
	protected ViewHolderFactory<NewsListListModel> createFactory(View view) {
		return new ViewHolder(view);
	}
	
    Bitmap bitmap = null;



	@Override
	protected int getLayoutResourceId() {
		return R.layout.layout_model_xw;
	}
	
	/**
	 * Returns the decoded Bitmap, or null if the URL is malformed, the connection or read throws
	 * IOException (printed only), or the bytes cannot be decoded.
	 */
	public static Bitmap getBitmap(String urlpath)
	{
	    Bitmap bm = null;
	    try
	    {
		        URL url = new URL(urlpath);
		        URLConnection conn = url.openConnection();
		        conn.connect();
		        InputStream in = conn.getInputStream();
		        bm = BitmapFactory.decodeStream(in);
		        in.close();
		       
		    } catch (IOException e) {
		        e.printStackTrace();
	    }

		return bm;
	}
	
	class ViewHolder extends ViewHolderFactoryAdapter<NewsListListModel> {

		ImageView news_image;
		TextView xwbt;
		TextView xwnr;
		LinearLayout casecase1;

		NewsListListModel item;
		int index;

		/**
		 * Finds each child view by id once per holder; a missing id leaves its field null and init
		 * then fails on it.
		 */
		public ViewHolder(View view) {
			news_image = (ImageView) view.findViewById(R.id.fjzl_xwtp);
			xwbt = (TextView) view.findViewById(R.id.fjzl_xwbt);
			xwnr = (TextView) view.findViewById(R.id.fjzl_xwnr);
			casecase1 = (LinearLayout) view.findViewById(R.id.casecase1);
		}

		@Override
		public void init(NewsListListModel model, int position,
				FactoryAdapter<NewsListListModel> adapter) {
			this.item = model;
			this.index = position;
			
			xwbt.setText(item.title);
			xwnr.setText(item.des);
			Glide.with(context).load(Constants.url("https://"+item.img)).centerCrop().into(news_image);
			
			// The click handler reads the item field when tapped, so a re-bound holder opens its
			// latest item rather than the first one it showed.
			casecase1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent();
	            	intent.setClass(context, NewsDetailActivity.class);
	            	intent.putExtra("id", item.id);
					(context).startActivity(intent);
				}
			});
			
		}

	
	}

}
