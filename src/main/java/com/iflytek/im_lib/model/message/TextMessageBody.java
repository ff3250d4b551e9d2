/*
 * Text message body: the common IMMessageBody fields plus the text itself under the JSON key "c".
 */
package com.iflytek.im_lib.model.message;

import com.google.gson.annotations.SerializedName;
import com.iflytek.im_lib.model.message.base.IMMessageBody;

public class TextMessageBody extends IMMessageBody {

    @SerializedName("c")
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
