/*
 * Prohibit message body: a group id, a prohibit type, the affected user ids and a text, on top of
 * the common IMMessageBody fields, mapped by Gson to short JSON keys.
 */
package com.iflytek.im_lib.model.message;

import com.google.gson.annotations.SerializedName;
import com.iflytek.im_lib.model.message.base.IMMessageBody;
import java.util.List;

public class ProhibitMessageBody extends IMMessageBody {

    @SerializedName("gId")
    private String groupId;
    /**
     * 0 = the whole group is muted, other values per user (see IMGroupBanVo).
     */
    @SerializedName("pt")
    private int prohibitType;
    /**
     * The user ids are kept exactly as given. No check here ties their presence or absence to
     * prohibitType, and the list is null when the key is missing.
     */
    @SerializedName("uids")
    private List<String> uids;
    /**
     * Free text sharing the key "c" with the other body types.
     */
    @SerializedName("c")
    private String content;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getProhibitType() {
        return prohibitType;
    }

    public void setProhibitType(int prohibitType) {
        this.prohibitType = prohibitType;
    }

    public List<String> getUids() {
        return uids;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
