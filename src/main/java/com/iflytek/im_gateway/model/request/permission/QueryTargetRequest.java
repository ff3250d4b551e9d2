/*
 * Pairs one Body with a CommonParam for a lookup keyed by an authType and a single targetBlack
 * string rather than a list.
 */
package com.iflytek.im_gateway.model.request.permission;

import com.iflytek.im_gateway.model.request.CommonParam;

public class QueryTargetRequest  {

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

        /**
         * authType is 0 and targetBlack is null until set, and the getters return them as they
         * are. Nothing here requires either one to be present.
         */
        private int authType;
        private String targetBlack;

        public int getAuthType() {
            return authType;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public String getTargetBlack() {
            return targetBlack;
        }

        public void setTargetBlack(String targetBlack) {
            this.targetBlack = targetBlack;
        }
    }
}
