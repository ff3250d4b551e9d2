package com.elsavan.examination.demo.ise.result.entity;

import java.util.ArrayList;

public class Word {

    public int index;//句内累积序号
    public int global_index;//分片累积序号
    public String content;//单词内容
    public ArrayList<Syll> sylls;//音节列表
    public String symbol;//音标
    public float total_score;//单词发音总分
    /**
     * Frame numbers like Sentence's; nothing here keeps end_pos at or after beg_pos.
     */
    public int beg_pos;//单词发音的起始帧号
    public int end_pos;//单词发音的结束帧号
    public int time_len;//单词发音总时长
    public int dp_message;

}
