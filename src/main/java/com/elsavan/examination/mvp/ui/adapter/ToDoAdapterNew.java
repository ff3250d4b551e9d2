/*
 * Binds each to-do message in mListData to a row, turning the numeric msgType into a label and a
 * tag background through two switch lookups. Rows are recycled with a ViewHolder kept in the
 * view's tag, so findViewById runs only when a row is first inflated.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.ToDoBeanNew;

/**
 * To-do rows: a type tag taken from msgType, the title, the content, the time and a red dot while
 * the message is unread (readState 0). Taps are handled by the list's item listener in the host.
 */
public class ToDoAdapterNew extends BaseAbstractAdapter<ToDoBeanNew> {

    public ToDoAdapterNew(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // New rows get a holder stored as their tag and recycled rows reuse it, so every field
            // below is set on each bind or values from an old row would show.
            convertView = mLayoutInflater.inflate(R.layout.layout_lv_todo_item_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ToDoBeanNew bean = mListData.get(position);
        int msgType = bean.getMsgType();
        holder.tvType.setText(getTypeName(msgType));
        holder.tvType.setBackground(mContext.getDrawable(getTypeBg(msgType)));
        holder.tvTitle.setText(bean.getMsgTitle());
        holder.tvContent.setText(bean.getMsgContent());
        holder.tvTime.setText(bean.getCreateTime());
        // readState 0 shows the dot; any other value hides it and frees its space.
        holder.vRedPoint.setVisibility(bean.getReadState() == 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Codes with no case, such as 8 or 0, fall back to the generic label 消息.
     */
    private String getTypeName(int msgType) {
        switch (msgType) {
            case 1:
                return "考试";
            case 2:
                return "公告";
            case 3:
                return "资讯";
            case 4:
                return "问卷";
            case 5:
                return "学习";
            case 6:
                return "学习地图";
            case 7:
                return "直播";
            case 9:
                return "纠错";
            case 10:
                return "面授";
            case 11:
                return "混合式";
            case 12:
                return "练习";
            default:
                return "消息";
        }
    }

    /**
     * There are only three backgrounds: exam style for 1 and 12, questionnaire style for 4, and
     * info style for every other code, so 7 gets the info background.
     */
    private int getTypeBg(int msgType) {
        switch (msgType) {
            case 1:
            case 12:
                return R.drawable.type_exam_todo_bg;
            case 4:
                return R.drawable.type_qa_todo_bg;
            default:
                return R.drawable.type_info_todo_bg;
        }
    }

    static class ViewHolder {
        TextView tvType;
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;
        View vRedPoint;

        ViewHolder(View view) {
            tvType = view.findViewById(R.id.tvType);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvContent = view.findViewById(R.id.tvContent);
            tvTime = view.findViewById(R.id.tvTime);
            vRedPoint = view.findViewById(R.id.vRedPoint);
        }
    }
}
