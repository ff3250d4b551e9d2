/*
 * Group notification body: a title, a content text and an appendix list on top of the common
 * IMMessageBody fields, mapped by Gson to the keys "ti", "c" and "ap".
 */
package com.iflytek.im_lib.model.message;

import com.google.gson.annotations.SerializedName;
import com.iflytek.im_lib.model.message.base.IMMessageBody;
import java.util.List;

public class GroupNotificationMessageBody extends IMMessageBody {

    @SerializedName("ti")
    private String title;
    @SerializedName("c")
    private String content;
    /**
     * appendix is a raw List, so Gson fills it with its default types for JSON values (maps,
     * strings, doubles) rather than with a model class.
     */
    @SerializedName("ap")
    private List appendix;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List getAppendix() {
        return appendix;
    }

    public void setAppendix(List appendix) {
        this.appendix = appendix;
    }
}
