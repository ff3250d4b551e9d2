/*
 * Acts as a process-wide entry point for the audio/video HTTP service. Room lookup, member lists,
 * recording control, online-user paging, user counts and incremental user lists are all forwarded
 * to the AvService singleton. Results come back through the AvServerCallback the caller passes in.
 * initHttp has to be called first: it stores the Application and the config, then initializes
 * AvService with the config's app id, secret and URL. The other request methods only pass their
 * arguments on.
 */
package com.iflytek.edu.avmerge;

import android.app.Application;

import com.iflytek.av_gateway.interfaces.AvServerCallback;
import com.iflytek.av_gateway.model.response.BaseResponse;
import com.iflytek.av_gateway.model.response.room.ListRoomUserResponse;
import com.iflytek.av_gateway.model.response.room.RoomResponse;
import com.iflytek.av_gateway.model.response.room.RoomUserResponse;
import com.iflytek.av_gateway.model.response.user.IncrementalUserResponse;
import com.iflytek.av_gateway.model.response.user.ListRoomUsersResponse;
import com.iflytek.av_gateway.model.response.user.RoomUserCountResponse;
import com.iflytek.av_gateway.serivces.AvService;
import com.iflytek.edu.avcommon.FlyRtcHttpConfig;

import java.util.List;

/**
 * @Description: av http 管理器
 */
public class FlyRtcHttpManager {

	private static final String TAG = "AV_FlyRtcHttpManager";

	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance to
	 * other threads.
	 */
	private static volatile FlyRtcHttpManager uniqueSingleton = null;

	private Application mContext;
	private FlyRtcHttpConfig mFlyRtcHttpConfig;

	/**
	 * The outer check skips locking once the instance exists. The inner check, taken under the
	 * class lock, stops two threads that both saw null from each creating an instance.
	 */
	public static FlyRtcHttpManager getInstance() {
		if (uniqueSingleton == null) {
			synchronized (FlyRtcHttpManager.class) {
				if (uniqueSingleton == null) {
					uniqueSingleton = new FlyRtcHttpManager();
				}
			}
		}
		return uniqueSingleton;
	}

	/**
	 * 初始化SDK
	 */
	public void initHttp(Application context, FlyRtcHttpConfig flyRtcHttpConfig) {
		mContext = context;
		this.mFlyRtcHttpConfig = flyRtcHttpConfig;
		// flyRtcHttpConfig must not be null, since its getters are called right away. A later call
		// to initHttp replaces the stored config and calls init again with the new values.
		AvService.getInstance().init(mContext, mFlyRtcHttpConfig.getAuthAppId(), mFlyRtcHttpConfig.getAuthAppSecret(),
				mFlyRtcHttpConfig.getNetUrl());
	}

	/**
	 * 获取房间信息
	 */
	public void getRoom(String appId, String channelName, AvServerCallback<RoomResponse> callback) {
		AvService.getInstance().getRoom(appId, channelName, callback);
	}

	/**
	 * 获取房间成员信息
	 */
	public void getRoomUser(String channelName, String userName, AvServerCallback<RoomUserResponse> callback) {
		AvService.getInstance().getRoomUser(userName, channelName, callback);
	}

	/**
	 * 获取房间成员列表
	 */
	public void listRoomUser(String channelName, String userName, String role, int pageIndex, int pageSize, AvServerCallback<ListRoomUserResponse> callback) {
		// Paging values go through unchanged; this method does not range-check them.
		AvService.getInstance().listRoomUser(channelName, userName, role, pageIndex, pageSize, callback);
	}

	/**
	 * 开启录制
	 * @param channelName 房间名
	 * @param callback 回调函数
	 */
	public void startLiveRecord(String channelName, AvServerCallback<BaseResponse> callback) {
		// Every call passes the fixed string "1" as the second argument, so callers cannot choose
		// that value.
		AvService.getInstance().startLiveRecord(channelName, "1", callback);
	}

	/**
	 * 停止录制
	 * @param channelName 房间名
	 * @param callback 回调函数
	 */
	public void stopLiveRecord(String channelName, AvServerCallback<BaseResponse> callback) {
		AvService.getInstance().stopLiveRecord(channelName, callback);
	}

	/**
	 * 获取房间在线列表信息
	 * @param channelName 房间名
	 * @param role 用户角色
	 * @param pageIndex 页码
	 * @param pageSize 页大小
	 * @param callback 结果回调
	 */
	public void listRoomUserOnline(String channelName, String role, int pageIndex, int pageSize, AvServerCallback<ListRoomUsersResponse> callback) {
		AvService.getInstance().listRoomUserOnline(channelName, role, pageIndex, pageSize, callback);
	}
	
	/**
	 * 获取房间在离线人数
	 * @param channelName 房间名
	 * @param role 用户角色列表
	 * @param callback 结果回调
	 */
	public void getRoomUserCount(String channelName, List<String> role, AvServerCallback<RoomUserCountResponse> callback) {
		// The role list is forwarded as it is, with no copy or check here.
		AvService.getInstance().getRoomUserCount(channelName, role, callback);
	}
	
	/**
	 * 聊天室增量用户列表
	 */
	public void getIncrementalUserList(String channelName, String revision, AvServerCallback<IncrementalUserResponse> callback) {
		AvService.getInstance().getIncrementalUserList(channelName, revision, callback);
	}

	/**
	 * Returns null until initHttp has run.
	 */
	public FlyRtcHttpConfig getFlyRtcHttpConfig() {
		return mFlyRtcHttpConfig;
	}
}
