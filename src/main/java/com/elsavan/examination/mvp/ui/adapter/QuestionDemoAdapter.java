package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.QuestionDemoBean;

/**
 * Sample questions on the AI Q&A screen. allText is HTML (the key words carry a font colour), so
 * it is rendered rather than shown as markup.
 */
public class QuestionDemoAdapter extends BaseAbstractAdapter<QuestionDemoBean> {

    public QuestionDemoAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.question_demo_item, parent, false);
        }
        TextView tvQuestion = convertView.findViewById(R.id.tvQuestion);
        tvQuestion.setText(Html.fromHtml(mListData.get(position).allText));
        return convertView;
    }
}
