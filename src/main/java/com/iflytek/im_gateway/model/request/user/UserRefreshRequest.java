/*
 * Pairs a CommonParam with a Body of user details: a face URL, a name and a userId, all strings
 * kept as set.
 */
package com.iflytek.im_gateway.model.request.user;

import com.iflytek.im_gateway.model.request.CommonParam;

public class UserRefreshRequest {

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
     * Each field is independent and null until set, so a Body can carry only some of the details;
     * nothing here requires userId to be present.
     */
    public static class Body {

        private String faceUrl;
        private String name;
        private String userId;

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
