package com.iflytek.im_gateway.model.response.signal;

import com.iflytek.im_gateway.model.response.BaseResponse;

/**
 * Reply of signalling/getCurrentTime: data is the server clock in milliseconds.
 */
public class getCurrentTimeResponse extends BaseResponse {

    private long data;

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }
}
