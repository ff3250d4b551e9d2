/*
 * Wraps a list of news entries, each with an id, a title, an int pin flag, a publish time and a
 * cover image URL, all read-only.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class InfoListBean {
    private List<InfoNewDTOBean> infoNewDTO;

    public List<InfoNewDTOBean> getInfoNewDTO() {
        return infoNewDTO;
    }

    /**
     * Static nested entry type; unlike the announcement entry, it has a cover but no read flag.
     */
    public static class InfoNewDTOBean {
        private String newsId;
        private String newsName;
        private int isOnTop;
        private String publishTime;
        private String newsCover;

        public String getNewsId() {
            return newsId;
        }

        public String getNewsName() {
            return newsName;
        }

        public int getIsOnTop() {
            return isOnTop;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getNewsCover() {
            return newsCover;
        }
    }
}
