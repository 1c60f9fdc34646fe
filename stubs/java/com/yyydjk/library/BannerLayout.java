/*
 * Stand-in for com.yyydjk.library.BannerLayout (an image carousel library that is not served):
 * a ViewPager with one image per url (loaded with Glide) that passes clicks on.
 */
package com.yyydjk.library;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain ViewPager holding one center-cropped Glide image per url, which reports the tapped index
 * to the listener. Unlike the library's banner, it neither auto-plays nor shows indicator dots,
 * and each setViewUrls call replaces the adapter.
 */
public class BannerLayout extends ViewPager {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private OnBannerItemClickListener onBannerItemClickListener;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewUrls(List<String> urls) {
        final List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            final int position = i;
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(v -> {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(position);
                }
            });
            Glide.with(getContext()).load(urls.get(i)).centerCrop().into(view);
            views.add(view);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        onBannerItemClickListener = listener;
    }
}
