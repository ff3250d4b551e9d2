package com.iflytek.im_lib.interfaces.signal;

import com.iflytek.im_lib.model.SinMessage.LiveNumBean;
import com.iflytek.im_lib.model.SinMessage.MuteGroupMemberBean;
import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;

import java.util.List;
import java.util.Map;

/**
 * 信令
 */

public interface ISignalEventListener {

    /**
     * 邀请音视频请求
     * @param channelId
     * @param mediaType
     * @param userId
     * @param userName
     * @param ext
     */
    void onInviteAVReqNotify(int channelId, int mediaType, String userId, String userName, Map<String, Object> ext);

    /***
     * 响应邀请音视频请求
     * @param channelId
     * @param mediaType
     * @param userId
     * @param userName
     * @param ext
     */
    void onInviteAVRespNotify(int channelId, int mediaType, String userId, String userName, Map<String, Object> ext);


    /***
     * 踢人 推送
     * @param userId
     * @param userName
     * @param ext
     */
    void onKickOutNotify(String userId, String userName, Map<String, Object> ext);

    /**
     * 在线人数
     * @param liveNum
     * @param ext
     */
    void onLiveNumNotify(int liveNum, Map<String, Object> ext);

    /***
     * 上下麦控制服务端推送
     * @param aoType
     * @param ext
     */
    void onLiveNotify(int aoType, Map<String, Object> ext);

    /**
     * 举手请求推送
     * @param userId
     * @param userName
     * @param ext 扩展字段
     */
    void onHandReqNotify(String userId, String userName, Map<String, Object> ext);

    /**
     * 取消举手请求 推送
     * @param userId
     * @param userName
     * @param ext
     */
    void onCancelHandReqNotify(String userId, String userName, Map<String, Object> ext);

    /***
     * 举手请求响应 推送
     * @param result
     * @param userId
     * @param userName
     * @param extension
     */
    void onHandRespNotify(String userId, String userName, int result, Map<String, Object> extension);

    /**
     * 频道切换通知
     * @param oldChannelId
     * @param ext
     */
    void onChannelSwitch(String oldChannelId, Map<String, Object> ext);

    /**
     * 群组在线人数批量推送
     * @param totalLiveNum
     * @param liveNumInfo
     * @param ext
     */

    void onLiveNumGroupedNotify(int totalLiveNum, List<LiveNumBean> liveNumInfo, Map<String, Object> ext);

    /**
     * 流信息服务端推送
     * @param channelId
     * @param ext
     */
    void onStreamNotify(int channelId, Map<String, Object> ext);

    /**
     * Online/offline push. channelId carries the body's "nt" value, followed by its uid, un and
     * furl. ext holds the keys left after those four and "actn" are removed. A key missing from
     * the body arrives as the string "null". When the signal lists receivers, this fires only for
     * the logged-in user.
     */
    void onOnlineOfflineNotify(int channelId, String userId, String unerName, String urserFaceUrl, Map<String, Object> ext);

    /**
     * Mute-group-member push. ext carries extra fields alongside the user list.
     */
    void onMuteGroupMemberNotify(int totalLike, List<MuteGroupMemberBean> usersInfo, Map<String, Object> ext);

    /**
     * 自定义服务端推送
     * @param message
     * @param extList
     */
    void onCustomSignalNotify(SignalMessageBody message, List<Object> extList);
}
