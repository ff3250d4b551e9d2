package com.iflytek.im_gateway.model.response.user;

import com.iflytek.im_gateway.model.response.BaseResponse;

public class UserRefreshResponse extends BaseResponse {

    /**
     * The refreshed user as the server returns it; IMService stores it back as JSON.
     */
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
