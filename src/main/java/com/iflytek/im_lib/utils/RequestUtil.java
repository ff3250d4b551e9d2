/*
 * Builds common request parameters: an 18-digit random nonce, the current millisecond timestamp,
 * and a SHA-1 signature over secret, nonce and timestamp.
 */
package com.iflytek.im_lib.utils;

import com.code19.library.CipherUtils;
import com.iflytek.im_gateway.model.request.CommonParam;

import java.security.SecureRandom;

public class RequestUtil {

    /**
     * 获取签名串  sign=SHA1(ECPSecure+nonce+timeStamp)
     */
    public static String getSign(String ecpSecure, String nonce, String timeStamp) {
        StringBuffer sb = new StringBuffer();
        // Concatenated with no separators in this order, so secret "s", nonce "12" and timestamp
        // "34" are hashed as "s1234".
        sb = sb.append(ecpSecure).append(nonce).append(timeStamp);
        return CipherUtils.sha1(sb.toString());
    }

    /**获取一个随机字符数字
     * @return String
     */
    public static String getRandom(int length) {
        String val = "";
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < length; i++) {
            // Each pass appends one decimal digit from 0 to 9, so the result may start with zero
            // and length 0 gives an empty string.
            val += random.nextInt(10);
        }
        return val;
    }


    /**
     * @param ecpId     账号
     * @param ecpSecure 密码
     * @return 请求公共结构
     */
    public static CommonParam generateCommonParam(String ecpId, String ecpSecure) {
        CommonParam commonObjectParam = new CommonParam();
        //业务随机数签名串
        String nonce = getRandom(18);
        //时间戳
        long timeStamp = System.currentTimeMillis();
        // The same timestamp value is signed and sent, keeping the two consistent.
        String sign = getSign(ecpSecure, nonce, String.valueOf(timeStamp));
        commonObjectParam.setSign(sign);
        commonObjectParam.setTimestamp(timeStamp);
        commonObjectParam.setNonce(nonce);
        commonObjectParam.setAppId(ecpId);
        return commonObjectParam;
    }
}
