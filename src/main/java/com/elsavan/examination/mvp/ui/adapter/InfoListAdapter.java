/*
 * Renders news items in a RecyclerView. The title goes through HtmlTextView with any search term
 * wrapped in a colored span, pinned items show a stick tag, and the cover loads with Glide and a
 * fallback image. Tapping a row stores the news id in SpUtils under currentInfoNewsId and starts
 * InfoNewsActivity without extras.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.InfoListBean;
import com.elsavan.examination.mvp.ui.activity.info.InfoNewsActivity;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class InfoListAdapter extends CommonAdapter<InfoListBean.InfoNewDTOBean> {
    private String searchContent;


    /**
     * Does not refresh the list; the new term applies to rows bound afterwards.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public InfoListAdapter(Context context, int layoutId, List<InfoListBean.InfoNewDTOBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, InfoListBean.InfoNewDTOBean item, int position) {
        //标题
        String title = item.getNewsName();
        HtmlTextView tvInfoTitle = holder.getView(R.id.tvInfoTitle);
        // String.replace wraps every occurrence, so searching ab in abcab highlights both;
        // matching is case-sensitive.
        if (!TextUtils.isEmpty(searchContent) && !TextUtils.isEmpty(title) && title.contains(searchContent)) {
            //高亮处理
            String searchColor = "<span style=\"color:#38BBA9;\">" + searchContent + "</span>";
            title = title.replace(searchContent, searchColor);
        }
        title = "<body >" + title + "</body>";
        tvInfoTitle.setHtml(title);

        int isOnTop = item.getIsOnTop();
        //发布时间
        String publishTime = item.getPublishTime();
        //图片
        String newsCover = item.getNewsCover();
        // isOnTop 0 hides the tag and 1 shows it; any other value leaves it as the row last had
        // it.
        switch (isOnTop) {
            case 0:
                //不置顶
                holder.setVisible(R.id.tvStickTag, false);
                break;
            case 1:
                //置顶
                holder.setVisible(R.id.tvStickTag, true);
                break;

        }
        holder.setText(R.id.tvInfoTime, publishTime);
        RoundImageView imageView = holder.getView(R.id.ivInfo);
        // error covers a failed load and fallback covers a null URL; both show img_zx.
        Glide.with(mContext)
                .load(newsCover)
                .error(R.mipmap.img_zx)
                .fallback(R.mipmap.img_zx)
                .centerCrop().into(imageView);

        // Only the last row hides its divider, for example position 4 in a list of 5.
        holder.setVisible(R.id.divider, position == (mDatas.size() - 1) ? false : true);

        //点击事件
        holder.getConvertView().setOnClickListener((v) -> {
            ViewUtils.disableViewForAWhile(v, 500);
            String newsId = item.getNewsId();
            // Written before the activity starts, so the id is already stored when it opens.
            SpUtils.putBusinessData(mContext, "currentInfoNewsId", newsId);
            ArmsUtils.startActivity(InfoNewsActivity.class);
        });
    }
}
