/*
 * Returns one Data block of client configuration. It holds settings for two IM services (RcConfig
 * and TmConfig), a list of IMs plus a single master IM, a list of file storage entries and two
 * object storage configs. Every type here only stores references. Nothing checks that masterIM
 * appears in hasIMs or that any storage config is present, so callers must handle null for any
 * part that was not set.
 */
package com.iflytek.im_gateway.model.response.sync;

import com.iflytek.im_gateway.model.response.BaseResponse;

import java.util.List;

public class GetConfigResponse extends BaseResponse {
    /**
     * Null until setData is called, and getData returns it as stored.
     */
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
        /**
         * hasIMs is a list while masterIM is a single string, and the two are set independently.
         */
        private List<String> hasIMs;
        private String masterIM;
        private List<String> fileStorage;
        private AliOssConfig aliOssConfig;
        private XfOssConfig xfOssConfig;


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

        public void setXfOssConfig(XfOssConfig xfOssConfig) {
            this.xfOssConfig = xfOssConfig;
        }

        public XfOssConfig getXfOssConfig() {
            return xfOssConfig;
        }
    }

}
