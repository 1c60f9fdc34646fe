/*
 * Renders a question-and-answer conversation as a list with nine row types. getChildLayoutId picks
 * a layout for each view type, createViewHolder builds the matching holder, and each holder's init
 * fills its row from one OnlineQuestionDetailModel. The adapter also keeps mUrls, the file
 * addresses of items whose msgType is 1, rebuilt in the constructor and on every
 * notifyDataSetChanged. It acts as the click listener for image rows: the clicked image's tag is
 * looked up in mUrls and the whole list is handed to ImagesActivity. Voice rows use the media base
 * class with the record directory and animations given here.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.InjectView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.AppContext;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.ImagesActivity;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.fjzl.bjsy.activitys.check.QuestionJcdDetailMainActivity;
import zj.health.fjzl.bjsy.activitys.check.QuestionJydDetailMainActivity;
import zj.health.fjzl.bjsy.adapter.MultiTypeFactoryAdapter;

/**
 * Extends the media adapter so voice rows can play files, and implements OnClickListener so one
 * listener instance serves every image row.
 */
public class ListItemOnlineTalkAdapter extends
        MediaFactoryAdapter<OnlineQuestionDetailModel> implements
        View.OnClickListener {
	/**
	 * File addresses of image items in list order; index i is the i-th msgType 1 item, not the
	 * i-th row.
	 */
	private final ArrayList<String> mUrls = new ArrayList<String>();
	/**
	 * Context of the screen this adapter belongs to. Each adapter keeps its own; the static nested
	 * holders start activities from the clicked view's context instead.
	 */
	Context mContext;

    public ListItemOnlineTalkAdapter(Context context,
			List<OnlineQuestionDetailModel> mModels) {
        super(context, mModels);
		mContext=context;
        // Must run after super, which stores the models that getCount and getItem read.
        initUrl();

	}

	private void initUrl() {
		// Clearing first keeps repeated rebuilds from appending duplicates.
		if (!mUrls.isEmpty())
			mUrls.clear();
		int count = getCount();
		for (int i = 0; i < count; i++) {
			OnlineQuestionDetailModel model = getItem(i);
            // Only msgType 1 items contribute; with msgTypes [0, 1, 2, 1], the list holds the
            // second and fourth items' addresses at indexes 0 and 1.
            if (model.msgType == 1) {
				mUrls.add(model.file_address);
			}
		}
	}

	@Override
	public int getViewTypeCount() {
		// Nine types, 0 through 8, matching the cases handled in getChildLayoutId and
		// createViewHolder.
		return 9;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		// Rebuilds mUrls each time the data changes, so image clicks index into the current items.
		initUrl();
	}

	@Override
	protected int getChildLayoutId(int viewType) {
		switch (viewType) {
		// Types 0 and 3 share the question text layout and holder; types 4 and 5 likewise share
		// the answer text layout and holder.
		case 0:
		case 3:
			return R.layout.list_item_online_ask_text;
		case 1:
			return R.layout.list_item_online_ask_image;
		case 2:
			return R.layout.list_item_online_ask_comments;
		case 4:
			return R.layout.list_item_online_answer_text;
		case 5:
			return R.layout.list_item_online_answer_text;
		case 6:
			return R.layout.list_item_online_answer_voice;
		case 7:
			return R.layout.list_item_online_ask_image_hyd;
		case 8:
			return R.layout.list_item_online_ask_image_jcd;
		default:
			// An unknown type yields 0, which is not a layout resource.
			return 0;
		}
	}

	@Override
	protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> createViewHolder(
			View convertView, int viewType) {
		switch (viewType) {
		case 0:
		case 3: {
			return new AskTextViewHolder(convertView);
		}
		case 1: {
			return new AskImageViewHolder(convertView);
		}
        case 7: {
                return new AskHYDViewHolder(convertView);
        }
        case 8: {
                return new AskJCDViewHolder(convertView);
        }
		case 2: {
			return new AskCommentViewHolder(convertView);
		}
		case 4: {
			return new AnswerTextViewHolder(convertView);
		}
		case 5: {
			return new AnswerTextViewHolder(convertView);
		}
		case 6: {
			return new AnswerVoiceViewHolder(this, convertView);
		}
		default:
			break;
		}
		// Reached for any type outside 0 to 8.
		return null;
	}

	@Override
    protected File getMediaDir() {
        // Voice files are resolved against the application's record directory.
        return AppContext.getAppContext().recordDir;
    }

	@Override
    protected int getLeftAnimation() {
        // Supplies no animation resource for the left side; the right side uses voice_animation
        // below.
        return 0;
    }

	@Override
    protected int gerRightAnimation() {
		return R.anim.voice_animation;
	}

	static class AnswerVoiceViewHolder extends
			MediaFactoryAdapter.MediaViewHolder<OnlineQuestionDetailModel> {
		@InjectView(R.id.online_answer_time)
		TextView time;
		@InjectView(R.id.online_answer_voice_load)
		ProgressBar bar;
		@InjectView(R.id.online_answer_voice_time)
		TextView voiceTime;
		@InjectView(R.id.online_answer_voice)
		View voice;
		@InjectView(R.id.online_answer_frame)
		View root;

		public AnswerVoiceViewHolder(
				MediaFactoryAdapter<OnlineQuestionDetailModel> adapter,
				View view) {
			// Hands the adapter to the media base class before injection fills the five view
			// fields used by the playback overrides below.
			super(adapter);
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(OnlineQuestionDetailModel item, int position,
				MediaFactoryAdapter<?> adapter) {
			super.init(item, position, adapter);
			// The voice-time view shows item.content.
			voiceTime.setText(item.content);
		}

		@Override
		protected int getAnimationRes() {
			return R.anim.voice_animation;
		}

		@Override
		protected int getViewType() {
			// Returns 0 to the media base class, not the list view type 6 under which
			// createViewHolder builds this holder.
			return 0;
		}

		@Override
		protected View getAnimationView() {
			return voice;
		}

		@Override
		protected View progress() {
			return bar;
		}

		@Override
		protected View getRootView() {
			return root;
		}
	}

	static class AnswerTextViewHolder
			implements
			MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
		@InjectView(R.id.online_answer_time)
		TextView time;
		@InjectView(R.id.online_answer_text)
		TextView text;
		/**
		 * Resolved once from resources at construction and reused on every bind.
		 */
		private final int red;

		public AnswerTextViewHolder(View view) {
			ButterKnife.inject(this, view);
			red = view.getContext().getResources().getColor(R.color.red);
		}

		@Override
		public void init(OnlineQuestionDetailModel item, int position,
				MultiTypeFactoryAdapter<?> adapter) {
			time.setText(item.date);
			// Items whose getType() is 5 show the msg_unknow string in red instead of their
			// content.
			if (item.getType() == 5) {
				text.setText(R.string.msg_unknow);
				text.setTextColor(red);
			} else {
				text.setText(item.content);
			}
		}

	}

	static class AskTextViewHolder
			implements
			MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
		@InjectView(R.id.online_ask_text)
		TextView text;
		@InjectView(R.id.online_ask_time)
		TextView time;

		public AskTextViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(OnlineQuestionDetailModel item, int position,
				MultiTypeFactoryAdapter<?> adapter) {
			time.setText(item.date);
			text.setText(item.content);
		}

	}

	static class AskHYDViewHolder
			implements
			MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        @InjectView(R.id.content)
        TextView text;
		@InjectView(R.id.online_ask_time)
		TextView time;
		@InjectView(R.id.online_ask_frame)
		LinearLayout online_ask_frame;

		public AskHYDViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(final OnlineQuestionDetailModel item, int position,
				MultiTypeFactoryAdapter<?> adapter) {
            time.setText(item.date);
            text.setText(item.content);
            // A new listener is attached on every bind, so a recycled row opens the item it
            // currently shows rather than the one it first showed.
            online_ask_frame.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Passes the item's file_address as the "id" extra and starts the activity
                    // from the clicked view's context.
                    v.getContext().startActivity(new Intent(v.getContext(),QuestionJydDetailMainActivity.class).putExtra("id", item.file_address));
                }
            });
		}

	}

    static class AskJCDViewHolder
            implements
            MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        @InjectView(R.id.content)
        TextView text;
        @InjectView(R.id.online_ask_time)
        TextView time;
        @InjectView(R.id.online_ask_frame)
        LinearLayout online_ask_frame;

        public AskJCDViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(final OnlineQuestionDetailModel item, int position,
                         MultiTypeFactoryAdapter<?> adapter) {
            time.setText(item.date);
            text.setText(item.content);
            // Rebound each time init runs, capturing the current item for the click.
            online_ask_frame.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Opens QuestionJcdDetailMainActivity with file_address as the "id" extra,
                    // using the clicked view's context.
                    v.getContext().startActivity(new Intent(v.getContext(),QuestionJcdDetailMainActivity.class).putExtra("id", item.file_address));
                }
            });
        }

    }

    static class AskImageViewHolder
			implements
			MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {

		@InjectView(R.id.online_ask_image)
        NetworkedCacheableImageView image;
		@InjectView(R.id.online_ask_time)
		TextView time;

        public AskImageViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(OnlineQuestionDetailModel item, int position,
				MultiTypeFactoryAdapter<?> adapter) {
			time.setText(item.date);
            // Loads at a 66 by 66 target with placeholder and error drawables, passing this
            // adapter's name as the key.
            PicassoBitmapOptions options = new PicassoBitmapOptions(image);
            options.placeholder(R.drawable.ico_image_default).error(R.drawable.ico_image_error)
                    .setTargetHeight(66).setTargetWidth(66).setKey("ListItemOnlineTalkAdapter");
            image.loadImage(item.file_address, options, null);
            // The tag carries the URL that onClick looks up in mUrls.
            image.setTag(item.file_address);
            // The instanceof check guards the cast, since init receives any
            // MultiTypeFactoryAdapter.
            if (adapter instanceof ListItemOnlineTalkAdapter) {
                image.setOnClickListener((View.OnClickListener) adapter);
            }
        }
    }

    static class AskCommentViewHolder
			implements
			MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
		@InjectView(R.id.online_ask_text)
		TextView text;
		@InjectView(R.id.online_ask_ratingbar)
		RatingBar bar;

		public AskCommentViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(OnlineQuestionDetailModel item, int position,
				MultiTypeFactoryAdapter<?> adapter) {
			text.setText(item.content);
			// item.score sets the star rating.
			bar.setRating(item.score);
		}

	}

    @Override
    public void onClick(View v) {
        // Only views tagged by AskImageViewHolder reach here, since that is the only place this
        // listener is attached.
        Object tag = v.getTag();
        if (tag != null) {
            String string = tag.toString();
            // Position of the clicked URL in mUrls; with image items at rows 1 and 3, clicking the
            // row 3 image gives 1. If the tag is not in the list, indexOf gives -1, which is
            // passed on as is.
            int indexOf = mUrls.indexOf(string);
			Intent intent = new Intent(mContext, ImagesActivity.class);
            intent.putExtra("position", indexOf);
            // Copies the list into an array so the whole set travels as the String[] "urls" extra.
            String[] array = new String[mUrls.size()];
            mUrls.toArray(array);
            intent.putExtra("urls", array);
            mContext.startActivity(intent);
        }

    }
}
