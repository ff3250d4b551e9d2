package com.elsavan.examination.demo.ise.result.entity;

import java.util.ArrayList;

public class Sentence {

    public int index;//句子序号
    public String content;//句子内容
    public ArrayList<Word> words;//单词列表
    public float total_score;//句子总分
    public int beg_pos;//句子起始帧号
    public int end_pos;//句子结束帧号
    public int time_len;//句子总时长
    /**
     * Stored separately; nothing here keeps it equal to words.size().
     */
    public int word_count;//句子包含的单词总数

}
