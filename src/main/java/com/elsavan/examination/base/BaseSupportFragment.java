package com.elsavan.examination.base;

import com.elsavan.examination.mvp.ui.widget.ProgressDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Base of the app's MVP fragments. They are used as ISupportFragment so that
 * CustomNormalBaseActivity can load and switch them as root fragments; it adds the loading
 * dialog.
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> implements ISupportFragment {

    private ProgressDialog progressDialog;

    /**
     * Shows or hides the loading dialog with the animated image.
     */
    public void showProgress(boolean isShow) {
        if (isShow) {
            if (getActivity() == null) {
                return;
            }
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity());
            }
            progressDialog.show();
            progressDialog.showProgress();
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        showProgress(false);
        super.onDestroyView();
    }
}
