/*
 * Fills a list with wrong-answer questions, one row per item of the list data inherited from the
 * base adapter. getView reuses a recycled row when one is passed in, keeping its ViewHolder in the
 * row's tag. It then sets the divider, an icon and title chosen from the question type, the
 * question text, and a time string formatted by DateUtils.
 */
package com.elsavan.examination.mvp.ui.activity.errorbook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.ErrorBookBean;
import com.elsavan.examination.mvp.ui.adapter.BaseAbstractAdapter;
import com.elsavan.examination.utils.DateUtils;

public class ErrorBookAdapter extends BaseAbstractAdapter<ErrorBookBean.WrongQuestion> {

    public ErrorBookAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and bound only when there is none to recycle; storing the holder as
        // the tag lets the else branch fetch it without repeating the view lookups.
        if(convertView == null){
            convertView = mLayoutInflater.inflate(R.layout.error_book_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The last item has no divider line below it
        if(position != mListData.size() - 1){
            holder.vLine.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the space the divider takes, only hiding it.
            holder.vLine.setVisibility(View.INVISIBLE);
        }
        ErrorBookBean.WrongQuestion item = mListData.get(position);
        // These defaults cover type 1 and any id outside 2 to 6. For example, questionTypeId 4
        // reaches case 4 and shows icon_completion with that case's title, while 7 keeps the
        // icon_single defaults.
        int imgId = R.mipmap.icon_single;
        String title = "单选题";
        switch (item.questionTypeId){
            case 2:
                imgId = R.mipmap.icon_multiple;
                title = "多选题";
                break;
            case 3:
                imgId = R.mipmap.icon_judgment;
                title = "判断题";
                break;
            case 4:
                imgId = R.mipmap.icon_completion;
                title = "填空题";
                break;
            case 5:
                imgId = R.mipmap.icon_question1;
                title = "问答题";
                break;
            case 6:
                imgId = R.mipmap.icon_combination;
                title = "组合题";
                break;
        }
        holder.ivImg.setImageResource(imgId);
        holder.tvTitle.setText(title);
        holder.tvContent.setText(item.content);
        holder.tvTime.setText(DateUtils.getDayOrTime(item.createTime));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.vLine)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
