/*
 * Sends signed HTTP requests to the signalling server through a Retrofit service built in init,
 * and reports each result asynchronously to the caller's IMSignalServerCallback. Every request
 * method follows the same path: draw a nonce and timestamp, sign the method's path with
 * HMAC-SHA256 keyed by the app secret, then enqueue the call with the timestamp, app id, signature
 * and nonce. cancelHandReqNotify and signalPlayBack take their credentials from IMManager's
 * IMConfig; the other methods take them as parameters. The single shared instance must receive
 * init before any request method runs.
 */
package com.iflytek.im_lib.serivces.signalservice;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.code19.library.StringUtils;
import com.iflytek.im_gateway.api.iminterface.signal.ISignalService;
import com.iflytek.im_gateway.api.iminterface.signal.SignalServiceGenerator;
import com.iflytek.im_gateway.interfaces.signal.IMSignalServerCallback;
import com.iflytek.im_gateway.model.IMConfig;
import com.iflytek.im_gateway.model.request.signal.AppConfigRequest;
import com.iflytek.im_gateway.model.request.signal.ListCompensateSignalRequest;
import com.iflytek.im_gateway.model.request.signal.MaxSeqRequest;
import com.iflytek.im_gateway.model.request.signal.QuerySignallingRequest;
import com.iflytek.im_gateway.model.request.signal.SignalPlayBackRequest;
import com.iflytek.im_gateway.model.request.signal.SignalSearch;
import com.iflytek.im_gateway.model.response.signal.AppConfigByChannelsResponse;
import com.iflytek.im_gateway.model.response.signal.CancelHandResponse;
import com.iflytek.im_gateway.model.response.signal.ListCompensateSignalResponse;
import com.iflytek.im_gateway.model.response.signal.MaxSeqResponse;
import com.iflytek.im_gateway.model.response.signal.QuerySignallingResponse;
import com.iflytek.im_gateway.model.response.signal.SignalPlayBackResponse;
import com.iflytek.im_gateway.model.response.signal.getCurrentTimeResponse;
import com.iflytek.im_lib.api.IMManager;
import com.iflytek.im_lib.interfaces.signal.SignalRetrofitCallbackImpl;
import com.iflytek.im_lib.utils.IMUtils;
import com.iflytek.im_lib.utils.RequestUtil;

import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;

public class SignalService {

    private Context mContext;
    /**
     * This Retrofit proxy is null until init runs, and every request method dereferences it.
     */
    private ISignalService signalService;

    private static final String TAG = SignalService.class.getSimpleName();

    /**
     * Returns the single instance, which the holder class creates on first access. Java's class
     * initialization makes that creation happen once, even across threads.
     */
    public static SignalService getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final SignalService instance = new SignalService();
    }

    private SignalService() {  }

    /**
     * Calling init again replaces the service with one bound to the new host. Calls already
     * enqueued keep the Call objects they were built from.
     */
    public void init(Context context, String host) {
        this.mContext = context;
        signalService = SignalServiceGenerator.createService(host, ISignalService.class);
    }

    /**
     * This method uses getSignature, which fixes the path to getCurrentTime. The other requests
     * use getMethodSignature with their own method name.
     */
    public void getCurrentTime(String appId, String appSecret, final IMSignalServerCallback<getCurrentTimeResponse> callback) {
        // A fresh nonce and timestamp are drawn for each call. The same values go into both the
        // signature and the request, so they must not be regenerated between the two steps.
        String nonce = RequestUtil.getRandom(8);
        long timestamp = IMUtils.getTimeStamp();
        String sign = getSignature(appId,appSecret,nonce,timestamp);
        Call<getCurrentTimeResponse> call = signalService.getCurrentTime(timestamp, appId, sign, nonce);
        // enqueue returns at once, and SignalRetrofitCallbackImpl receives the response later and
        // forwards it to the caller's callback.
        call.enqueue(new SignalRetrofitCallbackImpl<>(callback));
    }

    public void cancelHandReqNotify(String activityId, String userId, final IMSignalServerCallback<CancelHandResponse> callback) {
        String nonce = RequestUtil.getRandom(8);
        long timestamp = IMUtils.getTimeStamp();
        // The app id and secret come from IMManager's IMConfig rather than from parameters, so the
        // IM manager must already hold a config.
        IMConfig config = IMManager.getInstance().getIMConfig();
        // The method name passed here becomes the path /signalling/cancelHandReqNotify in the
        // signed string, so it must match the endpoint name.
        String sign = getMethodSignature(config.getAppId(), config.getAppSecret(), nonce, "cancelHandReqNotify", timestamp);
        Call<CancelHandResponse> call = signalService.cancelHandReqNotify(timestamp, config.getAppId(), sign, nonce, activityId, userId);
        call.enqueue(new SignalRetrofitCallbackImpl<>(callback));
    }

    public void signalPlayBack(String activityId, String signalId, String toUserId, int pageNumber
            , int pageSize, final IMSignalServerCallback<SignalPlayBackResponse> callback) {
        // The parameters go into differently named request fields: activityId into roomId,
        // signalId into groupId and toUserId into type.
        SignalPlayBackRequest request = new SignalPlayBackRequest();
        request.setRoomId(activityId);
        request.setGroupId(signalId);
        request.setType(toUserId);
        request.setPageNum(pageNumber);
        request.setPageSize(pageSize);
        String nonce = RequestUtil.getRandom(8);
        long timestamp = IMUtils.getTimeStamp();
        IMConfig config = IMManager.getInstance().getIMConfig();
        String sign = getMethodSignature(config.getAppId(), config.getAppSecret(), nonce, "signalPlayBack", timestamp);
        Call<SignalPlayBackResponse> call = signalService.signalPlayBack(timestamp, config.getAppId(), sign, nonce, request);
        call.enqueue(new SignalRetrofitCallbackImpl<>(callback));
    }

    public void querySignalling(String appId, String appSecret, QuerySignallingRequest request, final IMSignalServerCallback<QuerySignallingResponse> callback) {
        String nonce = RequestUtil.getRandom(8);
        long timestamp = IMUtils.getTimeStamp();
        String sign = getMethodSignature(appId, appSecret, nonce, "querySignalling", timestamp);
        Call<QuerySignallingResponse> call = signalService.querySignalling(timestamp, appId, sign, nonce, request);
        call.enqueue(new SignalRetrofitCallbackImpl<>(callback));
    }

    public static final String SEPARATOR = "|";
    public static final String HMAC_SHA256 = "HmacSHA256";
    public static final String ENCODING = "UTF-8";

    /**
     * Produces the same value as getMethodSignature with method "getCurrentTime", because both
     * methods build identical arrays.
     */
    private String getSignature(String appid,String appSecret, String nonce, long timestamp) {
        String stringToSign = buildStringToSign(new String[]{"/signalling/getCurrentTime","","",String.valueOf(timestamp),appid,nonce,"",""});
        String signature = null;
        try {
            Mac mac = Mac.getInstance(HMAC_SHA256);
            byte[] bytes = appSecret.getBytes(ENCODING);
            mac.init(new SecretKeySpec(bytes, 0, bytes.length, HMAC_SHA256));
            byte[] sign = mac.doFinal(stringToSign.getBytes(ENCODING));
            signature = Base64.encodeToString(sign, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (signature == null) ? "" : signature;
    }

    /**
     * Signs with HMAC-SHA256 keyed by the UTF-8 bytes of appSecret and returns Base64 text without
     * line breaks (NO_WRAP). Any exception, including a NullPointerException from a null
     * appSecret, is printed and makes the result an empty string instead of propagating.
     */
    public String getMethodSignature(String appid,String appSecret, String nonce, String method, long timestamp) {
        // buildStringToSign drops the empty slots, so only the path, timestamp, app id and nonce
        // enter the string, in that order, for example
        // "/signalling/querySignalling|12345|app1|abcd1234". An empty appid or nonce would be
        // dropped as well.
        String stringToSign = buildStringToSign(new String[]{"/signalling/" + method,"","",String.valueOf(timestamp),appid,nonce,"",""});
        String signature = null;
        try {
            Mac mac = Mac.getInstance(HMAC_SHA256);
            byte[] bytes = appSecret.getBytes(ENCODING);
            mac.init(new SecretKeySpec(bytes, 0, bytes.length, HMAC_SHA256));
            byte[] sign = mac.doFinal(stringToSign.getBytes(ENCODING));
            signature = Base64.encodeToString(sign, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (signature == null) ? "" : signature;
    }

    /**
     * 用分隔符拼接非空参数，末尾分隔符去掉
     */
    private String buildStringToSign(String[] params) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.length; i++) {
            // An empty entry is skipped entirely, so it leaves no doubled separator, and each kept
            // entry is followed by exactly one separator.
            if (!StringUtils.isEmpty(params[i])) {
                sb.append(params[i]);
                sb.append(SEPARATOR);
            }
        }
        // Cuts off the trailing separator: for {"a","","b"} the builder holds "a|b|" and the
        // result is "a|b". If every entry were empty, lastIndexOf would return -1 and substring
        // would throw, but the callers here always pass a non-empty path first.
        return sb.substring(0, sb.lastIndexOf(SEPARATOR));
    }

    public void getAppConfigByChannel(String appId, String appSecret, String channel, final IMSignalServerCallback<AppConfigByChannelsResponse> callback) {
        String nonce = RequestUtil.getRandom(8);
        long timestamp = IMUtils.getTimeStamp();
        // Only the path, timestamp, app id and nonce are signed. The request body built below does
        // not enter the signature.
        String sign = getMethodSignature(appId, appSecret, nonce, "getAppConfigByChannel", timestamp);
        AppConfigRequest request = new AppConfigRequest();
        request.setAppId(appId);
        request.setChannel(channel);
        // The platform is fixed to "Android" here and in the two methods below.
        request.setPlatform("Android");
        Log.d(TAG,"getAppConfigByChannel:" + request.toString());
        Call<AppConfigByChannelsResponse> call = signalService.getAppConfigByChannel(timestamp, appId, sign, nonce, request);
        call.enqueue(new SignalRetrofitCallbackImpl<>(callback));
    }

    public void getMaxSeqByUserId(String appId, String appSecret, String roomId,String sendUserId, final IMSignalServerCallback<MaxSeqResponse> callback) {
        String nonce = RequestUtil.getRandom(8);
        long timestamp = IMUtils.getTimeStamp();
        String sign = getMethodSignature(appId, appSecret, nonce, "getMaxSeqByUserId", timestamp);
        MaxSeqRequest request = new MaxSeqRequest();
        request.setRoomId(roomId);
        request.setSendUserId(sendUserId);
        request.setPlatform("Android");
        Log.d(TAG,"getMaxSeqByUserId:" + request.toString());
        Call<MaxSeqResponse> call = signalService.getMaxSeqByUserId(timestamp, appId, sign, nonce, request);
        call.enqueue(new SignalRetrofitCallbackImpl<>(callback));
    }

    /**
     * list is handed to the request without any check for null or emptiness.
     */
    public void listCompensateSignalByUserIds(String appId, String appSecret, String roomId,List<SignalSearch> list, final IMSignalServerCallback<ListCompensateSignalResponse> callback) {
        String nonce = RequestUtil.getRandom(8);
        long timestamp = IMUtils.getTimeStamp();
        String sign = getMethodSignature(appId, appSecret, nonce, "listCompensateSignalByUserIds", timestamp);
        ListCompensateSignalRequest request = new ListCompensateSignalRequest();
        request.setRoomId(roomId);
        request.setSignalSearchList(list);
        request.setPlatform("Android");
        Log.d(TAG,"listCompensateSignalByUserIds:" + request.toString());
        Call<ListCompensateSignalResponse> call = signalService.listCompensateSignalByUserIds(timestamp, appId, sign, nonce, request);
        call.enqueue(new SignalRetrofitCallbackImpl<>(callback));
    }
}
