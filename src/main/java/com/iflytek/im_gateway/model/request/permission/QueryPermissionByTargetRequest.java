/*
 * Carries a single Body rather than a list, plus a CommonParam. Its Body adds an int queryType to
 * the authType, target and black-list fields, and all values pass through getters and setters
 * unchanged and unchecked.
 */
package com.iflytek.im_gateway.model.request.permission;

import com.iflytek.im_gateway.model.request.CommonParam;

import java.util.List;

public class QueryPermissionByTargetRequest {

    /**
     * body is public, so callers can read or replace it without the setter; both routes reach the
     * same field.
     */
    public Body body;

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

        /**
         * Both ints start at 0, so an authType or queryType that was never set reads as 0.
         */
        private int authType;
        private int queryType;
        private String target;
        private List<String> targetBlackList;

        public int getAuthType() {
            return authType;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public int getQueryType() {
            return queryType;
        }

        public void setQueryType(int queryType) {
            this.queryType = queryType;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public List<String> getTargetBlackList() {
            return targetBlackList;
        }

        public void setTargetBlackList(List<String> targetBlackList) {
            this.targetBlackList = targetBlackList;
        }
    }
}
