package com.elsavan.examination.demo.ise.result;

import com.elsavan.examination.demo.ise.result.entity.Sentence;

import java.util.ArrayList;

/**
 * 评测结果：整篇得分与句子列表，由 XmlResultParser 从评测 XML 中解析得到。
 */
public class Result {

    public String language;//评测语种：cn / en
    public String category;//评测题型，如 read_sentence、read_chapter
    public float total_score;//总分
    public float accuracy_score;//准确度分（英文）
    public float standard_score;//标准度分（英文）
    public float fluency_score;//流畅度分
    public float integrity_score;//完整度分
    public float phone_score;//声韵分（中文）
    public float tone_score;//调型分（中文）
    public ArrayList<Sentence> sentences;//句子列表

}
