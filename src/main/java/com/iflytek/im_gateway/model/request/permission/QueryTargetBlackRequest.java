/*
 * Wraps one Body and a CommonParam, where the Body names a target and a list of black-listed
 * strings along with an authType. The class only stores these values through getters and setters
 * and does no validation.
 */
package com.iflytek.im_gateway.model.request.permission;

import com.iflytek.im_gateway.model.request.CommonParam;

import java.util.List;

public class QueryTargetBlackRequest {

    private Body body;
    private CommonParam commonParam;

    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    public void setCommonParam(CommonParam commonParam) {
        this.commonParam = commonParam;
    }

    public CommonParam getCommonParam() {
        return commonParam;
    }

    public static class Body {

        private String target;
        private List<String> targetBlackList;

        public List<String> getTargetBlackList() {
            return targetBlackList;
        }

        public void setTargetBlackList(List<String> targetBlackList) {
            this.targetBlackList = targetBlackList;
        }

        /**
         * Starts at 1 rather than Java's default 0, so a Body whose setter is never called reports
         * authType 1. The initializer runs at construction even though the field is declared below
         * the list accessors.
         */
        private int authType = 1;


        public int getAuthType() {
            return authType;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }
}
