/*
 * Holds an answer's text, picture and video strings as public fields.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class AnswerBean {
  public String text;
  public String pic;
  public String video;
}
