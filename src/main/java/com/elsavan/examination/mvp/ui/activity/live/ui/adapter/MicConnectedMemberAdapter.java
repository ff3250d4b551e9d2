/*
 * Keeps the members currently on the mic in two structures: a list that gives display order and a
 * map keyed by user id that points to the same entity objects. Every add, remove and clear updates
 * both. addMemberEntity, removeMemberEntity and clear post the EventBus strings "mikeIsNotEmpty"
 * or "mikeIsEmpty" when the list crosses between empty and non-empty, and tempCount records which
 * was posted last. Each row moves the member's video view into its container, prefixes the name
 * with a role tag, draws a volume icon and shows an avatar when video is off. Payload updates
 * "volume" and "audioSwitch" redraw only the mic icon.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.live.model.MemberEntity;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomUserInfo;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MicConnectedMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Display order. A new current speaker is inserted at index 0 and everyone else is appended.
     * Positions are found with indexOf on this list.
     */
    private List<MemberEntity> mMemberEntityList = new ArrayList<>();
    /**
     * Maps user id to the same object stored in the list. Lookups by id go here, so both
     * structures must change together.
     */
    private Map<String, MemberEntity> mStringMemberEntityMap = new HashMap<>();
    private OnLocalAudioCallback mOnLocalAudioCallback;
    /**
     * Zero means the last state reported was empty. Otherwise it holds the list size at the moment
     * "mikeIsNotEmpty" was posted. It is only ever compared against zero.
     */
    private int tempCount = 0;

    public MicConnectedMemberAdapter(Context context, OnLocalAudioCallback localAudioCallback) {
        this.mContext = context;
        mOnLocalAudioCallback = localAudioCallback;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every row is a VideoViewHolder and the casts in the bind
        // methods hold.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_connector_item, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MemberEntity entity = mMemberEntityList.get(position);
        ((VideoViewHolder) holder).bind(entity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Otherwise only the first payload is read, and
        // it must be a String or the cast throws. Strings other than the two handled below change
        // nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String type = (String) payloads.get(0);
            MemberEntity memberEntity = mMemberEntityList.get(position);
            // Mic icon mapping: audio off or volume 0 gives icon_mkf_nor; 1–20 gives mkf1, 21–40
            // mkf2, 41–60 mkf3, 61–80 mkf4, and above 80 mkf5. For example, volume 35 with audio
            // on fails the first test (35 > 20) and passes the second, so it shows mkf2.
            if (type.equals("volume")) {

                int volume = memberEntity.getVolume();
                ImageView volumeView = ((VideoViewHolder) holder).ivVolume;

                int imgRes = R.mipmap.icon_mkf_nor;

                if (memberEntity.isAudioEnable()) {
                    if (volume != 0) {
                        if (volume <= 20) {
                            imgRes = R.mipmap.icon_mkf1;
                        } else if (volume <= 40) {
                            imgRes = R.mipmap.icon_mkf2;
                        } else if (volume <= 60) {
                            imgRes = R.mipmap.icon_mkf3;
                        } else if (volume <= 80) {
                            imgRes = R.mipmap.icon_mkf4;
                        } else
                            imgRes = R.mipmap.icon_mkf5;
                    }
                }
                volumeView.setImageResource(imgRes);
            } else if ("audioSwitch".equals(type)) {
                int imgRes = R.mipmap.icon_mkf_nor;

                if (memberEntity.isAudioEnable()) {
                    int volume = memberEntity.getVolume();
                    if (volume != 0) {
                        if (volume <= 20) {
                            imgRes = R.mipmap.icon_mkf1;
                        } else if (volume <= 40) {
                            imgRes = R.mipmap.icon_mkf2;
                        } else if (volume <= 60) {
                            imgRes = R.mipmap.icon_mkf3;
                        } else if (volume <= 80) {
                            imgRes = R.mipmap.icon_mkf4;
                        } else
                            imgRes = R.mipmap.icon_mkf5;
                    }
                }
                ((VideoViewHolder) holder).ivVolume.setImageResource(imgRes);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMemberEntityList.size();
    }

    /**
     * An inner (non-static) class, so it can use the adapter's mContext for Glide and the dp
     * conversion.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout mVideoContainer;
        private TextView mTvUserName;
        private MemberEntity mMemberEntity;

        private ImageView ivVolume;
        private RoundImageView ivAvatar;
        private FrameLayout flAvatar;

        public VideoViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        public void bind(final MemberEntity memberEntity) {
            mMemberEntity = memberEntity;
            // Removes the previous member's video view from a recycled container before the new
            // one is attached.
            if (mVideoContainer.getChildCount() > 0) {
                mVideoContainer.removeAllViews();
            }
            if (memberEntity.getView() != null) {
                // A View can have only one parent, and addView throws if it still has one. The old
                // parent is therefore emptied first, which removes all of that parent's children,
                // not only this view.
                if (memberEntity.getView().getParent() != null && memberEntity.getView().getParent() instanceof ViewGroup) {
                    ((ViewGroup) memberEntity.getView().getParent()).removeAllViews();
                }
                mVideoContainer.addView(memberEntity.getView());
            }
            //设置昵称
            int role = memberEntity.getRole();
            String desc = " ";
            // Role 1 gets the lecturer prefix and role 0 the host prefix. Any other role gets a
            // single space.
            if (role == 1) //讲师
                desc = "[讲师] ";
            else if (role == 0) //主持人
                desc = "[主持人] ";

            mTvUserName.setText(desc + mMemberEntity.getUserName());

            int volume = memberEntity.getVolume();
            int imgRes = R.mipmap.icon_mkf_nor;
            if (memberEntity.isAudioEnable()) {
                if (volume != 0) {
                    if (volume <= 20) {
                        imgRes = R.mipmap.icon_mkf1;
                    } else if (volume <= 40) {
                        imgRes = R.mipmap.icon_mkf2;
                    } else if (volume <= 60) {
                        imgRes = R.mipmap.icon_mkf3;
                    } else if (volume <= 80) {
                        imgRes = R.mipmap.icon_mkf4;
                    } else
                        imgRes = R.mipmap.icon_mkf5;
                }
            }

            ivVolume.setImageResource(imgRes);

            // When video is on, the avatar overlay is hidden so the video shows. When video is
            // off, the overlay covers the container and the face image is loaded into it.
            if (memberEntity.isVideoEnable()) {
                flAvatar.setVisibility(View.GONE);
            } else {
                flAvatar.setVisibility(View.VISIBLE);
                flAvatar.setClipToOutline(true);
                Glide.with(mContext).load(memberEntity.getFaceUrl()).fallback(R.mipmap.nav_photo_user).placeholder(R.mipmap.nav_photo_user).into(ivAvatar);
            }
        }


        private void initView(View itemView) {
            mVideoContainer = itemView.findViewById(R.id.fl_container);
            mTvUserName = itemView.findViewById(R.id.tvName);
            flAvatar = itemView.findViewById(R.id.flAvatar);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            ivVolume = itemView.findViewById(R.id.ivVolume);
            // Clips the video container to a rectangle with 4dp rounded corners. The outline is
            // computed from the view's current size, so it follows layout changes.
            mVideoContainer.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                            BGAQRCodeUtil.dp2px(mContext, 4));
                }
            });
            mVideoContainer.setClipToOutline(true);
            flAvatar.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                            BGAQRCodeUtil.dp2px(mContext, 4));
                }
            });
            flAvatar.setClipToOutline(true);
        }

    }

    /**
     * A known user id is updated in place and keeps its position, even if its speaker flag
     * changes. A new current speaker goes to the top and anyone else to the end. The
     * empty/non-empty event check runs after either path.
     */
    public void addMemberEntity(String userId, String userName, boolean isVideo, boolean isAudio, View view, boolean isCurrSpeaker) {
        if (mStringMemberEntityMap.containsKey(userId)) {
            resetMemberEntity(userId, userName, isVideo, isAudio, view, isCurrSpeaker);
        } else {
            //新增的人
            MemberEntity memberEntity = new MemberEntity(userId, userName, isVideo, isAudio, view);
            memberEntity.setIsCurrSpeaker(isCurrSpeaker ? 1 : 0);
            if (isCurrSpeaker) {
                mMemberEntityList.add(0, memberEntity);
                mStringMemberEntityMap.put(userId, memberEntity);
                notifyItemInserted(0);
            } else {
                mMemberEntityList.add(memberEntity);
                mStringMemberEntityMap.put(userId, memberEntity);
                notifyItemInserted(getItemCount() - 1);

            }
        }
        //add方法也有可能是更新，所以以mMemberEntityList.size()是否大于0为准判断是否有人上麦
        if (mMemberEntityList.size() > 0 && tempCount == 0) {
            // Posted once, when the list first becomes non-empty. Example: from empty, adding A
            // gives size 1 with tempCount 0, so the event is posted and tempCount becomes 1.
            // Adding B then finds tempCount 1 and posts nothing.
            EventBus.getDefault().post("mikeIsNotEmpty");
            tempCount = mMemberEntityList.size();
        } else if (tempCount > 0 && mMemberEntityList.size() == 0) {
            EventBus.getDefault().post("mikeIsEmpty");
            tempCount = 0;
        }
    }


    /**
     * The caller must make sure userId is already in the map (addMemberEntity checks this). A
     * missing id makes memberEntity null and the setter calls fail. Role and face URL are left
     * untouched.
     */
    public void resetMemberEntity(String userId, String userName, boolean isVideo, boolean isAudio, View view, boolean isCurrSpeaker) {
        MemberEntity memberEntity = mStringMemberEntityMap.get(userId);
        int position = mMemberEntityList.indexOf(memberEntity);
        memberEntity.setIsCurrSpeaker(isCurrSpeaker ? 1 : 0);
        memberEntity.setUserName(userName);
        memberEntity.setVideoEnable(isVideo);
        memberEntity.setAudioEnable(isAudio);
        memberEntity.setView(view);

        notifyItemChanged(position);
    }

    /**
     * Returns the row's former position, or -1 if the id was unknown. The index is taken before
     * removal so that notifyItemRemoved targets the right slot. "mikeIsEmpty" is posted only when
     * this removal empties a list that had been reported non-empty.
     */
    public int removeMemberEntity(String userId) {
        MemberEntity memberEntity = mStringMemberEntityMap.remove(userId);
        if (memberEntity != null) {
            int position = mMemberEntityList.indexOf(memberEntity);
            mMemberEntityList.remove(memberEntity);
            notifyItemRemoved(position);
            if (tempCount > 0 && mMemberEntityList.size() == 0) {
                EventBus.getDefault().post("mikeIsEmpty");
                tempCount = 0;
            }

            return position;
        }

        return -1;
    }

    /**
     * Empties both structures and rebinds everything. "mikeIsEmpty" is posted only if a non-empty
     * state had been reported.
     */
    public void clear() {
        mStringMemberEntityMap.clear();
        mMemberEntityList.clear();
        notifyDataSetChanged();
        if (tempCount > 0) {
            EventBus.getDefault().post("mikeIsEmpty");
            tempCount = 0;
        }
    }

    public MemberEntity getMemberEntity(String userId) {
        return mStringMemberEntityMap.get(userId);
    }

    //音量变化回调
    public void notifyUserSpecChanged(String userId, String spec) {
        for (int i = 0; i < mMemberEntityList.size(); i++) {
            if (userId.equals(mMemberEntityList.get(i).getUserId())) {
                notifyItemChanged(i, spec);
            }
        }
    }

    /**
     * Unknown users are ignored. The role is set twice, and the value from getRoomRole is the one
     * kept because it is applied last. A full rebind then redraws the name prefix and avatar.
     */
    public void updateUserBaseInfo(RoomUserInfo info) {
        MemberEntity memberEntity = getMemberEntity(info.getUserId());
        if (memberEntity != null) {
            memberEntity.setRole(Integer.valueOf(info.getRole()));
            memberEntity.setUserName(info.getUserName());
            memberEntity.setFaceUrl(info.getFaceUrl());
            memberEntity.setIsCurrSpeaker(info.getIsCurrSpeaker());
            memberEntity.setRole(info.getRoomRole());
            notifyItemChanged(mMemberEntityList.indexOf(memberEntity));

        }
    }

    /**
     * Overload by user id. An id that is not in the map does nothing.
     */
    public void notifyItemChanged(String userId) {
        MemberEntity memberEntity = mStringMemberEntityMap.get(userId);
        if (memberEntity != null)
            notifyItemChanged(mMemberEntityList.indexOf(memberEntity));
    }

    /**
     * Changes only the role and rebinds the row, so only the name prefix visibly changes.
     */
    public void updateUserRole(String userId, int role) {
        MemberEntity memberEntity = mStringMemberEntityMap.get(userId);
        if (memberEntity != null) {
            int position = mMemberEntityList.indexOf(memberEntity);
            memberEntity.setRole(role);

            notifyItemChanged(position);
        }
    }
}
