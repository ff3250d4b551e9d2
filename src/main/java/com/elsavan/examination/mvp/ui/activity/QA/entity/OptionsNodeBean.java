/*
 * Option of a questionnaire question: a read-only id, name and content, plus a selected flag,
 * which is the only field that can be changed.
 */
package com.elsavan.examination.mvp.ui.activity.QA.entity;

public class OptionsNodeBean {
    private Integer optionId;
    private String optionName;
    private String optionContent;
    private boolean selected;

    public Integer getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionContent() {
        return optionContent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
