/*
 * Holds a course's detail: cover, description, name, id, the current chapter item and its
 * courseware, a chapter tree, and flags for study order, video dragging and anti-cheat checks. It
 * implements CourseDetailBean by mapping that interface's getters onto its own fields or fixed
 * values. The nested ChapterListBean and ChapterDetailListBean implement FirstNode and SecondNode,
 * so chapters act as parent nodes and their detail items as children, reached through
 * getChildList. The outer and nested classes implement Serializable.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import com.elsavan.examination.mvp.ui.activity.study.adapter.FirstNode;
import com.elsavan.examination.mvp.ui.activity.study.adapter.SecondNode;

import java.io.Serializable;
import java.util.List;

public class PubDetailBean implements Serializable, CourseDetailBean {

    private String courseCover;

    private String courseDesc;

    private String courseId;
    private String courseName;
    private String currentChapterDetailId;
    /**
     * Top of the tree; each chapter holds its own detail list, so the whole structure is two
     * levels deep.
     */
    private List<ChapterListBean> chapterList;
    private List<AttachmentBean> currentChapterCoursewareList;
    /**
     * Integer so it can be null when no study time is reported; unbox only after a null check.
     */
    private Integer currentStudyDuration;
    /*是否开启了视频防作弊*/
    private int isPreventCheatEnabled;
    /*是否按顺序学习*/
    private int isStudyInOrder;
    /*是否允许拖动视频*/
    private int isVideoDraggable;
    /*作弊时间间隔，单位秒*/
    private int preventCheatTime;
    /**
     * The four flags above are ints, not booleans, and default to 0 when unset; preventCheatTime
     * is in seconds, so 300 means an interval of five minutes.
     */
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

    public Integer getCurrentStudyDuration() {
        return currentStudyDuration;
    }

    public void setCurrentStudyDuration(Integer currentStudyDuration) {
        this.currentStudyDuration = currentStudyDuration;
    }



    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCurrentChapterDetailId() {
        return currentChapterDetailId;
    }

    public void setCurrentChapterDetailId(String currentChapterDetailId) {
        this.currentChapterDetailId = currentChapterDetailId;
    }

    public List<ChapterListBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterListBean> chapterList) {
        this.chapterList = chapterList;
    }

    /**
     * Same element type as each detail's coursewareList; the two lists are set independently.
     */
    public List<AttachmentBean> getCurrentChapterCoursewareList() {
        return currentChapterCoursewareList;
    }

    public void setCurrentChapterCoursewareList(List<AttachmentBean> currentChapterCoursewareList) {
        this.currentChapterCoursewareList = currentChapterCoursewareList;
    }

    /**
     * Interface getter that returns courseDesc, the same value as getCourseDesc.
     */
    @Override
    public String getDescription() {
        return courseDesc;
    }

    /**
     * Returns courseCover, matching getCourseCover.
     */
    @Override
    public String getCoverUrl() {
        return courseCover;
    }

    /**
     * Returns courseName, matching getCourseName.
     */
    @Override
    public String getCourseTitle() {
        return courseName;
    }

    /**
     * Always 0, since this type stores no score.
     */
    @Override
    public int getScores() {
        return 0;
    }

    /**
     * Always null, since no deadline is stored; interface callers must handle null here.
     */
    @Override
    public String getStudyDeadLine() {
        return null;
    }

    /**
     * Parent level of the tree: getNodeName, getNodeId and getChildList expose chapterName,
     * chapterId and chapterDetailList.
     */
    public static class ChapterListBean implements FirstNode, Serializable {

        private String chapterId;
        private String chapterName;
        private int chapterOrder;
        /**
         * Initializer sets true, so a newly built chapter starts expanded until setSpread(false)
         * is called.
         */
        private boolean isSpread = true;//是否展开
        private List<ChapterDetailListBean> chapterDetailList;

        /**
         * The parameter shares the field's name, so this. is needed or the assignment would do
         * nothing to the field.
         */
        public void setSpread(boolean isSpread) {
            this.isSpread = isSpread;
        }

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public int getChapterOrder() {
            return chapterOrder;
        }

        public void setChapterOrder(int chapterOrder) {
            this.chapterOrder = chapterOrder;
        }

        public List<ChapterDetailListBean> getChapterDetailList() {
            return chapterDetailList;
        }

        public void setChapterDetailList(List<ChapterDetailListBean> chapterDetailList) {
            this.chapterDetailList = chapterDetailList;
        }

        @Override
        public String getNodeName() {
            return chapterName;
        }

        @Override
        public String getNodeId() {
            return chapterId;
        }

        @Override
        public boolean isSpread() {
            return isSpread;
        }

        /**
         * Returns the stored list itself, not a copy, so changes through either reference show in
         * both; null if no details were set.
         */
        @Override
        public List<ChapterDetailListBean> getChildList() {
            return chapterDetailList;
        }

        /**
         * Child level of the tree; it has no child list or spread flag, and getNodeName and
         * getNodeId return chapterDetailName and chapterDetailId.
         */
        public static class ChapterDetailListBean implements SecondNode, Serializable {
            /**
             * Starts false; only setCurrentLeaning changes it, as no other code here writes it.
             */
            private boolean isCurrentLeaning =false;
            private String chapterDetailId;
            private String chapterDetailName;
            private int chapterDetailOrder;
            private int chapterDetailType;//类型：1-课程目录，2-课程小节
            /**
             * An int flag rather than a boolean, 0 when unset.
             */
            private int isFinished;
            private List<AttachmentBean> coursewareList;//小节课件信息

            /**
             * Integer so it can be null, unlike the int fields beside it.
             */
            private Integer studyDuration;

            public boolean isCurrentLeaning() {
                return isCurrentLeaning;
            }

            /**
             * Parameter name lacks the is prefix, so the bare field name assigns without this.
             */
            public void setCurrentLeaning(boolean currentLeaning) {
                isCurrentLeaning = currentLeaning;
            }

            public String getChapterDetailId() {
                return chapterDetailId;
            }

            public void setChapterDetailId(String chapterDetailId) {
                this.chapterDetailId = chapterDetailId;
            }

            public String getChapterDetailName() {
                return chapterDetailName;
            }

            public void setChapterDetailName(String chapterDetailName) {
                this.chapterDetailName = chapterDetailName;
            }

            public int getChapterDetailOrder() {
                return chapterDetailOrder;
            }

            public void setChapterDetailOrder(int chapterDetailOrder) {
                this.chapterDetailOrder = chapterDetailOrder;
            }

            public int getChapterDetailType() {
                return chapterDetailType;
            }

            public void setChapterDetailType(int chapterDetailType) {
                this.chapterDetailType = chapterDetailType;
            }

            public int getIsFinished() {
                return isFinished;
            }

            public void setIsFinished(int isFinished) {
                this.isFinished = isFinished;
            }

            /**
             * Returns the stored list itself, so edits to it change this item's courseware.
             */
            public List<AttachmentBean> getCoursewareList() {
                return coursewareList;
            }

            public void setCoursewareList(List<AttachmentBean> coursewareList) {
                this.coursewareList = coursewareList;
            }

            @Override
            public String getNodeName() {
                return chapterDetailName;
            }

            @Override
            public String getNodeId() {
                return chapterDetailId;
            }

            public Integer getStudyDuration() {
                return studyDuration;
            }

            public void setStudyDuration(Integer studyDuration) {
                this.studyDuration = studyDuration;
            }
        }
    }


}
