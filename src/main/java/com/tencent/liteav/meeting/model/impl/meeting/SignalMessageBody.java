/*
 * Carries one signalling message: sequence numbers, session and group ids, sender and receivers, a
 * message type, timestamp, offline and repeat flags, protocol version and received-status entries.
 * It is a plain bean with getters and setters, serializable through java.io.Serializable and, as
 * GzipUtil shows, through Gson. Gson names JSON keys after the fields, so the short field names
 * such as rId, ruIds and stype are the wire keys.
 */
package com.tencent.liteav.meeting.model.impl.meeting;

import java.io.Serializable;
import java.util.List;

public class SignalMessageBody implements Serializable {


    /**
     * These fourteen values are the message types held in stype, as listed in the stype field
     * comment.
     */
    public static final int CUSTOM_NOTIFY = 0;
    public static final int ONLINE_OFFLINE_NOTIFY = 1001;
    public static final int KICK_OUT_NOTIFY = 1002;
    public static final int LIVE_NUM_NOTIFY = 1003;
    public static final int LIVE_NOTIFY = 1004;
    public static final int INVITE_AV_REQ_NOTIFY = 1005;
    public static final int INVITE_AV_RESP_NOTIFY = 1006;
    public static final int HAND_REQ_NOTIFY = 1007;
    public static final int HAND_RESP_NOTIFY = 1008;
    public static final int CANCEL_HAND_RESP_NOTIFY = 1009;
    public static final int CHANNEL_SWITCH_NOTIFY = 1010;
    public static final int LIVE_NUM_GROUPED_NOTIFY = 1011;
    public static final int STREAM_NOTIFY = 1012;
    public static final int MUTE_GROUP_MEMBER_NOTIFY = 1013;

    /**
     * A new body starts with v set to "1.0", retri false, numbers zero and all lists and strings
     * null.
     */
    public SignalMessageBody() {
    }

    /**
     * 信令序列号
     */
    private int seq;
    /**
     * 补发seq
     */
    private int blseq;
    /**
     * 会话Id
     */
    private String rId;
    /**
     * 组播场景，组Id
     */
    private String gId;
    /**
     * 发送者用户id
     */
    private String suId;
    /**
     * 接收者用户id列表
     */
    private List<String> ruIds;
    /**
     * 接收者标识列表，与ruIds关联
     */
    private List<String> ruts;
    /**
     * 消息类型：
     * 0,自定义
     * 1001,用户上下线
     * 1002,被踢
     * 1003,上麦直播人数
     * 1004,上麦直播ids
     * 1005,会议邀请通知
     * 1006,会议邀请返回通知
     * 1007,会议上麦举手通知
     * 1008,会议上麦举手响应通知
     * 1009,会议上麦取消响应通知
     * 1010,会议频道切换通知
     * 1011,上麦直播人数按群组分类
     * 1012,会议流通知
     * 1013,群组成员静音通知
     */
    private int stype;
    /**
     * 消息时间戳
     */
    private long t;
    /**
     * 是否是离线消息
     */
    private boolean fil;
    /**
     * 协议版本号
     */
    private String v = "1.0";

    /**
     * 收到消息状态数组
     */
    private List<String> actns;

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getBlseq() {
        return blseq;
    }

    public void setBlseq(int blseq) {
        this.blseq = blseq;
    }

    /**
     * Accessor names keep the field's lowercase prefix (getrId, setgId) rather than capitalizing
     * it.
     */
    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getgId() {
        return gId;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public List<String> getRuIds() {
        return ruIds;
    }

    /**
     * The list reference is stored as given; later changes to the caller's list show through this
     * body.
     */
    public void setRuIds(List<String> ruIds) {
        this.ruIds = ruIds;
    }

    public List<String> getRuts() {
        return ruts;
    }

    public void setRuts(List<String> ruts) {
        this.ruts = ruts;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }

    public boolean isFil() {
        return fil;
    }

    public void setFil(boolean fil) {
        this.fil = fil;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public List<String> getActns() {
        return actns;
    }

    public void setActns(List<String> actns) {
        this.actns = actns;
    }

    /**
     * retri is declared below its accessors, but its initializer still runs when an instance is
     * constructed.
     */
    public boolean isRetri() {
        return retri;
    }

    public void setRetri(boolean retri) {
        this.retri = retri;
    }

    /**
     * 是否是重复信令
     */
    private boolean retri = false;

    /**
     * Lists a value for every field; null strings and lists print as null, and lists use their own
     * toString.
     */
    @Override
    public String toString() {
        return "SignalMessageBody{" +
                "seq=" + seq +
                ", blseq=" + blseq +
                ", rId='" + rId + '\'' +
                ", gId='" + gId + '\'' +
                ", suId='" + suId + '\'' +
                ", ruIds=" + ruIds +
                ", ruts=" + ruts +
                ", stype=" + stype +
                ", t=" + t +
                ", fil=" + fil +
                ", v='" + v + '\'' +
                ", actns=" + actns +
                ", retri=" + retri +
                '}';
    }
}
