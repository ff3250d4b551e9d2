/*
 * Wraps a CommonParam and a Body that holds only a userId string, stored and returned unchanged.
 */
package com.iflytek.im_gateway.model.request.sync;

import com.iflytek.im_gateway.model.request.CommonParam;

public class TokenConfigRequest {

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

    /**
     * Body is static, so it can be created on its own and then set into the request; its userId is
     * null until set.
     */
    public static class Body {

        private String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
