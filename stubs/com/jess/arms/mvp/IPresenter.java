// Stand-in for the MVPArms library (not served): the presenter layer of the MVP contract.
package com.jess.arms.mvp;

public interface IPresenter {
    /** Called by the view (BaseActivity/BaseFragment) when it is destroyed. */
    void onDestroy();
}
