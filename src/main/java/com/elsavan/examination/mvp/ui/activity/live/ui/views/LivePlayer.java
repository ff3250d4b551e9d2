/*
 * A GSY standard video player for the live screen that inflates live_player_layout and turns off
 * both tap-to-toggle of the controls and the double-tap action by overriding them with empty
 * bodies.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.elsavan.examination.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class LivePlayer extends StandardGSYVideoPlayer {
    public LivePlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LivePlayer(Context context) {
        super(context);
    }

    public LivePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClickUiToggle() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_player_layout;
    }

    @Override
    protected void touchDoubleUp() {
    }
}
