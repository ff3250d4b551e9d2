/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps one server path and
 * verb to a Call whose reply is parsed into a BaseResponse wrapper, typed with a payload bean or
 * left raw. Nothing is sent until a caller runs execute or enqueue on the returned Call. Each Call
 * runs only once, so a retry needs clone(). Paths have no leading slash, so they resolve beneath
 * the base URL of the Retrofit instance that creates this interface. Most methods take a prebuilt
 * RequestBody or a query map, and a few pass the user-token header explicitly.
 */
package com.elsavan.examination.base.simple_request;

import com.elsavan.examination.base.BaseResponse;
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
import com.elsavan.examination.mvp.ui.activity.live.model.LiveRecordsBean;
import com.elsavan.examination.mvp.ui.activity.live.model.RatingPostBody;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomInfoLocalBean;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomMemberBean;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomUserInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations alone. Changing a path
 * string, verb or parameter name changes the request on the wire, and nothing checks it against
 * the server at compile time.
 */
public interface CommonService {
    /**
     * The caller serializes the body itself, and Retrofit sends those bytes and that content type
     * as given. The reply uses BaseResponse without a type argument, so any payload has to be read
     * untyped.
     */
    @POST("sso/user/send/bindPhoneCaptchaCode")
    Call<BaseResponse> getBindPhoneVCode(@Body RequestBody body);

    /**
     * Each map entry becomes a query parameter named by its key, with the value converted by
     * toString. A null value in the map makes Retrofit throw IllegalArgumentException while
     * building the request, so callers must omit the key rather than map it to null.
     */
    @GET("platform/face/train/list")
    Call<BaseResponse<List<OfflineEduListItemBean>>> getTrainList(@QueryMap Map<String, Object> params);

    /**
     * If trainId is null, Retrofit leaves the faceTrainId parameter out of the URL instead of
     * failing.
     */
    @GET("platform/face/train/info")
    Call<BaseResponse<TrainDetailBean>> getTrainDetail(@Query("faceTrainId") String trainId);

    @POST("platform/stu/page")
    Call<BaseResponse<List<StudyTaskBean>>> getStudyTask(@Body RequestBody body);

    @POST("platform/face/train/sign")
    Call<BaseResponse> scanSignInOut(@Body RequestBody body);

    /**
     * The token is supplied by the caller as the user-token header. If it is null, Retrofit omits
     * the header and the request goes out without it.
     */
    @POST("platform/sso/logout")
    Call<BaseResponse> logout(@Header("user-token") String token);

    @POST("platform/mine/saveUserDevice")
    Call<BaseResponse> saveUserDevice(@Header("user-token") String token, @Body RequestBody body);

    /**
     * There are no parameters and the reply is untyped, so the caller must pull the server time
     * out of the raw BaseResponse payload.
     */
    @GET("platform/timer/get/currentServerTime")
    Call<BaseResponse> getServerTime();

    @POST("platform/course/studyProgress")
    Call<BaseResponse> recordStudyProgress(@Body RequestBody body);

    /**
     * Course-center, blended-learning and live durations go to three separate duration paths. The
     * caller picks the method by the kind of content being timed, and each one takes an already
     * serialized body.
     */
    @POST("platform/duration/submitCourseCenterDuration")
    Call<BaseResponse> recordCourseProgress(@Body RequestBody body);

    @POST("platform/duration/submitBlendLearnCourseDuration")
    Call<BaseResponse> recordHybirdProgress(@Body RequestBody body);

    @POST("platform/duration/submitLiveDuration")
    Call<BaseResponse> collectTimeData(@Body RequestBody body);

    /**
     * Unlike the duration and study-progress calls around it, this one carries the user-token
     * header explicitly alongside its body.
     */
    @POST("platform/course/videoProgress")
    Call<BaseResponse> recordVideoProgress(@Header("user-token") String token, @Body RequestBody body);

    @POST("platform/mine/disableUserDevice")
    Call<BaseResponse> disableUserDevice(@Header("user-token") String token, @Body RequestBody body);

    @GET("platform/courseCenter/addBrowseCount")
    Call<BaseResponse> viewCounter(@Query("courseCenterId") String courseId);

    @GET("platform/upload/file/storage/getPreviewUrl")
    Call<BaseResponse<PreviewFileBean>> getFileInfo(@Query("fileId") String fileId);

    @GET("platform/homepage/listAppModule")
    Call<BaseResponse<List<HomeConfigBean>>> getHomeConfig();

    @GET("platform/course/recommend/list")
    Call<BaseResponse<List<CourseRecommend>>> getRecommendCourse();

    @GET("platform/course/recommend/favorites")
    Call<BaseResponse<List<CourseItemBean>>> getFollows(@QueryMap Map<String, Object> params);

    @GET("platform/homepage/face/isCollected")
    Call<BaseResponse<FaceStageBean>> isFaceCollected();

    @POST("platform/mine/updateAttrRecord")
    Call<BaseResponse<List<ExtendInfoBean>>> editUserExtend(@Body RequestBody body);

    @POST("platform/courseCenter/showCourseCenterList")
    Call<BaseResponse<List<CourseItemBean>>> courseList(@Body RequestBody body);

    @GET("platform/carousel/course-center/list")
    Call<BaseResponse<List<CourseCentreBannerBean>>> getCourseBanner();

    @POST("platform/mine/modifyAvatar")
    @Multipart
    Call<BaseResponse> uploadAvatar(@Header("user-token") String token, @Part MultipartBody.Part file);

    @GET("platform/course/courseCategory/list")
    Call<BaseResponse<List<CourseClassifyBean>>> courseClassify();

    /**
     * The int is converted with toString, so an id of 42 is sent as id=42 in the query string.
     */
    @GET("platform/practiceTask/getMyPracticeDetail")
    Call<BaseResponse<PracticeDetailBean>> getPracticeDetail(@Query("id") int id);

    @GET("platform/practiceTask/queryMyPracticeList")
    Call<BaseResponse<List<MinePracticeBean>>> getPracticeList(@QueryMap Map<String, Object> params);

    /**
     * practiceTaskId replaces {practiceTaskId} in the path, so 7 yields
     * platform/practiceTask/practiceTotalTimesRank/7, and the map adds any further query
     * parameters.
     */
    @GET("platform/practiceTask/practiceTotalTimesRank/{practiceTaskId}")
    Call<BaseResponse<PracticeRankBean>> getPracticeRank(@Path("practiceTaskId") int practiceTaskId, @QueryMap Map<String, Object> params);

    @POST("platform/practiceTask/queryMyWrongQuestion")
    Call<BaseResponse<ErrorBookBean>> queryErrorBookWrongQuestion(@Body RequestBody body);

    /**
     * This follows the same multipart rules as uploadAvatar, but the reply is typed as
     * AttachInfoBean.
     */
    @POST("platform/mine/upload")
    @Multipart
    Call<BaseResponse<AttachInfoBean>> uploadUserAttach(@Header("user-token") String token, @Part MultipartBody.Part file);

    @GET("platform/certify/getMyCertify")
    Call<BaseResponse<List<CertificationDetailBean>>> getSkillsDetail(@Query("skillId") int skillId);

    @POST("platform/course/recommend/saveHobby")
    Call<BaseResponse> setCourseDescFlag(@Body RequestBody body);

    @GET("platform/course/organization/relation")
    Call<BaseResponse<List<PublicSelectorCategoryBean>>> getDepartments();

    /**
     * status is a boxed Integer and may be null. In that case submitStatus is dropped from the
     * query and only examId is sent.
     */
    @GET("platform/submissionScore/result/query")
    Call<BaseResponse<SubmitExamBean>> submitExamState(@Query("examId") String examId, @Query("submitStatus") Integer status);

    /**
     * Although this is declared as POST, the parameters travel in the URL query through the map
     * and no body is declared. getInfoList below works the same way.
     */
    @POST("platform/info/infoNoticeList")
    Call<BaseResponse<AnnouncementListBean>> getAnnounceList(@QueryMap Map<String, Object> params);

    @POST("platform/info/infoNewList")
    Call<BaseResponse<InfoListBean>> getInfoList(@QueryMap Map<String, Object> params);

    @GET("platform/certify/getMyPosition")
    Call<BaseResponse<List<OfficePositionBean>>> getMyPositions();

    @GET("platform/certify/getOfflineTrainDetail")
    Call<BaseResponse<OfflineCertificationBean>> getOfflineCertificationDetail(@Query("trainId") String trainId);

    @GET("platform/certify/getCertifyDetails")
    Call<BaseResponse<SkillsCertificationBean>> getSkillsCertificationDetail(@Query("positionId") int positionId);

    @GET("platform/examMonitoring/listExamMonitoringRecord")
    Call<BaseResponse<ExamMonitoringRecordBean>> getExamMonitorRecord(@Query("examId") String examId);

    @POST("platform/examMonitoring/save")
    Call<BaseResponse> saveExamMonitor(@Body RequestBody body);

    @GET("platform/faceVerificat/xunfei/get")
    Call<BaseResponse<FaceRegisterInfo>> getFaceRegisterInfo();

    /**
     * The update returns the same FaceRegisterInfo shape that getFaceRegisterInfo reads, so a
     * caller can take the fresh state from the update reply.
     */
    @POST("platform/faceVerificat/xunfei/update")
    Call<BaseResponse<FaceRegisterInfo>> updateRegisteredFace(@Body RequestBody body);

    /**
     * This shares the upload/file/storage prefix with completeFileInfo, but nothing here links the
     * two calls. Any ordering between them is left to the callers.
     */
    @POST("platform/upload/file/storage/prepare")
    Call<BaseResponse<PrepareFileEntity>> getPrepareFileInfo(@Body RequestBody body);

    @POST("platform/upload/file/storage/complete")
    Call<BaseResponse<CompleteFileBean>> completeFileInfo(@Body RequestBody body);

    @GET("platform/knowledgePoint/recommend")
    Call<BaseResponse<List<KnowledgePushBean>>> getKnowledgePush();

    /**
     * Retrofit URL-encodes the question as a query value, so free text with spaces or non-ASCII
     * characters can be passed unescaped. searchAiAnswer does the same but returns a different
     * bean.
     */
    @GET("platform/knowledge/qa/query")
    Call<BaseResponse<QaAnswerBean>> getAiAnswer(@Query("question") String question);

    @GET("platform/knowledge/qa/search")
    Call<BaseResponse<QASearchAiAnswerBean>> searchAiAnswer(@Query("question") String question);

    /**
     * The phone number goes in the query string of a POST, so it is part of the request URL rather
     * than the body. The other captcha and phone calls below follow the same pattern.
     */
    @POST("platform/mine/updatePassCaptchaCode")
    Call<BaseResponse> getForgetVCode(@Query("phoneNum") String phone);

    @POST("platform/mine/forgetPassword")
    Call<BaseResponse> forgetPwd(@Body RequestBody body);

    @POST("platform/mine/phoneNum")
    Call<BaseResponse> setPhone(@Query("phoneNum")String phoneNum, @Query("captchaCode")String captchaCode);

    @POST("platform/mine/updatePhoneCaptchaCode")
    Call<BaseResponse> getSetPhoneVCode(@Query("phoneNum")String mobile);

    @POST("platform/sso/checkPhoneNum")
    Call<BaseResponse> bindPhone(@Body RequestBody body);

    @POST("platform/mine/phoneCaptchaCode")
    Call<BaseResponse> getLoginVCode(@Query("phoneNum")String mobile);

    @GET("platform/live/list")
    Call<BaseResponse<List<LiveItemBean>>> getLiveClassList(@QueryMap Map<String, Object> params);

    /**
     * The map's values are narrowed to Integer, and the same null-value rule as the other query
     * maps applies.
     */
    @GET("platform/liveRecords/get")
    Call<BaseResponse<List<LiveRecordsBean>>> getLiveRecords(@QueryMap Map<String, Integer> params);

    @GET("platform/v1/blended-learning/listLearningTasks")
    Call<BaseResponse<List<HybirdTrainListItemBean>>> getHybirdTrainList(@QueryMap Map<String, Object> params);

    /**
     * classId fills {id}. A null value makes Retrofit throw IllegalArgumentException, because path
     * values cannot be null. A slash inside the value is percent-encoded rather than creating a
     * new path segment.
     */
    @GET("platform/v1/blended-learning/listTasks/{id}")
    Call<BaseResponse<HybirdTrainDetailBean>> getHybirdTrainDetail(@Path("id") String classId);

    @GET("platform/v1/blended-learning/getPersonalRank/{id}")
    Call<BaseResponse<HyBirdRankBean>> getHybirdTrainRank(@Path("id") String id, @QueryMap Map<String, Object> params);

    @GET("platform/challenge/list")
    Call<BaseResponse<List<AiKnowledgeListItemBean>>> getAiKnowledgeList(@QueryMap Map<String, Object> params);

    @GET("platform/challenge/getLevelInfo")
    Call<BaseResponse<KnowledgeLevelInfoBean>> getAiKnowledgeLevelInfo(@QueryMap Map<String, Object> params);

    @GET("platform/challenge/getLevelAnswerResult")
    Call<BaseResponse<KnowledgeLevelResultBean>> getAiKnowledgeLevelResult(@QueryMap Map<String, Object> params);

    @POST("platform/challenge/saveAnswerResult")
    Call<BaseResponse> saveKnowledgeLevelAnswer(@Body RequestBody body);

    @GET("platform/invitation/getInvitationInfo")
    Call<BaseResponse<InviteBean>> getInviteQrCode();

    @GET("platform/invitation/listInviteeUsers")
    Call<BaseResponse<List<InviteUserBean>>> getInviteUser(@QueryMap Map<String, Object> params);

    @GET("platform/scanCode/approveQrCode")
    Call<BaseResponse<VerifyQRCodeBean>> verifyQRCode(@Query("qrCode")String qrCode);

    @POST("platform/sso/password/v2")
    Call<BaseResponse> setPwdRegister(@Body RequestBody body);

    /**
     * Call<ResponseBody> bypasses the converter and returns the raw stream, which the caller must
     * read and close to release the connection. The fixed Connection: close header asks the server
     * to drop the connection after this download.
     */
    @GET("platform/mine/downLoadFace")
    @Headers("Connection:close")
    Call<ResponseBody> downLoadFace();

    /**
     * This has the same raw-stream contract and Connection: close header as downLoadFace.
     */
    @GET("platform/mine/downloadAvatar")
    @Headers("Connection:close")
    Call<ResponseBody> downloadAvatar();

    @GET("platform/myCertificate/listMyCertificates")
    Call<BaseResponse<List<CertificationListBean>>> getCertificationList(@QueryMap Map<String, Object> params);

    @GET("platform/upload/oss/getUploadAuth")
    Call<BaseResponse<OssUploadAuthBean>> getOssUploadAuth(@QueryMap Map<String, Object> params);

    @GET("platform/live/sign/commit")
    Call<BaseResponse> signIn(@QueryMap Map<String, Object> params);

    /**
     * This POST sends its parameters only in the query string, and the same null-value rule for
     * maps applies.
     */
    @POST("platform/live/liveRegistration")
    Call<BaseResponse> signUp(@QueryMap Map<String, Object> params);

    @GET("platform/v1/enroll-center/list")
    Call<BaseResponse<List<EnrollCenterBean>>> getEnrollCenterList(@QueryMap Map<String, Object> params);

    @GET("platform/v1/blended-learning/getEnrollStatus/{id}")
    Call<BaseResponse<EnrollStateBean>> getEnrollStatus(@Path("id") String id);

    /**
     * This POST has only a path value and no body, so the whole request is identified by the id in
     * the URL. The reply is untyped.
     */
    @POST("platform/v1/blended-learning/enroll/{id}")
    Call<BaseResponse> submitEnrollStatus(@Path("id") String id);

    @GET("platform/v1/blended-learning/assignment/getAssignmentList")
    Call<BaseResponse<List<AssignmentListBean>>> getAssignmentList(@Query("blendedLearningId")String blendedLearningId);

    @POST("platform/v1/blended-learning/assignment/getExcellentAssignmentList")
    Call<BaseResponse<List<ExcellentHomeworkBean>>> getExcellentAssignmentList(@Body RequestBody body);

    @POST("platform/v1/rating/course/saveCourseRating")
    Call<BaseResponse> saveCourseStars(@Body RequestBody body);

    @GET("platform/v1/rating/course/listCourseRating")
    Call<BaseResponse<CourseCenterRatingBean>> checkCourseRating(@QueryMap Map<String, Object> params);

    @POST("platform/v1/rating/lecturerTeach/save")
    Call<BaseResponse> saveStars(@Body RequestBody body);

    /**
     * type is a primitive int, so it is always present in the query, and 0 is sent as type=0. A
     * null id is simply omitted.
     */
    @GET("platform/v1/rating/lecturerTeach/list")
    Call<BaseResponse<List<RatingPostBody.RatingListBean>>> checkStars(@Query("teachingId") String id, @Query("type") int type);

    @GET("platform/live/web/listRoomUser")
    Call<BaseResponse<List<RoomMemberBean>>> listRoomUser(@QueryMap Map<String, Object> params);

    @GET("platform/live/web/getRoomUserInfo")
    Call<BaseResponse<RoomUserInfo>> getRoomUser(@Query("liveBroadcastId") String liveBroadcastId, @Query("userId") String userId);

    /**
     * This takes no arguments and has no body, so the server must work out the device or user from
     * whatever the shared client attaches.
     */
    @POST("platform/coursewareDevice/accessNewCoursewareDevice")
    Call<BaseResponse> notifyStudyClient();

    @POST("platform/live/web/enterRoom")
    Call<BaseResponse<RoomInfoLocalBean>> getRoomInfo(@Body RequestBody body);

    /**
     * The payload is deserialized straight into LiveConfigsManager, so its fields must line up
     * with the reply's keys for whichever converter the Retrofit instance uses.
     */
    @GET("platform/live/app/getFrtcConfig")
    Call<BaseResponse<LiveConfigsManager>> getFrtcConfigs();

    @GET("platform/sys/setting/get")
    Call<BaseResponse<SysSetting>> getSysSetting();

    /**
     * The token header and the query map are combined on one GET. A null token drops the header,
     * while a null map value still throws when the request is built.
     */
    @GET("platform/quiz/submit/score")
    Call<BaseResponse<CourseExamResultBean>> submitCourseExamState(@Header("user-token") String token, @QueryMap Map<String, Object> params);    // 课程测试提交状态查询

}
