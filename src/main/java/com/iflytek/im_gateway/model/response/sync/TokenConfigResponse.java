/*
 * Wraps one Data block shaped like the GetConfigResponse payload, with the same IM, master IM,
 * file storage and AliOssConfig fields. In place of an XfOssConfig it holds a TokenConfig.
 * RcConfig and TmConfig come from this same package. toString prints only the data field, and
 * because Data has no toString of its own, that part shows Java's default class-name-and-hash
 * form.
 */
package com.iflytek.im_gateway.model.response.sync;

import com.iflytek.im_gateway.model.TokenConfig;
import com.iflytek.im_gateway.model.response.BaseResponse;

import java.util.List;

public class TokenConfigResponse extends BaseResponse {

    @Override
    public String toString() {
        return "TokenConfigResponse{" +
                "data=" + data +
                '}';
    }

    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private RcConfig rcConfig;
        private TmConfig tmConfig;
        private List<String> hasIMs;
        private String masterIM;
        private List<String> fileStorage;
        private AliOssConfig aliOssConfig;
        /**
         * The token config is stored by reference, and no expiry or validity check happens here.
         */
        private TokenConfig token;

        public TokenConfig getToken() {
            return token;
        }

        public void setToken(TokenConfig token) {
            this.token = token;
        }

        public void setAliOssConfig(AliOssConfig aliOssConfig) {
            this.aliOssConfig = aliOssConfig;
        }

        public AliOssConfig getAliOssConfig() {
            return aliOssConfig;
        }

        public void setFileStorage(List<String> fileStorage) {
            this.fileStorage = fileStorage;
        }

        public List<String> getFileStorage() {
            return fileStorage;
        }

        public void setHasIMs(List<String> hasIMs) {
            this.hasIMs = hasIMs;
        }

        public List<String> getHasIMs() {
            return hasIMs;
        }

        public void setMasterIM(String masterIM) {
            this.masterIM = masterIM;
        }

        public String getMasterIM() {
            return masterIM;
        }

        public void setRcConfig(RcConfig rcConfig) {
            this.rcConfig = rcConfig;
        }

        public RcConfig getRcConfig() {
            return rcConfig;
        }

        public void setTmConfig(TmConfig tmConfig) {
            this.tmConfig = tmConfig;
        }

        public TmConfig getTmConfig() {
            return tmConfig;
        }
    }

}
