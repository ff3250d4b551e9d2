// Stand-in for the MVPArms library (not served): the view layer of the MVP contract.
package com.jess.arms.mvp;

import androidx.annotation.NonNull;

public interface IView {
    void showMessage(@NonNull String message);
}
