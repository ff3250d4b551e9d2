/*
 * Holds the result of verifying a scanned QR code for an exam or test. It records whether face
 * verification and face collection apply, whether submission is by scan, the exam id, a type
 * string, a message and a test-or-exam flag. TestParams carries the chapter, course, paper and
 * exam ids and the examBelongId and examBelongType values. isFaceVerify and isFaceCollect are
 * Integer and can be null when absent, while isScanCode and testOrExam are int and read 0.
 * toString prints only the face, scan, exam id and type fields.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class VerifyQRCodeBean {
    /**
     * Boxed so that absence stays null instead of 0; unboxing a null value into an int throws
     * NullPointerException, so compare it as an Integer or check for null first.
     */
    private Integer isFaceVerify;
    /**
     * 是否采集提交考试/测试人脸：0-否；1-是
     */
    private Integer isFaceCollect;

    /**
     * 是否扫码提交考试/测试：0-否；1-是
     */
    private int isScanCode;

    private String examId;
    private String type;
    private String msg;
    /**
     * No codes for this flag are given here; an unset value reads 0.
     */
    private int testOrExam;
    /**
     * Stays null until set, and the outer toString does not print it.
     */
    private TestParams testParams;
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTestOrExam() {
        return testOrExam;
    }

    public void setTestOrExam(int testOrExam) {
        this.testOrExam = testOrExam;
    }

    public TestParams getTestParams() {
        return testParams;
    }

    public void setTestParams(TestParams testParams) {
        this.testParams = testParams;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public Integer getIsFaceCollect() {
        return isFaceCollect;
    }

    public void setIsFaceCollect(Integer isFaceCollect) {
        this.isFaceCollect = isFaceCollect;
    }

    public Integer getIsFaceVerify() {
        return isFaceVerify;
    }

    public void setIsFaceVerify(Integer isFaceVerify) {
        this.isFaceVerify = isFaceVerify;
    }

    public int getIsScanCode() {
        return isScanCode;
    }

    public void setIsScanCode(int isScanCode) {
        this.isScanCode = isScanCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "VerifyQRCodeBean{" +
                "isFaceCollect=" + isFaceCollect +
                ", isFaceVerify=" + isFaceVerify +
                ", isScanCode=" + isScanCode +
                ", examId=" + examId +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Static nested parameter set. Its examId is a separate field from the outer examId, and
     * nothing here keeps the two equal.
     */
    public static class TestParams {
        private String chapterId;
        private String courseId;
        private String examBelongId;
        private String examId;
        private String paperId;
        private int examBelongType;

        public int getExamBelongType() {
            return examBelongType;
        }

        public void setExamBelongType(int examBelongType) {
            this.examBelongType = examBelongType;
        }

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getExamBelongId() {
            return examBelongId;
        }

        public void setExamBelongId(String examBelongId) {
            this.examBelongId = examBelongId;
        }

        public String getExamId() {
            return examId;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        /**
         * examBelongType is an int but is printed in quotes like the strings, so a value of 2
         * shows as examBelongType='2'.
         */
        @Override
        public String toString() {
            return "TestParams{" +
                    "chapterId='" + chapterId + '\'' +
                    ", courseId='" + courseId + '\'' +
                    ", examBelongId='" + examBelongId + '\'' +
                    ", examId='" + examId + '\'' +
                    ", paperId='" + paperId + '\'' +
                    ", examBelongType='" + examBelongType + '\'' +
                    '}';
        }
    }
}
