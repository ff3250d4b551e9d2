/*
 * Feeds chat messages to a ListView, binding each row through ChatItemView and flagging whether
 * the sender differs from the local user id. Alongside the rows it keeps a map from each position
 * to the ChatItemView last bound there, exposed through getCachedViews.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.live.model.ChatItem;
import com.elsavan.examination.mvp.ui.activity.live.ui.views.ChatItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChatItemAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ChatItem> mData = new ArrayList<ChatItem>();
    private Map<Integer, ChatItemView> mCachedViews = new HashMap<Integer, ChatItemView>();
    private String mLocalUserId;
    private ChatItemView.OnCommentListener mOnCommentListener;

    public ChatItemAdapter(Context context, String id, ChatItemView.OnCommentListener onCommentListener) {
        this.context = context;
        mLocalUserId = id;
        mOnCommentListener = onCommentListener;
    }

    /**
     * Copies the items into the adapter's own list, so later edits to the caller's list are not
     * seen. getData returns that internal list itself.
     */
    public void setData(ArrayList<ChatItem> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public ArrayList<ChatItem> getData() {
        return mData;
    }

    public Map<Integer, ChatItemView> getCachedViews() {
        return mCachedViews;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent. Only a root that is a ChatItemView gets bound and cached.
            view = inflater.inflate(R.layout.listview_item, null, false);
        }
        if (view instanceof ChatItemView) {
            ChatItem item = (ChatItem) getItem(position);
            ChatItemView chatItemView = (ChatItemView) view;
            // The second argument is true when the item's user id differs from mLocalUserId, that
            // is, for another user's message.
            chatItemView.setData(item, !item.getUserId().equals(mLocalUserId));
            chatItemView.setPosition(position);
            chatItemView.setCommentListener(mOnCommentListener);
            cacheView(position, chatItemView);
        }
        return view;
    }

    /**
     * Keeps one entry per view. A view cached at 3 and now showing item 10 loses key 3, so only 10
     * maps to it. The loop breaks right after remove so the map is not iterated after being
     * changed.
     */
    private void cacheView(int position, ChatItemView view) {
        for (Map.Entry<Integer, ChatItemView> entry : mCachedViews.entrySet()) {
            if (entry.getValue() == view) {
                if (entry.getKey().intValue() != position) {
                    mCachedViews.remove(entry.getKey());
                    break;
                }
            }
        }
        mCachedViews.put(position, view);
    }
}
