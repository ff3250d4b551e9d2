package com.tencent.liteav.meeting.model.impl.meeting;

import android.content.Context;
import android.graphics.Bitmap;

import com.iflytek.edu.avcommon.EventHandler;
import com.iflytek.edu.avcommon.IAudioStateListener;
import com.iflytek.edu.avcommon.IScreenShareStartEndListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

/**
 * 会议功能接口，基于 TRTCCloud 封装
 */
public abstract class TRTCMeeting {

    /**
     * 获取单例对象
     */
    public static synchronized TRTCMeeting sharedInstance(Context context) {
        // Locks on the TRTCMeeting class. The object returned is whatever TRTCMeetingImpl gives
        // for this context. All meeting, audio, video, screen-share and music calls go through
        // this abstract facade.
        return TRTCMeetingImpl.sharedInstance(context);
    }

    /**
     * 销毁单例
     */
    public static void destroySharedInstance() {
        // Only delegates. Unlike sharedInstance, it takes no lock at this level.
        TRTCMeetingImpl.destroySharedInstance();
    }

    /**
     * 设置回调接口
     *
     * @param trtcMeetingDelegate 回调接口类
     */
    public abstract void setDelegate(EventHandler trtcMeetingDelegate);

    /**
     * 切换角色
     *
     * @param roleId 角色
     */
    public abstract void switchRole(int roleId);


    /**
     * 进入会议
     *
     * @param sdkAppId    应用标识
     * @param userId      用户标识
     * @param userSig     用户签名
     * @param mMeetingId  会议Id
     * @param roleType    角色
     * @param trtcMeetingDelegate 结果回调
     */
    public abstract void enterMeeting(int sdkAppId, String userId, String userSig,
                                      int mMeetingId, int roleType, TRTCMeetingCallback trtcMeetingDelegate);

    /**
     * 销毁会议
     */
    public abstract void destroyMeeting(int meetingId, TRTCMeetingCallback callback);

    /**
     * 退出会议
     *
     */
    public abstract void leaveMeeting(TRTCMeetingCallback callback);

    /**
     * 开启麦克风采集
     */
    public abstract void startMicrophone();

    /**
     * 关闭麦克风采集
     */
    public abstract void stopMicrophone();

    /**
     * 静音本地的声音
     *
     * @param mute true:静音 false:取消静音
     */
    public abstract void muteLocalAudio(boolean mute);

    /**
     * 设置音频采集音量
     *
     * @param volume 音量大小
     */
    public abstract void setAudioCaptureVolume(int volume);

    /**
     * 启用或关闭音量大小提示
     *
     * @param enable true：启用 false：关闭
     */
    public abstract void enableAudioEvaluation(boolean enable);

    /**
     * 设置音频播放音量
     *
     * @param enable 音量大小
     */
    public abstract void setAudioPlayoutVolume(int enable);

    /**
     * 设置是否使用扬声器
     */
    public abstract void setSpeaker(boolean enable);

    /**
     * 设置音频质量
     *
     * @param quality 音频质量
     */
    public abstract void setAudioQuality(int quality);


    /**
     * 静音或取消静音远端用户的声音
     *
     */
    public abstract void muteRemoteAudio(String uid, boolean mute);

    /**
     * 开始渲染远端用户的视频画面
     *
     * @param uid      用户id
     * @param view     视图
     * @param callback 结果回调
     */
    public abstract void startRemoteView(String uid, TXCloudVideoView view, TRTCMeetingCallback callback);

    /**
     * 关闭远端流渲染
     *
     * @param uid      用户id
     * @param callback 结果回调
     */
    public abstract void stopRemoteView(String uid, TRTCMeetingCallback callback);

    /**
     * 屏蔽或取消屏蔽远端用户的视频流
     *
     * @param streamType true：屏蔽 false：取消屏蔽
     */
    public abstract void muteRemoteVideoStream(String uid, boolean streamType);

    /**
     * 启动本地摄像头预览
     *
     * @param view 本地摄像头预览的画面渲染 View
     */
    public abstract void startCameraPreview(boolean isFrontCamera, TXCloudVideoView view);

    /**
     * 停止本地摄像头预览
     */
    public abstract void stopCameraPreview();

    /**
     * 前置或后置摄像头切换
     *
     * @param isFront 是否前置摄像头；true：前置；false：后置
     */
    public abstract void switchCamera(boolean isFront);

    /**
     * 关闭本地视频的发送
     */
    public abstract void muteLocalVideo(boolean mute);

    /**
     * 设置编码画面镜像模式
     * @param mirror True：启用镜像模式；False：禁用镜像模式
     */
    public abstract void setVideoEncoderMirror(boolean mirror);

    /**
     * 横/竖屏切换
     * @param orientationMode 方向模式
     */
    public abstract void setVideoOrientationMode(int orientationMode);
    /**
     * 设置本地画面镜像
     *
     * @param orientationMode 是否镜像
     */
    public abstract void setMirror(boolean orientationMode);
    /**
     * 设置远端图像的显示模式
     *
     * @param renderMode 图像的显示模式
     */
    public abstract void setRemoteViewFillMode(String uId, int renderMode);

    /**
     * 设置本地图像的显示模式
     *
     * @param renderMode 图像的显示模式
     */
    public abstract void setLocalViewFillMode(int renderMode);

    /**
     * 设置远端图像的顺时针旋转角度
     *
     * @param userId 远端图像用户
     * @param rotation 旋转角度
     */
    public abstract void setRemoteViewRotation(String userId, int rotation);

    /**
     * 设置视频编码分辨率
     */
    public abstract void setVideoResolution(int videoResolution);

    /**
     * 设置视频编码码率
     */
    public abstract void setVideoBitrate(int videoBitrate);

    /**
     * 设置视频编码帧率
     */
    public abstract void setVideoFps(int videoFps);

    /**
     * 设置关闭本地视频时的垫片图像
     */
    public abstract void setVideoMuteImage(Bitmap bitmap, int fps);


    /**
     * 启动屏幕分享
     */
    public abstract void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam trtcVideoEncParam,
                                            TRTCCloudDef.TRTCScreenShareParams trtcScreenShareParams,
                                            IScreenShareStartEndListener screenShareStartEndListener);

    /**
     * 停止屏幕分享
     */
    public abstract void stopScreenCapture();


    /**
     * 开始录音
     *
     */
    public abstract void startFileDumping(TRTCCloudDef.TRTCAudioRecordingParams trtcAudioRecordingParams);

    /**
     * 停止录音
     */
    public abstract void stopFileDumping();

    /**
     * 发送自定义消息
     *
     * @param cmdID    消息ID
     * @param data     数据内容
     * @param reliable 是否可靠传输
     * @param ordered  是否有序
     */
    public abstract void sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered);



    /**
     * 播放背景音乐
     *
     * @param id 背景音乐的ID
     * @param path 背景音乐的路径
     */
    public abstract void playMusic(int id,String path);

    /**
     * 暂停播放背景音乐
     *
     * @param id 背景音乐的ID
     */
    public abstract void pauseMusic(int id);

    /**
     * 恢复播放背景音乐
     *
     * @param id 背景音乐的ID
     */
    public abstract void resumeMusic(int id);

    /**
     * 停止播放背景音乐
     *
     * @param id 背景音乐的ID
     */
    public abstract void stopMusic(int id);

    /**
     * 设置音乐播放音量大小
     *
     * @param volume 音量大小
     */
    public abstract void setMusicVolume(int volume);

    /**
     * 获取音乐文件总时长
     */
    public abstract long getMusicDuration(String paramPath);

    /**
     * 设置指定id的背景音乐的进度
     *
     * @param id  背景音乐的ID
     * @param pts 播放位置
     */
    public abstract void seekToPos(int id, int pts);

    /**
     * 设置背景音乐播放状态的监听
     */
    public abstract void setPlayStateListener(int id,IAudioStateListener playStateListener);
}
