/*
 * Public-field holder for one homework entry (author, department, assignment name, requirement,
 * content and attached files), which implements Serializable.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.io.Serializable;
import java.util.List;

public class ExcellentHomeworkBean implements Serializable {

    public String avatar;
    public String fullName;
    public String departmentName;
    public String content;
    public String assignmentName;
    public String requirement;
    public Integer userId;
    public String assignmentFiles;
    public String files;
    /**
     * files and assignmentFiles are plain strings while filesList holds Files entries; nothing
     * here converts between them.
     */
    public List<Files> filesList;

    public static class Files {
        public String fileId;
        public String fileName;
    }

    public  class AssignmentFiles{
        public String fileId;
        public String fileName;
    }
}
