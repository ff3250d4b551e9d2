/*
 * Declares two Retrofit POST endpoints for fetching configuration.
 */
package com.iflytek.im_gateway.api.iminterface;

import com.iflytek.im_gateway.model.request.sync.GetConfigRequest;
import com.iflytek.im_gateway.model.request.sync.TokenConfigRequest;
import com.iflytek.im_gateway.model.response.sync.GetConfigResponse;
import com.iflytek.im_gateway.model.response.sync.TokenConfigResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ISyncService {
    /**
     * Posts to sync/getConfigs, and the returned Call still has to be executed.
     */
    @POST("sync/getConfigs")
    Call<GetConfigResponse> getConfig(@Body GetConfigRequest getConfigRequext);

    /**
     * Posts to config/channelAndToken, and the result comes back as TokenConfigResponse.
     */
    @POST("config/channelAndToken")
    Call<TokenConfigResponse> getchannelAndToken(@Body TokenConfigRequest tokenConfigRequest);
}
