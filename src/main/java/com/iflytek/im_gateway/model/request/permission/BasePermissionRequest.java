/*
 * Holds a permission request as a list of Body entries plus a shared CommonParam, using plain
 * getters and setters with no checks. Each Body pairs an int authType with one target string and a
 * list of black-listed strings. The list and the param are stored exactly as passed, so a null or
 * empty list stays null or empty.
 */
package com.iflytek.im_gateway.model.request.permission;

import com.iflytek.im_gateway.model.request.CommonParam;

import java.util.List;

public class BasePermissionRequest  {

    private List<Body> body;
    private CommonParam commonParam;


    public List<Body> getBody() {
        return body;
    }

    public void setBody(List<Body> body) {
        this.body = body;
    }

    public void setCommonParam(CommonParam commonParam) {
        this.commonParam = commonParam;
    }

    public CommonParam getCommonParam() {
        return commonParam;
    }

    /**
     * Body is static, so it can be built without an enclosing request; its authType reads 0 until
     * the setter runs.
     */
    public static class Body {

        private int authType;
        private String target;
        private List<String> targetBlackList;

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public int getAuthType() {
            return authType;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getTarget() {
            return target;
        }

        public void setTargetBlackList(List<String> targetBlackList) {
            this.targetBlackList = targetBlackList;
        }

        public List<String> getTargetBlackList() {
            return targetBlackList;
        }
    }
}
