/*
 * Shows room users in a RecyclerView, one row per user with only the user name filled in.
 * addDataList appends to the backing list and redraws every row, and each row is inflated from one
 * layout and bound by position.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.iflytek.av_gateway.model.response.room.ListRoomUserResponse;

import java.util.ArrayList;
import java.util.List;

public class UserAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private List<ListRoomUserResponse.User> mItems = new ArrayList<>();

    public UserAdapter(Context context){
        mContext = context;
    }

    /**
     * Appends rather than replaces, so a fresh list needs cleaDataList first; a null items
     * argument throws from addAll.
     */
    public void addDataList(List<ListRoomUserResponse.User> items){
        if(mItems == null){
            mItems = new ArrayList<>();
        }
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the RecyclerView, so rows on screen change only at a
     * later notify, such as the one in addDataList.
     */
    public void cleaDataList(){
        if(mItems != null){
            mItems.clear();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.user_item, parent,false);
        return new UserHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ListRoomUserResponse.User user = mItems.get(position);
        // The cast holds because onCreateViewHolder returns a UserHolder for every view type.
        UserHolder uh = (UserHolder)holder;
        uh.tvName.setText(user.getUserName());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class UserHolder extends RecyclerView.ViewHolder{
        TextView tvName;

        UserHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
