/*
 * Renders each QuestionNodeBean as a list row with an optional chapter heading, a question number,
 * a required marker and the question HTML with a type label. When writable is set, the row gets
 * editable radio buttons, checkboxes or a text field, and their listeners write the user's choices
 * straight back into the bean. Otherwise the stored answer is turned from option ids into option
 * text and shown as a read-only line. The mode flags only take effect when getView next runs for a
 * row.
 */
package com.elsavan.examination.mvp.ui.activity.QA.recycleradapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.QA.entity.ChapterInfo;
import com.elsavan.examination.mvp.ui.activity.QA.entity.OptionsNodeBean;
import com.elsavan.examination.mvp.ui.activity.QA.entity.QuestionNodeBean;
import com.elsavan.examination.mvp.ui.adapter.BaseAbstractAdapter;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlHttpImageGetter;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class QANewAdapter extends BaseAbstractAdapter<QuestionNodeBean> {

    //    是否可写
    private boolean writable = false;

    //    是否未填写
    private boolean showUnFillMode = false;

    /**
     * Only stores the flag; rows already on screen keep their old mode until they are drawn again.
     */
    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    public void setShowUnFillMode(boolean showUnFillMode) {
        this.showUnFillMode = showUnFillMode;
    }

    private static final String UNFILLED_FIX = "<span style=\"color:#FF0000\">未填写</span>";

    HashMap<Integer, View> cacheMap = new LinkedHashMap<>();

    public QANewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A fresh row is inflated and its ViewHolder kept as the tag; a recycled row reuses that
        // tag, so every field set below must be reset on each call.
        if (null == convertView) {
            view = mLayoutInflater.inflate(R.layout.layout_qa_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        //获取某道题目
        QuestionNodeBean questionNodeBean = mListData.get(position);

        ChapterInfo chapterInfo = questionNodeBean.getChapterInfo();
        if (null != chapterInfo) {
            // Only the question with chapter index 0 shows the heading, so it appears once above
            // the first question of each chapter; GONE is set explicitly because a recycled row
            // may still show one.
            if (chapterInfo.getIndex() == 0) {
                holder.tvChapterName.setVisibility(View.VISIBLE);
                holder.tvChapterName.setText(chapterInfo.getChapterName());
            } else {
                holder.tvChapterName.setVisibility(View.GONE);
            }
        } else {
            holder.tvChapterName.setVisibility(View.GONE);
        }
        //获取该题的题型
        int typeId = questionNodeBean.getQuestionTypeId();
        //获取该题的序号
        int questionNo = questionNodeBean.getQuestionNo();

        // For example, question 7 is shown as "7.".
        holder.tvQuestionNo.setText(questionNo + ".");
        //题干
        String questionContent = questionNodeBean.getQuestionContent();
        //是否必填
        if (questionNodeBean.getIsRequired() == 1) {
            holder.tvNecessary.setVisibility(View.VISIBLE);
        } else {
            holder.tvNecessary.setVisibility(View.GONE);
        }
        //获取选项列表
        List<OptionsNodeBean> optionsNodeBeanList = questionNodeBean.getOptionList();

        // The type label goes before the last closing paragraph tag so it stays inside the final
        // paragraph, e.g. "<p>Pick one</p>" becomes "<p>Pick one（单选）</p>"; the content must not be
        // null.
        int lastIndexPos = questionContent.lastIndexOf("</p>");
        StringBuilder stringBuilder = new StringBuilder(questionContent);
        // 题干没有</p>时追加到末尾
        if (lastIndexPos < 0) {
            lastIndexPos = stringBuilder.length();
        }
        // Stays empty for types 4 and 5 and for unknown types, so those questions get no label.
        String str = "";
        //是否可写
        if (writable) {
            // A recycled row may still hold another question's widgets, so the container is
            // emptied before new ones are built.
            holder.llOptionContainer.removeAllViews();
            switch (typeId) {
                case 1: {
                    str = "（单选）";
                    //单选
                    RadioGroup rg = new RadioGroup(mContext);
                    rg.setOrientation(LinearLayout.VERTICAL);
                    rg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    for (int i = 0; i < optionsNodeBeanList.size(); i++) {
                        RadioButton radioButton = new RadioButton(mContext);
                        OptionsNodeBean optionsNodeBean = optionsNodeBeanList.get(i);
                        String optionStr = TextUtils.isEmpty(optionsNodeBean.getOptionName()) ? optionsNodeBean.getOptionContent() : optionsNodeBean.getOptionName() + ". " + optionsNodeBean.getOptionContent();
                        radioButton.setText(optionStr);
                        radioButton.setButtonDrawable(R.drawable.qa_radio_slt);
                        radioButton.setPadding(20, 0, 0, 0);
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        radioButton.setTextColor(mContext.getResources().getColor(R.color.text_black_color));
                        // The id joins position and option index as decimal digits, e.g. position
                        // 12 and option 3 give "123", which is parsed to 123.
                        radioButton.setId(Integer.valueOf("" + position + i));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 25, 0, 25);
                        radioButton.setLayoutParams(params);
                        // The initial state is set before the listener is attached, so restoring
                        // it does not write back into the bean.
                        radioButton.setChecked(optionsNodeBean.isSelected());
                        //选中选项后的回调
                        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
//                        选中后将对应选项的单选框获取并设置状态
                            optionsNodeBean.setSelected(isChecked);
                        });
                        rg.addView(radioButton);
                    }

                    holder.llOptionContainer.addView(rg);
                    break;
                }
                case 2: {
                    str = "（多选）";
                    // Checkboxes are added straight to the container, and each one toggles only
                    // its own option, so any number can be selected.
                    for (int i = 0; i < optionsNodeBeanList.size(); i++) {
                        CheckBox checkBox = new CheckBox(mContext);
                        OptionsNodeBean optionsNodeBean = optionsNodeBeanList.get(i);
                        String optionStr = TextUtils.isEmpty(optionsNodeBean.getOptionName()) ? optionsNodeBean.getOptionContent() : optionsNodeBean.getOptionName() + ". " + optionsNodeBean.getOptionContent();

                        checkBox.setText(optionStr);
                        checkBox.setButtonDrawable(R.drawable.qa_check_slt);
                        checkBox.setPadding(20, 0, 0, 0);
                        checkBox.setTextColor(mContext.getResources().getColor(R.color.text_black_color));
                        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 25, 0, 25);
                        checkBox.setLayoutParams(params);
                        checkBox.setChecked(optionsNodeBean.isSelected());
                        //选中选项的回调
                        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
//                        选中后选中的选项记录
                            optionsNodeBean.setSelected(isChecked);
                        });
//                    将多选框添加进去
                        holder.llOptionContainer.addView(checkBox);
                    }
                    break;
                }
                case 4:
                case 5: {
                    // Fill-in and short-answer types share one text field layout.
                    View etLayout = mLayoutInflater.inflate(R.layout.layout_question_fill_blank, null);
                    EditText etAnswer = etLayout.findViewById(R.id.etAnswer);
                    TextView tvEtCounter = etLayout.findViewById(R.id.tvEtCounter);

                    // The counter starts from the stored answer's length, e.g. a 12-character
                    // answer shows "12/500".
                    etAnswer.setText(questionNodeBean.getPeopleAnswer());
                    tvEtCounter.setText(etAnswer.length() + "/500");
//                    将填空框..加进去
                    holder.llOptionContainer.addView(etLayout);

                    // The watcher is attached after setText, so loading the stored answer does not
                    // trigger a write back.
                    etAnswer.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Each edit stores the whole current text in the bean and updates the
                            // counter.
                            questionNodeBean.setPeopleAnswer(editable.toString());
                            tvEtCounter.setText(editable.length() + "/500");
                        }
                    });
                    break;
                }
            }
        } else {
            //答题人答案，是试卷中已经记录的答案
            holder.tvAnswer.setVisibility(View.VISIBLE);
            String peopleAnswer = questionNodeBean.getPeopleAnswer();
            String aValue = "";
            // An empty answer skips the switch, so str stays empty and the question gets no type
            // label in this mode.
            if (TextUtils.isEmpty(peopleAnswer)) {
                aValue = "答： （空）";
            } else {
                switch (typeId) {
                    case 1: {
                        str = "（单选）";
                        //                        答案的ID
                        for (int i = 0; i < optionsNodeBeanList.size(); i++) {
                            String optionId = "" + optionsNodeBeanList.get(i).getOptionId();
                            if (optionId.equals(peopleAnswer)) {
                                aValue = optionsNodeBeanList.get(i).getOptionContent();
                            }
                        }
                        break;
                    }
                    //填空和问答直接显示即可
                    case 4:
                    case 5: {
                        // Commas in a typed answer are shown as 、, e.g. "a,b" becomes "a、b".
                        aValue = peopleAnswer.replace(",", "、");
                        break;
                    }
                    case 2: {
                        str = "（多选）";
                        // The answer is a comma-separated id list. For example, "3,5" with option
                        // 3 "A" and option 5 "B" gives "A、B、", in the option list's order and not
                        // the answer's.
                        String[] answerId = peopleAnswer.split(",");
                        for (int i = 0; i < optionsNodeBeanList.size(); i++) {
                            String optionId = "" + optionsNodeBeanList.get(i).getOptionId();
                            for (int j = 0; j < answerId.length; j++) {
                                if (optionId.equals(answerId[j])) {
                                    aValue += optionsNodeBeanList.get(i).getOptionContent() + "、";
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(aValue)) {
                            if (aValue.contains("、")) {
                                // "A、B、" becomes "\nA;\nB;\n", one option per line.
                                aValue = "\n" + aValue.replace("、", ";\n");
                                // An option text that already ends in ";" or "；" would otherwise
                                // end in a doubled separator, e.g. "A;;", which is cut back to one
                                // ";".
                                if (aValue.contains(";;")) {
                                    aValue = aValue.replace(";;", ";");
                                }
                                if (aValue.contains("；;")) {
                                    aValue = aValue.replace("；;", ";");
                                }
                            }
                        }
                        break;
                    }
                }
                if (!TextUtils.isEmpty(aValue)) {
                    // Removes one trailing 、, e.g. a typed answer "a,b," becomes "a、b、" and then
                    // "a、b".
                    if (aValue.endsWith("、")) {
                        aValue = aValue.substring(0, aValue.length() - 1);
                    }
                    aValue = "答： " + aValue;
                } else {
                    aValue = "答： （空）";
                }
            }

            //答题人答案设置完成
            holder.tvAnswer.setText(aValue);
        }

        // Runs after both branches because str is only set inside them.
        stringBuilder.insert(lastIndexPos, str);
        questionNodeBean.isShowUnfilled();

        String newQuestionContent = stringBuilder.toString();
        //最终成型的题干
        holder.tvQuestion.setHtml(newQuestionContent, new HtmlHttpImageGetter(holder.tvQuestion));

        return view;
    }

    /**
     * Stored as the row's tag so a recycled row reuses its bound views; the fields are filled by
     * ButterKnife.bind through the generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tvChapterName)
        TextView tvChapterName;

        @BindView(R.id.tvNecessary)
        TextView tvNecessary;

        @BindView(R.id.tvQuestionNo)
        HtmlTextView tvQuestionNo;

        @BindView(R.id.tvQuestion)
        HtmlTextView tvQuestion;

        @BindView(R.id.tvAnswer)
        TextView tvAnswer;

        @BindView(R.id.llOptionContainer)
        LinearLayout llOptionContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
