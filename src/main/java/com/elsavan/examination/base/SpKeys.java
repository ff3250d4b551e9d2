/*
 * Lists the string keys under which user, session and current-page values are stored and read,
 * kept in one interface so every caller uses the same spelling. Each constant is implicitly public
 * static final, and at runtime only the value matters, not the constant name.
 */
package com.elsavan.examination.base;

public interface SpKeys {

    /**
     * Every value in this interface is distinct, so no two constants address the same entry.
     */
    String USER_INFO = "userinfo";
    String IS_LOGIN = "isLogin";
    String WORK_NUMBER = "workNumber";

    /**
     * Keys are exact strings: user-token (HEADER_TOKEN_KEY) and userToken (USER_TOKEN) are two
     * different keys despite their similar spelling.
     */
    String TICKET = "ticket";
    String VERIFY_TOKEN = "verifyToken";
    String HEADER_APP_TYPE="appType";
    String HEADER_V_NAME="appVersion";
    String HEADER_V_CODE="appVersionCode";
    String HEADER_TOKEN_KEY="user-token";

    String REMEMBER_USER = "rememberUser";
    String USER_ACCOUNT = "user_account";
    String USER_PWD = "user_pwd";
    String USER_TOKEN = "userToken";
    String CURRENT_QUESTION_ID = "currentQuestionId";
    String CURRENT_LOG_ID = "currentLogId";
    String NEED_SET_PWD = "needSetPwd";
    String NEED_SET_PHONE = "needSetPhone";
    String CURRENT_COURSE_ID = "currentCourseId";
    String CURRENT_COURSEWARE_Id = "currentCourseWareId";
    String CURRENT_COURSEWARE_URL = "currentCourseWareUrl";
    String CURRENT_COURSEWARE_NAME = "currentCourseWareName";
    String CURRENT_COURSEWARE_IS_FINISH = "currentCourseWareIsFinish";
    String CURRENT_CHAPTER_ID = "currentChapterId";
    String AFTER_EXAM_FACE_NEEDED = "afterExamFaceNeeded";
    String CURRENT_EXAM_ID = "currentExamId";
    /**
     * The value drops the Id suffix that the name carries; lookups use the value as written.
     */
    String CURRENT_EXAM_PAPER_ID = "currentExamPaper";
    String CURRENT_INFO_NOTICE_ID = "currentInfoNoticeId";
    String CURRENT_INFO_NEWS_ID = "currentInfoNewsId";
    String CURRENT_SWITCH_VIEW_TIMES = "currentSwitchViewTimes";
    String IS_PREVENT_CHEAT_ENABLED = "isPreventCheatEnabled";
    String PREVENT_CHEAT_TIME = "preventCheatTime";
    String CURRENT_EXAM_MONITORING_ENABLE = "currentExamMonitoringEnable";
    String CURRENT_EXAM_MONITORING_TIMES = "currentExamMonitoringTimes";
    String MONITOR_AUTH_ID = "monitorAuthId";
    String USER_NICKNAME = "nickName";
    String USER_NAME = "userName";
    /**
     * Values mix camelCase and snake_case; a key must be reused in exactly this form or it names a
     * different entry.
     */
    String NOTIFICATION_DEVICEID = "notification_deviceid";  //通知栏消息设备id
    String REJECT_NOTIFICATION_PERMISSION = "reject_notification_permission"; // 拒绝授权消息通知权限
    String CURRENT_PAGE = "currentPage";
    String CURRENT_STUDY_ID = "currentStudyId";
    /**
     * The value is spelled Knowled, unlike the name; correcting it would make it a different key
     * from any entry already written under the old spelling.
     */
    String CURRENT_KNOWLEDGE_POINT_NAME = "currentKnowledPointName";
    String CURRENT_PAGE_TYPE = "currentPageType";
    String CURRENT_EXAM_METHOD = "currentExamMethod";
    String CURRENT_EXAM_STAGE = "currentExamStage";
    String CURRENT_SOURCE_TYPE = "currentSourceType";
    String CURRENT_DATA_SOURCE = "currentDataSource";
    String CURRENT_PRACTICE_CHILD_QUESTION_ID = "currentPracticeChildQuestionId";
    String CURRENT_PRACTICE_ID = "currentPracticeId";
    String CURRENT_PRACTICE_QUESTION_TYPE = "currentPracticeQuestionType";
    String CURRENT_PRACTICE_RULE = "currentPracticeRule";
    String CURRENT_RESIT_RULE = "currentResitRule";
    String IS_COURSE_EXAM_NEED_AFTER_VERIFY = "isCourseExamNeedAfterVerify";
    String CURRENT_AI_KNOWLEDGE_ID = "current_knowledge_id";
    String IS_FACE_COLLECTED = "is_face_collected";
    String CURRENT_ERROR_PARAMS = "current_error_params";
    /**
     * Name and value differ: IS_RESET_INITIAL stores under isResetPwd.
     */
    String IS_RESET_INITIAL = "isResetPwd";
    String AUTH_CODE = "authCode";
    String ORG_NUMBER = "orgNumber";
    String IS_AGREE_PRIVACY = "isAgreePrivacy";
    String PRE_SELECT_LEVEL = "preSelectLevel";
    String PRE_SELECT_ID = "preSelectId";
}
