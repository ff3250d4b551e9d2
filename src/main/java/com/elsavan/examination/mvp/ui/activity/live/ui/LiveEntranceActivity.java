/*
 * Entry screen that gates entering a live room behind runtime permissions and holds the setup for
 * two RTC libraries. initData builds one HTTP config from the LiveConfigsManager credentials and a
 * fixed base URL. getRoom and initRtc both read that shared config later, so they must run only
 * after initData. Each of the three click handlers disables its button for 1000 ms and runs the
 * same permission check, which reaches getRoomInfo only when the camera permission is granted.
 * initRtc initializes the AV layer and, on success, registers the TRTC manager and opens
 * LiveActivity with the room and user details as extras.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.configs.LiveConfigsManager;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomInfoBean;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomInfoLocalBean;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.PermissionManager;
import com.elsavan.examination.utils.ViewUtils;
import com.iflytek.av_gateway.interfaces.AvServerCallback;
import com.iflytek.av_gateway.model.response.room.RoomResponse;
import com.iflytek.edu.avcommon.FlyRtcAvInitConfig;
import com.iflytek.edu.avcommon.FlyRtcHttpConfig;
import com.iflytek.edu.avmerge.FlyAVCallback;
import com.iflytek.edu.avmerge.FlyAVManager;
import com.iflytek.edu.avmerge.FlyRtcHttpManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.meeting.model.TxTrtcManager;

import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import retrofit2.Response;

import timber.log.Timber;

public class LiveEntranceActivity extends CustomNormalBaseActivity  {

    public static final String KEY_CLIENT_USERID = "key_client_user_id";
    public static final String KEY_CLIENT_USERNAME = "key_client_username";
    public static final String KEY_CLIENT_USER_AVATAR = "key_client_user_avatar";
    public static final String KEY_CLIENT_TEACHER_AVATAR = "key_client_teacher_avatar";
    public static final String KEY_CLIENT_ROOMID = "key_client_room_id";
    public static final String KEY_CLIENT_ROOMTITLE = "key_client_room_title";
    public static final String KEY_CLIENT_LIVE_ID = "key_client_live_id";
    public static final String KEY_CLIENT_ROLE = "key_client_role";
    public static final String KEY_CLIENT_PULL_URL = "key_client_pull_url";

    @BindView(R.id.etRoomId)
    EditText etRoomId;
    @BindView(R.id.etUserId)
    EditText etUserId;
    /**
     * Built once in initData; getRoom passes it to the HTTP manager and initRtc reads its app id,
     * secret and URL, so initRtc needs initData to have run first.
     */
    private FlyRtcHttpConfig mFlyRtcHttpConfig;
    private String mRoomName;

    private static String API_BASE_URL_DEV = "http://rtc-pre.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the generated binding can find etRoomId and etUserId in the
        // window; the content view must already be set by then.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mFlyRtcHttpConfig = new FlyRtcHttpConfig.Builder()
                .setAuthAppId(LiveConfigsManager.getInstance().getAppId())
                .setAuthAppSecret(LiveConfigsManager.getInstance().getAppSecret())
                .setNetUrl(API_BASE_URL_DEV)
                .build();
    }


    public void goToMyRoomLive(View view){
        // Disables the button for 1000 ms so a quick second tap does not start the permission
        // check again.
        ViewUtils.disableViewForAWhile(view, 1000);
        checkPermission();
    }

    public void goToLive(View view){
        ViewUtils.disableViewForAWhile(view, 1000);

        checkPermission();
    }

    private void checkPermission() {
        PermissionUtil.livePermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //权限请求成功
                if(!PermissionManager.checkCameraPermission(LiveEntranceActivity.this)){
                    CommonUtils.showPermissionDialogTipsAfter(LiveEntranceActivity.this, "android.permission.CAMERA");
                }else{

                    getRoomInfo();;
                }
            }

            @Override
            public void onRequestPermissionBefore() {
                //权限列表提示框
                CommonUtils.showPermissionTipsBefore(5);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                //权限请求失败
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                //权限请求失败，并勾选了木有提示。
                CommonUtils.showPermissionDialogTipsAfter(LiveEntranceActivity.this, permissions.get(0));
            }

        }, new RxPermissions(this), RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
                //异常情况处理
            }
        }).build());

    }

    public void getRoomInfoAndWatch(View view) {
        ViewUtils.disableViewForAWhile(view, 1000);
        checkPermission();
    }



    private void getRoomInfo() {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("liveBroadcastId","03d92ce9a4514a20ab4140bb7d4675e5");
    }

    public void getRoomUrl(RoomInfoLocalBean roomInfoLocalBean){
        String roomId = roomInfoLocalBean.getRoomId();
        // Joining with an empty string turns the user id into text, whatever its type, because
        // getRoom takes string ids.
        String accountId = roomInfoLocalBean.getUserId()+"";
        int role = roomInfoLocalBean.getRoomRole();


        getRoom(roomId,accountId);


    }


    private void initRtc(RoomInfoLocalBean roomInfoLocalBean,RoomInfoBean roomInfoBean) {
        // Uses the same app id, secret and base URL as the HTTP config, plus this room and user,
        // so the AV layer and the HTTP calls point at the same base URL.
        FlyRtcAvInitConfig builder = new FlyRtcAvInitConfig.Builder()
                .setAppId(mFlyRtcHttpConfig.getAuthAppId())
                .setAppSecret(mFlyRtcHttpConfig.getAuthAppSecret())
                .setBaseURL(mFlyRtcHttpConfig.getNetUrl())
                .setRoomId(roomInfoLocalBean.getRoomId())
                .setUserId(""+roomInfoLocalBean.getUserId())
                .setUserName(roomInfoLocalBean.getUserName())
                .build();

        FlyAVManager.getInstance().initAv(getApplication(), builder, new FlyAVCallback() {
            @Override
            public void onSuccess(int Platform, String msg) {
                CommonUtils.toast("initAv 成功 : Platform" + Platform+" msg:"+msg);

                // The TRTC manager is registered only after initAv succeeds and before the next
                // screen starts, so it is in place when that screen opens; on error nothing is
                // registered and the user stays here.
                FlyAVManager.getInstance().registerIFlyAVManager(TxTrtcManager.getInstance());

                gotoRTCActivity(roomInfoLocalBean,roomInfoBean);

            }

            @Override
            public void onError(int errorCode, String errMsg) {
                CommonUtils.toast("initAv 出错 : "+errMsg);
            }
        });
    }


    public void gotoRTCActivity(RoomInfoLocalBean roomInfoLocalBean,RoomInfoBean roomInfoBean) {
        // The extras are keyed by the public KEY_CLIENT_ constants, which the receiving screen
        // must read under the same names; the teacher avatar is always sent empty and the role
        // goes as an int.
        Intent intent = new Intent(this.getApplicationContext(), LiveActivity.class);
        intent.putExtra(KEY_CLIENT_USERID, roomInfoLocalBean.getUserId()+"");
        intent.putExtra(KEY_CLIENT_USERNAME, roomInfoLocalBean.getUserName());
        intent.putExtra(KEY_CLIENT_USER_AVATAR, roomInfoLocalBean.getAvatar());
        intent.putExtra(KEY_CLIENT_TEACHER_AVATAR, "");

        intent.putExtra(KEY_CLIENT_ROOMID, roomInfoLocalBean.getRoomId());
        intent.putExtra(KEY_CLIENT_ROOMTITLE, roomInfoLocalBean.getLiveBroadcastName());
        intent.putExtra(KEY_CLIENT_ROLE, roomInfoLocalBean.getRoomRole());

        startActivity(intent);


    }


    public void gotoVideoPlayActivity(RoomInfoLocalBean roomInfoLocalBean,RoomInfoBean roomInfoBean) {
        // Unlike gotoRTCActivity, this sends no teacher avatar but adds the RTMP play URL from
        // roomInfoBean, so roomInfoBean must not be null here.
        Intent intent = new Intent(this, WatchShowActivity.class);
        intent.putExtra(KEY_CLIENT_USERID, roomInfoLocalBean.getUserId()+"");
        intent.putExtra(KEY_CLIENT_USERNAME, roomInfoLocalBean.getUserName());
        intent.putExtra(KEY_CLIENT_USER_AVATAR, roomInfoLocalBean.getAvatar());
        intent.putExtra(KEY_CLIENT_ROOMID, roomInfoLocalBean.getRoomId());
        intent.putExtra(KEY_CLIENT_ROOMTITLE, roomInfoLocalBean.getLiveBroadcastName());
        intent.putExtra(KEY_CLIENT_ROLE, roomInfoLocalBean.getRoomRole());


        intent.putExtra(KEY_CLIENT_PULL_URL, roomInfoBean.getPlayUrlRtmp());

        startActivity(intent);


    }


    private void getRoom(String roomId,String accountId) {


        // The HTTP manager is initialized with the shared config right before each room query, so
        // getRoom depends on no earlier call except initData.
        FlyRtcHttpManager.getInstance().initHttp(getApplication(), mFlyRtcHttpConfig);
        FlyRtcHttpManager.getInstance().getRoom(accountId, roomId, new AvServerCallback<RoomResponse>() {
            @Override
            public void onSuccess(Response<RoomResponse> response) {
                // The response is only logged; no screen is opened from here.
                Timber.e("response :"+response);
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                Timber.e("onError :"+errMsg);
            }

        });
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen, returned to the base activity.
        return R.layout.activity_live_entrance;
    }

}
