/*
 * Binds each KnowledgePushBean to a RecyclerView row through CommonAdapter's convert callback. It
 * sets the knowledge point name, loads the cover with Glide, and rebuilds a row of at most three
 * tag TextViews inside the labelContainer LinearLayout. Tag views are created fresh on every bind,
 * so the container is emptied first, because rows are recycled and would otherwise keep the
 * previous item's tags.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.KnowledgePushBean;
import com.elsavan.examination.utils.CommonUtils;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class KnowledgePushAdapter extends CommonAdapter<KnowledgePushBean> {
    /**
     * layoutId is the row layout. It must contain tvKnowledgeName, ivCover and a LinearLayout with
     * id labelContainer, because convert looks each of them up and casts them.
     */
    public KnowledgePushAdapter(Context context, int layoutId, List<KnowledgePushBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, KnowledgePushBean knowledgePushBean, int position) {
        holder.setText(R.id.tvKnowledgeName, knowledgePushBean.knowledgePointName);
        List<String> labels = knowledgePushBean.questionTags;
        // A null cover shows the fallback image, and a failed load shows the error image; both are
        // img_zbmrt.
        ImageView ivCover = holder.getView(R.id.ivCover);
        //填充图片
        Glide.with(mContext)
                .load(knowledgePushBean.cover)
                .error(R.mipmap.img_zbmrt)
                .fallback(R.mipmap.img_zbmrt)
                .into(ivCover);

        LinearLayout llLabelWrapLayout = holder.getView(R.id.labelContainer);
        // A recycled row still holds the tags of the item it showed before; without this clear,
        // tags would pile up across binds.
        if (llLabelWrapLayout.getChildCount() > 0) {
            llLabelWrapLayout.removeAllViews();
        }
        if (CommonUtils.hasData(labels)) {
            // 最多显示前三个标签
            for (int i = 0; i < labels.size(); i++) {
                // The loop breaks once i reaches 3, so a list of five tags shows only indices 0, 1
                // and 2.
                if (i > 2) {
                    break;
                }
                TextView tv = new TextView(mContext);
                //单行显示
                tv.setSingleLine();
                //加省略号
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.study_task_tag));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                tv.setTextColor(mContext.getResources().getColor(R.color.edit_hint_color));
                tv.setText(labels.get(i));
                // dp2px converts to pixels for the current density, so the padding is 3.5dp
                // horizontally and 2dp vertically.
                int paddingH = SmartUtil.dp2px(3.5f);
                int paddingV = SmartUtil.dp2px(2f);
                int margin_left = SmartUtil.dp2px(6f);

                //最大宽度
                tv.setMaxWidth(SmartUtil.dp2px(75f));
                //设置边距
                tv.setPadding(paddingH, paddingV, paddingH, paddingV);
                //将TextView加入到需要被添加的容器中
                llLabelWrapLayout.addView(tv);

                //获取当前textview的参数属性, 设置TextView右边距
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();

                ((LinearLayout.LayoutParams) params).rightMargin = margin_left;
                // Layout params exist only after addView, so the margin is set after adding. The
                // cast to LinearLayout.LayoutParams holds because the parent is a LinearLayout.
                // Every tag, including the last one, gets a 6dp right margin.
                tv.setLayoutParams(params);

            }
        }
    }
}
