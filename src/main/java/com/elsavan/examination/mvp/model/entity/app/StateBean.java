/*
 * Immutable triple of display text, color resource id and drawable resource id; the no-argument
 * constructor leaves the text null and both ids zero.
 */
package com.elsavan.examination.mvp.model.entity.app;

/**
 * 状态显示：文字、文字颜色资源、图标资源。
 */
public class StateBean {
    private String state;
    private int colorId;
    private int drawableId;

    public StateBean() {
    }

    public StateBean(String state, int colorId, int drawableId) {
        this.state = state;
        this.colorId = colorId;
        this.drawableId = drawableId;
    }

    public String getState() {
        return state;
    }

    public int getColorId() {
        return colorId;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
