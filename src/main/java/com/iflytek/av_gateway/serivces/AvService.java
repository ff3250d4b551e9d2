/*
 * Singleton client that turns room, user, recording and stream-notify operations into asynchronous
 * Retrofit calls against a remote gateway and reports each outcome through an AvServerCallback.
 * init stores the app id, secret, base URL and context in fields that the request methods read
 * later, so it has to run before any request is made. Each request method builds a request model
 * from its arguments and asks AvServiceGenerator for a service proxy built from the stored
 * credentials, a base URL and the room id. It then enqueues the call and forwards the raw Retrofit
 * Response to onSuccess, or code -1 with the throwable's text to onError.
 */
package com.iflytek.av_gateway.serivces;

import android.content.Context;

import com.iflytek.av_gateway.api.AvServiceGenerator;
import com.iflytek.av_gateway.api.avinterface.INotifyService;
import com.iflytek.av_gateway.api.avinterface.IRoomLiveRecordService;
import com.iflytek.av_gateway.api.avinterface.IRoomService;
import com.iflytek.av_gateway.api.avinterface.IUserSignService;
import com.iflytek.av_gateway.interfaces.AvServerCallback;
import com.iflytek.av_gateway.model.request.mixroom.RoomCreateLiveRecordRequest;
import com.iflytek.av_gateway.model.request.mixroom.RoomDelLiveRecordRequest;
import com.iflytek.av_gateway.model.request.notify.StreamNotifyRequest;
import com.iflytek.av_gateway.model.request.room.DismissRoomRequest;
import com.iflytek.av_gateway.model.request.room.JoinRoomRequest;
import com.iflytek.av_gateway.model.request.room.LeaveRoomRequest;
import com.iflytek.av_gateway.model.request.room.ListRoomUserRequest;
import com.iflytek.av_gateway.model.request.room.RoomRequest;
import com.iflytek.av_gateway.model.request.room.RoomUserRequest;
import com.iflytek.av_gateway.model.request.user.HeartBeatRequest;
import com.iflytek.av_gateway.model.request.user.IncrementalUserRequest;
import com.iflytek.av_gateway.model.request.user.ListRoomUsersRequest;
import com.iflytek.av_gateway.model.request.user.RoomUserCountRequest;
import com.iflytek.av_gateway.model.request.user.RoomUserStatusRequest;
import com.iflytek.av_gateway.model.request.user.UserConfigRequest;
import com.iflytek.av_gateway.model.request.user.UserKickRoomRequest;
import com.iflytek.av_gateway.model.request.user.UserSignRequest;
import com.iflytek.av_gateway.model.response.BaseResponse;
import com.iflytek.av_gateway.model.response.KickRoomResponse;
import com.iflytek.av_gateway.model.response.room.JoinRoomResponse;
import com.iflytek.av_gateway.model.response.room.ListRoomUserResponse;
import com.iflytek.av_gateway.model.response.room.RoomResponse;
import com.iflytek.av_gateway.model.response.room.RoomUserResponse;
import com.iflytek.av_gateway.model.response.user.IncrementalUserResponse;
import com.iflytek.av_gateway.model.response.user.ListRoomUsersResponse;
import com.iflytek.av_gateway.model.response.user.RoomUserCountResponse;
import com.iflytek.av_gateway.model.response.user.RoomUserStatusResponse;
import com.iflytek.av_gateway.model.response.user.SwitchChannelResponse;
import com.iflytek.av_gateway.model.response.user.UserConfigResponse;
import com.iflytek.av_gateway.model.response.user.UserSignResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AvService {

    /**
     * App id passed as the second argument of every createService call below; it stays null until
     * init runs.
     */
    private String mAuthAppid;
    /**
     * Secret passed alongside mAuthAppid to every createService call below; it is set only by
     * init.
     */
    private String mAuthAppSecret;
    /**
     * Base URL used by every request method except getHeart, which takes its URL as a parameter
     * instead.
     */
    private String mNetUrl;
    /**
     * Context stored by init.
     */
    private Context mContext;

    /**
     * Holder idiom: the JVM loads SingletonHolder on the first getInstance call and initializes
     * its static field exactly once, even if several threads make that first call together, so no
     * explicit locking is needed.
     */
    private static class SingletonHolder {
        private final static AvService instance = new AvService();
    }

    /**
     * Returns the single process-wide instance, so credentials set through init on it are seen by
     * every caller.
     */
    public static AvService getInstance() {

        return AvService.SingletonHolder.instance;
    }

    /**
     * Private so that getInstance is the only way to obtain an AvService, which keeps the stored
     * credentials in one place.
     */
    private AvService() {

    }

    /**
     * Plain field writes with no synchronization. A later call to init replaces the values for
     * requests built afterwards, while calls already enqueued keep the proxy that was created from
     * the earlier values.
     */
    public void init(Context context, String appId, String appSecret, String netUrl){
        this.mContext = context;
        this.mAuthAppid = appId;
        this.mAuthAppSecret = appSecret;
        this.mNetUrl = netUrl;
    }

    /**
     * Fetches room data for a user. Every request method below follows the same shape, so the
     * notes here apply to them too: build a request, create a proxy keyed by roomId, enqueue, and
     * relay the result.
     */
    public void getRoom(final String userId, final String roomId, final AvServerCallback<RoomResponse> callback) {
        RoomRequest roomRequest = new RoomRequest();
        roomRequest.setUserId(userId);
        roomRequest.setRoomId(roomId);
        // A new proxy is requested for every call, using the stored credentials and mNetUrl plus
        // roomId, so each request uses the values current at the time it is built.
        Call<RoomResponse> call = AvServiceGenerator.createService(IRoomService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).getRoom(roomRequest);
        // If no Call is produced, the method returns quietly and the callback is never invoked in
        // either form.
        if (call == null) {
            return;
        }
        // enqueue runs the request in the background and returns at once. The method itself has no
        // result, and the outcome arrives only through the anonymous Callback.
        call.enqueue(new Callback<RoomResponse>() {
            @Override
            public void onResponse(Call<RoomResponse> call, Response<RoomResponse> response) {
                // Retrofit calls onResponse for any HTTP reply, including 4xx and 5xx statuses.
                // The callback therefore receives the whole Response and has to inspect its status
                // and body itself. A null callback turns the result into a no-op.
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<RoomResponse> call, Throwable t) {
                // Retrofit calls onFailure for transport or conversion errors. Every method maps
                // these to the fixed code -1 and uses Throwable.toString, which is the exception
                // class name plus its message, as the text.
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Same flow as getRoom, but it sends a RoomUserRequest to the getRoomUser endpoint of
     * IRoomService.
     */
    public void getRoomUser(final String userId, final String roomId, final AvServerCallback<RoomUserResponse> callback) {
        RoomUserRequest roomUserRequest = new RoomUserRequest();
        roomUserRequest.setUserId(userId);
        roomUserRequest.setRoomId(roomId);
        Call<RoomUserResponse> call = AvServiceGenerator.createService(IRoomService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).getRoomUser(roomUserRequest);
        if (call == null) {
            return;
        }
        call.enqueue(new Callback<RoomUserResponse>() {
            @Override
            public void onResponse(Call<RoomUserResponse> call, Response<RoomUserResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<RoomUserResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Sends the user id and room id to IRoomService.leaveRoom. The reply is a BaseResponse with no
     * endpoint-specific payload.
     */
    public void leaveRoom(String userId, String roomId, final AvServerCallback<BaseResponse> callback) {
        LeaveRoomRequest leaveRoomRequest = new LeaveRoomRequest();
        leaveRoomRequest.setUserId(userId);
        leaveRoomRequest.setRoomId(roomId);
        Call<BaseResponse> call = AvServiceGenerator.createService(IRoomService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).leaveRoom(leaveRoomRequest);
        if(call == null)
            return;
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Paged user listing. page, pageSize and the userName filter are copied into the request
     * without any range or null check, so whatever paging rules apply are left to the server.
     */
    public void listRoomUser(String currentUserId, String roomId, String userName, int page, int pageSize, final AvServerCallback<ListRoomUserResponse> callback) {
        ListRoomUserRequest listRoomUserRequest = new ListRoomUserRequest();
        listRoomUserRequest.setCurrentUserId(currentUserId);
        listRoomUserRequest.setRoomId(roomId);
        listRoomUserRequest.setUserName(userName);
        listRoomUserRequest.setPage(page);
        listRoomUserRequest.setPageSize(pageSize);
        Call<ListRoomUserResponse> call = AvServiceGenerator.createService(IRoomService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).listRoomUser(listRoomUserRequest);
        if(call == null)
            return;
        call.enqueue(new Callback<ListRoomUserResponse>() {
            @Override
            public void onResponse(Call<ListRoomUserResponse> call, Response<ListRoomUserResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<ListRoomUserResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Joins a room. userName travels with userId and roomId, and the result is delivered as a
     * JoinRoomResponse.
     */
    public void joinRoom(String userId, String roomId, String userName, final AvServerCallback<JoinRoomResponse> callback) {
        JoinRoomRequest joinRoomRequest = new JoinRoomRequest();
        joinRoomRequest.setUserId(userId);
        joinRoomRequest.setRoomId(roomId);
        joinRoomRequest.setUserName(userName);
        Call<JoinRoomResponse> call = AvServiceGenerator.createService(IRoomService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).joinRoom(joinRoomRequest);
        if(call == null)
            return;
        call.enqueue(new Callback<JoinRoomResponse>() {
            @Override
            public void onResponse(Call<JoinRoomResponse> call, Response<JoinRoomResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<JoinRoomResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Requests a user signature through IUserSignService rather than IRoomService. The proxy is
     * still keyed by roomId and built on mNetUrl.
     */
    public void getUserSign(String userId, String roomId, final AvServerCallback<UserSignResponse> callback) {
        UserSignRequest userSignRequest = new UserSignRequest();
        userSignRequest.setUserId(userId);
        userSignRequest.setRoomId(roomId);
        Call<UserSignResponse> call = AvServiceGenerator.createService(IUserSignService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).getUserSign(userSignRequest);
        if(call == null)
            return;
        call.enqueue(new Callback<UserSignResponse>() {
            @Override
            public void onResponse(Call<UserSignResponse> call, Response<UserSignResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<UserSignResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Heartbeat. This is the only method that builds its proxy from the caller-supplied url
     * instead of mNetUrl, so it can reach a different host than the other requests.
     */
    public void getHeart(String url, String roomId, String userId, String userName, final AvServerCallback<BaseResponse> callback) {
        HeartBeatRequest heartBeatRequest = new HeartBeatRequest();
        heartBeatRequest.setRoomId(roomId);
        heartBeatRequest.setUserId(userId);
        heartBeatRequest.setUserName(userName);
        // Platform is fixed to the literal "Android" for every heartbeat sent from here.
        heartBeatRequest.setPlatform("Android");
        // Timestamp is the device clock in milliseconds since the epoch, read when the request
        // object is built rather than when it is sent.
        heartBeatRequest.setTimestamp(System.currentTimeMillis());
        Call<BaseResponse> call = AvServiceGenerator.createService(IUserSignService.class, mAuthAppid, mAuthAppSecret, url, roomId).getHeartBeat(heartBeatRequest);
        if(call == null)
            return;
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Dismisses a room using only its id; no user id is included in the request.
     */
    public void dismissRoom(final String roomId, final AvServerCallback<BaseResponse> callback) {
        DismissRoomRequest dismissRoomRequest = new DismissRoomRequest();
        dismissRoomRequest.setRoomId(roomId);
        Call<BaseResponse> call = AvServiceGenerator.createService(IRoomService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).dismissRoom(dismissRoomRequest);
        if(call == null)
            return;
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Starts live recording through IRoomLiveRecordService. maxResolutionUid is forwarded as
     * given, with no check that the user belongs to the room.
     */
    public void startLiveRecord(final String roomId, final String maxResolutionUid, final AvServerCallback<BaseResponse> callback) {
        RoomCreateLiveRecordRequest roomCreateLiveRecordRequest = new RoomCreateLiveRecordRequest();
        roomCreateLiveRecordRequest.setRoomId(roomId);
        roomCreateLiveRecordRequest.setMaxResolutionUid(maxResolutionUid);
        Call<BaseResponse> call = AvServiceGenerator.createService(IRoomLiveRecordService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).roomCreateLiveRecord(roomCreateLiveRecordRequest);
        if(call == null)
            return;
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Stops live recording for the room. It uses the same service interface as startLiveRecord but
     * needs only roomId.
     */
    public void stopLiveRecord(final String roomId, final AvServerCallback<BaseResponse> callback) {
        RoomDelLiveRecordRequest roomDelLiveRecordRequest = new RoomDelLiveRecordRequest();
        roomDelLiveRecordRequest.setRoomId(roomId);
        Call<BaseResponse> call = AvServiceGenerator.createService(IRoomLiveRecordService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).roomDelLiveRecord(roomDelLiveRecordRequest);
        if(call == null)
            return;
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Reports a stream event through INotifyService. The caller supplies eventType, and the stream
     * id is derived from the other three arguments.
     */
    public void streamNotify(String eventType, String channelId, String roomId, String userId, final AvServerCallback<BaseResponse> callback) {
        StreamNotifyRequest streamNotifyRequest = new StreamNotifyRequest();
        // Stream id format is channel_room_user_main. For example, channelId "c1", roomId "r9" and
        // userId "u5" give "c1_r9_u5_main". String concatenation writes a null argument as the
        // text "null".
        streamNotifyRequest.setStreamId(channelId + "_" + roomId + "_" + userId + "_main");
        streamNotifyRequest.setEventType(eventType);
        Call<BaseResponse> call = AvServiceGenerator.createService(INotifyService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).streamNotify(streamNotifyRequest);
        if(call == null)
            return;
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Fetches per-user configuration for a room via IUserSignService.getUserConfig.
     */
    public void getUserConfig(String userId, String roomId, final AvServerCallback<UserConfigResponse> callback) {
        UserConfigRequest userConfigRequest = new UserConfigRequest();
        userConfigRequest.setUserId(userId);
        userConfigRequest.setRoomId(roomId);
        Call<UserConfigResponse> call = AvServiceGenerator.createService(IUserSignService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).getUserConfig(userConfigRequest);
        if(call == null)
            return;
        call.enqueue(new Callback<UserConfigResponse>() {
            @Override
            public void onResponse(Call<UserConfigResponse> call, Response<UserConfigResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<UserConfigResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Channel switch request. It reuses the UserConfigRequest type as its body with the same two
     * fields, but expects a SwitchChannelResponse from IUserSignService.switchChannel.
     */
    public void switchChannel(String userId, String roomId, final AvServerCallback<SwitchChannelResponse> callback) {
        UserConfigRequest userSwitchChannelRequest = new UserConfigRequest();
        userSwitchChannelRequest.setUserId(userId);
        userSwitchChannelRequest.setRoomId(roomId);
        Call<SwitchChannelResponse> call = AvServiceGenerator.createService(IUserSignService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).switchChannel(userSwitchChannelRequest);
        if(call == null)
            return;
        call.enqueue(new Callback<SwitchChannelResponse>(){
            @Override
            public void onResponse(Call<SwitchChannelResponse> call, Response<SwitchChannelResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<SwitchChannelResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });

    }

    /**
     * Queries one user's status in a room. Arguments here come as roomId, userId, the reverse of
     * the order used by most other methods.
     */
    public void getRoomUserStatus(final String roomId, final String userId, final AvServerCallback<RoomUserStatusResponse> callback) {
        RoomUserStatusRequest roomUserStatusRequest = new RoomUserStatusRequest();
        roomUserStatusRequest.setRoomId(roomId);
        roomUserStatusRequest.setUserId(userId);
        Call<RoomUserStatusResponse> call = AvServiceGenerator.createService(IUserSignService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).getRoomUserStatus(roomUserStatusRequest);
        if(call == null)
            return;
        call.enqueue(new Callback<RoomUserStatusResponse>() {
            @Override
            public void onResponse(Call<RoomUserStatusResponse> call, Response<RoomUserStatusResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<RoomUserStatusResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Online-user page. The request is built through its constructor in roomId, userId, page,
     * pageSize order, and the returned Call is enqueued directly in the same expression.
     */
    public void listRoomUserOnline(final String roomId, final String userId, final int page, final int pageSize, final AvServerCallback<ListRoomUsersResponse> callback) {
        ListRoomUsersRequest listRoomUsersRequest = new ListRoomUsersRequest(roomId, userId, page, pageSize);
        AvServiceGenerator.createService(IRoomService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).listRoomUserOnline(listRoomUsersRequest).enqueue(new Callback<ListRoomUsersResponse>() {
            @Override
            public void onResponse(Call<ListRoomUsersResponse> call, Response<ListRoomUsersResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<ListRoomUsersResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

    /**
     * Asks for user counts in a room for a set of users. The list is collapsed into one
     * comma-separated string before it is sent.
     */
    public void getRoomUserCount(final String roomId, final List<String> userIdArray, final AvServerCallback<RoomUserCountResponse> callback) {
        // 参数校验
        String userIdCollect = "";
        // A null or empty list both lead to an empty id string, so the request is still sent with
        // an empty user field.
        if(userIdArray == null || userIdArray.size() == 0){
            userIdCollect="";
        }else {
            // The comma is appended after every element except the last. For example, ["a", "b",
            // "c"] yields "a,b,c" and a single-element list yields just that id. A null element
            // becomes the text "null".
            for (int i = 0; i < userIdArray.size(); i++) {
                if(i == userIdArray.size() - 1)
                    userIdCollect += userIdArray.get(i);
                else
                    userIdCollect += userIdArray.get(i) + ",";
            }
        }
        // The joined string and roomId go into the request constructor in that order.
        RoomUserCountRequest roomUserCountRequest = new RoomUserCountRequest(roomId, userIdCollect);
        AvServiceGenerator.createService(IRoomService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).getRoomUserCount(roomUserCountRequest).enqueue(new Callback<RoomUserCountResponse>() {
            @Override
            public void onResponse(Call<RoomUserCountResponse> call, Response<RoomUserCountResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<RoomUserCountResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());

            }
        });
    }

    /**
     * Fetches the incremental user list for a room and user via IRoomService.listIncrementalUser,
     * enqueuing the returned Call directly.
     */
    public void getIncrementalUserList(final String roomId, final String userId, final AvServerCallback<IncrementalUserResponse> callback) {
        IncrementalUserRequest incrementalUserRequest = new IncrementalUserRequest(roomId, userId);
        AvServiceGenerator.createService(IRoomService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).listIncrementalUser(incrementalUserRequest).enqueue(new Callback<IncrementalUserResponse>() {
            @Override
            public void onResponse(Call<IncrementalUserResponse> call, Response<IncrementalUserResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<IncrementalUserResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());

            }
        });
    }

    /**
     * Kicks one or more users. Unlike getRoomUserCount, the id list is placed into the request as
     * a List without being joined into a string.
     */
    public void kickRoomUser(final String roomId, final List<String> userID, final AvServerCallback<KickRoomResponse> callback) {
        UserKickRoomRequest userKickRoomRequest = new UserKickRoomRequest();
        userKickRoomRequest.setRoomId(roomId);
        userKickRoomRequest.setUserId(userID);
        Call<KickRoomResponse> call = AvServiceGenerator.createService(IRoomService.class, mAuthAppid, mAuthAppSecret, mNetUrl, roomId).kickRoomUser(userKickRoomRequest);
        if(call == null)
            return;
        call.enqueue(new Callback<KickRoomResponse>() {
            @Override
            public void onResponse(Call<KickRoomResponse> call, Response<KickRoomResponse> response) {
                if(callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<KickRoomResponse> call, Throwable t) {
                if(callback != null)
                    callback.onError(-1, t.toString());
            }
        });
    }

}
