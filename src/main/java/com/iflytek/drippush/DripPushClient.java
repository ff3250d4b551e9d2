/*
 * Public entry point of the push SDK: a process-wide singleton whose methods forward to
 * PushTargetManager, and for tag changes and stopping also to MobPushTarget.
 * startDripPushWork(Application) runs InternalInitializer.init before the manager starts, while
 * the url overload skips that step.
 */
package com.iflytek.drippush;

import android.app.Application;
import android.content.Context;

import com.iflytek.drippush.internal.InternalInitializer;
import com.iflytek.drippush.target.PushTargetManager;
import com.iflytek.drippush.target.mob.MobPushTarget;

import java.util.List;

/**
 * dripAgent客户端
 */

public class DripPushClient {

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialization makes that creation happen once.
     */
    private static class SingletonInstance {
        private static final DripPushClient INSTANCE = new DripPushClient();
    }

    private DripPushClient() {
    }

    public static DripPushClient getInstance() {
        return DripPushClient.SingletonInstance.INSTANCE;
    }


    /**
     * 使用指定的url开始推送工作
     *
     * @param application
     * @param url
     */
    public void startDripPushWork(Application application, String url) {
        PushTargetManager.getInstance().startDripPushWork(application, url);
    }

    /**
     * 初始化并开始推送工作
     *
     * @param application
     */
    public void startDripPushWork(Application application) {
        InternalInitializer.init(application);
        PushTargetManager.getInstance().startDripPushWork(application);
    }


    /**
     * 用户更新了绑定的手机号
     *
     * @param phoneNumber
     */
    public void updatePhone(String phoneNumber) {
        PushTargetManager.getInstance().updatePhone(phoneNumber);
    }


    /**
     * 注册MobPush的rid和设备ID
     *
     * @param rid
     * @param deviceId
     */
    public void registerMobRidAndDeviceId(String rid, String deviceId) {
        PushTargetManager.getInstance().registerMobRidAndDeviceId(rid, deviceId);
    }

    /**
     * 添加标签
     *
     * @param context
     * @param tags
     */
    public void addTags(Context context, List<String> tags) {
        // The manager gets the list; MobPushTarget takes an array, so the list is copied in order.
        // A null list fails at tags.size() after the manager call has already run.
        PushTargetManager.getInstance().addTags(context, tags);
        String[] tagsString = new String[tags.size()];
        for (int i = 0; i < tagsString.length; i++) {
            tagsString[i] = tags.get(i);
        }
        MobPushTarget.addTags(tagsString);
    }

    /**
     * 删除标签
     *
     * @param context
     * @param tags
     */
    public void deleteTags(Context context, List<String> tags) {
        // Same pattern as addTags: the manager is updated first, then the copied array goes to
        // MobPushTarget.
        PushTargetManager.getInstance().deleteTags(context, tags);
        String[] tagsString = new String[tags.size()];

        for (int i = 0; i < tagsString.length; i++) {
            tagsString[i] = tags.get(i);
        }
        MobPushTarget.deleteTags(tagsString);
    }


    /**
     * 是否开启通知功能
     */
    public boolean getPushState() {
        return PushTargetManager.getInstance().getPushState();
    }

    /**
     * 停止推送
     */
    public void stopDripPushWork() {
        // Stops both channels, whereas stopTcpService below touches only the MobPush connection.
        PushTargetManager.getInstance().stopDripPushWork();
        MobPushTarget.stopPush();
    }

    /**
     * 停止TCP长连接
     */
    public void stopTcpService() {
        MobPushTarget.stopPushTcp();
    }

    public Context getContext() {
        return PushTargetManager.getInstance().getContext();
    }

    public void setDripPushSDKConfig(DripPushSDKConfig dripPushSDKConfig) {
        PushTargetManager.getInstance().setDripPushSDKConfig(dripPushSDKConfig);
    }

}
