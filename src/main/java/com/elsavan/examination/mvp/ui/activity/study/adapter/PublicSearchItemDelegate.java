/*
 * Renders one public-class search-result row for PublicClassBean items, as one delegate that a
 * multi-type RecyclerView adapter picks through isForViewType. convert reads the bean and wraps
 * matches of the search key in colored span markup. It then fills the title, organization name,
 * status badge, progress, deadline and cover. The setters for searchKey and isSelectedOrg only
 * affect rows bound after they are called, so the owner must set them before binding or rebind
 * afterwards. A tap on a row that is not expired opens the course detail screen with the bean's
 * course and task ids.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicClassBean;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class PublicSearchItemDelegate implements ItemViewDelegate<Object> {
    private Context mContext;
    /**
     * Set by the constructor; 2 hides the study-status badge, and any other value shows it.
     */
    private int pageType = 1;
    /**
     * Null or empty turns off all highlighting of the title and the organization name.
     */
    private String searchKey;
    /**
     * When true, the whole organization name is wrapped in the highlight span and searchKey is
     * ignored for it.
     */
    private boolean isSelectedOrg = false;

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSelectedOrg(boolean selectedOrg) {
        isSelectedOrg = selectedOrg;
    }

    public PublicSearchItemDelegate(Context mContext, int pageType) {
        this.mContext = mContext;
        this.pageType = pageType;
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_study_public_item;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof PublicClassBean;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        PublicClassBean publicClassBean = (PublicClassBean)o;
        String courseCover = publicClassBean.getCourseCover();
        String courseName = publicClassBean.getCourseName();
        // A null IsExpire counts as not expired; only the value 1 marks the row as expired.
        boolean isExpire = publicClassBean.getIsExpire() != null && publicClassBean.getIsExpire() ==1;
        // A null state becomes -1, which no case in the switch below matches, so the badge is
        // hidden.
        int studyStatu = publicClassBean.getStudyState() !=null ? publicClassBean.getStudyState() : -1;
        String orgName = publicClassBean.getOrgName();
        if (!TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(courseName) && courseName.contains(searchKey)) {
            // String.replace wraps every occurrence and is case-sensitive: the key "Java" in "Java
            // and Java" yields two spans, while "java" yields none.
            courseName = courseName.replace(searchKey,"<span style=\"color:#F4351B;\">"+searchKey+"</span>");
        }


        if (isSelectedOrg){
            orgName = "<body ><span style=\"color:#F4351B;\">"+orgName+"</span></body>";
        }else {
            // Only names that contain the key are rewritten; otherwise orgName reaches setHtml
            // unchanged.
            if (!TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(orgName) && orgName.contains(searchKey)) {
                orgName = orgName.replace(searchKey,"<span style=\"color:#F4351B;\">"+searchKey+"</span>");
                orgName = "<body >"+orgName+"</body>";
                orgName = CommonUtils.formatToHtml(orgName,"666666",searchKey);
            }
        }



        HtmlTextView tvStudyTitle = holder.getView(R.id.tvStudyTitle);
        // The body wrapper is always added. formatToHtml runs only when the key is non-empty, and
        // it gets BBBBBB for expired rows and 323232 for the rest.
        String strTitle = "<body >"+courseName+"</body>";
        if (!TextUtils.isEmpty(searchKey)){
            if (isExpire){
                strTitle = CommonUtils.formatToHtml(strTitle,"BBBBBB",searchKey);
            }else {
                strTitle = CommonUtils.formatToHtml(strTitle,"323232",searchKey);
            }
        }
        tvStudyTitle.setHtml(strTitle);
        if (pageType == 2){
            holder.setVisible(R.id.tvTaskStage,false);
        }else {
            holder.setVisible(R.id.tvTaskStage,true);
            // Values outside 1–3, including the -1 default, hide the badge so a recycled row does
            // not show its previous badge text and background.
            switch (studyStatu){
                case 1:
                    //未学习
                    holder.setText(R.id.tvTaskStage,"未学习");
                    holder.setBackgroundRes(R.id.tvTaskStage,R.mipmap.img_qj);
                    break;
                case 2:
                    //学习中
                    holder.setText(R.id.tvTaskStage,"学习中");
                    holder.setBackgroundRes(R.id.tvTaskStage,R.mipmap.img_ing);
                    break;
                case 3:
                    //已完成
                    holder.setText(R.id.tvTaskStage,"已完成");
                    holder.setBackgroundRes(R.id.tvTaskStage,R.mipmap.img_pass);
                    break;
                default:
                    holder.setVisible(R.id.tvTaskStage,false);
                    break;
            }
        }

        int currentStudiedCount = publicClassBean.getCurrentStudiedCount();
        int totalCoursewareCount = publicClassBean.getTotalCoursewareCount();
        String deadline = publicClassBean.getValidityTime();
        // Progress shows only for list type 1 with a nonzero total: 3/10 is green, 0/10 is the red
        // hint color and 10/10 is gray. Otherwise the text is cleared so a recycled row does not
        // keep an old count.
        if (publicClassBean.getCourseListType() == 1 && totalCoursewareCount !=0) {
            holder.setText(R.id.tvProgress, "已学"+currentStudiedCount+"/"+totalCoursewareCount);
            if (currentStudiedCount ==0){
                holder.setTextColor(R.id.tvProgress,mContext.getResources().getColor(R.color.red_hint_color));
            }else if (currentStudiedCount == totalCoursewareCount){
                holder.setTextColor(R.id.tvProgress,mContext.getResources().getColor(R.color.text_gray_color));
            }else {
                holder.setTextColor(R.id.tvProgress,mContext.getResources().getColor(R.color.main_green_color));
            }
        }else {
            holder.setText(R.id.tvProgress,"");
        }
        holder.setText(R.id.tvDeadLine,deadline);
        HtmlTextView tvOrg = holder.getView(R.id.tvOrg);
        tvOrg.setHtml(orgName);
        ImageView ivMapCover = holder.getView(R.id.ivMapCover);
        // error covers a failed load and fallback covers a null cover URL; both show the default
        // study cover.
        Glide.with(mContext)
                .load(courseCover)
                .error(R.drawable.default_study_cover)
                .fallback(R.drawable.default_study_cover)
                .centerCrop()
                .into(ivMapCover);
        holder.getConvertView().setOnClickListener(v -> {
            // This runs before the expiry check, so taps on expired rows go through it too.
            ViewUtils.disableViewForAWhile(v,1000);
            if (isExpire){
                CommonUtils.toast("此公开课已过期");
                return;
            }
            // The listener captures the bean from this bind; rebinding a recycled holder replaces
            // the listener with one for the new bean.
            String courseId = publicClassBean.getCourseId();
            String courseTaskId = publicClassBean.getCourseTaskId();
            CourseDetailActivity.intentToStudyTaskDetail(mContext, courseId, courseTaskId, 1);
        });
    }
}
