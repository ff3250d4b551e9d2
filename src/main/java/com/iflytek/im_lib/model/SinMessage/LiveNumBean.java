package com.iflytek.im_lib.model.SinMessage;

import com.google.gson.annotations.SerializedName;

/**
 * Audience count of one group in a grouped live-number signal (keys n, c, r).
 */
public class LiveNumBean {

    @SerializedName("n")
    private String name;
    @SerializedName("c")
    private int count;
    @SerializedName("r")
    private String role;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
