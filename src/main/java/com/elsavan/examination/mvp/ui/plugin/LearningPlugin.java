/*
 * A bridge between a Hydra web page and the native study and exam screens. Each public method
 * takes a JsMessage from the page and answers through sendResult with a JSON body of the form
 * {"data": ...}. Success is code 10000 and failure is -1. Most methods read "current" course, exam
 * and anti-cheat values from SpUtils business data. setCurrentCoursePaperId writes
 * currentExamPaper, which getCurrentCourseExamInfo and submitCourseState read back later, so the
 * page sets it before finishing an exam. Navigation methods start activities or finish the host
 * activity, and finishCourseExam either sends the user to face verification or submits the exam
 * state to the server.
 */
package com.elsavan.examination.mvp.ui.plugin;

import android.app.Activity;
import android.content.Intent;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseExamResultBean;
import com.elsavan.examination.mvp.ui.activity.exam.FaceVerifyActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseExamResultActivity;
import com.elsavan.examination.utils.SpUtils;
import com.iflytek.hydra.framework.HydraEngine;
import com.iflytek.hydra.framework.HydraPlugin;
import com.iflytek.hydra.framework.bridge.JsMessage;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Response;

public class LearningPlugin extends HydraPlugin {

    /**
     * Taken once from the engine's web view container in the constructor. Most readers fall back
     * to empty values when it is null.
     */
    private Activity mActivity;
    /**
     * Key that wraps every payload, so the page receives {"data": value}, or {} when building the
     * payload failed.
     */
    private final String RESPON_DATA = "data";

    public LearningPlugin(HydraEngine engine) {
        super(engine);
        mActivity = engine.getWebViewContainer().getActivity();
    }

    /**
     * Every field except sourceType goes through String.valueOf, so a stored 12 arrives as "12".
     * sourceType keeps its stored type and defaults to the int 0. A JSONException leaves the body
     * as {}, but the reply still carries 10000.
     */
    public void getCurrentCourseId(JsMessage jsMessage) {
        JSONObject responJSON = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            object.put("studyId", mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"currentStudyId","")) : "");
            object.put("courseId", mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"currentCourseId","")) : "");
            object.put("courseWareUrl", mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"currentCourseWareUrl","")) : "");
            object.put("courseWareId", mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"currentCourseWareId","")) : "");
            object.put("courseWareName", mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"currentCourseWareName","")) : "");
            object.put("isFinish", mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"currentCourseWareIsFinish","")) : "" );
            object.put("sourceType", mActivity != null ? SpUtils.getBusinessData(mActivity,"currentSourceType",0) : 0 );
            responJSON.put(RESPON_DATA,object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendResult(jsMessage, 10000, responJSON.toString());
    }

    /**
     * Both courseId and studyId must be present. getString throws when either is missing, and that
     * sends -1. The success reply is sent only after the activity start has been requested.
     */
    public void gotoCourseDetail(JsMessage jsMessage){
        JSONObject responJSON = new JSONObject();
        JSONObject jsonData = jsMessage.parameters;
        if (jsonData == null){
            sendResult(jsMessage, -1, responJSON.toString());
            return;
        }
        try {
            String courseId = jsonData.getString("courseId");
            String studyId = jsonData.getString("studyId");
            CourseDetailActivity.intentToStudyTaskDetail(mActivity, courseId,  studyId, 2);
            sendResult(jsMessage, 10000, responJSON.toString());
        } catch (Exception e) {
            e.printStackTrace();
            sendResult(jsMessage, -1, responJSON.toString());
        }
    }

    /**
     * Returns the stored value as is, without stringifying it. It reads through the inherited
     * mContext rather than mActivity.
     */
    public void getCurrentStudyId(JsMessage jsMessage){
        JSONObject responJSON = new JSONObject();
        try {
            responJSON.put(RESPON_DATA,SpUtils.getBusinessData(mContext,"currentStudyId",""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendResult(jsMessage, 10000, responJSON.toString());
    }

    /**
     * Sends the empty success reply first, then closes the hosting activity.
     */
    public void gotoPlayVideo(JsMessage jsMessage){
        JSONObject responJSON = new JSONObject();
        sendResult(jsMessage, 10000, responJSON.toString());
        if (mActivity != null){
            mActivity.finish();
        }
    }

    public void getCurrentCourseExamInfo(JsMessage jsMessage){
        JSONObject responJSON = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            // examBelongId is filled from currentStudyId. The page sees the study id under the
            // name the exam submission uses.
            object.put("examBelongId", mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"currentStudyId","")) : "");
            object.put("courseId", mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"currentCourseId","")) : "");
            object.put("chapterId", mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"currentChapterId","")) : "");
            object.put("examId", mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"currentExamId","")) : "");
            // paperId comes from currentExamPaper, the key that setCurrentCoursePaperId writes.
            object.put("paperId", mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"currentExamPaper","")) : "");
            responJSON.put(RESPON_DATA,object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendResult(jsMessage, 10000, responJSON.toString());
    }

    public void setCurrentCoursePaperId(JsMessage jsMessage){
        JSONObject responJSON = new JSONObject();
        JSONObject jsonData = jsMessage.parameters;
        if (jsonData == null){
            sendResult(jsMessage, -1, responJSON.toString());
            return;
        }
        try {
            // A missing paperId makes getString throw, so nothing is stored and the page gets -1.
            String paperId = jsonData.getString("paperId");
            SpUtils.putBusinessData(mActivity,"currentExamPaper",paperId);
            sendResult(jsMessage, 10000, responJSON.toString());
        } catch (Exception e) {
            e.printStackTrace();
            sendResult(jsMessage, -1, responJSON.toString());
        }
    }

    /**
     * The reply is sent with 10000 in both branches right away, before face verification or the
     * network submission completes.
     */
    public void finishCourseExam(JsMessage jsMessage){
        JSONObject responJSON = new JSONObject();
        // The cast needs the stored value to be a Boolean. The default false routes to
        // submitCourseState.
        boolean needVerify = (boolean)SpUtils.getBusinessData(mActivity,"isCourseExamNeedAfterVerify",false);
        if (needVerify){
            Intent intent = new Intent();
            intent.setClass(mActivity, FaceVerifyActivity.class);
            // isFirstVerify false and verifyType 2 mark this as the verification after the exam,
            // not before it.
            intent.putExtra("isFirstVerify",false);
            intent.putExtra("examId",mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"currentExamId","")) : "");
            intent.putExtra("verifyType",2);

            ArmsUtils.startActivity(intent);
            if (mActivity != null){
                mActivity.finish();
            }
        } else {
            submitCourseState();
        }
        sendResult(jsMessage, 10000, responJSON.toString());
    }

    /**
     * Builds the submission from the same business-data keys the exam-info reply uses.
     * examBelongType comes from currentSourceType, and submitStatus is fixed at 0. authCode is
     * read from the general SpUtils store, not from business data.
     */
    private void submitCourseState(){
        Map<String, Object> map = new HashMap<>();
        map.put("examBelongId", SpUtils.getBusinessData(mActivity,"currentStudyId",""));
        map.put("courseId", SpUtils.getBusinessData(mActivity,"currentCourseId",""));
        map.put("examId", SpUtils.getBusinessData(mActivity,"currentExamId",""));
        map.put("paperId", SpUtils.getBusinessData(mActivity,"currentExamPaper",""));
        map.put("chapterId", SpUtils.getBusinessData(mActivity,"currentChapterId",""));
        map.put("examBelongType", SpUtils.getBusinessData(mActivity,"currentSourceType",0));
        map.put("submitStatus", 0);
        String authCode = (String) SpUtils.get(mActivity, "authCode","");

        RequestHelper.getInstance().submitCourseExamState( authCode, map, new ServerCallback<BaseResponse<CourseExamResultBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CourseExamResultBean>> response) {
                // The response body is not inspected. Any success callback opens the result screen
                // for currentExamId and then closes this activity.
                Intent intent = new Intent();
                intent.setClass(mActivity, CourseExamResultActivity.class);
                // This cast needs currentExamId to have been stored as a String.
                intent.putExtra("examId",(String)SpUtils.getBusinessData(mActivity,"currentExamId",""));
                ArmsUtils.startActivity(intent);
                if (mActivity != null){
                    mActivity.finish();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // On error no result screen is shown; the host activity is only closed.
                if (mActivity != null){
                    mActivity.finish();
                }
            }
        });
    }

    public void getCurrentQuestionDetailId(JsMessage jsMessage){
        JSONObject responJSON = new JSONObject();
        try {
            // Stays "" when there is no activity; otherwise it is the raw stored currentLogId.
            Object currentLogId = "";
            if (mActivity != null){
                currentLogId = SpUtils.getBusinessData(mActivity,"currentLogId","");
            }
            responJSON.put(RESPON_DATA,currentLogId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendResult(jsMessage, 10000, responJSON.toString());
    }

    public void getPreventCheatingInfo(JsMessage jsMessage){
        JSONObject responJSON = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            // With an activity, isPreventCheatEnabled defaults to "0" and preventCheatTime to "".
            // Without one, the fallbacks are "" and "0" respectively.
            object.put("isPreventCheatEnabled", mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"isPreventCheatEnabled","0")) : "");
            object.put("preventCheatTime", mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity,"preventCheatTime","")) : "0");
            responJSON.put(RESPON_DATA,object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendResult(jsMessage, 10000, responJSON.toString());
    }

}
