/*
 * Binds a learning-map search-result row for StudyMapBean items in a multi-type list. convert
 * fills the progress, a title with the search key highlighted, the deadline and the cover. It then
 * sets a click listener that rejects expired maps. For other maps, the listener stores the map id
 * and opens LearningMapActivity. setSearchKey only affects rows bound after it is called.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.configs.applyOptions.AppLifecyclesImpl;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyMapBean;
import com.elsavan.examination.mvp.ui.activity.study.LearningMapActivity;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class StudyMapItemDelegate implements ItemViewDelegate<Object> {
    private Context mContext;
    /**
     * Null or empty turns off highlighting, and the title is then shown as plain body markup.
     */
    private String searchKey;
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_study_map_item;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public StudyMapItemDelegate(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof StudyMapBean;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        StudyMapBean studyMapBean = (StudyMapBean)o;
        String studyCover = studyMapBean.getStudyCover();
        String studyName  = studyMapBean.getStudyName();
        String deadline = studyMapBean.getValidityTime();
        int finishedCourseNum = studyMapBean.getFinishedCourseNum();
        int totalCourse = studyMapBean.getTotalCourse();
        // Unlike the public-class row, progress is always shown here, even when the total is zero.
        holder.setText(R.id.tvProgress, "已学"+finishedCourseNum+"/"+totalCourse);

        // Zero finished is checked first, so 0/0 is red rather than gray; 5/5 is gray and 2/5 is
        // green.
        if (finishedCourseNum ==0){
            holder.setTextColor(R.id.tvProgress,mContext.getResources().getColor(R.color.red_hint_color));
        }else if (finishedCourseNum == totalCourse){
            holder.setTextColor(R.id.tvProgress,mContext.getResources().getColor(R.color.text_gray_color));
        }else {
            holder.setTextColor(R.id.tvProgress,mContext.getResources().getColor(R.color.main_green_color));
        }
        if (!TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(studyName) && studyName.contains(searchKey)) {
            // Every occurrence is wrapped in the span, and matching is case-sensitive.
            studyName = studyName.replace(searchKey,"<span style=\"color:#F4351B;\">"+searchKey+"</span>");
        }
        HtmlTextView tvStudyTitle = holder.getView(R.id.tvStudyTitle);
        // A null IsExpire reads as not expired; only 1 greys the title and blocks the click.
        boolean isExpire = studyMapBean.getIsExpire() != null && studyMapBean.getIsExpire() == 1;
        String strTitle = "<body >"+studyName+"</body>";
        // formatToHtml is applied only when there is a key, with BBBBBB for expired maps and
        // 323232 for the rest.
        if (!TextUtils.isEmpty(searchKey)){
            if (isExpire){
                strTitle = CommonUtils.formatToHtml(strTitle,"BBBBBB",searchKey);
            }else {
                strTitle = CommonUtils.formatToHtml(strTitle,"323232",searchKey);
            }
        }
        tvStudyTitle.setHtml(strTitle);
        holder.setText(R.id.tvDeadLine,deadline);
        ImageView ivMapCover = holder.getView(R.id.ivMapCover);
        // Glide gets the application context here, while mContext is used for colors and storage.
        Glide.with(AppLifecyclesImpl.appContext)
                .load(studyCover)
                .error(R.drawable.default_study_cover)
                .fallback(R.drawable.default_study_cover)
                .centerCrop()
                .into(ivMapCover);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs before the expiry check, so taps on expired rows go through it too.
                ViewUtils.disableViewForAWhile(v,1000);
                if (isExpire){
                    CommonUtils.toast("此学习地图已过期");
                    return;
                }
                // The id is written before the activity starts and no extras are passed, so the
                // stored currentStudyId entry is the only thing this row hands over.
                SpUtils.putBusinessData(mContext,"currentStudyId",studyMapBean.getStudyId());
                ArmsUtils.startActivity(LearningMapActivity.class);
            }
        });
    }

}
