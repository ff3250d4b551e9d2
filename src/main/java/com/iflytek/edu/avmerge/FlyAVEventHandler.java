package com.iflytek.edu.avmerge;

import com.iflytek.edu.avcommon.NetQuality;
import com.iflytek.edu.avcommon.SignalMessage;
import com.iflytek.edu.avcommon.VolumeInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Room event listener. Remote users are identified by channel and userName. onError and onWarning
 * carry a code with text. onUserVolume gives the per-speaker list alongside the room total.
 * onNetworkQuality maps remote user names to their quality. The enabled flag on the video and
 * audio callbacks reports both gaining and losing a stream.
 */
public interface FlyAVEventHandler {

    /**
     * 加入房间成功时回调
     *
     * @param channel  房间名
     * @param userName 自己的userName
     */
    void onLocalJoinChannelSuccess(String channel, String userName);

    /**
     * 错误信息回调
     *
     * @param errorCode 错误码
     * @param msg       错误信息
     */
    void onError(int errorCode, String msg);

    /**
     * 警告信息回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onWarning(int errorCode, String errorMsg);

    /**
     * 成功注册的远端用户通知
     *
     * @param channel  房间名
     * @param userName 远端用户userName
     */
    void onUserEnterRoom(String channel, String userName);

    /**
     * 一个远端用户退出房间通知
     *
     * @param channel  房间名
     * @param userName 远端用户userName
     */
    void onUserExitRoom(String channel, String userName);

    /**
     * 远端用户信息更新通知
     *
     * @param channel  房间名
     * @param userName 远端用户userName
     */
    void onUserInfoUpdate(String channel, String userName);

    /**
     * 房间内音量变化回调
     *
     * @param speakers    各位speaker的音量
     * @param totalVolume 房间总音量
     */
    void onUserVolume(ArrayList<VolumeInfo> speakers, int totalVolume);

    /**
     * 用户视频可用回调
     *
     * @param channel  房间名
     * @param userName 远端用户userName
     * @param enabled  true：video available；false：isn't available
     */
    void onUserVideoAvailable(String channel, String userName, boolean enabled);

    /**
     * 用户音频可用回调
     *
     * @param channel  房间名
     * @param userName 远端用户userName
     * @param enabled  true：audio available；false：isn't available
     */
    void onUserAudioAvailable(String channel, String userName, boolean enabled);

    /**
     * 收到用户信令消息回调
     *
     * @param signalMessage 信令消息，信令具体结构参见  {@link SignalMessage}
     */
    void onRecvCustomCmdMsg(SignalMessage signalMessage);

    /**
     * 用户退出房间回调
     *
     * @param stats  状态
     * @param reason 退出原因
     */
    void onExitRoom(int stats, String reason);

    /**
     * 房间内网络质量统计回调
     *
     * @param localQuality  本地用户的网络质量
     * @param remoteQuality 远端用户网络质量
     */
    void onNetworkQuality(NetQuality localQuality, HashMap<String, NetQuality> remoteQuality);

    /**
     *  心跳消息
     * @param channel  房间名
     * @param userName 远端用户userName
     * @param timeStamp 时间戳
     */
    void onHeartbeatNotify(String channel, String userName, long timeStamp);
}
