/*
 * Read-only holder for one IM message, with one getter per short field name; ext is kept as a raw
 * JSON string and is not parsed here.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

/**
 * IM 消息体：rid 房间 id，sid 发送者 id，se 发送者名称，c 消息内容，ext 扩展信息（JSON 字符串）
 */
public class ZFMessageBody {
    private String rid;
    private String sid;
    private String se;
    private String c;
    private String ext;

    public String getRid() {
        return rid;
    }

    public String getSid() {
        return sid;
    }

    public String getSe() {
        return se;
    }

    public String getC() {
        return c;
    }

    public String getExt() {
        return ext;
    }
}
