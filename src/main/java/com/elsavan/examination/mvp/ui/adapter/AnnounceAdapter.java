/*
 * Binds rows of the announcement list. Each row shows the notice name as HTML, with any match of
 * the search text coloured, plus the publish time, a pinned tag, a divider on all rows but the
 * last, and an unread marker. The read state combines the server's ifRead flag with
 * openedNoticeIds, the ids tapped while this adapter exists, so a tapped row stays marked read
 * when it is bound again. A tap stores the notice id in SpUtils under "currentInfoNoticeId" and
 * then starts InfoNoticeActivity without extras.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.AnnouncementListBean;
import com.elsavan.examination.mvp.ui.activity.info.InfoNoticeActivity;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AnnounceAdapter extends CommonAdapter<AnnouncementListBean.InfoNoticeRespDTOListBean> {

    /**
     * Null or empty turns highlighting off. The new value affects only rows bound after it is set.
     */
    private String searchContent;

    /**
     * Holds the ids of notices tapped in this adapter, so their unread marker stays hidden after
     * scrolling.
     */
    private final Set<String> openedNoticeIds = new HashSet<>();

    public void setSearchContent(String searchContent){
        this.searchContent = searchContent;
    }

    public AnnounceAdapter(Context context, int layoutId, List<AnnouncementListBean.InfoNoticeRespDTOListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AnnouncementListBean.InfoNoticeRespDTOListBean entity, int position) {
        String noticeName = entity.getNoticeName();

        HtmlTextView tvAnnounceTitle = holder.getView(R.id.tvAnnounceTitle);
        // String.replace swaps every match, so a search of "exam" in "exam plan exam" colours both
        // words. The text goes into the HTML unescaped.
        if (!TextUtils.isEmpty(searchContent) && !TextUtils.isEmpty(noticeName) && noticeName.contains(searchContent)){
            noticeName = noticeName.replace(searchContent,"<span style=\"color:#38BBA9;\">" + searchContent + "</span>");
        }
        tvAnnounceTitle.setHtml("<body >" + noticeName + "</body>");

        int isOnTop = entity.getIsOnTop();
        boolean ifRead = entity.isIfRead() || openedNoticeIds.contains(entity.getNoticeId());

        holder.setText(R.id.tvAnnounceTime,entity.getPublishTime());
        // Only 0 and 1 are handled; any other value leaves the tag as the recycled view last had
        // it.
        switch (isOnTop){
            case 0:
                holder.setVisible(R.id.tvStickTag, false);
                break;
            case 1:
                holder.setVisible(R.id.tvStickTag, true);
                break;
        }

        // With 3 items, positions 0 and 1 show the divider and position 2 hides it.
        holder.setVisible(R.id.divider, position != mDatas.size() - 1);
        holder.setVisible(R.id.ivReadTag, !ifRead);
        holder.getConvertView().setOnClickListener((view) -> {
            ViewUtils.disableViewForAWhile(view, 500);
            if (!entity.isIfRead()){
                // The view and the adapter's set of opened notices change here; the entity's ifRead flag is left untouched.
                openedNoticeIds.add(entity.getNoticeId());
                holder.setVisible(R.id.ivReadTag, false);
            }

            String noticeId = entity.getNoticeId();
            // The id is passed through SpUtils because ArmsUtils.startActivity is given only the
            // target class.
            SpUtils.putBusinessData(mContext,"currentInfoNoticeId",noticeId);
            ArmsUtils.startActivity(InfoNoticeActivity.class);
        });

    }
}
