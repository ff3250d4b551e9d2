/*
 * Wraps a list of announcement entries. Each entry has an id, a title, a pin flag as an int, a
 * read flag as a boolean and a publish time string, all behind getters only.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class AnnouncementListBean {
    private List<InfoNoticeRespDTOListBean> infoNoticeRespDTOList;

    public List<InfoNoticeRespDTOListBean> getInfoNoticeRespDTOList() {
        return infoNoticeRespDTOList;
    }

    /**
     * Static nested, so it can be created without an outer instance; nothing outside the class can
     * change its fields.
     */
    public static class InfoNoticeRespDTOListBean {
        private String noticeId;
        private String noticeName;
        private int isOnTop;
        private boolean ifRead;
        private String publishTime;

        public String getNoticeId() {
            return noticeId;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public int getIsOnTop() {
            return isOnTop;
        }

        public boolean isIfRead() {
            return ifRead;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
