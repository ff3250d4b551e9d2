// Stand-in for the speech SDK (not served): an error code with its readable description.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    private final int errorCode;

    public SpeechError(int errorCode) {
        super(describe(errorCode));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * The description, followed by the code when showCode is true.
     */
    public String getPlainDescription(boolean showCode) {
        String text = describe(errorCode);
        return showCode ? text + "(错误码:" + errorCode + ")" : text;
    }

    private static String describe(int code) {
        switch (code) {
            case 0:
                return "成功";
            case 10118:
                return "您好像没有说话哦";
            case 10121:
                return "该用户已注册";
            case 10116:
                return "该用户未注册";
            case 20001:
                return "网络连接发生异常";
            case 20006:
                return "录音失败";
            case 21001:
                return "没有安装语音组件";
            default:
                return "未知错误";
        }
    }
}
