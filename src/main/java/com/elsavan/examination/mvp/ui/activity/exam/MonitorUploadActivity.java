/*
 * Screen shown after an exam that uploads the files the exam face cache helper holds as failed,
 * reports progress, then submits the exam state and routes to a detail or result screen. initData
 * reads the exam and paper ids from the intent and a stored user name, initialises the shared
 * cache helper with them, and starts the upload. The retry button calls upload again. When every
 * file succeeds, submitExam runs, retrying up to three more times on error before closing. The
 * back key is swallowed throughout.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.SubmitExamBean;
import com.elsavan.examination.mvp.ui.activity.exam.helper.ExamFaceCacheHelper;
import com.elsavan.examination.mvp.ui.activity.exam.helper.UploadProgressListener;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import retrofit2.Response;

import timber.log.Timber;

public class MonitorUploadActivity extends CustomNormalBaseActivity {

    @BindView(R.id.ivStage)
    ImageView ivStage;
    @BindView(R.id.tvStageHint)
    TextView tvStageHint;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.btnReUpload)
    TextView btnReUpload;
    @BindView(R.id.pbUpload)
    ProgressBar pbUpload;

    private String examId;
    private String paperId;

    /**
     * Counts failed submit attempts. It is never reset, so the retry budget is shared by every
     * submit call during the activity's lifetime.
     */
    private int tryCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against this activity's window after the base onCreate has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_monitor_upload;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        examId = getIntent().getStringExtra("examId");
        paperId = getIntent().getStringExtra("paperId");
        // Falls back to "default" when no user name is stored.
        String userName = (String) SpUtils.get(this,"userName","default");
        // The helper must be initialised with the cache directory, ids and user name before upload
        // asks it for pending files.
        ExamFaceCacheHelper.getInstance().init(getCacheDir().getAbsolutePath(),examId,paperId, userName);
        upload();
    }

    /**
     * Takes a View parameter, the shape of a layout onClick handler, and simply restarts the
     * upload.
     */
    public void reUpload(View view){
        upload();
    }

    private void upload(){
        ExamFaceCacheHelper.getInstance().uploadFailedFiles(new UploadProgressListener() {
            @Override
            public void onUploadProgress(int totalCount, int consumedCount, int sucCount) {
                Timber.e("onUploadProgress --total:"+totalCount+"  consumed:"+consumedCount+"  sucCount:"+sucCount);
                // Integer percentage of successful uploads, truncated: 2 successes of 3 gives 200
                // / 3 = 66.
                int progress = sucCount*100 / totalCount;
                tvProgress.setText("上传进度："+progress+"%");
                // Shows failure only once every file has been tried and at least one failed, e.g.
                // total 3, consumed 3, successes 2. While consumed is below total, only the
                // percentage changes.
                if(consumedCount == totalCount && sucCount < consumedCount){
                    //上传失败
                    ivStage.setImageResource(R.mipmap.img_upload_failed);
                    tvStageHint.setText("上传失败");
                    pbUpload.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    btnReUpload.setVisibility(View.VISIBLE);
                }else if(sucCount == totalCount){
                    // Reached when every file succeeded. Submission starts immediately from this
                    // callback.
                    tvStageHint.setText("上传成功");
                    ivStage.setImageResource(R.mipmap.img_upload_uploading);
                    tvProgress.setText("已上传100%");
                    CommonUtils.toast("上传成功");
                    submitExam();
                }
            }

            @Override
            public void onUploadStart() {
                ivStage.setImageResource(R.mipmap.img_upload_uploading);
                tvProgress.setText("上传进度：0%");
                tvStageHint.setText("监控情况上传中…");
                pbUpload.setVisibility(View.VISIBLE);
                tvProgress.setVisibility(View.VISIBLE);
                btnReUpload.setVisibility(View.GONE);
            }

            // When the helper reports the exam is out of time, its message is shown and the screen
            // closes without submitting.
            @Override
            public void onExamOutTime(String msg) {
                CommonUtils.toast(msg);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key is swallowed while uploading
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    private void submitExam(){
        // Shows a busy indicator that both callbacks hide again before doing anything else.
        showProgress(true);
        // Passes the exam id from the intent with a fixed 0 as the second argument on every
        // attempt.
        RequestHelper.getInstance().submitExamState(examId
                , 0
                , new ServerCallback<BaseResponse<SubmitExamBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<SubmitExamBean>> response) {
                showProgress(false);
                SubmitExamBean submitExamBean = response.body().getData();
                Intent intent = new Intent();
                // A score publish type of 1 opens exam detail in waiting-for-result mode.
                // Otherwise, a result of 1 at stage 1 with resit rule 0 opens exam detail with the
                // task id. Every other case opens the final result screen with task id, paper id
                // and the tips flag.
                if(1 == submitExamBean.getScorePublishType()) {
                    intent.setClass(MonitorUploadActivity.this, ExamDetailActivity.class);
                    intent.putExtra("examId", submitExamBean.getExamId());
                    intent.putExtra("isWaitForResult", true);
                }else if(1 == submitExamBean.getExamResult() && submitExamBean.getExamStage() == 1 && submitExamBean.getResitRule() == 0){
                    intent.setClass(MonitorUploadActivity.this, ExamDetailActivity.class);
                    intent.putExtra("examId",submitExamBean.getExamId());
                    intent.putExtra("examTaskId",submitExamBean.getExamTaskId());
                }else{
                    intent.setClass(MonitorUploadActivity.this, FinalExamResultActivity.class);
                    intent.putExtra("examId",submitExamBean.getExamId());
                    intent.putExtra("examTaskId",submitExamBean.getExamTaskId());
                    intent.putExtra("paperId",submitExamBean.getPaperId());
                    intent.putExtra("needShowTips",true);
                }
                // The face cache is cleared only after a successful submit, just before leaving
                // this screen.
                CommonUtils.clearFaceCache();
                ArmsUtils.startActivity(intent);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                // With tryCount starting at 0, errors one to three each retry, and the fourth
                // error shows its message and closes, so at most four submit calls are made.
                tryCount++;
                if(tryCount <= 3){
                    submitExam();
                }else {
                    CommonUtils.toast(errorMsg);
                    finish();
                }
            }
        });
    }

    /**
     * Left empty, so nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
