/*
 * Shows a chat conversation as a list with six row kinds: text, image and voice messages, each in
 * an ask form and an answer form. getChildLayoutId maps a row type to a layout, createViewHolder
 * maps it to a holder, and each holder's init fills its views from one InstantMessagingModel.
 * Voice rows extend MediaViewHolder and use the media hooks this class overrides. Image rows tag
 * their picture with its URL and send taps back here. initUrl keeps mUrls, the ordered image URLs,
 * in step with the data, and onClick opens ImagesActivity over that list.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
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
import zj.health.fjzl.bjsy.activitys.news.model.InstantMessagingModel;
import zj.health.fjzl.bjsy.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * An image holder sets this adapter as its click listener when it is bound through this adapter,
 * so one instance handles those taps.
 */
public class ListItemNewsInstantMessagingTalkAdapter extends MediaFactoryAdapter<InstantMessagingModel> implements View.OnClickListener {

    /**
     * Used in onClick to start ImagesActivity.
     */
    final Context mContext;
    /**
     * Image-message contents in list order. initUrl rebuilds it and only onClick reads it, and the
     * position extra sent there is an index into it.
     */
    private final ArrayList<String> mUrls = new ArrayList<>();

    /**
     * Field initialisers run after super returns, so mUrls already exists here. initUrl reads the
     * items through getCount and getItem, so it must follow super.
     */
    public ListItemNewsInstantMessagingTalkAdapter(Context context, List<InstantMessagingModel> data) {
        super(context, data);
        this.mContext = context;
        this.initUrl();
    }

    private void initUrl() {
        // Rebuilding from empty means repeated calls never pile up duplicate entries from earlier
        // passes.
        if (!mUrls.isEmpty()) {
            mUrls.clear();
        }

        InstantMessagingModel model;
        // Example: items of type 1 (A), 0, 4 (B), 1 (C) give mUrls = [A, B, C]. Any other type is
        // skipped, and a URL that appears twice is added twice.
        for (int i = 0, count = getCount(); i < count; i++) {
            model = getItem(i);
            // image messages (ask and answer) are collected for the image viewer
            if (model.type == 1) {
                mUrls.add(model.content);
            }
            if (model.type == 4) {
                mUrls.add(model.content);
            }
        }
    }

    /**
     * Types are numbered 0 to 5 in getChildLayoutId and createViewHolder, and this count must
     * match them.
     */
    @Override
    public int getViewTypeCount() {
        return 6;
    }

    /**
     * Ask-side voice row, created for type 2. MediaViewHolder takes its animation resource,
     * animated view, progress view and root view from the overrides below.
     */
    static class AskVoiceViewHolder extends MediaViewHolder<InstantMessagingModel> {

        @InjectView(R.id.online_ask_time)
        TextView time;

        @InjectView(R.id.online_ask_voice_load)
        ProgressBar bar;

        @InjectView(R.id.online_ask_voice_time)
        TextView voiceTime;

        @InjectView(R.id.online_ask_voice)
        View voice;

        @InjectView(R.id.online_ask_ico)
        NetworkedCacheableImageView ico;

        @InjectView(R.id.online_name_text)
        TextView name;

        @InjectView(R.id.online_ask_frame)
        View root;

        /**
         * The adapter goes to MediaViewHolder. The root parameter is the row view that views are
         * injected from. The root field is then set by injection to the online_ask_frame view
         * inside it.
         */
        public AskVoiceViewHolder(MediaFactoryAdapter<InstantMessagingModel> mediaFactoryAdapter, View root) {
            super(mediaFactoryAdapter);
            ButterKnife.inject(this, root);
        }

        @Override
        public void init(InstantMessagingModel item, int position, MediaFactoryAdapter<?> obj) {
            super.init(item, position, obj);
            voiceTime.setText(item.voice_time);
            name.setText(item.sender_name);
            ViewUtils.setGone(name, false);
            time.setText(item.date);

            // The sender photo is requested at 66 by 66, and ico_user_photo_60 shows both while it
            // loads and if it fails.
            PicassoBitmapOptions opts_photo = new PicassoBitmapOptions(ico);
            opts_photo.placeholder(R.drawable.ico_user_photo_60).error(R.drawable.ico_user_photo_60);
            opts_photo.setTargetHeight(66).setTargetWidth(66);

            ico.loadImage(item.send_photo, opts_photo, null);
        }

        /**
         * This holder returns 1 and AnswerVoiceViewHolder returns 0. These are the codes given to
         * MediaViewHolder, not the adapter row types 2 and 5 that create the holders.
         */
        @Override
        protected int getViewType() {
            return 1;
        }

        @Override
        protected int getAnimationRes() {
            // Same resource as the adapter's getLeftAnimation.
            return R.anim.voice_animation_ask;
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

    /**
     * Answer-side voice row, created for type 5. It works like AskVoiceViewHolder but has no
     * sender name view and uses the answer ids.
     */
    static class AnswerVoiceViewHolder extends MediaViewHolder<InstantMessagingModel> {

        @InjectView(R.id.online_answer_time)
        TextView time;

        @InjectView(R.id.online_answer_voice_load)
        ProgressBar bar;

        @InjectView(R.id.online_answer_voice_time)
        TextView voiceTime;

        @InjectView(R.id.online_answer_voice)
        View voice;

        @InjectView(R.id.online_answer_ico)
        NetworkedCacheableImageView ico;

        @InjectView(R.id.online_answer_frame)
        View root;

        public AnswerVoiceViewHolder(MediaFactoryAdapter<InstantMessagingModel> mediaFactoryAdapter, View v) {
            super(mediaFactoryAdapter);
            ButterKnife.inject(this, v);
        }

        @Override
        public void init(InstantMessagingModel item, int position, MediaFactoryAdapter<?> obj) {
            super.init(item, position, obj);
            voiceTime.setText(item.voice_time);
            time.setText(item.date);

            PicassoBitmapOptions opts_photo = new PicassoBitmapOptions(ico);
            opts_photo.placeholder(R.drawable.ico_user_photo_60).error(R.drawable.ico_user_photo_60);
            opts_photo.setTargetHeight(66).setTargetWidth(66);
            ico.loadImage(item.send_photo, opts_photo, null);
        }

        @Override
        protected int getViewType() {
            return 0;
        }

        @Override
        protected int getAnimationRes() {
            // Same resource as the adapter's gerRightAnimation.
            return R.anim.voice_animation;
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

    /**
     * Answer image row, created for type 4. It gets no adapter at construction; init receives the
     * adapter as obj instead.
     */
    static class AnswerImageViewHolder implements MultiTypeViewHolderFactory<InstantMessagingModel> {

        @InjectView(R.id.online_answer_image)
        NetworkedCacheableImageView image;

        @InjectView(R.id.online_answer_time)
        TextView time;

        @InjectView(R.id.online_answer_ico)
        NetworkedCacheableImageView ico;

        public AnswerImageViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(InstantMessagingModel item, int position, MultiTypeFactoryAdapter<?> obj) {
            time.setText(item.date);
            PicassoBitmapOptions opts = new PicassoBitmapOptions(image);
            opts.placeholder(R.drawable.ico_image_default)
                    .error(R.drawable.ico_image_error)
                    .setTargetHeight(66)
                    .setTargetWidth(66)
                    .setKey("ListItemOnlineTalkAdapter");

            image.loadImage(item.content, opts, null);
            // onClick looks this tag up in mUrls, so it must be the same content string initUrl
            // collected.
            image.setTag(item.content);

            PicassoBitmapOptions opts_photo = new PicassoBitmapOptions(ico);
            opts_photo.placeholder(R.drawable.ico_user_photo_60).error(R.drawable.ico_user_photo_60);
            opts_photo.setTargetHeight(66).setTargetWidth(66);

            ico.loadImage(item.send_photo, opts_photo, null);
            // The cast is guarded, so only an adapter of this class becomes the listener. Under
            // any other MultiTypeFactoryAdapter, no listener is set here.
            if (obj instanceof ListItemNewsInstantMessagingTalkAdapter) {
                image.setOnClickListener((ListItemNewsInstantMessagingTalkAdapter) obj);
            }

        }
    }

    /**
     * Answer text row, created for type 3.
     */
    static class AnswerTextViewHolder implements MultiTypeViewHolderFactory<InstantMessagingModel> {

        @InjectView(R.id.online_answer_text)
        TextView text;

        @InjectView(R.id.online_answer_time)
        TextView time;

        @InjectView(R.id.online_answer_ico)
        NetworkedCacheableImageView ico;

        /**
         * Resolved once per holder from the row's resources and reused on every init.
         */
        private final int red;

        public AnswerTextViewHolder(View view) {
            ButterKnife.inject(this, view);
            Resources res = view.getContext().getResources();
            red = res.getColor(R.color.red);
        }

        @Override
        public void init(InstantMessagingModel item, int position, MultiTypeFactoryAdapter<?> obj) {
            PicassoBitmapOptions opts = new PicassoBitmapOptions(ico);
            opts.placeholder(R.drawable.ico_user_photo_60).error(R.drawable.ico_user_photo_60);
            opts.setTargetHeight(66).setTargetWidth(66);
            ico.loadImage(item.send_photo, opts, null);

            time.setText(item.date);

            // An item whose getType() is 5 shows the msg_unknow string in red instead of its
            // content. Any other item shows content as it stands.
            if (item.getType() == 5) {
                text.setText(R.string.msg_unknow);
                text.setTextColor(red);
            } else {
                text.setText(item.content);
            }
        }

    }

    /**
     * Ask text row, created for type 0. It adds the sender name to what AnswerTextViewHolder
     * shows.
     */
    static class AskTextViewHolder implements MultiTypeViewHolderFactory<InstantMessagingModel> {

        @InjectView(R.id.online_ask_text)
        TextView text;

        @InjectView(R.id.online_ask_time)
        TextView time;

        @InjectView(R.id.online_ask_ico)
        NetworkedCacheableImageView ico;

        @InjectView(R.id.online_name_text)
        TextView name;

        private final int red;

        public AskTextViewHolder(View view) {
            ButterKnife.inject(this, view);
            Resources res = view.getContext().getResources();
            red = res.getColor(R.color.red);
        }

        @Override
        public void init(InstantMessagingModel item, int position, MultiTypeFactoryAdapter<?> obj) {
            PicassoBitmapOptions opts = new PicassoBitmapOptions(ico);
            opts.placeholder(R.drawable.ico_user_photo_60).error(R.drawable.ico_user_photo_60);
            opts.setTargetHeight(66).setTargetWidth(66);
            ico.loadImage(item.send_photo, opts, null);

            time.setText(item.date);
            ViewUtils.setGone(name, false);
            name.setText(item.sender_name);

            // Here getType() == 3 selects the red msg_unknow text; every other value shows
            // content.
            if (item.getType() == 3) {
                text.setText(R.string.msg_unknow);
                text.setTextColor(red);
            } else {
                text.setText(item.content);
            }

        }

    }

    /**
     * Ask image row, created for type 1. It matches AnswerImageViewHolder plus the sender name,
     * and tags and wires its image the same way for onClick.
     */
    static class AskImageViewHolder implements MultiTypeViewHolderFactory<InstantMessagingModel> {

        @InjectView(R.id.online_ask_image)
        NetworkedCacheableImageView image;

        @InjectView(R.id.online_ask_time)
        TextView time;

        @InjectView(R.id.online_ask_ico)
        NetworkedCacheableImageView ico;

        @InjectView(R.id.online_name_text)
        TextView name;

        public AskImageViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(InstantMessagingModel item, int position, MultiTypeFactoryAdapter<?> obj) {
            time.setText(item.date);
            name.setText(item.sender_name);
            ViewUtils.setGone(name, false);
            PicassoBitmapOptions opts = new PicassoBitmapOptions(image);
            opts.placeholder(R.drawable.ico_image_default)
                    .error(R.drawable.ico_image_error)
                    .setTargetHeight(66)
                    .setTargetWidth(66)
                    .setKey("ListItemOnlineTalkAdapter");

            image.loadImage(item.content, opts, null);
            image.setTag(item.content);

            PicassoBitmapOptions opts_photo = new PicassoBitmapOptions(ico);
            opts_photo.placeholder(R.drawable.ico_user_photo_60).error(R.drawable.ico_user_photo_60);
            opts_photo.setTargetHeight(66).setTargetWidth(66);
            ico.loadImage(item.send_photo, opts_photo, null);

            if (obj instanceof ListItemNewsInstantMessagingTalkAdapter) {
                image.setOnClickListener((ListItemNewsInstantMessagingTalkAdapter) obj);
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // initUrl runs after the base notification so later taps index the current data. Without
        // it, onClick would keep using the list built in the constructor.
        initUrl();
    }

    @Override
    protected File getMediaDir() {
        // Returns AppContext's recordDir as the media directory for this adapter.
        return AppContext.getAppContext().recordDir;
    }

    @Override
    protected int getLeftAnimation() {
        // Same resource AskVoiceViewHolder returns from getAnimationRes.
        return R.anim.voice_animation_ask;
    }

    @Override
    protected int gerRightAnimation() {
        // Same resource AnswerVoiceViewHolder returns from getAnimationRes.
        return R.anim.voice_animation;
    }

    /**
     * Types 0 to 2 are the ask text, image and voice layouts, and 3 to 5 the answer ones. Any
     * other type falls through and returns 0. Each layout must hold every id its holder injects,
     * or ButterKnife.inject throws IllegalStateException.
     */
    @Override
    protected int getChildLayoutId(int childType) {
        int layout = 0;
        switch (childType) {
            case 0:
                layout = R.layout.list_item_online_ask_text;
                break;
            case 3:
                layout = R.layout.list_item_online_answer_text;
                break;
            case 1:
                layout = R.layout.list_item_online_ask_image;
                break;
            case 4:
                layout = R.layout.list_item_online_answer_image;
                break;
            case 2:
                layout = R.layout.list_item_online_ask_voice;
                break;
            case 5:
                layout = R.layout.list_item_online_answer_voice;
                break;
        }
        return layout;
    }

    /**
     * Uses the same numbering as getChildLayoutId; for example, type 4 pairs
     * list_item_online_answer_image with AnswerImageViewHolder. Only the voice holders get this
     * adapter at construction. A type outside 0 to 5 returns null.
     */
    @Override
    protected MultiTypeViewHolderFactory<InstantMessagingModel> createViewHolder(View root, int type) {
        MultiTypeViewHolderFactory<InstantMessagingModel> factory = null;
        switch (type) {
            case 0:
                factory = new AskTextViewHolder(root);
                break;
            case 1:
                factory = new AskImageViewHolder(root);
                break;
            case 2:
                factory = new AskVoiceViewHolder(this, root);
                break;
            case 3:
                factory = new AnswerTextViewHolder(root);
                break;
            case 4:
                factory = new AnswerImageViewHolder(root);
                break;
            case 5:
                factory = new AnswerVoiceViewHolder(this, root);
                break;
        }
        return factory;
    }

    /**
     * Views without a tag do nothing. For a tagged image, the URL is found in mUrls, and the whole
     * list goes to ImagesActivity as "urls" with the match index as "position".
     */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (null != tag) {
            String url = tag.toString();
            // Example: with mUrls = [A, B, C], a tap on B gives position 1 and a three-entry urls
            // array. When a URL repeats, indexOf picks its first occurrence.
            int index = mUrls.indexOf(url);
            Intent i = new Intent(mContext, ImagesActivity.class);
            i.putExtra("position", index);
            // Copied into an array so the list can travel as a String[] extra.
            String[] fs = new String[mUrls.size()];
            mUrls.toArray(fs);
            i.putExtra("urls", fs);
            mContext.startActivity(i);
        }
    }

}
