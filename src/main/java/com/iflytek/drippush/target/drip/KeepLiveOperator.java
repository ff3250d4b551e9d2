/*
 * Composite keeper that forwards each keep-alive call to keepers chosen once in the constructor: a
 * RouageLiveKeeper when the first flag is set, then a WakeLockLiveKeeper when the second is. With
 * both flags false the list is empty and every method does nothing. The flags are only read at
 * construction, so changing them needs a new operator.
 */
package com.iflytek.drippush.target.drip;

import android.content.Context;

import com.iflytek.drippush.internal.keeplive.ILiveKeeper;
import com.iflytek.drippush.internal.keeplive.RouageLiveKeeper;
import com.iflytek.drippush.internal.keeplive.WakeLockLiveKeeper;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 保活Operator
 */
final class KeepLiveOperator implements ILiveKeeper {
    private boolean enableRouageKeepLive = false;
    private boolean enableWakelockKepLive = false;
    private final List<ILiveKeeper> liveKeepers;

    public KeepLiveOperator(Context context, boolean enableRouageKeepLive, boolean enableWakelockKepLive) {
        this.enableRouageKeepLive = enableRouageKeepLive;
        this.enableWakelockKepLive = enableWakelockKepLive;
        this.liveKeepers = new ArrayList<>();
        if (this.enableRouageKeepLive) {
            liveKeepers.add(new RouageLiveKeeper(context));
        }
        if (this.enableWakelockKepLive) {
            liveKeepers.add(new WakeLockLiveKeeper(context));
        }
    }


    @Override
    public void enable(boolean enable) {
        // Calls reach each keeper in insertion order, Rouage first; an exception from one keeper
        // stops the loop before the remaining keepers are reached.
        for (ILiveKeeper liveKeeper : liveKeepers) {
            liveKeeper.enable(enable);
        }
    }

    @Override
    public void prepare() {
        for (ILiveKeeper liveKeeper : liveKeepers) {
            liveKeeper.prepare();
        }
    }

    @Override
    public void startKeepLive() {
        for (ILiveKeeper liveKeeper : liveKeepers) {
            liveKeeper.startKeepLive();
        }
    }

    @Override
    public void stopKeepLive() {
        for (ILiveKeeper liveKeeper : liveKeepers) {
            liveKeeper.stopKeepLive();
        }
    }
}
