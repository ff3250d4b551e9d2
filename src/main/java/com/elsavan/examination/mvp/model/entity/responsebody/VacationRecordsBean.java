/*
 * Wraps a list of leave records, each read-only with a reason, an apply time, an approver and an
 * int approval state.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class VacationRecordsBean {
    private List<ResTimeOffRecordDTOsBean> resTimeOffRecordDTOs;

    public List<ResTimeOffRecordDTOsBean> getResTimeOffRecordDTOs() {
        return resTimeOffRecordDTOs;
    }

    /**
     * Static nested record type; the values of its state code are not defined in this class.
     */
    public static class ResTimeOffRecordDTOsBean {
        private String reason;
        private String applyTime;
        private String approver;
        private int state;

        public String getReason() {
            return reason;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getApprover() {
            return approver;
        }

        public int getState() {
            return state;
        }
    }
}
