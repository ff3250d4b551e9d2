package com.iflytek.av_gateway.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signature of the RTC gateway's R-Auth-Signature header: the non-empty parts of
 * path|version|nonce|timestamp|appId|randomKey|roomId, joined with "|", signed with HmacSHA256
 * under the app secret and Base64 encoded without line breaks. For example path
 * "/v1/rtc/room/joinRoom", version "1", empty nonce, timestamp "1700000000000", app id "a1", random
 * key "k" and room "r" sign "/v1/rtc/room/joinRoom|1|1700000000000|a1|k|r".
 */
public class SignUtil {

    private static final String SEPARATOR = "|";
    private static final String HMAC_SHA256 = "HmacSHA256";
    private static final String ENCODING = "UTF-8";

    /**
     * @return the signature, or "" when signing fails (for example a null secret)
     */
    public static String sign(String appSecret, String path, String version, String nonce, String timestamp,
                              String appId, String randomKey, String roomId) {
        String stringToSign = buildStringToSign(new String[]{path, version, nonce, timestamp, appId, randomKey, roomId});
        try {
            Mac mac = Mac.getInstance(HMAC_SHA256);
            byte[] key = appSecret.getBytes(ENCODING);
            mac.init(new SecretKeySpec(key, 0, key.length, HMAC_SHA256));
            byte[] sign = mac.doFinal(stringToSign.getBytes(ENCODING));
            return Base64.encodeToString(sign, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String buildStringToSign(String[] params) {
        StringBuilder sb = new StringBuilder();
        for (String param : params) {
            if (!TextUtils.isEmpty(param)) {
                if (sb.length() > 0) {
                    sb.append(SEPARATOR);
                }
                sb.append(param);
            }
        }
        return sb.toString();
    }
}
