/*
 * BaseResponse subclass whose data field carries a TokenConfig, which is null until setData is
 * called.
 */
package com.iflytek.im_gateway.model.response.user;

import com.iflytek.im_gateway.model.TokenConfig;
import com.iflytek.im_gateway.model.response.BaseResponse;

public class AuthResponse extends BaseResponse {

    private TokenConfig data;

    public TokenConfig getData() {
        return data;
    }

    public void setData(TokenConfig data) {
        this.data = data;
    }
}
