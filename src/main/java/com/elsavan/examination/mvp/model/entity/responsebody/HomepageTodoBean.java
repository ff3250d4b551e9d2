/*
 * Holds the homepage to-do count for each of seven categories as a boxed Integer, with a getter
 * and setter per count and a toString that prints all seven.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

/**
 * 首页待办title bean model
 */
public class HomepageTodoBean {

    /**
     * Integer rather than int, so each count is null when absent; adding counts or comparing them
     * with > unboxes them and throws NullPointerException on null, so check first.
     */
    private Integer examCount;
    private Integer questionareCount;
    private Integer studyCount;

    /**
     * 直播数
     */
    private Integer liveCount;
    /*人脸训练*/
    private Integer faceTrainCount;
    /*混合式学习待办*/
    private Integer blendedLearningCount;
    /*练兵场*/
    private Integer myPracticeCount;

    /**
     * Getters return the stored Integer unchanged, so null passes straight through to callers.
     */
    public Integer getFaceTrainCount() {
        return faceTrainCount;
    }

    public void setFaceTrainCount(Integer faceTrainCount) {
        this.faceTrainCount = faceTrainCount;
    }

    public Integer getExamCount() {
        return examCount;
    }

    public void setExamCount(Integer examCount) {
        this.examCount = examCount;
    }

    public Integer getQuestionareCount() {
        return questionareCount;
    }

    public void setQuestionareCount(Integer questionareCount) {
        this.questionareCount = questionareCount;
    }

    public Integer getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(Integer studyCount) {
        this.studyCount = studyCount;
    }

    public Integer getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(Integer liveCount) {
        this.liveCount = liveCount;
    }

    public Integer getBlendedLearningCount() {
        return blendedLearningCount;
    }

    public void setBlendedLearningCount(Integer blendedLearningCount) {
        this.blendedLearningCount = blendedLearningCount;
    }

    public Integer getMyPracticeCount() {
        return myPracticeCount;
    }

    public void setMyPracticeCount(Integer myPracticeCount) {
        this.myPracticeCount = myPracticeCount;
    }

    @Override
    public String toString() {
        // String concatenation prints a null count as the word null, e.g. examCount=null,
        // liveCount=3, so absent counts stay visible in the output.
        return "HomepageTodoBean{" +
                "examCount=" + examCount +
                ", questionareCount=" + questionareCount +
                ", studyCount=" + studyCount +
                ", liveCount=" + liveCount +
                ", faceTrainCount=" + faceTrainCount +
                ", blendedLearningCount=" + blendedLearningCount +
                ", myPracticeCount=" + myPracticeCount +
                '}';
    }
}
