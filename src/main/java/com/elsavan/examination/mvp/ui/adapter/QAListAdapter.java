/*
 * Renders questionnaire rows with the name, the creator and the validity period, the last two
 * behind fixed Chinese label prefixes. Adapters built with isPast true also show a status text and
 * color taken from each row's exam state.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.QAListBean;

public class QAListAdapter extends BaseAbstractAdapter<QAListBean> {
    /**
     * Set only in the constructor; it decides for every row whether the status text is written.
     */
    private boolean isPast = false;

    public QAListAdapter(Context context, boolean isPast) {
        super(context);
        this.isPast = isPast;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.layout_q_a_item, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        //拿到list里面的数据
        QAListBean dataBean = mListData.get(position);
        // The creator and validity values are joined to their prefixes as they are, so a null
        // shows as the word null.
        mHolder.tvQAName.setText(dataBean.getQuestionName());
        mHolder.tvAuthor.setText("发布者：" + dataBean.getCreator());
        mHolder.tvValidity.setText("有效期：" + dataBean.getValidityTime());

        // When isPast is false, this adapter never writes the status view, so it shows whatever
        // the layout defines.
        if (isPast) {//已过
            int examState = dataBean.getExamState();//状态，0=未填写，1=已填写，2=已失效
            String state = "";
            int color = R.color.main_green_color;
            // Green is the default color, and only state 2 switches to gray. A state outside 0 to
            // 2, for example 5, leaves the text empty and green.
            switch (examState) {
                case 0:
                    state = "未填写";
                    break;
                case 1:
                    state = "已填写";
                    break;
                case 2:
                    state = "已失效";
                    color = R.color.main_gray_color;
                    break;
            }
            mHolder.tvQAStatus.setText(state);
            mHolder.tvQAStatus.setTextColor(mContext.getResources().getColor(color));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ivType)
        ImageView ivType;
        @BindView(R.id.tvQAName)
        TextView tvQAName;
        @BindView(R.id.tvAuthor)
        TextView tvAuthor;
        @BindView(R.id.tvValidity)
        TextView tvValidity;
        @BindView(R.id.tvQAStatus)
        TextView tvQAStatus;
        @BindView(R.id.ivDetail)
        ImageView ivDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
