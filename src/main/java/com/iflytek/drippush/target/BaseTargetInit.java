/*
 * Base for push targets: each instance registers itself with the observer manager when
 * constructed, records every reported network state and passes it on to the isOpenNetWork hook,
 * which does nothing here; setAlias only stores the alias.
 */
package com.iflytek.drippush.target;

import android.app.Application;
import android.content.Context;

import com.iflytek.drippush.utils.observer.ObserverListener;
import com.iflytek.drippush.utils.observer.ObserverManager;

public class BaseTargetInit implements ObserverListener {
    protected String mAlias;
    protected boolean isOpenNetWorkFlag = false;
    protected Application mApplication;

    public BaseTargetInit(Application application) {
        mApplication = application;
        ObserverManager.getInstance().add(this);
    }

    public void setAlias(Context context, String alias) {
        mAlias = alias;
    }

    public void isOpenNetWork(boolean isOpen) {

    }

    @Override
    public void observerState(boolean isOpen) {
        // The flag is set before the hook runs, so an override can read the new state from the
        // field too.
        isOpenNetWorkFlag = isOpen;
        isOpenNetWork(isOpen);
    }
}
