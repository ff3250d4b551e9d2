/*
 * Supplies the banner pages for course-centre banners. Each page is a full-size, centre-cropped
 * ImageView that Glide fills with the bean's posterImage. A tap acts on redirectType: 0 does
 * nothing, 1 opens redirectContent as a URI with ACTION_VIEW, and 2 opens the course detail screen
 * for redirectContent. Any other value does nothing.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.configs.applyOptions.AppLifecyclesImpl;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseCentreBannerBean;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.mvp.ui.holder.BannerViewHolder;
import com.elsavan.examination.utils.ViewUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CourseBannerAdapter extends BannerAdapter<CourseCentreBannerBean, BannerViewHolder> {

    /**
     * Activities are started on this context without FLAG_ACTIVITY_NEW_TASK, so it is expected to
     * be an Activity.
     */
    private Context mContext;

    public CourseBannerAdapter(Context context,List<CourseCentreBannerBean> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page is built in code with no layout file and fills the whole banner.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, CourseCentreBannerBean data, int position, int size) {
        // Using the application context ties the image request to the app's lifetime rather than
        // the screen's. Glide's error image covers a failed load, and its fallback covers a null
        // posterImage.
        Glide.with(AppLifecyclesImpl.appContext)
                .load(data.posterImage)
                .error(R.mipmap.banner)
                .fallback(R.mipmap.banner)
                .into(holder.imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped page is disabled for 500 ms before the redirect.
                ViewUtils.disableViewForAWhile(v, 500);
                int redirectType = data.redirectType;
                switch (redirectType){
                    case 0:
                        break;
                    case 1:
                        // If no installed app handles the URI, startActivity throws
                        // ActivityNotFoundException, and it is not caught here.
                        Uri uri = Uri.parse(data.redirectContent);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        CourseDetailActivity.intentToCourseCentreDetail(mContext, data.redirectContent);
                        break;
                }
            }
        });

    }
}
