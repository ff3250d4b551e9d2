/*
 * Collects the server endpoint paths the app calls as String constants, grouped by feature:
 * sign-in, home page, learning, exams, face checks, user center and training. Nearly every value
 * is relative, starting with sso/ or platform/, so it needs a base address to form a full URL. A
 * few values hold braced placeholders that must be filled in before use, and several names map to
 * one identical path.
 */
package com.elsavan.examination.base;

/**
 * Every field of an interface is implicitly public static final, so these are compile-time
 * constant Strings usable in annotation values or switch labels; such constants are inlined into
 * the classes that use them, so changing a value needs those callers recompiled.
 */
public interface ApiRouter {

    //登录-图片验证码
    String IMAGE_CODE = "sso/auth/captcha";

    //登录
    String ACCOUNT_LOGIN = "sso/auth/login";
    /**
     * Versioned variant of the login path above; the two differ only in the trailing /v2 segment,
     * so the caller picks the version by which constant it passes.
     */
    String ACCOUNT_LOGIN_V2 = "sso/auth/login/v2";

    //登录-验证码
    String LOGIN_V_CODE = "platform/mine/phoneCaptchaCode";

    //我的-修改密码-验证码
    String FORGET_PWD_V_CODE = "platform/mine/updatePassCaptchaCode";

    //登录验证
    String VERIFY_TICKET = "platform/sso/auth";

    //检查tips状态及内容
    String CHECK_TIPS = "platform/homepage/checkTips";

    //获取首页模块配置
    String GET_HOME_CONFIG = "platform/homepage/listAppModule";
    //获取系统配置
    String SYSTEM_SETTING = "platform/sys/setting/get";

    //待办数接口（即将废弃）
    @Deprecated()
    String TO_DO_COUNT = "platform/homepage/todo/count";

    //首页待办数 v2
    String TO_DO_COUNT_V2 = "platform/homepage/v2/todo/count";
    //获取待办列表 v2
    String TO_DO_LIST_V2 = "platform/homepage/v2/todo/list";
    //待办消息是否展示
    String CHECK_MSG_STATE = "platform/homepage/todo/checkMsgState";
    //待办消息是否已读
    String TO_DO_MSG_READ_STATUS = "platform/homepage/todo/updateMsgReadState";

    //人脸是否采集
    String FACE_COLLECTED_FLAG = "platform/homepage/face/isCollected";

    //获取OSS上传地址
    String GET_OSS_UPLOAD_AUTH = "platform/upload/oss/getUploadAuth";
    //文件预览
    String TRAIN_FILE_INFO = "platform/upload/file/storage/getPreviewUrl";

    //检查手机号
    String CHECK_PHONE = "platform/sso/checkPhoneNum";

    /**
     * Appends /v2 to the value held by both RESET_PWD and RESET_INIT_PWD below; those two are
     * equal strings, so code comparing paths cannot tell them apart.
     */
    String RESET_PWD_REGISTER = "platform/sso/password/v2";
    //重置密码
    String RESET_PWD = "platform/sso/password";

    //首次登陆-设置用户名初始密码
    String RESET_INIT_PWD = "platform/sso/password";

    /**
     * Lives under platform/sso with the phone check, ticket check and logout paths, not under the
     * sso/ root that only the captcha, the two logins and AUTHORIZE use.
     */
    String CHECK_PWD = "platform/sso/checkPassword";
    String CHANGE_TENANT = "platform/tenant/changeTenant";

    String AUTHORIZE = "sso/auth/authorize";

    //学习计划
    String STUDY_TASK_LIST = "platform/stu/page";
    /**
     * Shares its last segment with STUDY_MAP_DETAIL further down but sits under platform/stu
     * instead of platform/tasks, so the two are separate endpoints.
     */
    String STUDY_TASK_DETAIL = "platform/stu/showStudyCoursesDetail";

    /**
     * Of the eight paths from here to FRTC_CONFIG, six sit under platform/live; the duration
     * submit goes to platform/duration and the room URL has its own form.
     */
    String UPDATE_CUR_CHANNEL = "platform/live/web/updateEnterRoomSource";
    String ENTER_ROOM = "platform/live/web/enterRoom";
    String COLLECT_TIME_DATA = "platform/duration/submitLiveDuration";
    /**
     * Unlike every other path here it starts with a slash and carries neither the sso/ nor the
     * platform/ prefix.
     */
    String GET_ROOM_URL = "/room/get";
    String SIGN_IN = "platform/live/sign/commit";
    String ROOM_USER_LIST = "platform/live/web/listRoomUser";
    String ROOM_USER_INFO = "platform/live/web/getRoomUserInfo";
    String FRTC_CONFIG = "platform/live/app/getFrtcConfig";

    String ERROR_BOOK_WRONG_QUESTION = "platform/practiceTask/queryMyWrongQuestion";

    //提交考试状态
    String SUBMIT_EXAM_STATE = "platform/submissionScore/result/query";

    String REGISTER_FACE = "platform/faceVerificat/registerFace";
    String GET_LIVE_RECORDS = "platform/liveRecords/get";

    /**
     * Read path for face registration data; UPDATE_FACE_REGISTER_INFO below shares its parent
     * segment and differs only in get versus update.
     */
    String FACE_REGISTER_INFO = "platform/faceVerificat/xunfei/get";
    String FACE_VERIFICAT = "platform/faceVerificat/faceVerification";
    String FACE_VERIFICAT_AND_SCORE = "platform/faceVerificat/faceVerificationAndScore";

    String UPDATE_FACE_REGISTER_INFO = "platform/faceVerificat/xunfei/update";

    //问答
    String SHOW_QA_PAPER = "platform/question/showMyQuestion";
    String COMMIT_QA_ANSWER = "platform/question/submitQuestion";
    String QA_LIST = "platform/question/list";

    String ERROR_RECORDS_LIST = "platform/terribleQuestion/applyList";

    //认证
    String CERTIFICATION_LIST = "platform/myCertificate/listMyCertificates";
    String CERTIFICATION_DETAIL = "platform/certify/getMyCertify";

    String OFFLINE_CERTIFICATION_DETAIL = "platform/certify/getOfflineTrainDetail";

    //学习
    String MY_LIVE_DETAIL_INFO = "platform/live/myLivePage";
    String RECOMMEND_LIVE_DETAIL_INFO = "platform/live/LiveRecommendationPage";

    //新闻资讯 资讯列表
    String INFO_LIST = "platform/info/infoNewList";
    //新闻资讯 通知公告列表
    String NOTICE_LIST = "platform/info/infoNoticeList";

    /**
     * The exam list, check and detail paths share the platform/examList parent and differ only in
     * their last segment.
     */
    String EXAM_LIST = "platform/examList/query";
    String EXAM_CHECK = "platform/examList/check";
    String EXAM_DETAIL = "platform/examList/detail";

    String GET_LIVE_CLASS = "platform/live/list";
    String LIVE_INFO = "platform/live/get";

    //退出登录
    String ACCOUNT_LOGOUT = "platform/sso/logout";

    String SET_PHONE_V_CODE = "platform/mine/updatePhoneCaptchaCode";

    //课程
    String COURSE_VIDEO_PROGRESS = "platform/course/recentProgress";
    String COURSE_TASK_DETAIL = "platform/tasks/courseTaskDetail";
    String COURSE_LIST = "platform/tasks/courseTaskList";
    String MAP_LIST = "platform/study/list";
    String STUDY_MAP_DETAIL = "platform/tasks/showStudyCoursesDetail";
    /**
     * Practice detail and list sit under platform/practiceTask, alongside the wrong-question query
     * and the PRACTICE_RANK template.
     */
    String GETPRACTICEDETAIL = "platform/practiceTask/getMyPracticeDetail";
    String GETPRACTICELIST = "platform/practiceTask/queryMyPracticeList";
    String PUBLIC_SEARCH = "platform/course/list/search";
    String PUBLIC_CLASS_LIST = "platform/course/list";
    String PUBLIC_SELECTOR = "platform/course/organization/relation";
    String COURSE_CLASSIFY = "platform/course/courseCategory/list";
    String PUBLIC_CLASS_COURSE_DETAIL = "platform/course/detail";

    //用户中心
    String MINE_DOWNLOADAVATER = "platform/mine/downloadAvatar";
    String MINE_APKVERSIONCHECK = "platform/apkVersion/apkVersionCheck";
    String USER_INFO = "platform/mine/personInfo";
    /**
     * Holds the same string as SET_PHONE, so both constants address one endpoint; SET_PHONE_V_CODE
     * names the captcha path under the same platform/mine parent.
     */
    String RESET_PHONE = "platform/mine/phoneNum";
    String UPLOAD_USER_ATTACH = "platform/mine/upload";
    String MINE_POSITIONS = "platform/certify/getMyPosition";
    String MODIFY_AVATAR = "platform/mine/modifyAvatar";
    String STUDY_RECORDS = "platform/mine/listUserStudyStatistics";
    String EDIT_USER_EXTEND = "platform/mine/updateAttrRecord";
    String USER_CENTER_AVATAR = "platform/mine/downLoadFace";
    String SAVE_USER_DEVICE = "platform/mine/saveUserDevice";
    String DISABLE_USER_DEVICE = "platform/mine/disableUserDevice";

    String RESET_EMAIL = "platform/mine/email";
    String FORGET_PWD = "platform/mine/forgetPassword";
    String SET_PHONE = "platform/mine/phoneNum";

    //积分记录
    String USER_POINTS = "platform/mine/userPoints";

    // 考试前提示
    String COURSE_EXAM_PRE_KNOWN = "platform/quiz/instruction";

    String COURSE_EXAM_RESULT = "platform/quiz/submit/result";
    String SUBMIT_COURSE_EXAM_STATE = "platform/quiz/submit/score";

    String GET_EXAM_MONITOR_RECORD = "platform/examMonitoring/listExamMonitoringRecord";
    String SAVE_EXAM_MONITOR = "platform/examMonitoring/save";

    String COURSE_BANNER = "platform/carousel/course-center/list";
    String COURSE_CENTER_LIST = "platform/courseCenter/showCourseCenterList";
    String COURSE_CENTER_DETAIL = "platform/courseCenter/showCourseCenterDetail";
    String COURSE_CENTER_READ_COUNTER = "platform/courseCenter/addBrowseCount";

    /**
     * Duration submits go to platform/duration for live, course-center and blended-course time,
     * each with its own final segment.
     */
    String COURSE_CENTER_RECORD = "platform/duration/submitCourseCenterDuration";

    /**
     * The challenge paths (list, level info, save answer, level result) sit under
     * platform/challenge, while the two answer lookups between them use platform/knowledge/qa.
     */
    String AI_KNOWLEDGE_LIST = "platform/challenge/list";
    String AI_SEARCH_ANSWER = "platform/knowledge/qa/search";
    String AI_ANSWER = "platform/knowledge/qa/query";
    String AI_KNOWLEDGE_LEVEL_INFO = "platform/challenge/getLevelInfo";
    String AI_KNOWLEDGE_SAVE_LEVEL_ANSWER = "platform/challenge/saveAnswerResult";
    String AI_KNOWLEDGE_LEVEL_RESULT = "platform/challenge/getLevelAnswerResult";

    //获取邀请二维码
    String GETINVITEQRCODE = "platform/invitation/getInvitationInfo";
    //邀请记录
    String GETINVITEUSER = "platform/invitation/listInviteeUsers";

    //试卷解析
    String EXAM_RESULT = "platform/paper/analysis/query";

    String NOTIFY_STUDY_CLIENT = "platform/coursewareDevice/accessNewCoursewareDevice";

    String COURSE_DESC_FLAG = "platform/course/recommend/saveHobby";
    String COURSE_RECOMMEND = "platform/course/recommend/list";
    String COURSE_WRONG_POSITION = "platform/course/courseware/wrongPosition";
    String COURSE_VIDEO_PROGRESS_TIPS = "platform/course/courseware/getProcess";

    /**
     * Rating paths come in save and list pairs, one pair for courses and one for lecturer
     * teaching, all under platform/v1/rating.
     */
    String SAVE_COURSE_STARS = "platform/v1/rating/course/saveCourseRating";
    String CHECK_COURSE_STARS = "platform/v1/rating/course/listCourseRating";
    String SAVE_STARS = "platform/v1/rating/lecturerTeach/save";
    String CHECK_STARS = "platform/v1/rating/lecturerTeach/list";
    /**
     * A template rather than a finished path: the braced practiceTaskId must be replaced by the
     * real id first, e.g. id 42 gives platform/practiceTask/practiceTotalTimesRank/42; the
     * blended-learning and enroll paths with {id} below work the same way.
     */
    String PRACTICE_RANK = "platform/practiceTask/practiceTotalTimesRank/{practiceTaskId}";

    String FAVOR_LIST = "platform/course/recommend/favorites";

    String LOCATION_INFO = "platform/course/list/knowledgePosition";

    String KNOWLEDGE_PUSH_LIST = "platform/knowledgePoint/recommend";

    //面授培训
    String TRAIN_SIGN_IN_OUT = "platform/face/train/sign";
    String MEET_TRAIN_DETAIL = "platform/face/train/info";
    String MEET_TRAIN_LIST = "platform/face/train/list";
    /**
     * Fetches the server's current time from platform/timer, apart from the face/train sign,
     * detail and list paths above it.
     */
    String CHECK_SERVER_TIME = "platform/timer/get/currentServerTime";

    //实时记录
    String RECORD_PROGRESS = "platform/course/studyProgress";
    String RECORD_VIDEO_PROGRESS = "platform/course/videoProgress";

    /**
     * The three vacation paths (apply, cancel and the record list) share the platform/resTimeOff
     * parent.
     */
    String APPLY_VACATION = "platform/resTimeOff/appResTimeOff";
    String CANCEL_APPLY_VACATION = "platform/resTimeOff/cancleResTimeOff";
    String VACATION_RECORDS = "platform/resTimeOff/resTimeOffRecord";

    //混合式,新任务,课程列表
    String HYBIRD_TRAIN_LIST = "platform/v1/blended-learning/listLearningTasks";
    //课程详情
    String HYBIRD_TRAIN_COURSE_DETAIL = "platform/v1/blended-learning/showBlendedLearnCourseDetail";
    //课程活动
    String HYBIRD_TRAIN_DETAIL = "platform/v1/blended-learning/listTasks/{id}";
    //时长推送
    String HYBIRD_TRAIN_RECORD = "platform/duration/submitBlendLearnCourseDuration";
    //排行榜
    String HYBIRD_TRAIN_RANK = "platform/v1/blended-learning/getPersonalRank/{id}";
    //作业
    String COMMIT_HOMEWORK = "platform/v1/blended-learning/addOrUpdateAssignment";
    //作业详情
    String GET_ASSIGNMENT_DETAIL = "platform/v1/blended-learning/assignment/getAssignmentDetail";
    //作业名称列表
    String GET_ASSIGNMENT_LIST = "platform/v1/blended-learning/assignment/getAssignmentList";
    //优秀作业列表
    String GET_EXCELLENT_ASSIGNMENT_LIST = "platform/v1/blended-learning/assignment/getExcellentAssignmentList";
    //混合培训作业
    String HYBIRD_TRAIN_WORK_DETAIL = "platform/v1/blended-learning/assignment/getAssignmentDetail";

    //报名中心
    //报名中心列表
    String GET_ENROLL_CENTER_LIST = "platform/v1/enroll-center/list";
    //获取报名状态
    String GET_ENROLL_STATUS = "platform/v1/blended-learning/getEnrollStatus/{id}";
    //提交报名
    String SUBMIT_ENROLL_STATUS = "platform/v1/blended-learning/enroll/{id}";
}
