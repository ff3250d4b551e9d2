package com.iflytek.edu.avcommon;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 事件监听器接口
 */
public interface EventHandler {
    /**
     * 错误回调
     *
     * @param errorCode  错误码 方便错误排查
     * @param errorMessage 错误信息
     */
    void onError(int errorCode, String errorMessage);

    /**
     * 警告
     *
     * @param warnCode  错误码 方便错误排查
     * @param warnMessage 警告信息
     */
    void onWarning(int warnCode, String warnMessage);

    /**
     * 本地用户加入频道成功
     *
     * @param roomId        房间id
     * @param userId        用户id
     */
    void onLocalJoinChannelSuccess(String roomId, String userId );

    /**
     * 远端用户加入频道
     *
     * @param roomId 房间id
     * @param userId 用户id
     */
    void onUserEnterRoom(String roomId, String userId);

    /**
     * 远端端用户离开频道
     *
     * @param roomId 房间id
     * @param userId 用户id
     */
    void onUserExitRoom(String roomId, String userId);


    /**
     * 用户状态通知
     */
    void onHeartbeatNotify(String status, String userId, long userTime);

    /**
     * 用户信息更新
     */
    void onUserInfoUpdate(String userId, String userInfo);


    /**
     * 离开房间
     *
     * @param code     自行定义
     * @param warnCode 异常码
     */
    void onExitRoom(int code, String warnCode);

    /**
     * 远端用户音频状态
     *
     * @param roomId         roomId
     * @param userId         userId
     * @param audioAvailable true 表示打开音频/false表示关闭音频
     */
    void onUserAudioAvailable(String roomId, String userId, boolean audioAvailable);

    /**
     * 远端用户视频状态
     *
     * @param roomId         roomId
     * @param userId         userId
     * @param videoAvailable true 表示打开视频/false表示关闭视频
     */
    void onUserVideoAvailable(String roomId, String userId, boolean videoAvailable);

    /**
     * 说话人声音音量实时反馈
     *
     * @param speakers    说话者的uid及音量
     * @param totalVolume 混音后的总音量
     */
    void onUserVolume(ArrayList<VolumeInfo> speakers, int totalVolume);

    /**
     * 网络质量反馈
     */
    void onNetworkQuality(NetQuality local, HashMap<String, NetQuality> remote);

    /**
     * 用户过期
     */
    void onUserExpired();


    /**
     * 信令数据回调
     *
     * @param message 信令消息
     */
    void onRecvCustomCmdMsg(SignalMessage message);

}
