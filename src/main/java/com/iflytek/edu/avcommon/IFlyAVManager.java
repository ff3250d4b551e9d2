package com.iflytek.edu.avcommon;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

/**
 * 音视频通用接口
 */
public interface IFlyAVManager {

    void init(Application application, AvSDKConfig avSDKConfig);

    void configVideo(VideoConfig videoConfig);

    /**
     * 加入房间
     *
     * @param roomId         房间Id
     * @param userId          用户Id
     * @param userToken       临时授权Token
     * @param role            角色 管理员、成员。。。
     * @param ifLyParamsconfig 其他参数 如远端显示窗口等
     */
    void enterRoom(String roomId, String userId, String userToken, int role, IFlyConfParams ifLyParamsconfig);

    /**
     * 离开房间
     *
     * @param enterRoomId roomId
     */
    void leaveChannel(String enterRoomId);

    /**
     * 打开或关闭本地音频采集
     *
     * @param mute false表示采集，true表示不采集
     */
    void muteLocalAudioStream(boolean mute);

    /**
     * 打开或关闭本地视频采集
     *
     * @param mute false表示采集，true表示不采集
     */
    View muteLocalVideoStream(boolean mute);

    /**
     * 停止/开启接受指定的远程用户音频流
     *
     * @param uid   远端用户 ID
     * @param muted true表示停止，false表示开启
     */
    void muteRemoteAudioStream(String uid, boolean muted);

    /**
     * 停止/开启接受指定的远端用户视频流
     *
     * @param uid   远端用户 ID
     * @param muted true表示停止，false表示开启
     */
    void muteRemoteVideoStream(String uid, boolean muted);

    /**
     * 添加事件观察者
     *
     * @param observerId     观察者ID，用于业务注销/移除监听目标
     * @param eventhandler 事件处理器
     */
    void registerEventHandler(String observerId, EventHandler eventhandler);

    /**
     * 移除指定的观察者
     *
     * @param eventhandler 事件处理器
     */
    void removeEventHandler(EventHandler eventhandler);

    /**
     * 从本地视图移除视频轨道
     */
    void removeLocalUserVideo();

    /**
     * 从远端视图移除视频轨道
     *
     * @param uid 轨道对应的拥有者uid
     */
    void removeRemoteUserVideo(String uid);

    /**
     * 渲染本地预览视图
     *
     * @param userId 唯一识别用户的id
     * @return 返回本地视图
     */
    View renderLocalUserVideo(String userId);

    /**
     * 渲染远端用户视图
     *
     * @param userId 远端用户的id
     */
    View renderRemoteUserVideo(String userId);

    /**
     * 更换用户已经失效的token
     *
     * @param userToken     用于临时授权的token
     * @param expireSeconds 秒数
     */
    void renewToken(String userToken, long expireSeconds);

    /**
     * 切换前置/后置摄像头
     *
     * @param enableFront true - 表示开启前置
     *                    false - 表示开启后置
     */
    void switchCamera(boolean enableFront);

    /**
     * 切换角色：主持人 普通用户
     */
    void switchRole(int role);

    /**
     * 设置本地视图镜像
     */
    void setMirror(int type);

    /**
     * 设置编码视图镜像
     *
     * @param type LOCAL_VIDEO_MIRROR_MODE
     */
    void setVideoEncoderMirror(int type);

    /**
     * 启动屏幕共享
     * @param roomId 房间id
     *  @param shareId 共享id
     */
    void startShareScreen(String roomId, String shareId, VideoConfig videoConfig, IScreenShareListener mListener,IScreenShareStartEndListener mStartEndListener);

    /**
     * 停止屏幕共享
     */
    void stopShareScreen(String roomId,String uid);

    /**
     * 渲染远端屏幕共享视图
     *
     * @param userId 远端用户的id
     */
    View renderRemoteShareScreenVideo(String userId);

    /**
     * 销毁
     */
    void destroy();

    /**
     * 更新屏幕共享的Token
     * @param newToken 新token
     */
    void renewScreenToken(String newToken);

    /**
     * 获取roomId
     *
     * @return String roomId
     */
    String getRoomId();

    /**
     * 获取用户Id
     *
     * @return String userId 用户ID
     */
    String getUserId();

    /**
     * 设置本地视频占位符 按照指定类型
     *
     * @param bitmap       默认Bitmap
     * @param defaultIconType 0   默认用户头像 1 屏幕共享图片
     */
    void setVideoMuteImage(Bitmap bitmap, int defaultIconType);

    /**
     * 初始化默认推流参数
     */
    void setTranscoding();

    /**
     * 开启 CDN 推流
     */
    void addPublishStreamUrl(String url, boolean transcodingEnabled);

    /**
     * 关闭 CDN 推流
     */
    void removePublishStreamUrl(String url);


    /**
     * 配置推流数据
     *
     * @param width     宽度
     * @param height    高度
     * @param videoBitrate 视频码率
     */
    void initTranscoding(int width, int height, int videoBitrate);

    /**
     * @param musicId 多首音乐播放控制备用
     * @param path 播放音频路径
     */
    void playMusic(int musicId, String path);


    /**
     * @param musicId 多首音乐播放控制备用
     * @param  newTime 指定调整时间
     */
    void seekToPos(int musicId,int newTime);
    /**
     * 暂停播放歌曲。
     * @param soundId 多首音乐播放控制备用
     */
    void pauseMusic(int soundId);

    /**
     * 继续播放。
     * @param soundId 多首音乐播放控制备用
     */
    void resumeMusic(int soundId);

    /**
     * 停止播放。
     * @param soundId 多首音乐播放控制备用
     */
    void stopMusic(int soundId);

    /**
     * 调节本地播放声音大小
     */
    void setMusicVolume(int volumeVal);

    /**
     * 设置 音频文件状态回调的监听。
     * @param soundId 多首音乐播放控制备用
     */
    void setPlayStateListener(int soundId,IAudioStateListener musciListener);

    void getMusicDuration( String filePath , IOnDurationCallback onDurationCallback);

    /**
     * 发送信令
     * @param code 信令类型
     * @param message 信令消息
     */
    void sendCustomCmdMsg(int code,SignalMessage message);
}
