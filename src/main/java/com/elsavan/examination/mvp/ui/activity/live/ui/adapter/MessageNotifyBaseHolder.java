/*
 * Displays one notification row of the live chat and offers a retry when joining the chat group
 * failed. bind remembers the message and rebuilds the row's container for action code 1 (joined)
 * or 2 (failed, with a rejoin link); other codes leave the container as it was. The rejoin link
 * calls joinGroup, which starts both the chat-group and the signal-group joins through the IM SDK
 * without waiting for either. After the signal join succeeds, it sends an online notification with
 * the message's user details.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.live.model.NotifyMessage;
import com.iflytek.im_gateway.interfaces.IMCallback;
import com.iflytek.im_lib.api.IMGroupManager;
import com.iflytek.im_lib.api.IMSignalManager;
import com.iflytek.im_lib.interfaces.IMsgEventCallback;
import com.iflytek.im_lib.model.message.base.IMMessage;

import timber.log.Timber;

/**
 * 通知消息的显示Item
 */
public class MessageNotifyBaseHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    private LinearLayout notifyContainer;
    /**
     * Message most recently bound; callbacks compare against it to tell whether the holder was
     * recycled for another message.
     */
    private NotifyMessage notifyMessage;
    private View rootView;

    public MessageNotifyBaseHolder(@NonNull View itemView) {
        super(itemView);
        rootView = itemView;
        mContext = itemView.getContext();
        notifyContainer = itemView.findViewById(R.id.notifyMsgContainer);
    }

    public void bind(NotifyMessage message, int position) {
        notifyMessage = message;
        // Codes other than 1 and 2 add nothing, so a recycled holder keeps the previous row's
        // views.
        int actionCode = message.getActionCode();
        switch (actionCode) {
            case 1:
                joinGroupSuccess();
                break;
            case 2:
                joinGroupFailed();
                break;
        }
    }

    private void joinGroupSuccess() {
        // Clearing first matters because a recycled holder's container may still hold the failure
        // text and rejoin link.
        notifyContainer.removeAllViews();
        notifyContainer.setGravity(Gravity.CENTER);
        TextView tipView = new TextView(mContext);
        tipView.setTextSize(12);
        tipView.setTextColor(mContext.getResources().getColor(R.color.main_gray_color));
        tipView.setText("您已加入直播间");
        notifyContainer.addView(tipView);
    }

    private void joinGroupFailed() {
        notifyContainer.removeAllViews();
        notifyContainer.setGravity(Gravity.CENTER);
        TextView tvFailed = new TextView(mContext);
        tvFailed.setTextSize(12);
        tvFailed.setTextColor(mContext.getResources().getColor(R.color.main_gray_color));
        tvFailed.setText("加入聊天群组失败,");

        TextView tvReconnect = new TextView(mContext);
        tvReconnect.setTextSize(12);
        tvReconnect.setTextColor(mContext.getResources().getColor(R.color.main_green_color));
        tvReconnect.setText(" 重新加入");
        // The link passes itself in, so joinGroup can dim and disable it while the request runs.
        tvReconnect.setOnClickListener((v) -> {
            joinGroup(tvReconnect);
        });

        notifyContainer.addView(tvFailed);
        notifyContainer.addView(tvReconnect);
    }

    private void joinGroup(TextView tvReconnect) {

        // Turning off clicks stops repeated taps from starting several joins at once.
        tvReconnect.setTextColor(mContext.getResources().getColor(R.color.main_gray_color));
        tvReconnect.setClickable(false);
        tvReconnect.setText(" 重新加入中...");
        // Captured so the callbacks can check, when they return, whether this holder still shows
        // the same message.
        final NotifyMessage message = notifyMessage;
        IMGroupManager.getInstance().joinGroup(message.getRoomId(), "", new IMCallback() {
            @Override
            public void onSuccess() {
                // Redraws the row as joined only if the holder was not rebound in the meantime,
                // leaving a newer message's row untouched.
                if (notifyMessage == message) {
                    joinGroupSuccess();
                }
            }

            @Override
            public void onError(int i, String s) {
                // Restores the link's colour, clickability and text so the user can retry.
                tvReconnect.setTextColor(mContext.getResources().getColor(R.color.main_green_color));
                tvReconnect.setClickable(true);
                tvReconnect.setText(" 重新加入");
            }
        });
        // Started right after the chat join and independent of its outcome; only its own success
        // triggers the online notification.
        IMGroupManager.getInstance().joinSignalGroup(message.getRoomId(), "", new IMCallback() {
            @Override
            public void onSuccess() {
                Timber.e("信令加群成功");

                // Sends the message's user id, name and avatar to the signal side; both outcomes
                // are only logged.
                IMSignalManager.getInstance().onlineOfflineNotify(
                        1,
                        message.getUserId(),
                        message.getUserName(),
                        message.getFaceUrl(),
                        new IMsgEventCallback() {
                            @Override
                            public void onSuccess(IMMessage imMessage) {
                                Timber.e("onlineOfflineNotify --onSuccess");
                            }

                            @Override
                            public void onError(int i, String s) {
                                Timber.e("onlineOfflineNotify --onError " + " code: " + i + "  msg: " + s);
                            }
                        });
            }

            @Override
            public void onError(int i, String s) {
                Timber.e("信令加群失败" + "--》code : " + i + "  msg: " + s);
            }
        });
    }

}
