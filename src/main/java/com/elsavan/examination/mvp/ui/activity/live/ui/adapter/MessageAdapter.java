/*
 * Shows live-room chat and notification messages in a RecyclerView, choosing the layout from each
 * message's type code. Type 2 gets the right-side chat layout, type 3 the notification layout and
 * any other value the left-side layout. onBindViewHolder then casts the holder according to the
 * message's class, so a ZFIMMessage must not carry type 3 and a NotifyMessage must carry type 3,
 * or the cast fails. setData replaces the whole list and scrolls to its end once the adapter is
 * attached.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.live.model.BaseMessage;
import com.elsavan.examination.mvp.ui.activity.live.model.NotifyMessage;
import com.elsavan.examination.mvp.ui.activity.live.model.ZFIMMessage;
import com.elsavan.examination.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    /**
     * Types 2 and 3 are the only codes with their own layout.
     */
    private static final int TYPE_NOTIFY = 3;
    private List<BaseMessage> messageList = new ArrayList<>();
    /**
     * Set in onAttachedToRecyclerView; until then setData does not scroll.
     */
    private RecyclerView mRecycleView;

    @Override
    public int getItemViewType(int position) {
        return messageList.get(position).getMessageType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 2:
                View messageViewRight2 = inflater.inflate(R.layout.layout_live_msgs_right, parent, false);
                return new MessageTextBaseHolder(messageViewRight2);
            case TYPE_NOTIFY://通知
                View messageViewRight3 = inflater.inflate(R.layout.layout_live_notify_message, parent, false);
                return new MessageNotifyBaseHolder(messageViewRight3);
            default:
                View messageViewRight1 = inflater.inflate(R.layout.layout_live_msgs_left, parent, false);
                return new MessageTextBaseHolder(messageViewRight1);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseMessage message = getItem(position);
        // Covers the case where getItem reports no data and returns null.
        if (message == null) {
            return;
        }
        // Messages of any other class leave the holder unbound.
        if (message instanceof ZFIMMessage) {
            ZFIMMessage textMessage = (ZFIMMessage) message;
            MessageTextBaseHolder messageBaseHolder = (MessageTextBaseHolder) holder;
            messageBaseHolder.bind(textMessage, position);
        } else if (message instanceof NotifyMessage) {
            NotifyMessage notifyMessage = (NotifyMessage) message;
            MessageNotifyBaseHolder messageBaseHolder = (MessageNotifyBaseHolder) holder;
            messageBaseHolder.bind(notifyMessage, position);
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Returns null when CommonUtils.hasData reports no data; otherwise it indexes the list
     * directly.
     */
    public BaseMessage getItem(int position) {
        if (!CommonUtils.hasData(messageList))
            return null;

        return messageList.get(position);
    }

    /**
     * The caller's list object is kept as given, so later edits to it appear only after another
     * notify call.
     */
    public void setData(List<BaseMessage> messageList) {
        this.messageList = messageList;
        notifyDataSetChanged();
        if (mRecycleView != null) {
            // Jumps to the last index, where the newest message sits.
            mRecycleView.scrollToPosition(getItemCount() - 1);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecycleView = recyclerView;
    }
}
