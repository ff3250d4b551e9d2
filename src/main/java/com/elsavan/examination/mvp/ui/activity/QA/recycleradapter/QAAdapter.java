/*
 * Binds each question of a questionnaire into a row in one of two modes chosen by writable. In
 * answerable mode it builds radio buttons, checkboxes or a text box, and every edit is written
 * straight back into the QuestionNodeBean and its OptionsNodeBean items. In read-only mode it
 * turns the stored peopleAnswer into readable option text. In both modes the question HTML gets a
 * single- or multiple-choice suffix and, if asked for, a red unfilled marker, then is rendered in
 * an HtmlTextView. The flags are plain fields read inside convert, so a change shows only after
 * rows are bound again.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.QA.entity.ChapterInfo;
import com.elsavan.examination.mvp.ui.activity.QA.entity.OptionsNodeBean;
import com.elsavan.examination.mvp.ui.activity.QA.entity.QuestionNodeBean;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlHttpImageGetter;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class QAAdapter extends CommonAdapter<QuestionNodeBean> {

    //未填写选项
    private final static String UNFILLED_FIX = "<span style=\"color:#FF0000\">未填写</span>";

    //是否可填写，true:可填写，false:只能查看
    private boolean writable = false;
    //是否显示未填写
    private boolean showUnFillMode = false;
    //为true时，可填写模式下不再添加选项视图
    private boolean isNeedAddView = false;

    public QAAdapter(Context context, int layoutId, List<QuestionNodeBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Only stores the flag; rows already on screen keep their mode until convert runs for them
     * again.
     */
    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    /**
     * Takes effect only together with each question's own isShowUnfilled, on the next bind.
     */
    public void setShowUnFillMode(boolean showUnFillMode) {
        this.showUnFillMode = showUnFillMode;
    }

    /**
     * Runs for every bound row. questionNo and questionContent must be non-null, and the option
     * list must be non-null whenever options are built or matched for types 1 and 2.
     */
    @Override
    protected void convert(ViewHolder holder, final QuestionNodeBean questionNodeBean, int position) {
        final ChapterInfo chapterInfo = questionNodeBean.getChapterInfo();
        // The chapter name shows only when the row has chapter info with index 0; every other row
        // hides it.
        if (chapterInfo == null || chapterInfo.getIndex() != 0) {
            holder.setVisible(R.id.tvChapterName, false);
        } else {
            holder.setVisible(R.id.tvChapterName, true);
            holder.setText(R.id.tvChapterName, chapterInfo.getChapterName());
        }

        final int questionTypeId = questionNodeBean.getQuestionTypeId();//题型（1:单选题；2:多选题；4:简答题；5:多项填空）
        HtmlTextView tvQuestion = holder.getView(R.id.tvQuestion);
        // questionNo is unboxed here, so a null number throws; for example 3 is shown as "3.".
        holder.setText(R.id.tvQuestionNo, questionNodeBean.getQuestionNo().intValue() + ".");
        String questionContent = questionNodeBean.getQuestionContent();
        // Only the value 1 shows the required marker.
        holder.setVisible(R.id.tvNecessary, (questionNodeBean.getIsRequired() == 1));

        List<OptionsNodeBean> optionList = questionNodeBean.getOptionList();

        //将“(单选)”、“(多选)”插入到题目文字最后的【</p>】标签前面
        final int paramIndex = questionContent.lastIndexOf("</p>");
        // fix stays empty for types other than 1 and 2, so the later insert adds nothing to their
        // text.
        String fix = "";
        StringBuilder questionSb = new StringBuilder(questionContent);
        if (writable) {
            LinearLayout llOptionContainer = holder.getView(R.id.llOptionContainer);
            FrameLayout flEt = holder.getView(R.id.flEt);

            // Row views are recycled, so without clearing, the previous question's option views
            // would stay next to the new ones.
            if (!isNeedAddView) {
                llOptionContainer.removeAllViews();
            }

            // Once this is set, writable rows keep their option views and only the question text
            // and the unfilled marker are updated.
            if (isNeedAddView) {
                // The suffix still follows the question type, so the text matches the option views
                // built on earlier binds.
                fix = questionTypeId == 1 ? "（单选）" : (questionTypeId == 2 ? "（多选）" : "");
            } else if (questionTypeId == 1) {
                // A recycled row may still show the text box from a text question, so it is hidden
                // for choice questions.
                flEt.setVisibility(View.GONE);
                // Option views are rebuilt in the cleared container on every bind unless
                // isNeedAddView is set.
                RadioGroup rg = new RadioGroup(mContext);
                // The RadioGroup keeps at most one button checked, and each button's listener
                // copies its own state into its own option bean.
                for (int i = 0; i < optionList.size(); i++) {
                    final RadioButton radioButton = new RadioButton(mContext);
                    final OptionsNodeBean options = optionList.get(i);
                    // With a non-empty optionName the label is name plus content, e.g. "A" and
                    // "Yes" give "A. Yes"; otherwise only the content is shown.
                    radioButton.setText(TextUtils.isEmpty(options.getOptionName()) ?
                            options.getOptionContent() :
                            options.getOptionName() + ". " + options.getOptionContent());
                    radioButton.setButtonDrawable(R.drawable.qa_radio_slt);
                    radioButton.setPadding(20, 0, 0, 0);
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    radioButton.setTextColor(mContext.getResources().getColor(R.color.text_black_color));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 25, 0, 25);//4个参数按顺序分别是左上右下
                    radioButton.setLayoutParams(layoutParams);
                    rg.addView(radioButton);
                    // The saved selection is restored before the listener is attached, so
                    // restoring it does not write back into the model.
                    radioButton.setChecked(options.isSelected());
                    radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        options.setSelected(isChecked);
                    });
                }
                rg.setOrientation(LinearLayout.VERTICAL);
                llOptionContainer.addView(rg);
                fix = "（单选）";
            } else if (questionTypeId == 2) {
                flEt.setVisibility(View.GONE);
                // Checkboxes go straight into the container and are independent, so any number of
                // options can be selected.
                for (int i = 0; i < optionList.size(); i++) {
                    final CheckBox checkBox = new CheckBox(mContext);
                    final OptionsNodeBean optionsNodeBean = optionList.get(i);
                    checkBox.setText(TextUtils.isEmpty(optionsNodeBean.getOptionName()) ?
                            optionsNodeBean.getOptionContent() :
                            optionsNodeBean.getOptionName() + ". " + optionsNodeBean.getOptionContent());
                    checkBox.setButtonDrawable(R.drawable.qa_check_slt);
                    checkBox.setPadding(20, 0, 0, 0);
                    checkBox.setTextColor(mContext.getResources().getColor(R.color.text_black_color));
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, the same unit the radio buttons use.
                    checkBox.setTextSize(2, 13);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 25, 0, 25);//4个参数按顺序分别是左上右下
                    checkBox.setLayoutParams(layoutParams);
                    // As with the radio buttons, the state is set before the listener exists, so
                    // the bind itself never changes the bean.
                    checkBox.setChecked(optionsNodeBean.isSelected());
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            optionsNodeBean.setSelected(isChecked);
                        }
                    });
                    llOptionContainer.addView(checkBox);
                }
                fix = "（多选）";
            } else {
                // Types 4 and 5 share one EditText that lives in the recycled row.
                if (questionTypeId == 4 || questionTypeId == 5) {//4：简答题；5：多项填空
                    flEt.setVisibility(View.VISIBLE);

                    EditText etAnswer = holder.getView(R.id.etAnswer);
                    // The watcher from the previous bind is kept in the tag and removed first.
                    // Otherwise the setText below would fire it and copy this question's answer
                    // into the bean of the question bound before.
                    if (etAnswer.getTag() instanceof TextWatcher) {
                        etAnswer.removeTextChangedListener((TextWatcher) etAnswer.getTag());
                    }
                    etAnswer.setText(questionNodeBean.getPeopleAnswer());
                    // The counter shows the current length against 500; for example 12 characters
                    // show "12/500".
                    holder.setText(R.id.tvEtCounter, etAnswer.length() + "/500");
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Each edit is saved into the bean at once, so the answer survives
                            // scrolling without a separate save step.
                            questionNodeBean.setPeopleAnswer(editable.toString());
                            holder.setText(R.id.tvEtCounter, editable.length() + "/500");
                        }
                    };
                    etAnswer.addTextChangedListener(textWatcher);
                    // Stored so that the next bind of this row can detach this watcher.
                    etAnswer.setTag(textWatcher);
                }
            }
        } else {
            holder.setVisible(R.id.tvAnswer, true);
            String peopleAnswer = questionNodeBean.getPeopleAnswer();
            String answerStr = "";
            // A null or empty answer shows the empty marker and leaves fix empty, so such
            // questions get no type suffix.
            if (TextUtils.isEmpty(peopleAnswer)) {
                answerStr = "答： （空）";
            } else {
                if (questionTypeId == 1) {
                    fix = "（单选）";
                    answerStr = "";
                    // Each option id is compared as a string with peopleAnswer; the last match
                    // wins, and no match leaves answerStr empty.
                    for (int i = 0; i < optionList.size(); i++) {
                        String optionIds = optionList.get(i).getOptionId() + "";
                        if (optionIds.equals(peopleAnswer)) {
                            answerStr = optionList.get(i).getOptionContent();
                        }
                    }
                } else if (questionTypeId == 2) {
                    fix = "（多选）";
                    // peopleAnswer is a comma-separated id list with no trimming, so "3, 1" would
                    // not match id 1. Matches follow option-list order, not answer order: "3,1"
                    // with options 1 A, 2 B, 3 C builds "A、C、", which becomes "答： A、C" below.
                    String[] split = peopleAnswer.split(",");
                    answerStr = "";
                    for (int i = 0; i < optionList.size(); i++) {
                        String optionIds = optionList.get(i).getOptionId() + "";
                        for (int j = 0; j < split.length; j++) {
                            String answerId = split[j] + "";
                            if (optionIds.equals(answerId)) {
                                answerStr += optionList.get(i).getOptionContent() + "、";
                            }
                        }
                    }
                } else if (questionTypeId == 4 || questionTypeId == 5) {
                    // Commas in free text become the list separator, e.g. "x,y" shows as "x、y".
                    answerStr = peopleAnswer.replace(",", "、");
                }

                // Matching can fail even when an answer exists, so the empty marker is applied
                // again here, and a trailing separator is cut off.
                if (TextUtils.isEmpty(answerStr)) {
                    answerStr = "答： （空）";
                } else {
                    if (answerStr.endsWith("、")) {
                        answerStr = answerStr.substring(0, answerStr.length() - 1);
                    }
                    answerStr = "答： " + answerStr;
                }
            }
            holder.setText(R.id.tvAnswer, answerStr);
        }

        // The suffix goes before the last </p> so it stays inside the final paragraph, e.g.
        // "<p>Q</p>" becomes "<p>Q（单选）</p>"; without any </p> it is appended at the end.
        questionSb.insert(paramIndex < 0 ? questionSb.length() : paramIndex, fix);

        //题目是否未填写
        boolean b = questionNodeBean.isShowUnfilled();
        String htmlStr = questionSb.toString();
        // The marker needs both the adapter-wide mode and the per-question flag.
        boolean falg = showUnFillMode && b;
        if (falg) {
            htmlStr += UNFILLED_FIX;
        }

        // A new image getter tied to tvQuestion is made on each bind and passed along with the
        // HTML.
        HtmlHttpImageGetter imageGetter = new HtmlHttpImageGetter(tvQuestion);
        tvQuestion.setHtml(htmlStr, imageGetter);
    }

    /**
     * With this set, text questions also skip restoring peopleAnswer and attaching a watcher, and
     * the text box keeps whatever visibility the row already had.
     */
    public void setNeedAddView(boolean needAddView) {
        isNeedAddView = needAddView;
    }
}
