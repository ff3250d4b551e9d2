/*
 * Read-only summary of an exam: paper id, state, stage, score, points, resit rule and view
 * permission, plus a list of per-attempt records with their own ids, score, state and permission.
 * The public dataSource and monitoring fields have no accessors and are read directly.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class ExamResultBean {
    private String paperId;
    private int examState;
    private int examStage;
    /**
     * The summary score is a float, while each record's score is a double, so take care when
     * comparing the two.
     */
    private float examScore;
    private int points;
    private int resitRule;
    // 0 不允许  1 允许看详情  2 允许看解析
    private int isAllowToViewResolution;
    public int dataSource;
    // 信诺相关（0=不启用 1=启用）
    public int monitoringEnabled;
    public int monitoringRecordNum;
    private List<ExamRecordDTOListBean> examRecordDTOList;

    public String getPaperId() {
        return paperId;
    }

    public int getExamState() {
        return examState;
    }

    public int getExamStage() {
        return examStage;
    }

    public float getExamScore() {
        return examScore;
    }

    public int getPoints() {
        return points;
    }

    public int getResitRule() {
        return resitRule;
    }

    public int getIsAllowToViewResolution() {
        return isAllowToViewResolution;
    }

    public List<ExamRecordDTOListBean> getExamRecordDTOList() {
        return examRecordDTOList;
    }

    /**
     * One attempt record; it is static nested, so it needs no outer instance.
     */
    public static class ExamRecordDTOListBean {
        private String examId;
        private String paperId;
        private double examScore;
        private int examState;
        private int isAllowToViewResolution;
        /**
         * Public with no getter, so callers read the field directly.
         */
        public int monitoringRecordNum;

        public String getExamId() {
            return examId;
        }

        public String getPaperId() {
            return paperId;
        }

        public double getExamScore() {
            return examScore;
        }

        public int getExamState() {
            return examState;
        }

        public int getIsAllowToViewResolution() {
            return isAllowToViewResolution;
        }
    }
}
