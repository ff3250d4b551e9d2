/*
 * Holds the details of a study task and exposes them both through its own accessors and through
 * CourseDetailBean. Several stored fields are published under course-oriented names: studyCover
 * through getCourseCover and getCoverUrl, studyDesc through getCourseDesc and getDescription,
 * studyName through getCourseName and getCourseTitle, credits through getScores, and studyEndTime
 * through getStudyDeadLine. Each pair of names reads and writes the same field, so setting a value
 * under one name changes what the interface method returns. The class is declared Serializable,
 * along with its chapter list field.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.io.Serializable;
import java.util.List;

public class StudyTaskDetailBean implements Serializable, CourseDetailBean {

    /**
     * courseId : 9a06a41b-5892-4a96-9417-9f6eb0902543
     * studyCover :
     * studyDesc : <p>描述测试用例是否合格,一般采用测试结果的群体特征，即一个测试用例集合的某些属性。如：测试用例数、执行用例数和未执行用例等。&nbsp;<a href="http://www.baidu.com" target="_blank">这是 一条链接</a></p>
     * studyUUID : 2bce7ce030745846adb7645389d6a47e
     * studyName :
     * credits : 100
     * isPreventCheatEnabled : 0
     * isStudyInOrder : 0
     * isVideoDraggable : 0
     * preventCheatTime : 0
     * readId : null
     * studyEndTime : null
     * chapterDTOList : [{"id":"00c14b6e-0a62-472a-ab0c-442d8d6bbf8c","isExamChapter":0,"isExam":0,"parentid":"-1","sort":1,"sectionSize":3},{"id":"5e30dd16-2b9c-4a8e-80d7-7e4d6995a668","isExamChapter":0,"isExam":0,"parentid":"-1","sort":2,"sectionSize":0},{"id":"19246844-b849-41fc-beeb-cc298dca3e63","isExamChapter":1,"isExam":1,"parentid":"-1","sort":3,"sectionSize":0}]
     */

    private String courseId;
    private String studyCover;
    /**
     * The sample value is HTML with a paragraph and an anchor, so this is markup rather than plain
     * text.
     */
    private String studyDesc;
    private String studyUUID;
    private String studyName;
    private int credits;
    /**
     * These three flags are ints, not booleans, matching the 0 values in the sample; no range is
     * checked here.
     */
    private int isPreventCheatEnabled;
    private int isStudyInOrder;
    private int isVideoDraggable;
    private int preventCheatTime;
    /**
     * Both readId and studyEndTime are null in the sample, so getReadId, getStudyEndTime and
     * getStudyDeadLine can all return null.
     */
    private String readId;
    private String studyEndTime;
    /**
     * In the sample, the three chapters carry sort values 1 to 3 and only the last has
     * isExamChapter 1; the list keeps whatever order it was given, since nothing here sorts by
     * sort.
     */
    private List<StudyCourseChapterBean> chapterDTOList;


    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * Reads studyCover, the field the setter below writes, so a cover set through setCourseCover
     * is also what getCoverUrl returns.
     */
    public String getCourseCover() {
        return studyCover;
    }

    public void setCourseCover(String studyCover) {
        this.studyCover = studyCover;
    }

    public String getCourseDesc() {
        return studyDesc;
    }

    public void setCourseDesc(String studyDesc) {
        this.studyDesc = studyDesc;
    }

    public String getStudyUUID() {
        return studyUUID;
    }

    public void setStudyUUID(String studyUUID) {
        this.studyUUID = studyUUID;
    }

    public String getCourseName() {
        return studyName;
    }

    public void setCourseName(String studyName) {
        this.studyName = studyName;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public int getIsPreventCheatEnabled() {
        return isPreventCheatEnabled;
    }

    public void setIsPreventCheatEnabled(int isPreventCheatEnabled) {
        this.isPreventCheatEnabled = isPreventCheatEnabled;
    }

    public int getIsStudyInOrder() {
        return isStudyInOrder;
    }

    public void setIsStudyInOrder(int isStudyInOrder) {
        this.isStudyInOrder = isStudyInOrder;
    }

    public int getIsVideoDraggable() {
        return isVideoDraggable;
    }

    public void setIsVideoDraggable(int isVideoDraggable) {
        this.isVideoDraggable = isVideoDraggable;
    }

    public int getPreventCheatTime() {
        return preventCheatTime;
    }

    public void setPreventCheatTime(int preventCheatTime) {
        this.preventCheatTime = preventCheatTime;
    }

    public String getReadId() {
        return readId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public String getStudyEndTime() {
        return studyEndTime;
    }

    public void setStudyEndTime(String studyEndTime) {
        this.studyEndTime = studyEndTime;
    }

    public List<StudyCourseChapterBean> getChapterDTOList() {
        return chapterDTOList;
    }

    public void setChapterDTOList(List<StudyCourseChapterBean> chapterDTOList) {
        this.chapterDTOList = chapterDTOList;
    }

    /**
     * Credits also serve as the interface's score; for the sample value 100, getScores returns
     * 100.
     */
    @Override
    public int getScores() {
        return this.credits;
    }

    @Override
    public String getStudyDeadLine() {
        return this.studyEndTime;
    }

    @Override
    public String getDescription() {
        return this.studyDesc;
    }

    @Override
    public String getCoverUrl() {
        return this.studyCover;
    }

    @Override
    public String getCourseTitle() {
        return this.studyName;
    }
}
