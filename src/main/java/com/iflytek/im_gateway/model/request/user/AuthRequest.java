/*
 * Carries a CommonParam and a Body whose only field is a userId string. The accessors store and
 * return values without any checks.
 */
package com.iflytek.im_gateway.model.request.user;

import com.iflytek.im_gateway.model.request.CommonParam;

public class AuthRequest {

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
     * This static nested class can be built independently of the request, and an unset userId
     * reads as null.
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
