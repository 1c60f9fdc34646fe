/*
 * Feeds ListItemTotleNewsModel rows into a list through MultiTypeFactoryAdapter, which asks this
 * class for a layout and a holder for each row type. Each type inflates list_item_all_news and
 * gets a ViewHolder whose fields ButterKnife binds from that view. init then copies one model into
 * those views, choosing between a bundled icon and a network photo and toggling the image view by
 * model.count.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.news.model.ListItemTotleNewsModel;
import zj.health.fjzl.bjsy.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class ListItemNewsAdapter extends MultiTypeFactoryAdapter<ListItemTotleNewsModel> {

    public ListItemNewsAdapter(Context context) {
        super(context);
    }

    public ListItemNewsAdapter(Context context, List<ListItemTotleNewsModel> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // Two row types are declared, but getChildLayoutId and createViewHolder ignore type, so
        // both types get the same layout and holder class.
        return 2;
    }


    @Override
    protected int getChildLayoutId(int type) {
        return R.layout.list_item_all_news;
    }


    @Override
    protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<ListItemTotleNewsModel> createViewHolder(View convertView, int type) {
        return new ViewHolder(convertView);
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<ListItemTotleNewsModel> {

        @InjectView(R.id.ico)
        NetworkedCacheableImageView ico;

        @InjectView(R.id.title)
        TextView title;

        @InjectView(R.id.date)
        TextView date;

        @InjectView(R.id.content)
        TextView content;

        @InjectView(R.id.image)
        ImageView image;

        public ViewHolder(View view){
            ButterKnife.inject(this,view);
        }

        @Override
        public void init(ListItemTotleNewsModel model, int position, MultiTypeFactoryAdapter<?> adapter) {
            // A nonzero resId takes priority over photo_path: it is shown directly and no network
            // load starts. With resId 0, photo_path is loaded at a 60 by 60 target, with
            // ico_user_photo_60 as both placeholder and error image.
            if(model.resId!=0)ico.setImageResource(model.resId);
            else{
                PicassoBitmapOptions options = new PicassoBitmapOptions(ico);
                options.placeholder(R.drawable.ico_user_photo_60)
                        .error(R.drawable.ico_user_photo_60)
                        .setTargetHeight(60)
                        .setTargetWidth(60);
                ico.loadImage(model.photo_path,options, null);
            }

            title.setText(model.title);

            content.setText(model.content);

            // A count above zero passes false to setInvisible, and a count of zero or below passes
            // true. One branch runs on every bind, so a reused row always gets this view set for
            // its own model.
            if(model.count>0) ViewUtils.setInvisible(image,false);
            else ViewUtils.setInvisible(image,true);

            date.setText(model.date);
        }
    }
}
