/*
 * Lets the user pick question types and an ordering rule before a practice, then opens
 * PracticeWebActivity with those choices. Callers start it through startPracticeRuleActivity,
 * which passes enterType and practiceId as extras. initData reads them back and, in the
 * wrong-question mode, changes the title and the radio options. The rule field follows the last
 * clicked radio button. All question-type labels start selected, and after each label click the
 * enter button is enabled or disabled according to whether any label remains selected.
 */
package com.elsavan.examination.mvp.ui.activity.practice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.mvp.ui.widget.LabelsView;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PracticeRuleActivity extends CustomNormalBaseActivity {

    /**
     * Of these entry types, only ENTER_TYPE_ERROR changes this screen; the value is otherwise
     * passed on to PracticeWebActivity unchanged.
     */
    public static final int ENTER_TYPE_ERROR_SINGLE = -1;
    public static final int ENTER_TYPE_MYPRACTICE = 0;
    public static final int ENTER_TYPE_PRACTICETASK = 1;//从练习任务详情进入
    public static final int ENTER_TYPE_ERROR = 2;//错题练习

    @BindView(R.id.labelType)
    LabelsView labelType;
    @BindView(R.id.rbRule0)
    RadioButton rbRule0;
    @BindView(R.id.rbRule1_3)
    RadioButton rbRule1_3;
    @BindView(R.id.rbRule1_4)
    RadioButton rbRule1_4;
    @BindView(R.id.rbRule2)
    RadioButton rbRule2;
    @BindView(R.id.btnEnterPractice)
    Button btnEnterPractice;

    /**
     * Label order fixes the type ids that are sent: position 0 (单选题) becomes id 1, and so on up to
     * position 5 (组合题), which becomes id 6.
     */
    List<String> labelTypeList = new ArrayList<String>(){
        {
            add("单选题");
            add("多选题");
            add("判断题");
            add("填空题");
            add("问答题");
            add("组合题");
        }
    };

    /**
     * Possible values are 0, 1, 4 or 2 in normal mode, and 3 or 2 in wrong-question mode. The
     * value must match the checked button, because onClick changes it only when a button is
     * clicked.
     */
    int rule = 0;
    /**
     * These defaults are the same as the getIntExtra fallbacks used in initData.
     */
    int enterType = 1;
    int practiceId = -1;

    public static void startPracticeRuleActivity(Context context, int enterType, int practiceId) {
        Intent intent = new Intent();
        intent.putExtra("enterType", enterType);
        intent.putExtra("practiceId", practiceId);
        intent.setClass(context, PracticeRuleActivity.class);
        // The context only supplies the package for setClass; the actual launch is handed to
        // ArmsUtils.startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_practice_rule;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        enterType = getIntent().getIntExtra("enterType", 1);
        practiceId = getIntent().getIntExtra("practiceId", -1);
        if (enterType == ENTER_TYPE_ERROR) {
            tvTitle.setText("错题练习");
        } else {
            tvTitle.setText(CommonUtils.getTitle("practise", "我的练习"));
        }
        ivRight.setImageResource(R.mipmap.icon_select);
        ivRight.setVisibility(View.GONE);
        // The back icon goes through onBackPressedSupport so that the result is set the same way
        // as with the system back key.
        ivLeft.setOnClickListener(v -> onBackPressedSupport());

        initLableType();
        initRadioButton();
    }

    private void initLableType() {
        labelType.setLabels(labelTypeList);
        labelType.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The button stays enabled only while at least one type remains selected; removing
                // the last one disables it.
                if (labelType.getSelectLabels()!=null && labelType.getSelectLabels().size()>0) {
                    btnEnterPractice.setEnabled(true);
                } else {
                    btnEnterPractice.setEnabled(false);
                }
                Log.e("test111", labelType.getSelectLabels().toString());
            }
        });
        // Selecting positions 0 to 5 preselects every question type.
        List<Integer> list = new ArrayList<>();
        for (int i=0; i<labelTypeList.size(); i++){
            list.add(i);
        }
        labelType.setSelects(list);
    }

    private void initRadioButton() {
        // In wrong-question mode only two options remain. rbRule1_3 is reused for most-mistaken
        // questions (rule 3) and rbRule2 for newest wrong questions (rule 2). The initial rule is
        // set here to match the button checked at start.
        if (enterType == ENTER_TYPE_ERROR) {
            rbRule0.setVisibility(View.GONE);
            rbRule1_3.setText("优先推送错误次数多的题目");
            rbRule1_4.setVisibility(View.GONE);
            rbRule2.setText("优先推送最新的错题");
            rbRule1_3.setChecked(true);
            rule = 3;
        } else {
            rbRule0.setText("优先推送个人练习次数少的题目");
            rbRule1_3.setText("优先推送个人错误率高的题目");
            rbRule1_4.setText("优先推送整体错误率高的题目");
            rbRule2.setText("优先推送最新的题目");
            rbRule0.setChecked(true);
            rule = 0;
        }

    }

    @OnClick({R.id.rbRule0, R.id.rbRule1_3, R.id.rbRule1_4, R.id.rbRule2, R.id.btnEnterPractice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbRule0:
                rule = 0;
                break;
            case R.id.rbRule1_3:
                // The same button means rule 3 in wrong-question mode and rule 1 otherwise.
                if (enterType == ENTER_TYPE_ERROR) {
                    rule = 3;
                } else {
                    rule = 1;
                }
                break;
            case R.id.rbRule1_4:
                rule = 4;
                break;
            case R.id.rbRule2:
                rule = 2;
                break;
            case R.id.btnEnterPractice:
                // selected label positions are 0-based, question type ids start at 1
                List<Integer> seles = labelType.getSelectLabels();
                // Sorting sends the ids in ascending order whatever the selection order. For
                // example, picking 判断题 then 单选题 gives positions [2, 0], which sort to [0, 2] and
                // become ids [1, 3].
                Collections.sort(seles);
                List<Integer> seleIds = new ArrayList<>();
                for (Integer i : seles) {
                    seleIds.add(i + 1);
                }
                Log.e("test111", seleIds.toString() + "---" + rule);
                // The ids are passed as the list's string form, for example "[1, 3]", together
                // with the current rule.
                PracticeWebActivity.startPracticeWebActivity(this, enterType, practiceId, rule, seleIds.toString());
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Reports -1, the value of RESULT_OK, to the caller before the usual back handling.
        setResult(-1);
        super.onBackPressedSupport();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
