package com.elsavan.examination.demo;

public class Answer {
    private String text;

    public String getText() {
        return text;
    }
}
