package com.elsavan.examination.demo.ise.result.entity;

public class Syll {

    public String content;//音节内容
    public String symbol;//音标
    public float syll_score;//音节得分
    public int beg_pos;//音节的起始帧号
    public int end_pos;//音节的结束帧号
    public int time_len;//音节总时长
    public int dp_message;//增漏读信息：0 正常，16 漏读

}
