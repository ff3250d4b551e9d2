/*
 * Stores push messages as Java-serialized files under the app's files directory and replays them
 * later. makeNotificationOffline writes one String or MobPushNotifyMessage per file, named by its
 * save time in milliseconds plus a suffix that records the type. makeNotificationOnline lists
 * those files and deletes any that are a day old or unreadable. It hands Strings to the default
 * message handler and turns Mob messages into Mob local notifications, deleting each file once
 * delivery succeeds. Replay stops as soon as the app is no longer in the foreground, and the
 * remaining files wait for a later call.
 */
package com.iflytek.drippush.internal.handler;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.iflytek.drippush.internal.lifecycle.AppLifeCycleManager;
import com.privoto.util.log.DripLog;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushLocalNotification;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.TimeUnit;

class BackgroundOfflineMsgHelper {

    private static final String TAG = "OfflineMsgHelper";

    private static final String SUFFIX_MSG = ".msg";
    private static final String SUFFIX_MOB_MSG = ".mob_msg";

    /**
     * Only makeNotificationOnline uses this context; makeNotificationOffline takes its own context
     * argument.
     */
    private final Context appContext;

    public BackgroundOfflineMsgHelper(Context context) {
        this.appContext = context;
    }

    /**
     * 缓存离线消息到文件中
     *
     * @param msg 待缓存的消息（String 或 MobPushNotifyMessage）
     * @return 是否缓存成功
     */
    @WorkerThread
    boolean makeNotificationOffline(Context context, Object msg) {
        // A null directory means it could not be created, so nothing is written and false is
        // returned.
        File file = getCacheDir(context);
        if (file == null) {
            return false;
        }
        String fileNameSuffix;
        if (msg instanceof String) {
            fileNameSuffix = SUFFIX_MSG;
        } else if (msg instanceof MobPushNotifyMessage) {
            fileNameSuffix = SUFFIX_MOB_MSG;
        } else {
            DripLog.e(TAG, "UnSupport msg type");
            // Any type other than the two above throws instead of returning false, so callers must
            // pass a String or a MobPushNotifyMessage.
            throw new IllegalArgumentException("msg arguments type error");
        }
        File dir = file;
        // The millisecond save time becomes the file name, and isMsgExpired later reads the age
        // from it. If 1700000000000.msg already exists, the name moves to 1700000000001.msg and so
        // on until it is free. A .msg and a .mob_msg with the same time do not collide because
        // their suffixes differ.
        long saveTime = System.currentTimeMillis();
        file = new File(dir, saveTime + fileNameSuffix);
        while (file.exists()) {
            file = new File(dir, ++saveTime + fileNameSuffix);
        }
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(msg);
            oos.flush();
            return true;
        } catch (IOException e) {
            DripLog.e(TAG, "save msg to file failed: " + e.getMessage());
        } finally {
            // Closing the ObjectOutputStream also closes the FileOutputStream under it. The file
            // stream is closed directly only when the object stream was never created.
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    DripLog.i(TAG, "close stream error!");
                }
            } else if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    DripLog.i(TAG, "close stream error!");
                }
            }
        }
        // Reached only when opening or writing the file threw an IOException.
        return false;
    }

    /**
     * 处理缓存的Notification
     */
    @WorkerThread
    void makeNotificationOnline() {
        // 读取消息
        DripLog.v(TAG, "getAndNotifyCacheNotification");
        // Without an application context nothing can be located, so no message is replayed.
        if (appContext == null) {
            return;
        }
        File dir = getCacheDir(appContext);
        if (dir == null || !dir.exists()) {
            return;
        }

        // 读取指定的目录下所有后缀为 .msg 或 .mob_msg 的已被序列化的文件
        File[] files = getCachedFiles(dir);
        // listFiles returns null on an I/O error or when the path is not a directory.
        if (files == null) {
            DripLog.w(TAG, "Get Cached Notification Files Failed!!!");
            return;
        }
        if (files.length == 0) {
            DripLog.i(TAG, "No Offline Msg To Handler!!!");
            return;
        }

        // 逐条处理消息
        for (File file : files) {
            Object msg = null;
            // Age is checked from the file name before reading, so expired files are deleted
            // without being deserialized.
            if (isMsgExpired(file)) {
                // 处理过期消息
                DripLog.w(TAG, "消息已过期，抛弃");
                deleteCacheFile(file);
                continue;
            }
            try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file))) {
                msg = ois.readObject();
            } catch (IOException | ClassNotFoundException e) {
                DripLog.w(TAG, "消息读取失败：" + e.getMessage());
            }
            // A file that fails to read, or that deserializes to null, is deleted so it is not
            // retried on every replay.
            if (msg == null) {
                deleteCacheFile(file);
                continue;
            }

            // This returns rather than continues. The file just read is not deleted, so it and
            // every later file stay on disk for the next replay.
            if (!AppLifeCycleManager.getInstance().isAppOnForeground()) {
                // 如果后台了，终止消息处理
                return;
            }
            // 处理Msg消息
            if (msg instanceof String) {
                DripLog.v(TAG, "Notify Message:" + msg.toString());
                // 使用默认消息处理器处理
                boolean handle = DripMessageHandler.get().getDefaultMessageHandler().handleMessage(appContext, msg.toString());
                // When the default handler reports false, the file is kept and retried on later
                // replays until it is a day old.
                if (handle) {
                    deleteCacheFile(file);
                }
                continue;
            }
            // 处理Mob 消息
            if (msg instanceof MobPushNotifyMessage) {
                DripLog.v(TAG, "Send Local MobPushNotifyMessage");
                // Deletion happens in the asynchronous callback. A negative result code keeps the
                // file, and a null result counts as success.
                MobPush.sendLocalNotification(getMobLocalNotification((MobPushNotifyMessage) msg),
                        new MobPushCallback<MobPushResult>() {
                            @Override
                            public void onCallback(MobPushResult result) {
                                // 发送失败时保留缓存文件
                                if (result != null && result.code < 0) {
                                    DripLog.e(TAG, "发送Mob为本地通知失败: " + result.msg);
                                } else {
                                    deleteCacheFile(file);
                                }
                            }
                        });
                continue;
            }
            // Any other deserialized type is dropped.
            DripLog.v(TAG, "未知类型的消息");
            deleteCacheFile(file);
        }
    }


    /**
     * The suffix is stripped by its length: 4 characters for ".msg" and 8 for ".mob_msg". A
     * ".mob_msg" name does not end with ".msg", so the first branch never takes Mob files. Names
     * that are not a number count as not expired and are kept.
     */
    private boolean isMsgExpired(File file) {
        String fileName = file.getName();
        DripLog.v(TAG, "fileName is : " + fileName);
        String saveTimeStr;
        if (fileName.endsWith(SUFFIX_MSG)) {
            saveTimeStr = fileName.substring(0, fileName.length() - 4);
        } else if (fileName.endsWith(SUFFIX_MOB_MSG)) {
            saveTimeStr = fileName.substring(0, fileName.length() - 8);
        } else {
            return false;
        }
        long saveTime;
        try {
            saveTime = Long.parseLong(saveTimeStr);
        } catch (NumberFormatException e) {
            return false;
        }
        // DAYS.convert truncates. An age of 23h59m gives 0 and is kept, while exactly 24h gives 1
        // and expires. A save time in the future gives a negative age and is kept.
        long countDays = TimeUnit.DAYS.convert(System.currentTimeMillis() - saveTime, TimeUnit.MILLISECONDS);
        DripLog.v(TAG, "Time Expire count day=" + countDays);
        // 文件存在超过24小时也不再发送
        return countDays >= 1;
    }

    /**
     * 获取缓存文件夹
     *
     * @return 缓存文件夹
     */
    private File getCacheDir(Context context) {
        // A fixed "_notify_" subdirectory of getFilesDir. It is created on demand, and null is
        // returned if it cannot be made.
        File dir = new File(context.getFilesDir(), "_notify_");
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                DripLog.e(TAG, "缓存目录创建失败");
                return null;
            }
        }
        return dir;
    }

    /**
     * 获取缓存的消息文件
     *
     * @param dir 消息缓存目录
     * @return 缓存消息文件数组
     */
    private File[] getCachedFiles(File dir) {
        try {
            // listFiles gives no ordering guarantee, so replay order need not match save order.
            return dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name != null && (name.endsWith(SUFFIX_MSG) || name.endsWith(SUFFIX_MOB_MSG));
                }
            });
        } catch (Exception e) {
            DripLog.i(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * 删除指定缓存
     *
     * @param file 指定缓存文件
     */
    private void deleteCacheFile(File file) {
        boolean suc = false;
        try {
            // A failed delete is only logged, so the file remains and is seen again on the next
            // replay.
            suc = file.delete();
        } catch (Exception e) {
            DripLog.i(TAG, e.getMessage());
        }
        if (!suc) {
            DripLog.w(TAG, "删除无效缓存通知失败");
        }
    }

    /**
     * 从MobPush消息转换成Mob本地通知
     */
    private MobPushLocalNotification getMobLocalNotification(MobPushNotifyMessage mobMsg) {
        MobPushLocalNotification localNotification = new MobPushLocalNotification(
                mobMsg.getStyle(),
                mobMsg.getTitle(),
                mobMsg.getContent(),
                mobMsg.getStyleContent(),
                mobMsg.getInboxStyleContent(),
                mobMsg.getExtrasMap(),
                mobMsg.getMessageId(),
                mobMsg.getTimestamp(),
                mobMsg.isVoice(),
                mobMsg.isShake(),
                mobMsg.isLight()
        );
        // The notification id is the hash of the Mob notify id, or 99 when that id is null, so
        // every message without one shares id 99.
        localNotification.setNotificationId(mobMsg.getMobNotifyId() == null ? 99 : mobMsg.getMobNotifyId().hashCode());
        return localNotification;
    }

}
