// Stand-in for the Tencent IM SDK (not served): a user's profile; only the id is known locally.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {

    private final String userID;

    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return "";
    }

    public String getFaceUrl() {
        return "";
    }

    public String getSelfSignature() {
        return "";
    }

    public int getGender() {
        return 0;
    }

    public int getAllowType() {
        return 0;
    }
}
