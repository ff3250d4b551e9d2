/*
 * Defines the contract every keep-alive mechanism here follows: prepare, enable or disable, then
 * start and stop.
 */
package com.iflytek.drippush.internal.keeplive;

public interface ILiveKeeper {
    /**
     * 定制化预先准备好一些任务
     */
    void prepare();

    /**
     * 开启保活
     */
    void startKeepLive();

    /**
     * 停止保活，用于清理资源
     */
    void stopKeepLive();

    /**
     * 设置是否使能对应的保活机制；由使能切换为不使能时会停止正在运行的保活
     */
    void enable(boolean enable);
}
