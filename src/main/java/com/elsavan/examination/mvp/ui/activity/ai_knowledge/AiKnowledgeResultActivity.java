/*
 * Shows the score, stars and pass state of one challenge level. The result is parsed from the JSON
 * extra, or fetched when that extra is empty. Either path ends in showResult, which stores the
 * bean in levelResult and decides which action buttons show. onClick reads levelResult for the
 * detail and next-level actions, so those taps do nothing until a result has been shown. Retry and
 * next both reopen AiKnowledgeDetailActivity and finish this screen.
 */
package com.elsavan.examination.mvp.ui.activity.ai_knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.KnowledgeLevelResultBean;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * 闯关结果: the result of one challenge level. Type 1 comes from a level just answered and carries
 * the result as JSON; type 0 comes from the level map and loads the saved result
 * (GET platform/challenge/getLevelAnswerResult). From here the answer details open in
 * AiQAResultActivity, and unless the challenge has expired the user can retry the level or go on
 * to the next one.
 */
public class AiKnowledgeResultActivity extends CustomNormalBaseActivity implements View.OnClickListener {

    TextView tvPageTitle;
    TextView tvLevelTitle;
    TextView tvTotal;
    TextView tvPassHint;
    RatingBar ratingStar;
    Button btnDetail;
    Button btnRetry;
    Button btnNext;

    /**
     * Read once in initData; showResult compares it with 1, so any other value, including the
     * default 0, lets the user retry.
     */
    private int expired;
    private String levelId;
    /**
     * Null until showResult runs, for example while the request is pending or after it failed or
     * returned no data.
     */
    private KnowledgeLevelResultBean levelResult;

    /**
     * @param type           1 after answering a level, 0 when opened from the level map
     * @param expired        1 when the challenge is over, so no retry or next level is offered
     * @param levelResultStr the result as JSON for type 1, null for type 0
     */
    public static void startKnowledResultActivity(Context context, int type, int expired, String levelId, String levelResultStr) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("expired", expired);
        intent.putExtra("levelId", levelId);
        intent.putExtra("levelResult", levelResultStr);
        intent.setClass(context, AiKnowledgeResultActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ai_knowledge_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvPageTitle = findViewById(R.id.tvPageTitle);
        tvLevelTitle = findViewById(R.id.tvLevelTitle);
        tvTotal = findViewById(R.id.tvTotal);
        tvPassHint = findViewById(R.id.tvPassHint);
        ratingStar = findViewById(R.id.ratingStar);
        btnDetail = findViewById(R.id.btnDetail);
        btnRetry = findViewById(R.id.btnRetry);
        btnNext = findViewById(R.id.btnNext);
        findViewById(R.id.ivBack).setOnClickListener(this);
        btnDetail.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        tvPageTitle.setText("闯关结果");

        expired = getIntent().getIntExtra("expired", 0);
        levelId = getIntent().getStringExtra("levelId");
        String levelResultStr = getIntent().getStringExtra("levelResult");
        // A null or empty extra both take the request path, so callers from the level map can pass
        // null.
        if (!TextUtils.isEmpty(levelResultStr)) {
            showResult(new Gson().fromJson(levelResultStr, KnowledgeLevelResultBean.class));
        } else {
            requestResult();
        }
    }

    private void requestResult() {
        Map<String, Object> map = new HashMap<>();
        // The challenge id is read from business data stored under "current_knowledge_id", not
        // from the intent, so it must have been saved before this screen opens.
        map.put("challengeId", SpUtils.getBusinessData(this, "current_knowledge_id", ""));
        map.put("levelId", levelId);
        showProgress(true);
        RequestHelper.getInstance().getAiKnowledgeLevelResult(map, new ServerCallback<BaseResponse<KnowledgeLevelResultBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<KnowledgeLevelResultBean>> response) {
                showProgress(false);
                KnowledgeLevelResultBean bean = response.body().getData();
                // With no data the screen keeps its empty views and levelResult stays null, so
                // detail and next do nothing.
                if (bean == null) {
                    CommonUtils.toast("未获取到闯关结果");
                    return;
                }
                showResult(bean);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                CommonUtils.toast(errorMsg);
            }
        });
    }

    private void showResult(KnowledgeLevelResultBean bean) {
        levelResult = bean;
        tvLevelTitle.setText("第" + bean.levelNo + "关 " + (bean.title == null ? "" : bean.title));
        // The cast drops the fraction rather than rounding, so a totalScore of 87.5 shows as "87".
        tvTotal.setText(String.valueOf((int) bean.totalScore));
        ratingStar.setRating(bean.answerStar);
        // Stars are 0 below the level's pass score.
        boolean passed = bean.answerStar > 0;
        tvPassHint.setText(passed ? "恭喜闯关成功" : "闯关未成功，再试一次吧");
        boolean canChallenge = expired != 1;
        btnRetry.setVisibility(canChallenge ? View.VISIBLE : View.GONE);
        // Next needs all three conditions; for example, a passed level whose nextLevelId is empty
        // shows retry but not next.
        btnNext.setVisibility(canChallenge && passed && !TextUtils.isEmpty(bean.nextLevelId) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        ViewUtils.disableViewForAWhile(v, 1000);
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnDetail:
                if (levelResult != null) {
                    // Type 1 on the detail screen hides its retry/challenge bar; those are offered
                    // here.
                    AiQAResultActivity.startAiQAResultActivity(this, levelResult, levelId, 1);
                }
                break;
            case R.id.btnRetry:
                // Finishing here means back from the new attempt does not return to this outdated
                // result.
                AiKnowledgeDetailActivity.startKnowledDetailActivity(this, 1, levelId);
                finish();
                break;
            case R.id.btnNext:
                if (levelResult != null) {
                    // Opens the level named by the stored result, not levelId, so it moves one
                    // level forward.
                    AiKnowledgeDetailActivity.startKnowledDetailActivity(this, 1, levelResult.nextLevelId);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
