/*
 * Holds one exam's settings and the user's state in it as public fields: timing, marks and pass
 * score, resit counts and rule, face verification and monitoring codes, a switch-over count and
 * the results of the last attempt. Flags are stored as int codes and times as strings. No field is
 * validated here or derived from another.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class ExamDetailBean {

  public int canViewResolution;
  public String currentServerTime;
  public int duration;
  public String examId;
  public String examName;
  public int examStage;
  public int examState;
  public int faceStatus;
  public double fullMark;
  public double lastExamScore;
  /**
   * Boxed, so it can be null, unlike the int state codes, which read 0 when unset.
   */
  public Integer lastExamState;
  public String lastExamId; // 最后一次考试id
  public String lastPaperId; // 最后一次考试科目
  public double passScore;
  public int points;
  public int resitRule;
  public String startTime;
  public String endTime;
  public String paperId;
  public String fullName;
  public Integer switchOverCount; //切屏次数，可能为null
  public int examMethod; //考试方式
  public int needFaceVerifyAfterExam; //考后需要人脸验证
  public int needFaceVerifyBeforeExam; //开始前需要人脸验证
  /**
   * resitCount and resitMaxCount are separate counters, and nothing here stops resitCount from
   * exceeding resitMaxCount.
   */
  public int resitCount; //当前补考次数
  public int resitMaxCount; //最多可补考次数
  public int lastMonitoringRecordNum; //已抓拍次数
  public int monitoringEnabled; //是否开启人脸抓拍
  public int dataSource;
  public String examTaskId;
  public int times;


  @Override
  public String toString() {
    // Prints most fields but leaves out lastMonitoringRecordNum, monitoringEnabled and times, so
    // those three values never appear in this output.
    return "ExamDetailBean{" +
        "canViewResolution=" + canViewResolution +
        ", currentServerTime='" + currentServerTime + '\'' +
        ", duration=" + duration +
        ", examId='" + examId + '\'' +
        ", examName='" + examName + '\'' +
        ", examStage=" + examStage +
        ", examState=" + examState +
        ", faceStatus=" + faceStatus +
        ", fullMark=" + fullMark +
        ", lastExamScore=" + lastExamScore +
        ", lastExamState=" + lastExamState +
        ", lastExamId='" + lastExamId + '\'' +
        ", lastPaperId='" + lastPaperId + '\'' +
        ", passScore=" + passScore +
        ", points=" + points +
        ", resitRule=" + resitRule +
        ", startTime='" + startTime + '\'' +
        ", endTime='" + endTime + '\'' +
        ", paperId='" + paperId + '\'' +
        ", fullName='" + fullName + '\'' +
        ", switchOverCount=" + switchOverCount +
        ", examMethod=" + examMethod +
        ", needFaceVerifyAfterExam=" + needFaceVerifyAfterExam +
        ", needFaceVerifyBeforeExam=" + needFaceVerifyBeforeExam +
        ", resitCount=" + resitCount +
        ", resitMaxCount=" + resitMaxCount +
        ", dataSource=" + dataSource +
        ", examTaskId='" + examTaskId + '\'' +
        '}';
  }
}
