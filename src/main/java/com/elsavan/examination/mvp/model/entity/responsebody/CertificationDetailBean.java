/*
 * Holds a relation type together with a list of detail rows. Each row is a nested bean with a
 * course id, relation id, name and type, an execute result code and a study method code. The outer
 * relationType and each row's relationType are separate fields, and nothing here keeps them equal.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class CertificationDetailBean {

    private int relationType;
    /**
     * Stored and returned by reference; it stays null until it is set.
     */
    private List<MyCertifyDetailVOListBean> myCertifyDetailVOList;

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public List<MyCertifyDetailVOListBean> getMyCertifyDetailVOList() {
        return myCertifyDetailVOList;
    }

    public void setMyCertifyDetailVOList(List<MyCertifyDetailVOListBean> myCertifyDetailVOList) {
        this.myCertifyDetailVOList = myCertifyDetailVOList;
    }

    /**
     * A static nested class, so rows can be created without an outer instance, and all of its
     * fields are ints or strings with plain accessors.
     */
    public static class MyCertifyDetailVOListBean {

        private String courseId;
        /**
         * A primitive int code that reads 0 when unset, so a 0 cannot be told apart from a missing
         * value.
         */
        private int executeResult;
        private String relationId;
        private String relationName;
        private int relationType;
        private int studyMethod;

        public int getStudyMethod() {
            return studyMethod;
        }

        public void setStudyMethod(int studyMethod) {
            this.studyMethod = studyMethod;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public int getExecuteResult() {
            return executeResult;
        }

        public void setExecuteResult(int executeResult) {
            this.executeResult = executeResult;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public int getRelationType() {
            return relationType;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }
    }
}
