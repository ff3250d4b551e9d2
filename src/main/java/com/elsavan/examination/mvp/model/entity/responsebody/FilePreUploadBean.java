/*
 * Public-field holder for a file's ids, name, size, duration and type, plus a list of upload
 * entries, each giving an HTTP method, host, headers and params.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class FilePreUploadBean {
    public String contextId;
    public int coursewareType;
    public int duration;
    /**
     * An int caps at 2147483647, so larger sizes cannot be held.
     */
    public int fileSize;
    public String fileName;
    public String fileId;
    public String url;
    public List<UploadBean>  uploads;

    public static class UploadBean{
        public String method;
        public String host;
        public Header headers;
        public Param params;
        public static class Param{
            public String description;
        }

        public static class Header{
            public String description;
        }
    }
}
