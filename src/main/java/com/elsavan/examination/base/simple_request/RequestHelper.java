/*
 * Wraps lazily built Retrofit service proxies behind a process-wide singleton and offers one
 * method per server endpoint. Each method gets a commonService proxy, builds a Call from its
 * arguments and enqueues it, so results arrive later through a callback. Most methods wrap the
 * caller's ServerCallback in a RetrofitCallbackImpl; downLoadFace takes a raw Retrofit Callback,
 * and downloadAvatar turns the response into DownloadCallback results itself. The proxy field is
 * shared mutable state: it is built against ServerApi.PLATFORM_SERVER when first needed and
 * cleared by resetService. The host-taking account methods replace it for one request and clear it
 * again afterwards. Each Call is created before the field changes, so a request that is already
 * queued keeps the host it was built with.
 */
package com.elsavan.examination.base.simple_request;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.configs.LiveConfigsManager;
import com.elsavan.examination.demo.ise.result.entity.QASearchAiAnswerBean;
import com.elsavan.examination.demo.ise.result.entity.QaAnswerBean;
import com.elsavan.examination.mvp.model.AiKnowledgeListItemBean;
import com.elsavan.examination.mvp.model.HybirdTrainDetailBean;
import com.elsavan.examination.mvp.model.HybirdTrainListItemBean;
import com.elsavan.examination.mvp.model.KnowledgePushBean;
import com.elsavan.examination.mvp.model.OfflineEduListItemBean;
import com.elsavan.examination.mvp.model.PreviewFileBean;
import com.elsavan.examination.mvp.model.SysSetting;
import com.elsavan.examination.mvp.model.TrainDetailBean;
import com.elsavan.examination.mvp.model.entity.app.StudyTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.AnnouncementListBean;
import com.elsavan.examination.mvp.model.entity.responsebody.AssignmentListBean;
import com.elsavan.examination.mvp.model.entity.responsebody.AttachInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CertificationDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CertificationListBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CompleteFileBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseCentreBannerBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseClassifyBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseExamResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseItemBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseRecommend;
import com.elsavan.examination.mvp.model.entity.responsebody.EnrollCenterBean;
import com.elsavan.examination.mvp.model.entity.responsebody.EnrollStateBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ErrorBookBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamMonitoringRecordBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExcellentHomeworkBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExtendInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.FaceRegisterInfo;
import com.elsavan.examination.mvp.model.entity.responsebody.FaceStageBean;
import com.elsavan.examination.mvp.model.entity.responsebody.HomeConfigBean;
import com.elsavan.examination.mvp.model.entity.responsebody.HyBirdRankBean;
import com.elsavan.examination.mvp.model.entity.responsebody.InfoListBean;
import com.elsavan.examination.mvp.model.entity.responsebody.InviteBean;
import com.elsavan.examination.mvp.model.entity.responsebody.InviteUserBean;
import com.elsavan.examination.mvp.model.entity.responsebody.KnowledgeLevelInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.KnowledgeLevelResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.MinePracticeBean;
import com.elsavan.examination.mvp.model.entity.responsebody.OfficePositionBean;
import com.elsavan.examination.mvp.model.entity.responsebody.OfflineCertificationBean;
import com.elsavan.examination.mvp.model.entity.responsebody.OssUploadAuthBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PracticeDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PracticeRankBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PrepareFileEntity;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicSelectorCategoryBean;
import com.elsavan.examination.mvp.model.entity.responsebody.SkillsCertificationBean;
import com.elsavan.examination.mvp.model.entity.responsebody.SubmitExamBean;
import com.elsavan.examination.mvp.model.entity.responsebody.VerifyQRCodeBean;
import com.elsavan.examination.mvp.ui.activity.live.model.CourseCenterRatingBean;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveItemBean;
import com.elsavan.examination.mvp.ui.activity.live.model.RatingPostBody;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomMemberBean;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomUserInfo;
import com.elsavan.examination.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no request state besides the two proxy fields. Every public request method returns void as
 * soon as the Call is enqueued, so callers must not expect any result to be ready when the method
 * returns.
 */
public class RequestHelper {

    /**
     * Proxy built by ServiceGenerator.createSimpleService. Only the initSimpleService methods set
     * it, and only resetService clears it in this class.
     */
    private SimpleService simpleService;

    /**
     * Proxy that every request method here goes through. It is null until first use, after
     * resetService and after any host-taking method returns. Each request method either checks it
     * for null or rebuilds it before building its Call.
     */
    private CommonService commonService;

    /**
     * Always returns the same instance, so service state is shared by every caller in the
     * process.
     */
    public static RequestHelper getInstance() {
        // SingletonHolder is loaded only when this line first runs, so the instance is created on
        // the first call. JVM class initialization makes that creation happen once.
        return RequestHelper.SingletonHolder.instance;
    }

    /**
     * Private, so getInstance is the only way to get an instance. No service is built here; both
     * proxies are created on first request.
     */
    private RequestHelper() {

    }

    /**
     * Holder whose static field is initialized when the class is first referenced, and only
     * getInstance references it.
     */
    private static class SingletonHolder {
        private final static RequestHelper instance = new RequestHelper();
    }

    /**
     * 重置service,用于切换不同的服务器
     */
    public void resetService() {
        // After both fields are cleared, the next request rebuilds its proxy through
        // ServiceGenerator against PLATFORM_SERVER. Calls that are already enqueued keep the proxy
        // they were created from.
        if (simpleService != null) {
            simpleService = null;
        }
        if (commonService != null) {
            commonService = null;
        }
    }

    /**
     * Lazy, and keeps whatever instance already exists. The host-taking methods clear
     * commonService after enqueuing, so later calls through here rebuild against PLATFORM_SERVER.
     */
    private void initCommonService() {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class,
                    ServerApi.PLATFORM_SERVER);
        }
    }

    private void initSimpleService() {
        // Lazy counterpart of initCommonService() for the simple proxy, built with
        // createSimpleService instead of createService. An existing instance is kept, whatever
        // host it was built for.
        if (simpleService == null) {
            simpleService = ServiceGenerator.createSimpleService(SimpleService.class,
                    ServerApi.PLATFORM_SERVER);
        }
    }


    /**
     * Always replaces simpleService with a proxy for url and discards the earlier one. Nothing
     * here clears it afterwards, so later initSimpleService() calls keep using url until
     * resetService runs.
     */
    private void initSimpleService(String url) {
        simpleService = ServiceGenerator.createSimpleService(SimpleService.class,
                url);
    }

    /**
     * Unlike the no-argument version, this always builds a new proxy and overwrites the shared
     * field. The host-taking methods clear the field again once their call is enqueued.
     */
    private void initCommonService(String url) {
        commonService = ServiceGenerator.createService(CommonService.class,
                url);
    }

    /**
     * 课程考试
     *
     * @param userToken
     * @param data
     * @param callback
     */
    public void submitCourseExamState(String userToken, Map<String, Object> data
            , ServerCallback<BaseResponse<CourseExamResultBean>> callback) {
        // If a host-taking method ran before this, the field is null, and this call builds a fresh
        // PLATFORM_SERVER proxy.
        initCommonService();
        // userToken and the data map go through unchanged. The annotations in the CommonService
        // declaration decide whether each is sent as a header, query or body. enqueue returns at
        // once, and the wrapped callback runs when the response or failure arrives.
        commonService.submitCourseExamState(userToken, data).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 课程考试
     *
     * @param examId
     * @param submitStatus
     * @param callback
     */
    public void submitExamState(String examId, Integer submitStatus
            , ServerCallback<BaseResponse<SubmitExamBean>> callback) {
        initCommonService();
        // submitStatus is a boxed Integer, so a caller can pass null. How Retrofit handles that
        // depends on how CommonService annotates the parameter.
        commonService.submitExamState(examId, submitStatus).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取直播间用户
     *
     * @param roomId
     * @param userId
     * @param callback
     */
    public void getRoomUser(String roomId, String userId
            , ServerCallback<BaseResponse<RoomUserInfo>> callback) {
        initCommonService();
        // roomId and userId are forwarded as given. The parsed reply reaches the callback as
        // BaseResponse<RoomUserInfo>.
        commonService.getRoomUser(roomId, userId).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取登录/注册验证码
     *
     * @param phoneNum
     * @param callback
     */
    public void getVerifyCode(String phoneNum, ServerCallback<BaseResponse> callback) {
        initCommonService();
        // Forwards to getLoginVCode on the platform proxy. getForgetVCode and getSetPhoneVCode
        // instead build a proxy for a host the caller gives.
        commonService.getLoginVCode(phoneNum).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 上报时长数据
     */
    public void collectTimeData(RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService();
        // The caller builds the RequestBody, so its media type and content are fixed before this
        // method sees it.
        commonService.collectTimeData(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /***
     * 保存评价星级
     */
    public void saveStars(RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService();
        commonService.saveStars(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 查询是否评价
     */
    public void checkStars(String courseId, int type
            , ServerCallback<BaseResponse<List<RatingPostBody.RatingListBean>>> callback) {
        initCommonService();
        // type is a primitive int, so some value is always passed. The reply is parsed as a list
        // of RatingPostBody.RatingListBean entries.
        commonService.checkStars(courseId, type).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取课程分类
     */
    public void courseClassify(ServerCallback<BaseResponse<List<CourseClassifyBean>>> callback) {
        initCommonService();
        commonService.courseClassify().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取课程列表
     */
    public void getCourseList(RequestBody dataBody
            , ServerCallback<BaseResponse<List<CourseItemBean>>> callback) {
        initCommonService();
        // Forwards to courseList on the service. The wrapper name and the service method name
        // differ.
        commonService.courseList(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 视频浏览入口
     */
    public void viewCounter(String courseId, ServerCallback<BaseResponse> callback) {
        initCommonService();
        commonService.viewCounter(courseId).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取培训列表
     */
    public void getTrainList(Map<String, Object> map
            , ServerCallback<BaseResponse<List<OfflineEduListItemBean>>> callback) {
        initCommonService();
        // The map is passed as is, with whatever keys and values the caller put in. The
        // CommonService annotation decides how it is encoded.
        commonService.getTrainList(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取培训详情
     */
    public void getTrainDetail(String faceTrainId
            , ServerCallback<BaseResponse<TrainDetailBean>> callback) {
        initCommonService();
        commonService.getTrainDetail(faceTrainId).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 扫码签到
     */
    public void scanSignInOut(String id, ServerCallback<BaseResponse> callback) {
        initCommonService();
        // Builds the body from a one-entry map so callers only supply the id. For id "42" the map
        // holds faceTrainId=42 before CommonUtils.generateRequestBody turns it into the request
        // body. A null id is stored as a null value, because HashMap allows null values.
        Map<String, Object> map = new HashMap<>();
        map.put("faceTrainId", id);
        commonService.scanSignInOut(CommonUtils.generateRequestBody(map))
                .enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取学习列表
     */
    public void getStudyTask(RequestBody dataBody
            , ServerCallback<BaseResponse<List<StudyTaskBean>>> callback) {
        initCommonService();
        // Same pattern as getCourseList: the caller-built body goes out unchanged, and the reply
        // is parsed as a list.
        commonService.getStudyTask(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取组织
     */
    public void getDepartments(ServerCallback<BaseResponse<List<PublicSelectorCategoryBean>>> callback) {
        initCommonService();
        commonService.getDepartments().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取岗位
     */
    public void getMyPositions(ServerCallback<BaseResponse<List<OfficePositionBean>>> callback) {
        initCommonService();
        commonService.getMyPositions().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取资格证书详情
     */
    public void getSkillsCertificationDetail(int searchId
            , ServerCallback<BaseResponse<SkillsCertificationBean>> callback) {
        initCommonService();
        // searchId is an int here, while getOfflineCertificationDetail takes a String id. Each
        // matches its own service method.
        commonService.getSkillsCertificationDetail(searchId).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取证书详情（新）
     */
    public void getOfflineCertificationDetail(String searchId
            , ServerCallback<BaseResponse<OfflineCertificationBean>> callback) {
        initCommonService();
        commonService.getOfflineCertificationDetail(searchId).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取证书历史
     */
    public void getSkillsDetail(int searchId
            , ServerCallback<BaseResponse<List<CertificationDetailBean>>> callback) {
        initCommonService();
        // Takes the same int searchId as getSkillsCertificationDetail, but the reply is parsed as
        // a list of CertificationDetailBean entries.
        commonService.getSkillsDetail(searchId).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 扫描验证二维码
     */
    public void verifyQRCode(String qrCode
            , ServerCallback<BaseResponse<VerifyQRCodeBean>> callback) {
        initCommonService();
        // The scanned text is forwarded as is. Nothing is parsed or checked before the request.
        commonService.verifyQRCode(qrCode).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 人脸照片是否采集
     */
    public void isFaceCollected(ServerCallback<BaseResponse<FaceStageBean>> callback) {
        initCommonService();
        commonService.isFaceCollected().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取直播配置信息
     */
    public void getFrtcConfigs(ServerCallback<BaseResponse<LiveConfigsManager>> callback) {
        initCommonService();
        // LiveConfigsManager is the data type the reply is parsed into, so the callback receives
        // the configuration inside BaseResponse.
        commonService.getFrtcConfigs().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 登录
     */
    public void signIn(Map<String, Object> params, ServerCallback<BaseResponse> callback) {
        initCommonService();
        // params goes to the service unchanged. This method adds no token or device data of its
        // own.
        commonService.signIn(params).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 注册
     */
    public void signUp(Map<String, Object> params, ServerCallback<BaseResponse> callback) {
        initCommonService();
        commonService.signUp(params).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * Sends params unchanged and delivers the reply parsed as a list of RoomMemberBean.
     */
    public void listRoomUser(Map<String, Object> params
            , ServerCallback<BaseResponse<List<RoomMemberBean>>> callback) {
        initCommonService();
        commonService.listRoomUser(params).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * Rebuilds commonService against host before each call. The field is cleared afterwards, so
     * unrelated requests that follow go back to PLATFORM_SERVER.
     */
    public void getBindPhoneVCode(String host, RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService(host);
        // The Call is created from the host proxy here, before the field is cleared, so the queued
        // request still goes to host.
        commonService.getBindPhoneVCode(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
        // initCommonService(host) has already overwritten any platform proxy that was in the
        // field. Clearing now means the next platform request builds a new one.
        commonService = null;
    }

    /**
     * Same three steps as getBindPhoneVCode: build a proxy for host, enqueue, clear. Keep this
     * order. Clearing before the enqueue line would leave commonService null when bindPhone is
     * invoked on it.
     */
    public void bindPhone(String host, RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService(host);
        commonService.bindPhone(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
        commonService = null;
    }

    /**
     * Host-scoped like bindPhone. The caller chooses the server, and this method has no fallback
     * to PLATFORM_SERVER.
     */
    public void forgetPwd(String host, RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService(host);
        commonService.forgetPwd(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
        commonService = null;
    }

    /**
     * 忘记密码--获取验证码
     */
    public void getForgetVCode(String host, String phoneNum, ServerCallback<BaseResponse> callback) {
        // phoneNum goes to the host proxy unchanged. getVerifyCode, by contrast, goes through the
        // lazily kept platform proxy.
        initCommonService(host);
        commonService.getForgetVCode(phoneNum).enqueue(new RetrofitCallbackImpl<>(callback));
        commonService = null;
    }

    /**
     * Builds, enqueues and clears in the same order as the other host-taking methods. Moving the
     * clear earlier would make the service call hit a null field.
     */
    public void setPwdRegister(String host, RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService(host);
        commonService.setPwdRegister(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
        commonService = null;
    }

    public void setPhone(String host, String phoneNo, String validCode
            , ServerCallback<BaseResponse> callback) {
        // The validation code is not checked here. Both strings go to the host proxy exactly as
        // given.
        initCommonService(host);
        commonService.setPhone(phoneNo, validCode).enqueue(new RetrofitCallbackImpl<>(callback));
        commonService = null;
    }

    /**
     * Host-scoped like setPhone. Each call builds its own proxy, so the two requests share no
     * proxy instance even when the host is the same.
     */
    public void getSetPhoneVCode(String host, String phoneNum, ServerCallback<BaseResponse> callback) {
        initCommonService(host);
        commonService.getSetPhoneVCode(phoneNum).enqueue(new RetrofitCallbackImpl<>(callback));
        commonService = null;
    }

    /**
     * The user token and the multipart file part are forwarded unchanged. The caller builds
     * the MultipartBody.Part, including its form field name and file name.
     */
    public void uploadAvatar(String userToken, MultipartBody.Part file, ServerCallback<BaseResponse> callback) {
        // Uses the shared platform proxy, not a host-specific one.
        initCommonService();
        commonService.uploadAvatar(userToken, file).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    public void uploadUserAttach(String userToken, MultipartBody.Part file
            , ServerCallback<BaseResponse<AttachInfoBean>> callback) {
        initCommonService();
        // Same multipart forwarding as uploadAvatar, but the reply is parsed as AttachInfoBean.
        commonService.uploadUserAttach(userToken, file).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    public void editUserExtend(RequestBody dataBody
            , ServerCallback<BaseResponse<List<ExtendInfoBean>>> callback) {
        initCommonService();
        // The reply is parsed as a list of ExtendInfoBean.
        commonService.editUserExtend(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    public void saveUserDevice(String userToken, RequestBody dataBody
            , ServerCallback<BaseResponse> callback) {
        initCommonService();
        // saveUserDevice and disableUserDevice take the same arguments, a token plus a body. Only
        // the service endpoint differs.
        commonService.saveUserDevice(userToken, dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    public void disableUserDevice(String userToken, RequestBody dataBody
            , ServerCallback<BaseResponse> callback) {
        initCommonService();
        commonService.disableUserDevice(userToken, dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * recordStudyProgress, recordCourseProgress, recordHybirdProgress and recordVideoProgress
     * differ only in which service method they call. recordVideoProgress alone also passes
     * userToken.
     */
    public void recordStudyProgress(RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService();
        commonService.recordStudyProgress(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    public void recordCourseProgress(RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService();
        commonService.recordCourseProgress(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    public void recordHybirdProgress(RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService();
        commonService.recordHybirdProgress(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    public void recordVideoProgress(String userToken, RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService();
        commonService.recordVideoProgress(userToken, dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    public void getServerTime(ServerCallback<BaseResponse> callback) {
        initCommonService();
        // The callback type is the raw BaseResponse, so any data in the reply is untyped for the
        // callback.
        commonService.getServerTime().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * Uses the current shared proxy.
     */
    public void logout(String userToken, ServerCallback<BaseResponse> callback) {
        initCommonService();
        // The token is passed in by the caller; this method reads no stored session.
        commonService.logout(userToken).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * Takes a Retrofit Callback<ResponseBody> directly, so the caller gets the raw Response with
     * status and headers. Reading and closing the body is the caller's job.
     */
    public void downLoadFace(Callback<ResponseBody> callback) {
        initCommonService();
        commonService.downLoadFace().enqueue(callback);
    }

    public void getHybirdTrainList(Map<String, Object> map
            , ServerCallback<BaseResponse<List<HybirdTrainListItemBean>>> callback) {
        // Inline form of initCommonService(): the same lazy creation against PLATFORM_SERVER. It
        // also keeps an existing instance. The same block repeats in the methods below.
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.getHybirdTrainList(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    public void getHybirdTrainDetail(String trainId
            , ServerCallback<BaseResponse<HybirdTrainDetailBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.getHybirdTrainDetail(trainId).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    public void getEnrollCenterList(Map<String, Object> map
            , ServerCallback<BaseResponse<List<EnrollCenterBean>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.getEnrollCenterList(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    public void getEnrollState(String recordId
            , ServerCallback<BaseResponse<EnrollStateBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        // Forwards to getEnrollStatus on the service. The wrapper name and the service method name
        // differ.
        commonService.getEnrollStatus(recordId).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    public void submitEnrollState(String recordId, ServerCallback<BaseResponse> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        // Sends the recordId given. No enrollment state is checked before submitting.
        commonService.submitEnrollStatus(recordId).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    public void getCertificationList(Map<String, Object> map
            , ServerCallback<BaseResponse<List<CertificationListBean>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.getCertificationList(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取公告列表
     */
    public void getAnnounceList(Map<String, Object> map
            , ServerCallback<BaseResponse<AnnouncementListBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        // The reply is one AnnouncementListBean rather than a List, unlike most list requests in
        // this class.
        commonService.getAnnounceList(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取资讯列表
     */
    public void getInfoList(Map<String, Object> map
            , ServerCallback<BaseResponse<InfoListBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.getInfoList(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 课程回顾列表
     */
    public void getLiveReviews(Map<String, Object> map
            , ServerCallback<BaseResponse<List<LiveItemBean>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        // Forwards to getLiveClassList on the service. The wrapper name and the service method
        // name differ.
        commonService.getLiveClassList(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 保存评分
     */
    public void saveCourseStars(RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService();
        commonService.saveCourseStars(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 是否已经评分加权重
     */
    public void checkCourseRating(Map<String, Object> map
            , ServerCallback<BaseResponse<CourseCenterRatingBean>> callback) {
        initCommonService();
        // Takes a map, while checkStars takes courseId and type. The two call different service
        // methods and parse different reply types.
        commonService.checkCourseRating(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取文件信息
     */
    public void getFileInfo(String fileId, ServerCallback<BaseResponse<PreviewFileBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.getFileInfo(fileId).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取等级知识点列表
     */
    public void getAiKnowledgeList(Map<String, Object> map
            , ServerCallback<BaseResponse<List<AiKnowledgeListItemBean>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        // The three knowledge-level reads here each pass the caller's map unchanged and differ
        // only in endpoint and reply type.
        commonService.getAiKnowledgeList(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取知识等级测试信息
     */
    public void getAiKnowledgeLevelInfo(Map<String, Object> map
            , ServerCallback<BaseResponse<KnowledgeLevelInfoBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.getAiKnowledgeLevelInfo(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取知识等级测试结果
     */
    public void getAiKnowledgeLevelResult(Map<String, Object> map
            , ServerCallback<BaseResponse<KnowledgeLevelResultBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.getAiKnowledgeLevelResult(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 保存知识等级测试的答案
     */
    public void saveKnowledgeLevelAnswer(RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService();
        // Answers are posted through the lazily kept proxy. The caller builds the body.
        commonService.saveKnowledgeLevelAnswer(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取上传阿里云文件鉴权
     */
    public void getOssUploadAuth(Map<String, Object> map
            , ServerCallback<BaseResponse<OssUploadAuthBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        // Only fetches the upload credentials as OssUploadAuthBean. No file is uploaded here.
        commonService.getOssUploadAuth(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取我的点播
     */
    public void getFollows(Map<String, Object> map
            , ServerCallback<BaseResponse<List<CourseItemBean>>> callback) {
        initCommonService();
        commonService.getFollows(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 标识已经显示了下面说明
     */
    public void setCourseDescFlag(RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService();
        commonService.setCourseDescFlag(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取推荐课程列表
     */
    public void getRecommendCourse(ServerCallback<BaseResponse<List<CourseRecommend>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.getRecommendCourse().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 智能问答获取答案
     */
    public void getAiAnswer(String question
            , ServerCallback<BaseResponse<QaAnswerBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        // The question text is forwarded as is. searchAiAnswer below sends a keyword to a
        // different endpoint and parses a different reply type.
        commonService.getAiAnswer(question).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 根据关键词搜索结果答案
     */
    public void searchAiAnswer(String keyWord
            , ServerCallback<BaseResponse<QASearchAiAnswerBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.searchAiAnswer(keyWord).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 系统混合培训排名
     */
    public void getHybirdTrainRank(String examId, int semester, int type
            , ServerCallback<BaseResponse<HyBirdRankBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        // rankRange takes the semester argument and rankType takes the type argument, while examId
        // is sent separately. For semester 1 and type 2 the map is {rankRange=1, rankType=2}, with
        // both values autoboxed to Integer.
        Map<String, Object> map = new HashMap<>();
        map.put("rankRange", semester);
        map.put("rankType", type);
        commonService.getHybirdTrainRank(examId, map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取作业列表
     */
    public void getAssignmentList(String blendedLearningId
            , ServerCallback<BaseResponse<List<AssignmentListBean>>> callback) {
        initCommonService();
        // blendedLearningId is forwarded as a single String. The reply is parsed as a list of
        // AssignmentListBean.
        commonService.getAssignmentList(blendedLearningId).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取优秀作业列表
     */
    public void getExcellentAssignmentList(RequestBody dataBody
            , ServerCallback<BaseResponse<List<ExcellentHomeworkBean>>> callback) {
        initCommonService();
        commonService.getExcellentAssignmentList(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取预上传文件信息
     */
    public void getPrepareFileInfo(RequestBody dataBody
            , ServerCallback<BaseResponse<PrepareFileEntity>> callback) {
        initCommonService();
        // The caller builds the body. The reply is parsed as PrepareFileEntity and handed to the
        // callback unchanged.
        commonService.getPrepareFileInfo(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取完成文件信息
     */
    public void completeFileInfo(RequestBody dataBody
            , ServerCallback<BaseResponse<CompleteFileBean>> callback) {
        initCommonService();
        // Same body-in pattern; the reply is parsed as CompleteFileBean.
        commonService.completeFileInfo(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取课程中心banner
     */
    public void getCourseBanner(ServerCallback<BaseResponse<List<CourseCentreBannerBean>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.getCourseBanner().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取知识体系推荐
     */
    public void getKnowledgePush(ServerCallback<BaseResponse<List<KnowledgePushBean>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.getKnowledgePush().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取系统基础设置
     */
    public void getSysSetting(ServerCallback<BaseResponse<SysSetting>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.getSysSetting().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取考试监控记录
     */
    public void getExamMonitorRecord(String id
            , ServerCallback<BaseResponse<ExamMonitoringRecordBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        // The record id is passed unchanged. The reply is parsed as ExamMonitoringRecordBean.
        commonService.getExamMonitorRecord(id).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取注册人脸信息
     */
    public void getFaceRegisterInfo(ServerCallback<BaseResponse<FaceRegisterInfo>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        commonService.getFaceRegisterInfo().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 下载头像
     */
    public void downloadAvatar(DownloadCallback downloadCallback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        // Handles the response here instead of using RetrofitCallbackImpl, because success depends
        // on the File-Name header and not only on the status code.
        commonService.downloadAvatar().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only exactly 200 counts as success. Another 2xx such as 204 falls to the else
                // branch and reports response.message().
                if (response.code() == 200) {
                    Headers headers = response.headers();
                    // A 200 without a File-Name header is reported as a failure with a fixed
                    // message, and the body is not handed over. Only the header's presence is
                    // checked; its value is never read.
                    if (headers != null && headers.get("File-Name") != null) {
                        // The body is passed on without being read or closed here, so the
                        // DownloadCallback owns it.
                        downloadCallback.onSuccess(response.body());
                    } else
                        downloadCallback.onFailure("无下载数据");
                } else {
                    // For a non-200 reply the message is the reason phrase from the status line,
                    // which can be empty.
                    downloadCallback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network and conversion failures arrive here. getLocalizedMessage can return
                // null, so onFailure may receive null.
                downloadCallback.onFailure(t.getLocalizedMessage());
            }
        });
    }


    /**
     * 更新register信息
     */
    public void updateRegisteredFace(RequestBody dataBody
            , ServerCallback<BaseResponse<FaceRegisterInfo>> callback) {
        initCommonService();
        // The reply is parsed as the same FaceRegisterInfo type that getFaceRegisterInfo returns.
        commonService.updateRegisteredFace(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 上传考试监控
     */
    public void saveExamMonitor(RequestBody dataBody, ServerCallback<BaseResponse> callback) {
        initCommonService();
        // The caller builds the monitoring body. This method only enqueues it through the lazily
        // kept proxy.
        commonService.saveExamMonitor(dataBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 通知移动端更新数据
     */
    public void notifyStudyClient(ServerCallback<BaseResponse> callback) {
        initCommonService();
        commonService.notifyStudyClient().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 登录后二维码分享
     */
    public void getInviteQrCodet(ServerCallback<BaseResponse<InviteBean>> callback) {
        initCommonService();
        // Forwards to getInviteQrCode on the service. The reply is parsed as InviteBean.
        commonService.getInviteQrCode().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取邀请用户列表
     */
    public void getInviteUser(Map<String, Object> map
            , ServerCallback<BaseResponse<List<InviteUserBean>>> callback) {
        initCommonService();
        // The map is forwarded unchanged. The reply is parsed as a list of InviteUserBean.
        commonService.getInviteUser(map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取实战演练列表
     */
    public void getPracticeList(Map<String, Object> params
            , ServerCallback<BaseResponse<List<MinePracticeBean>>> callback) {
        initCommonService();
        commonService.getPracticeList(params).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取实战演练详情
     */
    public void getPracticeDetail(int id, ServerCallback<BaseResponse<PracticeDetailBean>> callback) {
        initCommonService();
        // id is a primitive int here, while the list request takes a params map.
        commonService.getPracticeDetail(id).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /***
     * 获取实战演练排名
     */
    public void getPracticeRank(int id, int rankType, ServerCallback<BaseResponse<PracticeRankBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(CommonService.class
                    , ServerApi.PLATFORM_SERVER);
        }
        // Only rankType goes into the map, while id is sent separately. getHybirdTrainRank also
        // sends rankRange. For rankType 1 the map is {rankType=1}.
        Map<String, Object> map = new HashMap<>();
        map.put("rankType", rankType);
        commonService.getPracticeRank(id, map).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取错题本问题
     *
     * @param requestBody
     * @param callback
     */
    public void queryErrorBookWrongQuestion(RequestBody requestBody
            , ServerCallback<BaseResponse<ErrorBookBean>> callback) {
        initCommonService();
        // The caller builds the query body. The reply is parsed as ErrorBookBean.
        commonService.queryErrorBookWrongQuestion(requestBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取首页配置数据
     *
     * @param callback
     */
    public void getHomeConfig(ServerCallback<BaseResponse<List<HomeConfigBean>>> callback) {
        initCommonService();
        // Takes no arguments. The reply is parsed as a list of HomeConfigBean.
        commonService.getHomeConfig().enqueue(new RetrofitCallbackImpl<>(callback));
    }

}
