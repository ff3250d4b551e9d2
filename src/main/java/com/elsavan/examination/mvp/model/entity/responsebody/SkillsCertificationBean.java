/*
 * Carries a skill-certification summary: six integer counters (total, evaluated, passed, not
 * passed, first-level and second-level skill counts) plus a list of CertifyDetailsVOListBean
 * entries, one per skill pair. The counters and the list are independent fields. Nothing here
 * derives one from another or checks a relation between them, for example passed plus not passed
 * against evaluated; those values come only from whoever sets them.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class SkillsCertificationBean {
    /**
     * 总认定数
     */
    private int totalSkillNum;
    /**
     * 已认定数
     */
    private int evaluatedSkillNum;
    /**
     * 已通过数
     */
    private int passSkillNum;
    /**
     * 未通过数
     */
    private int noPassSkillNum;
    /**
     * 一级技能数
     */
    private int oneSkillNum;
    /**
     * 二级技能数
     */
    private int twoSkillNum;

    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<CertifyDetailsVOListBean> certifyDetailsVOList;

    /**
     * The accessors below store and return the counters unchanged; an unset int reads 0, which
     * cannot be told apart from a real zero count.
     */
    public int getEvaluatedSkillNum() {
        return evaluatedSkillNum;
    }

    public void setEvaluatedSkillNum(int evaluatedSkillNum) {
        this.evaluatedSkillNum = evaluatedSkillNum;
    }

    public int getNoPassSkillNum() {
        return noPassSkillNum;
    }

    public void setNoPassSkillNum(int noPassSkillNum) {
        this.noPassSkillNum = noPassSkillNum;
    }

    public int getOneSkillNum() {
        return oneSkillNum;
    }

    public void setOneSkillNum(int oneSkillNum) {
        this.oneSkillNum = oneSkillNum;
    }

    public int getPassSkillNum() {
        return passSkillNum;
    }

    public void setPassSkillNum(int passSkillNum) {
        this.passSkillNum = passSkillNum;
    }

    public int getTotalSkillNum() {
        return totalSkillNum;
    }

    public void setTotalSkillNum(int totalSkillNum) {
        this.totalSkillNum = totalSkillNum;
    }

    public int getTwoSkillNum() {
        return twoSkillNum;
    }

    public void setTwoSkillNum(int twoSkillNum) {
        this.twoSkillNum = twoSkillNum;
    }

    public List<CertifyDetailsVOListBean> getCertifyDetailsVOList() {
        return certifyDetailsVOList;
    }

    public void setCertifyDetailsVOList(List<CertifyDetailsVOListBean> certifyDetailsVOList) {
        this.certifyDetailsVOList = certifyDetailsVOList;
    }

    /**
     * Static nested so it can be built without an outer instance; each entry pairs a first-level
     * skill with a second-level skill by id and name and records whether certification was run for
     * that pair.
     */
    public static class CertifyDetailsVOListBean {
        /**
         *   "executeResult": 0,//是否执行过认定：0（未进行），1（已进行）
         *   "oneSkillId": 0,//一级技能id
         *   "oneSkillName": "string",//一级技能名称
         *   "towSkillName": "string",//二级技能名称
         *   "twoSkillId": 0//二级技能id
         */
        private int executeResult;
        private int oneSkillId;
        private String oneSkillName;
        private String towSkillName;
        private int twoSkillId;

        /**
         * Per the sample's convention, 0 means not run and 1 means run; an entry whose field was
         * never filled also reads 0, so it looks the same as not run.
         */
        public int getExecuteResult() {
            return executeResult;
        }

        public void setExecuteResult(int executeResult) {
            this.executeResult = executeResult;
        }

        public int getOneSkillId() {
            return oneSkillId;
        }

        public void setOneSkillId(int oneSkillId) {
            this.oneSkillId = oneSkillId;
        }

        public String getOneSkillName() {
            return oneSkillName;
        }

        public void setOneSkillName(String oneSkillName) {
            this.oneSkillName = oneSkillName;
        }

        public String getTowSkillName() {
            return towSkillName;
        }

        public void setTowSkillName(String towSkillName) {
            this.towSkillName = towSkillName;
        }

        public int getTwoSkillId() {
            return twoSkillId;
        }

        public void setTwoSkillId(int twoSkillId) {
            this.twoSkillId = twoSkillId;
        }
    }
}
