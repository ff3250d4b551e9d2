/*
 * Accessor-only holder of a user id, display name and face URL. Each field is null until set and
 * none is checked, so a partial profile can be built and sent as is.
 */
package com.iflytek.im_lib.model;

/**
 * User profile sent to config/refresh.
 */
public class User {

    private String userId;
    private String name;
    private String faceUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
