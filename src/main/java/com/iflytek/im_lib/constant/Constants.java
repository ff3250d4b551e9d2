/*
 * Groups library-wide numeric settings with a nested table of integer error codes. Every field is
 * public static but not final, so any code can reassign it, and later reads everywhere see the new
 * value.
 */
package com.iflytek.im_lib.constant;

public class Constants {

    /**
     * oss 临时凭证过期时间
     */
    public static int OSS_EXPIRE_DATE = 50 * 1000;

    /**
     * Because this int is not final, it is not a compile-time constant. Each reader gets its
     * current value at run time, and that value starts at 2.
     */
    public static int MESSAGE_PROTOCOL_VERSION = 2;

    /**
     * Values fall in 1001 to 1021 plus 1030, and separately 1205, 2016, 6014, 10015, 10016 and
     * 120005. Declaration order does not follow numeric order, since 1005 comes before 1004, but
     * every value is distinct. Group muting and one-to-one muting each have two codes: 2016 and
     * 10016, and 1205 and 120005. A check for either case must compare a code against both of its
     * fields.
     */
    public static class ErrorCode {
        /**
         * 获取token失败
         */
        public static int GET_TOKEN_FAIL = 1001;
        /**
         * SDK未初始化
         */
        public static int SDK_NOT_INIT = 1002;
        /**
         * 上传文件到oss失败
         */
        public static int OSS_UPLOAD_FAIL = 1005;
        /**
         * 无效的会话类型
         */
        public static int INVALID_CONVERSATION_TYPE = 1004;
        /**
         * 解析音频失败
         */
        public static int AUDIO_RESOLVE_FAIL = 1006;
        /**
         * 解析视频失败
         */
        public static int VIDEO_RESOLVE_FAIL = 1007;
        /**
         * 错误的会话类型
         */
        public static int ERROR_CONVERSATION_TYPE = 1008;
        /**
         * HTTP 状态码错误
         */
        public static int HTTP_STATUS_CODE_ERROR = 1009;
        /**
         * HTTP 网络错误
         */
        public static int HTTP_NETWORK_ERROR = 1010;
        /**
         * 数据库插入数据失败
         */
        public static int DB_INSERT_FAIL = 1011;
        /**
         * 解析图片失败
         */
        public static int IMAGE_RESOLVE_FAIL = 1012;
        /**
         * json数据解析异常
         */
        public static int JSON_PARSE_ERROR = 1013;
        /**
         * 文件指向为NULL
         */
        public static int FILE_OBJECT_REFER_TO_NULL = 1014;
        /**
         * TIMAggregateMessageElem添加element失败
         */
        public static int TIM_ADD_ELEMENT_FAIL = 1015;
        /**
         * OSS 初始化失败
         */
        public static int OSS_INIT_FAIL = 1016;
        /**
         * 服务器返回数据错误
         */
        public static int ERROR_RESPONSE_DATA = 1017;
        /**
         * 非法的参数
         */
        public static int ILLEGAL_ARGUMENT_ERROR = 1018;
        /**
         * 更新权限数据库信息失败
         */
        public static int PERMISSION_UPDATE_ERROR = 1019;
        /**
         * 未开通oss云存储
         */
        public static int OSS_NOT_USED = 1020;

        /**
         * 数据库删除数据失败
         */
        public static int DB_DELETE_FAIL = 1021;

        /**
         * 群被禁言
         */
        public static int GROUP_AUDIT_FAIL = 2016;

        /**
         * 单聊被禁言
         */
        public static int C2C_AUDIT_FAIL = 1205;

        /**
         * 群被禁言 new
         */
        public static int GROUP_AUDIT_ERROR = 10016;

        /**
         * 单聊被禁言 new
         */
        public static int C2C_AUDIT_ERROR = 120005;

        /**
         * 群不存在
         */
        public static int GROUP_NOT_EXIST = 10015;

        /**
         * 用户未登录
         */
        public static int USER_NOT_LOGIN = 6014;

        /**
         * 参数错误
         */
        public static int SIGNAL_PARAM_ERROR = 1030;
    }


}
