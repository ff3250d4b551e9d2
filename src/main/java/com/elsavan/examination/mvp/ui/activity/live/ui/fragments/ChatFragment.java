/*
 * Runs the chat tab of a live-room screen: it connects to the IM service, shows group chat
 * messages, sends text, and drives the raise-hand and mic-connection controls. initData calls
 * initIM. initIM logs in, and ChatIMConnectCallback.onLogin then starts signalling and joins the
 * chat and signal groups. ChatIMCallBack results register the signal listener, add join notices
 * and announce this user online. Incoming messages and signals flow through the weakly held nested
 * listeners into the fragment's message list, or out as EventBus events. The setters for user,
 * room, face URL and role must run before initData, because initIM and the later steps read those
 * fields.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.base.EventBusTags;
import com.elsavan.examination.configs.LiveConfigsManager;
import com.elsavan.examination.mvp.ui.activity.live.model.BaseMessage;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveTranslateData;
import com.elsavan.examination.mvp.ui.activity.live.model.NotifyMessage;
import com.elsavan.examination.mvp.ui.activity.live.model.ZFIMMessage;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.MessageAdapter;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SoftInputUtil;
import com.elsavan.examination.utils.SoftKeyBoardListener;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.iflytek.edu.avmerge.FlyAVManager;
import com.iflytek.im_gateway.enums.IMConversationType;
import com.iflytek.im_gateway.interfaces.IMCallback;
import com.iflytek.im_gateway.model.IMConfig;
import com.iflytek.im_lib.api.IMConversationManager;
import com.iflytek.im_lib.api.IMGroupManager;
import com.iflytek.im_lib.api.IMManager;
import com.iflytek.im_lib.api.IMSignalManager;
import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.interfaces.IMConnectCallback;
import com.iflytek.im_lib.interfaces.IMsgEventCallback;
import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.signal.ISignalEventListener;
import com.iflytek.im_lib.model.SignalConfig;
import com.iflytek.im_lib.model.SinMessage.LiveNumBean;
import com.iflytek.im_lib.model.SinMessage.MuteGroupMemberBean;
import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.model.message.base.IMMessageBody;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;
import com.tencent.imsdk.TIMMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Chat tab fragment; each nested callback holds the fragment only through a WeakReference and
 * returns early once it has been collected, so long-lived IM singletons never call into a dead
 * fragment.
 */
public class ChatFragment extends BaseSupportFragment implements TabFragment {
    /**
     * 切换音频视频相关定义
     */
    private PopupWindow avChooseWindow;
    private ImageView ivAudioController;
    private ImageView ivVideoController;
    /**
     * xml
     */
    @BindView(R.id.rvMsg)
    RecyclerView rvMsg;
    @BindView(R.id.etChatInput)
    EditText etChatInput;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llMicContainer)
    LinearLayout llMicContainer;
    @BindView(R.id.ivMicSpread)
    ImageView ivMicSpread;
    @BindView(R.id.btnMicConnecting)
    LinearLayout btnMicConnecting;
    @BindView(R.id.btnCloseMic)
    Button btnCloseMic;
    @BindView(R.id.btnRaise)
    Button btnRaise;

    @BindView(R.id.fragContent)
    FrameLayout fragContent;


    private View mBaseView;


    /**
     * 创建对象
     */
    private MessageAdapter adapter;
    private static final String LOG_TAG = "ChatFragment";

    /**
     * The list is shared by reference with the adapter; every add is followed by adapter.setData
     * with the same list so the RecyclerView refreshes.
     */
    private ArrayList<BaseMessage> mArrayListChatEntity = new ArrayList<BaseMessage>();

    /**
     * 获取值
     */
    private String mUserId;
    private String mRoomId;
    private String mFaceUrl;
    /**
     * Written as the roomRole string in the extData of every outgoing text and custom message.
     */
    private int role;
    private String mUserName;
    private String liveId;

    @Override
    public String getTitle() {
        // Label shown on this page's tab.
        return "聊天";
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, so the host decides where the root view
        // goes.
        mBaseView = inflater.inflate(R.layout.layout_chat_fragment, container, false);

        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the list setup and after the setters, since it reads mUserId and mRoomId
        // to build the IM config.
        initIM();

        rvMsg.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MessageAdapter();
        adapter.setData(mArrayListChatEntity);
        rvMsg.setAdapter(adapter);

        // Keyboard show and hide events move the bottom input bar; see keyBoardShow and
        // keyBoardHide.
        SoftKeyBoardListener.setListener(getActivity(), new ChatSoftKeyBoardChangeListener(this));
        etChatInput.setOnEditorActionListener(new ChatOnEditorActionListener(this));


    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    /**
     * Raise-hand disables its own button until micRequestResp or a speaker event enables it again,
     * so only one request is pending; the other two buttons are blocked for 1000 ms to absorb
     * double taps.
     */
    @OnClick({R.id.btnCloseMic, R.id.btnMicConnecting, R.id.btnRaise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnRaise:
                btnRaise.setEnabled(false);
                EventBus.getDefault().post("requestMic");
                break;
            case R.id.btnMicConnecting:
                ViewUtils.disableViewForAWhile(view, 1000);
                showAVChoose();
                break;
            case R.id.btnCloseMic:
                ViewUtils.disableViewForAWhile(view, 1000);
                showCloseMicWindow();
                break;
        }
    }

    /**
     * True means the stream is off. These flags are set by the first showAVChoose, by
     * micRequestResp on acceptance (audio on, video off) and by closeMic (both off).
     */
    private boolean isVideoMuted = false;
    private boolean isAudioMuted = false;

    /**
     * Opens the audio/video popup above the bottom bar. Each controller toggles its flag and posts
     * audioOn/audioOff or videoOn/videoOff. Turning off the only stream still on opens the
     * end-connection prompt instead: for example, with video off and audio on, tapping audio calls
     * showCloseMicWindow, leaves isAudioMuted false and posts nothing.
     */
    private void showAVChoose() {
        if (avChooseWindow == null) {
            // These first-creation defaults (audio on, video off) match the state micRequestResp
            // sets when a request is accepted.
            isVideoMuted = true;
            isAudioMuted = false;

            View inflate = CustomPopupWindow.inflateView(getActivity(), R.layout.av_choose_win_layout);
            avChooseWindow = new PopupWindow(inflate,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            avChooseWindow.setFocusable(true);
            avChooseWindow.setTouchable(true);
            avChooseWindow.setOutsideTouchable(true);

            ivAudioController = inflate.findViewById(R.id.ivAudioController);
            ivVideoController = inflate.findViewById(R.id.ivVideoController);
            ivAudioController.setOnClickListener((view) -> {
                // The popup closes before the state changes, so its dismiss listener turns the
                // arrow back even on the early-return path.
                avChooseWindow.dismiss();
                if (isAudioMuted) {
                    ivAudioController.setImageResource(R.mipmap.icon_mkf_fb_sel);
                    isAudioMuted = false;
                } else {
                    // Muting audio while video is already off would leave no stream, so the user
                    // is asked to end the connection instead.
                    if (isVideoMuted) {
                        showCloseMicWindow();
                        return;
                    }
                    ivAudioController.setImageResource(R.mipmap.icon_mkf_fb_nor);
                    isAudioMuted = true;
                }
                EventBus.getDefault().post(isAudioMuted ? "audioOff" : "audioOn");


            });
            ivVideoController.setOnClickListener((view) -> {
                avChooseWindow.dismiss();
                if (isVideoMuted) {
                    ivVideoController.setImageResource(R.mipmap.icon_sxt_fb_sel);
                    isVideoMuted = false;
                } else {
                    // Same rule as the audio controller: video can be turned off only while audio
                    // is still on.
                    if (isAudioMuted) {
                        showCloseMicWindow();
                        return;
                    }
                    ivVideoController.setImageResource(R.mipmap.icon_sxt_fb_nor);
                    isVideoMuted = true;
                }
                EventBus.getDefault().post(isVideoMuted ? "videoOff" : "videoOn");
            });
        }
        // Icons are refreshed from the flags on every show, because closeMic or micRequestResp may
        // have changed the flags while the popup was hidden.
        if (isAudioMuted) {
            ivAudioController.setImageResource(R.mipmap.icon_mkf_fb_nor);
        } else {
            ivAudioController.setImageResource(R.mipmap.icon_mkf_fb_sel);
        }
        if (isVideoMuted) {
            ivVideoController.setImageResource(R.mipmap.icon_sxt_fb_nor);
        } else {
            ivVideoController.setImageResource(R.mipmap.icon_sxt_fb_sel);
        }

        // The negative y offset lifts the popup above the bar: it moves up by the bar's measured
        // height plus 94 dp, and is anchored to the bottom-right.
        avChooseWindow.showAsDropDown(
                llBottom, 0,
                -(llBottom.getMeasuredHeight() + BGAQRCodeUtil.dp2px(mContext, 94)),
                Gravity.BOTTOM | Gravity.RIGHT);
        // The arrow turns one way when the popup opens and back on dismiss; the listener is set
        // again on each show and replaces the earlier one.
        CommonUtils.rotateArrow(ivMicSpread, true, 200);
        avChooseWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.rotateArrow(ivMicSpread, false, 200);
            }
        });
    }


    /**
     * Builds a new confirmation popup on each call; confirm shows a toast and runs closeMic,
     * cancel only dismisses. The title is hidden and the cancel button shown after show, on the
     * same inflated view.
     */
    private void showCloseMicWindow() {

        View inflate = CustomPopupWindow.inflateView(getActivity(), R.layout.layout_hint);
        CustomPopupWindow customPopupWindow = CustomPopupWindow.builder().contentView(inflate).customListener(new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View view) {

            }
        }).build();
        // Turning clipping off lets the popup extend past the screen bounds, so the full-screen
        // hint layout can cover the whole window.
        customPopupWindow.setClippingEnabled(false);
        customPopupWindow.show();

        /**
         * 设置按钮
         */
        inflate.findViewById(R.id.tvEnsure).setOnClickListener(view -> {
            customPopupWindow.dismiss();
            CommonUtils.toast("连麦结束");
            closeMic();
        });
        inflate.findViewById(R.id.tvCancel).setOnClickListener(view -> {
            customPopupWindow.dismiss();
        });

        TextView tvHintTitle = inflate.findViewById(R.id.tvHintTitle);
        TextView tvHintContent = inflate.findViewById(R.id.tvHintContent);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        tvHintTitle.setVisibility(View.GONE);
        tvCancel.setVisibility(View.VISIBLE);
        tvHintContent.setText("是否确认结束连麦？");


    }

    /**
     * Common teardown for an ended mic connection, whether the user confirmed it, a mikeOver event
     * arrived or the lecturer removed the user. It posts closeMic for other pages, brings back
     * raise-hand and hides the mic controls. Both flags become muted, so the next acceptance
     * resets them.
     */
    private void closeMic() {
        EventBus.getDefault().post("closeMic");
        btnRaise.setVisibility(View.VISIBLE);
        btnCloseMic.setVisibility(View.GONE);
        btnMicConnecting.setVisibility(View.GONE);
        isVideoMuted = true;
        isAudioMuted = true;
    }


    /**
     * Dropping the listener fields means a later signal-init success (ChatIMCallBack type 0) finds
     * null and registers a fresh signal listener.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("test111111", "22222222");
        chatIMsgEventListener = null;
        chatISignalEventListener = null;
    }

    /**
     * IM 和信令管理相关对象设置
     */
    ChatIMsgEventListener chatIMsgEventListener = null;
    ChatISignalEventListener chatISignalEventListener = null;
    ChatIMCallBack chatIMCallBack = null;

    /**
     * IM 初始化
     */
    private void initIM() {
        IMManager.getInstance().reset();
        IMSignalManager.getInstance().reset();
        String hostName = getActivity().getIntent().getStringExtra("key_client_username");
        // Display name: the key_client_username intent extra if it is non-empty, else the saved
        // nickName preference, else an empty string.
        mUserName = TextUtils.isEmpty(hostName) ? (String) SpUtils.get(mContext, "nickName", "") : hostName;
        /**
         * IM初始化
         */
        IMConfig mConfig = new IMConfig();
        mConfig.setAppSecret(LiveConfigsManager.getInstance().getAppSecret());
        mConfig.setAppId(LiveConfigsManager.getInstance().getAppId());
        mConfig.setUserId(mUserId);
        mConfig.setRoomId(mRoomId);
        mConfig.setUserName(mUserName);
        mConfig.setBaseUrl(LiveConfigsManager.getInstance().getImBaseUrl());
        Timber.e("roomId  initIM :%s", mRoomId);
        // The connect callback's onLogin continues the sequence with signalInitial and joinGroup;
        // nothing in the room works before that login.
        IMManager.getInstance().init(mConfig, getActivity().getApplication(), new ChatIMConnectCallback(this));
        chatIMsgEventListener = new ChatIMsgEventListener(this);
        IMManager.getInstance().addMessageEventCallback(chatIMsgEventListener);
        //IM消息存储初始化
        IMDataManager.getInstance().init(mContext.getApplicationContext(), mUserId);
    }

    /**
     * 申请连麦之后数据                        1 成功，其他为失败
     *
     * @param result
     */
    private void micRequestResp(int result) {

        btnRaise.setEnabled(true);
        if (result == 1) {
            EventBus.getDefault().post("agreeMic");
            btnCloseMic.setVisibility(View.VISIBLE);
            btnMicConnecting.setVisibility(View.VISIBLE);
            btnRaise.setVisibility(View.GONE);
            isAudioMuted = false;
            isVideoMuted = true;


        } else {
            EventBus.getDefault().post("refuseMic");
            btnCloseMic.setVisibility(View.GONE);
            btnMicConnecting.setVisibility(View.GONE);
            btnRaise.setVisibility(View.VISIBLE);
            CommonUtils.toast("讲师拒绝连麦");
        }
    }

    /**
     * 视频页面数据传递
     *
     * @param text
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isSpeakerOnline(String text) {
        if ("SpeakerOnline".equals(text)) {
            btnRaise.setEnabled(true);
        } else if ("SpeakerOffline".equals(text)) {
            btnRaise.setEnabled(false);
        } else if ("enableHand".equals(text)) {
            btnRaise.setEnabled(true);
        }
    }

    /**
     * 连麦相关
     *
     * @param text
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLiveOver(String text) {
        // Another page ends the connection this way; the same teardown as a user-confirmed end
        // follows.
        if ("mikeOver".equals(text)) {

            CommonUtils.toast("连麦结束");
            closeMic();
        }
    }


    /**
     * Pushes the bottom bar up by the keyboard height through its bottom margin, and hides the mic
     * controls so only the input row stays above the keyboard.
     */
    private void keyBoardShow(int offset) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llBottom.getLayoutParams();
        params.bottomMargin = offset;
        llBottom.setLayoutParams(params);
        llMicContainer.setVisibility(View.GONE);
    }

    /**
     * The height argument is ignored; the margin always returns to 0 and the mic controls come
     * back.
     */
    private void keyBoardHide(int offset) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llBottom.getLayoutParams();
        params.bottomMargin = 0;
        llBottom.setLayoutParams(params);
        llMicContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Only the IME send action is handled. Empty text gives a toast, and the input is cleared in
     * both cases. Sent text appears in the list only after the server confirms it, through
     * sendTextSuccess.
     */
    private void editorAction(TextView v, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String content = etChatInput.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                sendNormalMessage(content);
                SoftInputUtil.hideSoftInput(mContext, v);
            } else {
                CommonUtils.toast("输入不能为空！");

            }
            etChatInput.setText(null);
        }
    }

    /**
     * 加入群
     */
    private void joinGroup() {
        Timber.e("roomId  joinGroup :%s", mRoomId);
        // Both groups use mRoomId with an empty second argument. Callback type 1 handles the chat
        // group result and type 2 the signal group result.
        IMGroupManager.getInstance().joinGroup(mRoomId, "", new ChatIMCallBack(this, 1));
        IMGroupManager.getInstance().joinSignalGroup(mRoomId, "", new ChatIMCallBack(this, 2));
    }

    /**
     * One callback class serves three requests, selected by type. Type 0 is signalling init and
     * registers the signal listener once. Type 1 is the chat-group join and adds a success or
     * error notice. Type 2 is the signal-group join and announces this user online. Errors are
     * acted on only for type 1.
     */
    private static class ChatIMCallBack implements IMCallback {

        private String TAG = ChatIMCallBack.class.getSimpleName();

        private WeakReference<ChatFragment> ref;
        private int type;

        public ChatIMCallBack(ChatFragment view, int type) {
            ref = new WeakReference<>(view);
            this.type = type;
        }

        @Override
        public void onSuccess() {
            ChatFragment view = ref.get();
            if (view == null){
                return;
            }
            Timber.e(TAG + "--type--" + type + "--onSuccess");
            switch (type) {
                case 1:
                    view.joinGroupSuccess();
                    break;
                case 2:
                    // Announces this user to the signal group with name and face URL; the callback
                    // uses action 3, which ChatIMsgEventCallback does nothing with on success.
                    IMSignalManager.getInstance().onlineOfflineNotify(1, view.mUserId, view.mUserName, view.mFaceUrl, new ChatIMsgEventCallback(view, 3));
                    break;
                case 0:
                    // The null check keeps repeated init successes from adding the same fragment's
                    // listener twice.
                    if (view.chatISignalEventListener == null) {
                        view.chatISignalEventListener = new ChatISignalEventListener(view);
                        IMSignalManager.getInstance().addSignalEventCallback(view.chatISignalEventListener);
                    }
            }
        }

        @Override
        public void onError(int i, String s) {
            ChatFragment view = ref.get();
            if (view == null){
                return;
            }
            Timber.e(TAG + "--type--" + type + "--onError-->" + i + "： " + s);
            switch (type) {
                case 1:
                    view.joinGroupError();
                    break;
            }
        }
    }

    /**
     * The failure notice carries action code 2 plus the user's details, while the success notice
     * below uses action code 1 with no details; the adapter decides how each is shown.
     */
    private void joinGroupError() {
        NotifyMessage msg = new NotifyMessage();
        msg.setActionCode(2);
        msg.setFaceUrl(mFaceUrl);
        msg.setRoomId(mRoomId);
        msg.setUserId(mUserId);
        msg.setUserName(mUserName);
        mArrayListChatEntity.add(msg);
        adapter.setData(mArrayListChatEntity);
    }

    private void joinGroupSuccess() {
        NotifyMessage msg = new NotifyMessage();
        msg.setActionCode(1);
        mArrayListChatEntity.add(msg);
        adapter.setData(mArrayListChatEntity);
    }

    /**
     * This and the following setters must be called before initData, which reads these fields
     * during IM and signal setup.
     */
    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setmRoomId(String mRoomId) {
        this.mRoomId = mRoomId;
    }

    public void setFaceUrl(String faceUrl) {
        this.mFaceUrl = faceUrl;

    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }


    /**
     * Connection lifecycle callback. Only login and forced offline act on the fragment; the other
     * events are only logged.
     */
    private static class ChatIMConnectCallback implements IMConnectCallback {

        private WeakReference<ChatFragment> ref;
        private String TAG = ChatIMConnectCallback.class.getSimpleName();

        public ChatIMConnectCallback(ChatFragment view) {
            ref = new WeakReference<>(view);
        }

        @Override
        public void onUserSigExpired() {
            Timber.d("%s---onUserSigExpired", TAG);
        }

        @Override
        public void onForceOffline() {

            Timber.d("%s---onForceOffline", TAG);

            ChatFragment view = ref.get();
            if (view == null) {
                return;
            }
            view.forceOffline();
        }

        @Override
        public void onError(int i, String s) {
            Timber.d(TAG + "---onError---code:" + i + "\ndesc:" + s);
            ChatFragment view = ref.get();
            if (view == null) {
                return;
            }

        }

        @Override
        public void onLogin() {
            Timber.d("%s---onLogin---", TAG);
            ChatFragment view = ref.get();
            if (view == null) {
                return;
            }
            // Signalling init and the group joins both wait for a completed login, since each uses
            // the logged-in IM session.
            view.signalInitial();
            view.joinGroup();
        }

        @Override
        public void onLogout() {
            Timber.d("%s---onLogout---", TAG);
        }

        @Override
        public void onConnected() {
            Timber.d("%s---onConnected---", TAG);
        }

        @Override
        public void onDisConnected() {
            Timber.d("%s---onDisConnected---", TAG);
        }
    }

    /**
     * 下线刷新
     */
    private void forceOffline() {
        /**
         * 下线
         */
        EventBus.getDefault().post(new EventBusTags.WayLiveClose(2));
        // Close code 2 is posted first so the live page can shut down; this toast then tells the
        // user that the account is watching the live stream on another device.
        CommonUtils.toast("当前账号已在其他端观看直播");
    }


    /**
     * Only onNewAppMessages reaches the fragment; every other message event is only logged.
     */
    private static class ChatIMsgEventListener implements IMsgEventListener {

        /*
         * 消息事件回调入口。该接口是用以接收收到消息之后触发的回调。
         */

        private String TAG = ChatIMsgEventListener.class.getSimpleName();
        private WeakReference<ChatFragment> ref;

        public ChatIMsgEventListener(ChatFragment view) {
            ref = new WeakReference<>(view);
        }

        @Override
        public void onNewMessages(List<TIMMessage> list) {

            Timber.d(TAG + "yql  onNewMessages:" + list.toString());

        }

        @Override
        public void onNewAppMessages(List<IMMessage> msgList) {
            Timber.d(TAG + "yql  onNewAppMessages:" + msgList.toString());
            ChatFragment view = ref.get();
            if (view == null) {
                return;
            }
            view.onNewMessage(msgList);
        }

        @Override
        public void onRevokeMessage(String userId, String groupId, boolean isSystem, IMMessage tim) {
            Timber.d("%s  onRevokeMessage:", TAG);
        }

        @Override
        public void onMessageReceipt(String userId, String groupId, IMMessage tim) {
            Timber.d("%s  onMessageReceipt:", TAG);
        }

        @Override
        public void onRemoveProhibitGroupMessage(String ecProcessFlag, int applys, List<String> msgIdList, IMMessage tim) {
            Timber.d("%s  onRemoveProhibitGroupMessage:", TAG);
        }

        @Override
        public void onProhibitGroupMessage(String adminId, int banPeriod, List<String> userIdList, IMMessage tim) {
            Timber.d("%s  onProhibitGroupMessage:", TAG);
        }

        @Override
        public void onGroupOperationMessage(String adminId, String type, int messageType, List<String> groups, String reason) {
            Timber.d("%s  onGroupOperationMessage:", TAG);
        }

        @Override
        public void onGroupMemberOperationMessage(String adminId, int messageType, List<String> groups, String reason) {
            Timber.d("%s  onGroupMemberOperationMessage:", TAG);
        }

        @Override
        public void onC2CPermissionControl(String auditStep, boolean isAllow, IMMessage tim) {
            Timber.d("%s  onC2CPermissionControl:", TAG);
        }

        @Override
        public void onGroupNotificationPermissionControl(String auditStep, boolean isAllow, IMMessage tim) {
            Timber.d("%s  onGroupNotificationPermissionControl:", TAG);
        }

        @Override
        public void onPushMessage(IMMessage message) {
            Timber.d(TAG + "  onSignalMessage:" + message.toString());

        }

        @Override
        public void onSignalMessage(SignalMessageBody signalMessageBody) {
            Timber.d(TAG + "  onSignalMessage:" + signalMessageBody.toString());

        }

        @Override
        public void onClearScreen(IMMessageBody signalMessageBody) {
            Timber.d("%s  onClearScreen", TAG);
        }

        @Override
        public void onAuditFail(int i, String s) {
            Timber.d("%s  onAuditFail", TAG);
        }
    }

    private void onNewMessage(List<IMMessage> msgList) {
        // Each message is appended on the UI thread together with its adapter refresh, once for
        // each message, not once per batch.
        for (IMMessage tim : msgList) {
            // The wrapper is built on the calling thread; only the change to the shared list and
            // the adapter refresh go to the UI thread, because the adapter reads that list.
            ZFIMMessage chatEntity = new ZFIMMessage(tim);
            BackgroundTasks.getInstance().runOnUiThread(() -> {
                mArrayListChatEntity.add(chatEntity);
                adapter.setData(mArrayListChatEntity);
            });

        }
    }

    /**
     * 信令初始化
     */
    private void signalInitial() {
        Timber.d("%s---signalInitial", LOG_TAG);
        // Uses the same app id, secret, user, room and name as the IM config, but the signalling
        // base URL.
        SignalConfig signalConfig = new SignalConfig();
        signalConfig.setAppSecret(LiveConfigsManager.getInstance().getAppSecret());
        signalConfig.setAppId(LiveConfigsManager.getInstance().getAppId());
        signalConfig.setUserId(mUserId);
        signalConfig.setRoomId(mRoomId);
        signalConfig.setUserName(mUserName);
        signalConfig.setBaseURL(LiveConfigsManager.getInstance().getSignalBaseUrl());
        //初始化
        if (getActivity() != null) {
            // Built only when the fragment is attached to an activity, because the application
            // context comes from it; its type 0 registers the signal listener on success.
            chatIMCallBack = new ChatIMCallBack(this, 0);

            IMSignalManager.getInstance().initSignal(signalConfig, getActivity().getApplication(), chatIMCallBack);
        }
    }

    /**
     * Turns signalling events into EventBus posts or fragment UI changes; calls that touch views
     * are sent to the UI thread.
     */
    private static class ChatISignalEventListener implements ISignalEventListener {


        /*
         * 信令事件回调，通知各种自定义或系统信令。如果你通过信令的方式去传递聊天室消息，
         * 则需要参考 {@link onCustomSignalNotify} 进行处理。
         */

        private WeakReference<ChatFragment> ref;
        private String TAG = ChatISignalEventListener.class.getSimpleName();


        public ChatISignalEventListener(ChatFragment view) {
            ref = new WeakReference<>(view);
        }

        @Override
        public void onCustomSignalNotify(SignalMessageBody signalBody, List<Object> data) {

            Timber.d(TAG + "信令 onCustomSignalNotify -->" + signalBody.toString());

            // The first data element is a Gson LinkedTreeMap, where Gson stores JSON numbers as
            // Double; each value is cast and truncated with intValue, for example 2201.0 becomes
            // 2201.
            if (CommonUtils.hasData(data)) {
                LinkedTreeMap extData = (LinkedTreeMap) data.get(0);

                int actn = ((Double) extData.get("actn")).intValue();
                //点名签到消息
                if (actn == 2201) {
                    // The sign-in id and expire value are passed on as they are; the live page
                    // starts its countdown from them.
                    int signId = ((Double) extData.get("signId")).intValue();
                    int timeOut = ((Double) extData.get("expire")).intValue();

                    //将签到id和超时时间传递到直播页面，开始倒计时
                    EventBus.getDefault().post(new EventBusTags.SignInData(signId, timeOut));

                    //IM系统消息
                } else if (actn == SignalMessageBody.LIVE_NUM_GROUPED_NOTIFY) {
                    // This grouped live-count action carries its total in the ttl key, the same
                    // LiveNumber event that onLiveNumNotify posts.
                    int ttl = ((Double) extData.get("ttl")).intValue();
                    EventBus.getDefault().post(new EventBusTags.LiveNumber(ttl));
                } else if (actn == 1014) {
                    //字幕系统消息
                    String jsonObject = new Gson().toJson(extData);
                    EventBusTags.LiveTranslateMessage msg = new Gson().
                            fromJson(jsonObject, EventBusTags.LiveTranslateMessage.class);

                    LiveTranslateData.getInstance().addMessage(msg);
                    EventBus.getDefault().post(msg);
                }

            }
        }

        @Override
        public void onOnlineOfflineNotify(int type, String userId, String userName, String msg, Map<String, Object> extData) {
            Timber.d(TAG + "信令 onOnlineOfflineNotify -->" + userId);
            // userInOut is posted for every user's online or offline change; only this user's own
            // change with type 0 also calls enterRoom.
            EventBus.getDefault().post("userInOut");
            if (ref.get() != null && TextUtils.equals(ref.get().mUserId, userId)) {
                if (type == 0) {
                    FlyAVManager.getInstance().enterRoom(2, null, null);
                }
            }


        }

        @Override
        public void onKickOutNotify(String userId, String reason, Map<String, Object> extData) {
            Timber.d(TAG + "信令 onKickOutNotify -->" + reason);
            // Close code 1 is posted for a kick-out, code 2 for a forced offline and code 3 when a
            // live notify has type 0; the receiving page tells them apart.
            EventBus.getDefault().post(new EventBusTags.WayLiveClose(1));
            CommonUtils.toast("您已被踢出直播间");

        }

        @Override
        public void onLiveNumNotify(int ttl, Map<String, Object> extData) {
            Timber.d(TAG + "信令 onLiveNumNotify -->" + ttl);
            EventBus.getDefault().post(new EventBusTags.LiveNumber(ttl));

        }

        @Override
        public void onLiveNotify(int type, Map<String, Object> extData) {
            Timber.d(TAG + "信令 onLiveNotify -->" + type);
            if (type == 0) {
                EventBus.getDefault().post(new EventBusTags.WayLiveClose(3));
            }
        }

        @Override
        public void onInviteAVReqNotify(int resp, int type, String reason, String content, Map<String, Object> extData) {
            Timber.d(TAG + "信令 onInviteAVReqNotify -->" + content);
            // A resp of 0 means the lecturer removed this user from the mic; the shared closeMic
            // teardown runs on the UI thread, since it changes views.
            if (resp == 0 && ref.get() != null) {
                ChatFragment fragment = ref.get();
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    CommonUtils.toast("你已被讲师踢下麦");
                    fragment.closeMic();
                });


            }


        }

        @Override
        public void onInviteAVRespNotify(int resp, int type, String reason, String content, Map<String, Object> extData) {
            Timber.d(TAG + "信令 onInviteAVRespNotify -->" + content);
        }

        @Override
        public void onHandReqNotify(String roomId, String userId, Map<String, Object> extData) {
            Timber.d(TAG + "信令 onHandReqNotify -->" + userId);
        }

        @Override
        public void onHandRespNotify(String roomId, String userId, int code, Map<String, Object> extData) {
            Timber.d(TAG + "信令 onHandRespNotify -->" + userId);
            // The code is passed unchanged to micRequestResp, where 1 means accepted and anything
            // else refused.
            if (ref.get() != null) {
                ChatFragment view = ref.get();
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    view.micRequestResp(code);
                });

            }

        }

        @Override
        public void onCancelHandReqNotify(String roomId, String userId, Map<String, Object> extData) {
            Timber.d("%sonCancelHandReqNotify", TAG);
        }

        @Override
        public void onChannelSwitch(String roomId, Map<String, Object> extData) {
            Timber.d("%sonChannelSwitch", TAG);

        }

        /**
         * The live count is the sum of getCount over the stream entries; the total argument is not
         * used. For counts 3 and 5 it posts LiveNumber(8), and an empty or null list posts
         * nothing.
         */
        @Override
        public void onLiveNumGroupedNotify(int total, List<LiveNumBean> streamLives, Map<String, Object> extData) {
            Timber.d("%sonLiveNumGroupedNotify", TAG);
            int liveNum = 0;
            if (CommonUtils.hasData(streamLives)) {
                for (int i = 0; i < streamLives.size(); i++) {
                    liveNum += streamLives.get(i).getCount();

                }
                EventBus.getDefault().post(new EventBusTags.LiveNumber(liveNum));
            }

        }

        @Override
        public void onStreamNotify(int code, Map<String, Object> extData) {
            Timber.d("%sonStreamNotify", TAG);
        }

        @Override
        public void onMuteGroupMemberNotify(int type, List<MuteGroupMemberBean> memberList, Map<String, Object> extData) {
            Timber.d("%sonMuteGroupMemberNotify", TAG);
        }

    }

    /**
     * Send-result callback chosen by action: 1 adds the sent text to the list, while 3 (custom
     * signal and online announcement) has no success handling. Errors of every action are only
     * logged.
     */
    private static class ChatIMsgEventCallback implements IMsgEventCallback {
        /*
         * 消息发送回调
         */

        private String TAG = ChatIMsgEventCallback.class.getSimpleName();
        private WeakReference<ChatFragment> ref;
        private int action;

        public ChatIMsgEventCallback(ChatFragment view, int action) {
            ref = new WeakReference<>(view);
            this.action = action;
        }

        @Override
        public void onSuccess(IMMessage message) {


            Timber.d("%s---onSuccess---", TAG);
            ChatFragment view = ref.get();
            if (view == null) {
                return;
            }
            switch (action) {
                case 1:
                    view.sendTextSuccess(message);
                    break;

            }
        }

        @Override
        public void onError(int i, String s) {
            Timber.e(TAG + "---onError--- action: " + action + "  code: " + i + " desc: " + s);
        }

    }


    /**
     * Marking the entry as self lets the adapter show it as the user's own message; it is added
     * only after the server confirms the send.
     */
    private void sendTextSuccess(IMMessage tim) {
        ZFIMMessage chatEntity = new ZFIMMessage(tim);
        chatEntity.setSelf(true);
        mArrayListChatEntity.add(chatEntity);
        adapter.setData(mArrayListChatEntity);
    }

    private void sendNormalMessage(String text) {
        // Built by string concatenation, with role written as a quoted string: role 2 gives
        // "roomRole":"2", and a null face URL becomes "faceUrl":"null".
        String extData = "{\"faceUrl\":\"" + mFaceUrl + "\", \"roomRole\":\"" + role + "\"}";
        IMConversationManager.getInstance().
                getConversation(IMConversationType.Group, mRoomId, "", mUserName, "")
                .sendTextMessage(text, extData, new ChatIMsgEventCallback(this, 1));
    }


    /**
     * 发送 自定义信号（即自定义系统消息）
     */
    public void onSendCustomSMsgClicked(String action) {
        Timber.e("%s发送自定义信令 onSendCustomSMsgClicked", LOG_TAG);
        String extData = "{\"faceUrl\":\"" + mFaceUrl + "\", \"roomRole\":\"" + role + "\"}";
        IMConversationManager.getInstance().
                getConversation(IMConversationType.Group, mRoomId, "", mUserName, "")
                .sendCustomMessage(action, extData, new ChatIMsgEventCallback(this, 3));
    }


    /**
     * Forwards keyboard visibility changes to the fragment for as long as it is alive.
     */
    private static class ChatSoftKeyBoardChangeListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
        private String TAG = ChatSoftKeyBoardChangeListener.class.getSimpleName();

        private WeakReference<ChatFragment> ref;

        public ChatSoftKeyBoardChangeListener(ChatFragment view) {
            ref = new WeakReference<>(view);
        }

        @Override
        public void keyBoardShow(int height) {
            ChatFragment view = ref.get();
            if (view == null) {
                return;
            }
            view.keyBoardShow(height);
        }

        @Override
        public void keyBoardHide(int height) {

            ChatFragment view = ref.get();
            if (view == null) {
                return;
            }
            view.keyBoardHide(height);


        }
    }

    /**
     * Returns false in every case, so the send action is not marked handled and the editor's
     * default handling still runs after editorAction.
     */
    private static class ChatOnEditorActionListener implements TextView.OnEditorActionListener {

        private WeakReference<ChatFragment> ref;
        private String TAG = ChatOnEditorActionListener.class.getSimpleName();

        public ChatOnEditorActionListener(ChatFragment view) {
            ref = new WeakReference<>(view);
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            ChatFragment view = ref.get();
            if (view == null) {
                return false;
            }

            view.editorAction(v, actionId);

            return false;
        }

    }
}
