/*
 * Feeds home banner pages from a list of HomeConfigBean. Each page is a plain ImageView built in
 * code that fills the page and is center-cropped. onBindView loads the item's image URL into it
 * with Glide, rounding the corners.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elsavan.examination.mvp.model.entity.responsebody.HomeConfigBean;
import com.elsavan.examination.mvp.ui.holder.BannerViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<HomeConfigBean, BannerViewHolder> {

    public HomeBannerAdapter(List<HomeConfigBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; BannerViewHolder wraps this ImageView directly.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeConfigBean data, int position, int size) {
        //图片加载自己实现
        Glide.with(holder.itemView)
                .load(data.getImageUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(holder.imageView);
    }
}
