/*
 * Shows an AI question-and-answer chat in a RecyclerView, picking the row kind for each QABean
 * from its isRobot flag. getItemViewType maps robot messages to 1 and all others to 0.
 * onCreateViewHolder inflates the left or right layout from that code, and onBindViewHolder casts
 * by the same flag, so holder and item always match. setData swaps the whole list and can pin the
 * view to the last message, using the RecyclerView captured in onAttachedToRecyclerView.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.demo.ise.result.entity.QABean;
import com.elsavan.examination.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiMessageAdapter extends RecyclerView.Adapter {
    private List<QABean> messageList = new ArrayList<>();
    private RecyclerView mRecycleView;

    /**
     * Holds the last holder bound at each position. A rebind at the same position overwrites the
     * entry, and a row skipped for a null item gets no entry.
     */
    Map<Integer, RecyclerView.ViewHolder> viewHolderMap = new HashMap<>();

    @Override
    public int getItemViewType(int position) {
        return messageList.get(position).isRobot ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View layout;
        if (viewType != 1) {
            layout = layoutInflater.inflate(R.layout.item_ai_msg_right, parent, false);
            AiQuestionMessageHolder holder = new AiQuestionMessageHolder(layout);
            // Marked non-recyclable so RecyclerView does not reuse this holder for another
            // position.
            holder.setIsRecyclable(false);
            return holder;
        }
        layout = layoutInflater.inflate(R.layout.item_ai_msg_left, parent, false);
        AiRobotMessageHolder holder = new AiRobotMessageHolder(layout);
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QABean bean = getItem(position);
        if (bean == null) {
            return;
        }
        if (bean.isRobot) {
            ((AiRobotMessageHolder) holder).bind(bean, position);
        } else {
            ((AiQuestionMessageHolder) holder).bind(bean, position);
        }
        viewHolderMap.put(position, holder);
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Returns null when CommonUtils.hasData rejects the list; otherwise position must lie within
     * the list.
     */
    public QABean getItem(int position) {
        if (!CommonUtils.hasData(messageList)) {
            return null;
        }
        return messageList.get(position);
    }

    public void setData(List<QABean> list, boolean scrollToEnd) {
        // The caller's list is kept by reference, not copied, so later edits to it surface on the
        // next notify.
        messageList = list;
        notifyDataSetChanged();
        if (scrollToEnd) {
            if (mRecycleView != null) {
                // Assumes a LinearLayoutManager. Before the adapter is attached, mRecycleView is
                // null and the scroll is skipped.
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecycleView.getLayoutManager();
                mLayoutManager.setStackFromEnd(true);
                mLayoutManager.scrollToPositionWithOffset(getItemCount() - 1, Integer.MIN_VALUE);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecycleView = recyclerView;
    }

    public Map<Integer, RecyclerView.ViewHolder> getViewHolderMap() {
        return viewHolderMap;
    }
}
