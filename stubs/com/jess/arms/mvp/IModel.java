// Stand-in for the MVPArms library (not served): the model layer of the MVP contract.
package com.jess.arms.mvp;

public interface IModel {
    /** Releases the model's resources when its presenter is destroyed. */
    void onDestroy();
}
