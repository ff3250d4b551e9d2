/*
 * Holds a CommonParam and a body typed as Object. Any value, including null, can be stored, so
 * callers must cast whatever getBody returns.
 */
package com.iflytek.im_gateway.model.request.sync;

import com.iflytek.im_gateway.model.request.CommonParam;

public class GetConfigRequest {

    private Object body;
    private CommonParam commonParam;


    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public void setCommonParam(CommonParam commonParam) {
        this.commonParam = commonParam;
    }

    public CommonParam getCommonParam() {
        return commonParam;
    }


}
