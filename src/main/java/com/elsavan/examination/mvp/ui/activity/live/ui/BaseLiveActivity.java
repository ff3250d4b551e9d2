/*
 * Abstract base for live-room screens. It adds only protected fields for the room title and id and
 * for the user's id, name, face URL and role, and it assigns none of them itself.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import com.elsavan.examination.base.CustomNormalBaseActivity;

public abstract class BaseLiveActivity extends CustomNormalBaseActivity {
    protected String mRoomTitle;
    protected String mRoomId;
    protected String mUserId;
    protected String mUserName;
    protected String mFaceUrl;
    protected String mRole;
}
