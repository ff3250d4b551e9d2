/*
 * Loads one questionnaire by the id in the launching Intent and shows it in a ListView with a
 * header (title, validity, HTML description) and a footer (submit buttons or answer info).
 * initData builds the views and calls requestData, which asks the presenter for the paper.
 * getPaperSuccess then picks answering or read-only mode, flattens the chapters into questionList
 * and refreshes the adapter. The adapter and this activity share the question nodes, so selections
 * and answers made in the list are read back by commit, which either flags unanswered required
 * questions or hands an AnswerBean to the presenter.
 */
package com.elsavan.examination.mvp.ui.activity.QA;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.di.component.DaggerQAComponent;
import com.elsavan.examination.di.module.QAModule;
import com.elsavan.examination.mvp.contract.QACommitContract;
import com.elsavan.examination.mvp.model.entity.responsebody.QACommitBean;
import com.elsavan.examination.mvp.presenter.QAPresenter;
import com.elsavan.examination.mvp.ui.activity.QA.entity.AnswerBean;
import com.elsavan.examination.mvp.ui.activity.QA.entity.ChapterInfo;
import com.elsavan.examination.mvp.ui.activity.QA.entity.ChapterNodeBean;
import com.elsavan.examination.mvp.ui.activity.QA.entity.OptionsNodeBean;
import com.elsavan.examination.mvp.ui.activity.QA.entity.QuestionNodeBean;
import com.elsavan.examination.mvp.ui.activity.QA.recycleradapter.QANewAdapter;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlHttpImageGetter;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class QACommitActivity extends CustomNormalBaseActivity<QAPresenter> implements QACommitContract.View, View.OnClickListener {
    @BindView(R.id.lvQa)
    ListView lvQa;
    @BindView(R.id.ivNavHome)
    ImageView ivNavHome;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRightDetail)
    TextView tvRightDetail;
    /**
     * These are inflated in initData and attached to lvQa; the unbound view fields below are
     * looked up inside them.
     */
    private View headerView,footerView,emptyView;
    private TextView tvQaTitle,tvQaValidityTime,tvCommitType,tvCommitTime;
    private HtmlTextView tvQaDesc;
    LinearLayout llCommit;
    Button btnCommit,btnAnonymousCommit;
    private QANewAdapter qaAdapter;
    /**
     * This is the same list instance given to the adapter; it is refilled in place and never
     * replaced.
     */
    private List<QuestionNodeBean> questionList = new ArrayList<>();
    /**
     * Kept from the loaded paper because onClick reads it later to decide whether btnCommit
     * submits anonymously.
     */
    private int anonymousSetting;
    /**
     * Read in requestData and reused by commit as the id of the submitted answers.
     */
    private String questionareId;
    /**
     * 是否可以答题
     * false 查看问卷
     * true 答卷
     */
    private boolean writable = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQAComponent.builder().appComponent(appComponent)
                .qAModule(new QAModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        ivRight.setVisibility(View.GONE);
        ivLeft.setImageResource(R.mipmap.icon_back);
        emptyView = findViewById(R.id.emptyView);
        TextView tvEmptyHint = emptyView.findViewById(R.id.defaultHint);
        Drawable drawable= getResources().getDrawable(R.mipmap.img_zwwj);
        // setCompoundDrawables draws at the drawable's own bounds, so they are set here to 280 by
        // 186 pixels; without bounds the image would not show.
        drawable.setBounds(0, 0, 280, 186);
        tvEmptyHint.setCompoundDrawables(null,drawable,null,null);
        tvEmptyHint.setText("暂无数据");
        qaAdapter = new QANewAdapter(this);
        qaAdapter.setListData(questionList);
        // Still false here, so the list starts read-only until getPaperSuccess decides the real
        // mode.
        qaAdapter.setWritable(writable);
        headerView = getLayoutInflater().inflate(R.layout.layout_qa_header, null);
        footerView = getLayoutInflater().inflate(R.layout.layout_qa_foot, null);
        tvQaTitle = headerView.findViewById(R.id.tvQaTitle);
        tvQaValidityTime = headerView.findViewById(R.id.tvQaValidityTime);
        tvQaDesc = headerView.findViewById(R.id.tvQaDesc);
        tvCommitType = footerView.findViewById(R.id.tvCommitType);
        tvCommitTime = footerView.findViewById(R.id.tvCommitTime);
        llCommit = footerView.findViewById(R.id.llCommit);
        btnCommit = footerView.findViewById(R.id.btnCommit);
        btnAnonymousCommit = footerView.findViewById(R.id.btnAnonymousCommit);
        btnCommit.setOnClickListener(this);
        btnAnonymousCommit.setOnClickListener(this);
        // Added before setAdapter so the list wraps the adapter with them; the header takes
        // position 0, which commit relies on when scrolling.
        lvQa.addHeaderView(headerView);
        lvQa.addFooterView(footerView);
        lvQa.setAdapter(qaAdapter);
        lvQa.setEmptyView(emptyView);
        requestData();
    }
    private void requestData(){
        // A missing "questionareId" extra stores null, which is then passed to the presenter.
        questionareId = getIntent().getStringExtra("questionareId");
        mPresenter.getQAPaper(questionareId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_q_a_commit;
    }

    @Override
    public void getPaperSuccess(QACommitBean bean) {
        if(bean == null){
            return;
        }
        anonymousSetting = bean.getAnonymousSetting();
        String answerTime = bean.getAnswerTime();
        /**
         * 状态为1时只能查看
         */
        writable = bean.getQuestionareState() != 1;
        tvTitle.setText(writable ? CommonUtils.getTitle("questionare","我的问卷") : "问卷详情");
        qaAdapter.setWritable(writable);
        if(!writable){
            tvCommitTime.setText(answerTime);
            llCommit.setVisibility(View.GONE);
            /**
             * 0:不是
             * 1:是
             */
            int isAnonymous = bean.getIsAnonymous();
            // Values other than 0 and 1 leave tvCommitType with its layout text.
            if(isAnonymous == 0){
              String fullName = bean.getFullName();
              tvCommitType.setText(fullName);
            }else if(isAnonymous == 1){
                tvCommitType.setText("匿名作答");
            }
        }else {
            llCommit.setVisibility(View.VISIBLE);
            /**
             * 用户答题操作
             * 1实名或匿名均可提交
             * 2只能匿名提交
             * 3只能实名提交
             */
            switch (anonymousSetting){
                // Setting 1 keeps both buttons as laid out; values outside 1 to 3 do the same
                // here, but then btnCommit does nothing in onClick.
                case 1:
                    break;
                case 2:
                    btnCommit.setText("匿名提交");
                    btnAnonymousCommit.setVisibility(View.GONE);
                    break;
                case 3:
                    btnAnonymousCommit.setVisibility(View.GONE);
                    break;
            }
        }

        String questionareName = bean.getQuestionareName();
        String questionareDesc = bean.getQuestionareDesc();
        tvQaTitle.setText(questionareName);
        tvQaValidityTime.setText("有效期：" + bean.getValidityTime());
        HtmlHttpImageGetter imageGetter = new HtmlHttpImageGetter(tvQaDesc);
        imageGetter.enableCompressImage(true);
        tvQaDesc.setHtml(questionareDesc, imageGetter);
        List<ChapterNodeBean> chapterList = bean.getChapterDTOList();
        // Nothing to answer means no chapters, or a single chapter without questions. The method
        // returns before resetList, so questionList keeps what it held and the adapter is not
        // notified.
        if(!CommonUtils.hasData(chapterList) ||
                (chapterList.size() == 1 && !CommonUtils.hasData(chapterList.get(0).getQuestionareList()))){
            llCommit.setVisibility(View.GONE);
            return;
        }

        resetList(chapterList);
        qaAdapter.notifyDataSetChanged();
    }
    /**
     * Flattens the chapters, in order, into questionList and gives each question a ChapterInfo
     * with its chapter's name, its id and its index inside that chapter. For example, chapters of
     * 2 and 3 questions give 5 entries with indices 0,1,0,1,2. Null or empty chapters are skipped.
     * The nodes themselves are added, so the adapter edits the objects that commit reads.
     */
    private void resetList(List<ChapterNodeBean> chapterList){
        questionList.clear();
        if(!CommonUtils.hasData(chapterList)){
            return;
        }
        for(int i=0;i<chapterList.size();i++){
            ChapterNodeBean chapterNode = chapterList.get(i);
            if (chapterNode == null || !CommonUtils.hasData(chapterNode.getQuestionareList())) {
                continue;
            }
            List<QuestionNodeBean> tempList = chapterNode.getQuestionareList();
            for(int j=0;j<tempList.size();j++){
                ChapterInfo info = new ChapterInfo();
                info.setChapterName(chapterNode.getChapterName());
                info.setQuestionChapterId(chapterNode.getQuestionChapterId());
                info.setIndex(j);
                QuestionNodeBean node = tempList.get(j);
                node.setChapterInfo(info);
            }
            questionList.addAll(tempList);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void submitSuccess() {
        CommonUtils.toast("问卷已提交");
        finish();
    }

    @Override
    public void requestFailed(String tip) {
        CommonUtils.toast(tip);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnCommit:
                // With setting 2, btnCommit is the only button and reads "匿名提交", so it submits
                // anonymously; with 1 or 3 it submits under the real name. Any other setting sends
                // nothing.
                switch (anonymousSetting){
                    case 1:
                    case 3:
                        commit(false);
                        break;
                    case 2:
                        commit(true);
                        break;
                }
                break;
            case R.id.btnAnonymousCommit:
                commit(true);
                break;
        }
    }
    /**
     * Builds one answer per question and submits only when every required question has an answer;
     * otherwise it marks the gaps and stays on screen. An empty questionList returns without any
     * message.
     */
    private void commit(boolean isAnonymous){
        AnswerBean bean = new AnswerBean();
        bean.setIsAnonymous(isAnonymous ? 1 : 0);
        bean.setQuestionareId(questionareId);
        List<AnswerBean.ListBean> list = new ArrayList<>();
        if(!CommonUtils.hasData(questionList)){
            return;
        }
        boolean showUnfill = false;
        for(int i=0;i<questionList.size();i++){
          QuestionNodeBean node = questionList.get(i);
          if(node == null){
              continue;
          }
            AnswerBean.ListBean answerNode = new AnswerBean.ListBean();
            int questionType = node.getQuestionTypeId();
            answerNode.setQuestQuestionId(node.getQuestQuestionId());
            answerNode.setQuestQuestionType(questionType);
            boolean required = node.getIsRequired() == 1;
            String answer = "";
            // Types 1 and 2 join the ids of selected options with commas; for example, options 7
            // and 9 give "7,9,", trimmed to "7,9". Types 4 and 5 take the typed text, and any
            // other type sends an empty answer.
            switch (questionType){
                case 1:
                case 2:
                    List<OptionsNodeBean> optionsList = node.getOptionList();
                    // 选择题没有选项时不提交该题
                    if(!CommonUtils.hasData(optionsList)){
                        // This also skips the required check and leaves the question out of the
                        // submitted list.
                        continue;
                    }
                    for(int j=0;j<optionsList.size();j++){
                      OptionsNodeBean optionsNode = optionsList.get(j);
                      if(optionsNode == null){
                          continue;
                      }
                      if(optionsNode.isSelected()){
                          answer += optionsNode.getOptionId() + ",";
                      }
                    }
                    if(answer.endsWith(",")){
                        answer = answer.substring(0,answer.length() -1);
                    }
                    break;
                case 4:
                case 5:
                   answer = node.getPeopleAnswer();
                    break;
            }
            if(required && TextUtils.isEmpty(answer)){
                // Only the first unfilled question triggers the scroll, toast and unfill mode;
                // later ones are just marked. The target is i + 1 because the header sits at
                // position 0, so the third question (i = 2) scrolls to position 3.
                if(!showUnfill){
                    showUnfill = true;
                    lvQa.smoothScrollToPosition(i + 1);
                    CommonUtils.toast("请先填完问卷，再提交");
                    qaAdapter.setShowUnFillMode(showUnfill);
                }
                node.setShowUnfilled(true);
            }else {
                // Clears a mark left by an earlier failed attempt once the question is answered.
                node.setShowUnfilled(false);
            }
            answerNode.setPeopleAnswer(answer);
            list.add(answerNode);
        }
        // One refresh draws all the marks; the partly built list is dropped and nothing is sent.
        if(showUnfill){
            qaAdapter.notifyDataSetChanged();
            return;
        }
        bean.setList(list);
        mPresenter.submitQAPaper(bean);
    }
}
