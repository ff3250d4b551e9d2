/*
 * Defines the JSON shape of one signal message for Gson, where each field has a short
 * @SerializedName key; for example, belongSeq is written as "blseq" and senderUserId as "suId". It
 * also declares int type codes 0 and 1001 through 1013 as constants. A body carries routing data,
 * a version that defaults to "1.0", a long timestamp, a raw list of actions and a retri flag.
 * Every accessor is a plain get or set, and the list setters store the caller's list object.
 */
package com.iflytek.im_lib.model.SinMessage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 信令消息对象实体类
 */
public class SignalMessageBody implements Serializable {
    public final static int CUSTOM_NOTIFY = 0;//0--自定义消息（用户列表变化）
    public final static int ONLINE_OFFLINE_NOTIFY = 1001;//1001--上线下线消息
    public final static int KICK_OUT_NOTIFY = 1002;//1002--强制关闭客户端消息
    public final static int LIVE_NUM_NOTIFY = 1003;//1003--直播数信息
    /**
     * The value is 1011 even though it sits between 1003 and 1004, so the codes are not in numeric
     * order in the source; check for a clash by value before adding a code.
     */
    public final static int LIVE_NUM_GROUPED_NOTIFY = 1011;//按直播间通知各在线人数
    public final static int LIVE_NOTIFY = 1004;//1004--直播状态变更消息
    public final static int INVITE_AV_REQ_NOTIFY = 1005;//1005--发起方发出通知
    public final static int INVITE_AV_RESP_NOTIFY = 1006;//1006--被叫方响应
    public final static int HAND_REQ_NOTIFY = 1007;//1007--申请连麦
    public final static int HAND_RESP_NOTIFY = 1008;//1008--申请连麦 回复
    public final static int CANCEL_HAND_RESP_NOTIFY = 1009;//1009--挂断
    public final static int CHANNEL_SWITCH_NOTIFY = 1010;//1010--直播频道切换
    /**
     * The highest code declared is 1013, and no value from 1 to 1000 is declared.
     */
    public static final int STREAM_NOTIFY = 1012;//1012--用户流状态变更
    public static final int MUTE_GROUP_MEMBER_NOTIFY = 1013;//禁言群成员



    /**
     * 消息块（序号）
     */
    @SerializedName("seq")
    private int seq;

    /**
     * 消息所属ID
     */
    @SerializedName("blseq")
    private int belongSeq;

    /**
     * 房间ID
     */
    @SerializedName("rId")
    private String roomId;

    /**
     * 群ID
     */
    @SerializedName("gId")
    private String groupId;

    /**
     * 发送人
     */
    @SerializedName("suId")
    private String senderUserId;

    /**
     * 接收人列表
     */
    @SerializedName("ruIds")
    private List<String> receiverUserIds;


    /**
     * 发送用户tag列表
     */
    @SerializedName("ruts")
    private List<String> receiverUserTags;

    /**
     * 发送类型(0：私人，1：群组,2:系统，3：房间,4：显示隐藏)
     */
    @SerializedName("stype")
    private int sendType;

    /**
     * 是否过滤：只针对签到信令
     */
    @SerializedName("fil")
    private boolean filter;

    /**
     * 版本号
     */
    @SerializedName("v")
    private String version = "1.0";

    /**
     * 发送时间
     */
    @SerializedName("t")
    private long time;

    /**
     * 消息动作列表
     */
    @SerializedName("actns")
    private List actions;



    /**
     * The class has an implicit no-argument constructor, so Gson runs the field initializers
     * before filling in values. A payload without "v" therefore keeps version at "1.0", and one
     * without "retri" keeps retri false.
     */
    @SerializedName("retri")
    private boolean retri = false;

    public List<String> getReceiverUserTags() {
        return receiverUserTags;
    }

    public void setReceiverUserTags(List<String> receiverUserTags) {
        this.receiverUserTags = receiverUserTags;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getBelongSeq() {
        return belongSeq;
    }

    public void setBelongSeq(int belongSeq) {
        this.belongSeq = belongSeq;
    }

    public int getSeq() {
        return seq;
    }

    /**
     * seq is an int here, while SignalBean and UserSignalQueue keep a long seq; passing this value
     * to them widens it safely, but going the other way needs a cast that drops the high bits.
     */
    public void setSeq(int seq) {
        this.seq = seq;
    }
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public List<String> getReceiverUserIds() {
        return receiverUserIds;
    }

    public void setReceiverUserIds(List<String> receiverUserIds) {
        this.receiverUserIds = receiverUserIds;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }


    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
    public boolean isFilter() {
        return filter;
    }

    public void setFilter(boolean filter) {
        this.filter = filter;
    }


    /**
     * actions is a raw List, so when Gson parses it without type information, each JSON object
     * becomes a generic map and each number becomes a Double, not an instance of one of the
     * NotifyAction classes. Each item has to be converted separately into the matching class.
     */
    public List getActions() {
        return actions;
    }

    public void setActions(List actions) {
        this.actions = actions;
    }

    public boolean isRetri() {
        return retri;
    }

    public void setRetri(boolean retri) {
        this.retri = retri;
    }

    /**
     * Prints every field, including each receiver and each action, so the text grows with list
     * sizes.
     */
    @Override
    public String toString() {
        return "SignalMessageBody{" +
                "seq=" + seq +
                ", belongSeq=" + belongSeq +
                ", roomId='" + roomId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", senderUserId='" + senderUserId + '\'' +
                ", receiverUserIds=" + receiverUserIds +
                ", receiverUserTags=" + receiverUserTags +
                ", sendType=" + sendType +
                ", time=" + time +
                ", filter=" + filter +
                ", version='" + version + '\'' +
                ", actions=" + actions +
                ", retri=" + retri +
                '}';
    }
}
