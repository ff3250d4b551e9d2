package com.elsavan.examination.base;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.ProgressDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Base of the app's MVP activities. It adds the context and status-bar helpers, the loading
 * dialog, the common title bar (tvTitle, ivLeft, ivRight, tvRightDetail) and the root-fragment
 * calls MainActivity uses to switch its tabs. Fragments are added with their class name as tag,
 * so {@link #findFragment(Class)} finds them again after a recreation.
 */
public abstract class CustomNormalBaseActivity<P extends IPresenter> extends BaseActivity<P> {

    protected AppCompatActivity mContext;
    protected ImmersionBar mImmersionBar;

    protected TextView tvTitle;
    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected TextView tvRightDetail;

    private ProgressDialog progressDialog;

    public CustomNormalBaseActivity() {
        // Runs inside onCreate once the fragment host is attached (ImmersionBar adds a fragment)
        // and before BaseActivity calls initView/initData, where subclasses style the bar.
        // MainActivity creates the bar itself before super.onCreate; that instance is kept.
        addOnContextAvailableListener(context -> {
            mContext = this;
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
        });
    }

    /**
     * Looks up the title bar of the current content view; the back arrow closes the page.
     */
    protected void initTitle() {
        tvTitle = findViewById(R.id.tvTitle);
        ivLeft = findViewById(R.id.ivLeft);
        ivRight = findViewById(R.id.ivRight);
        tvRightDetail = findViewById(R.id.tvRightDetail);
        if (ivLeft != null) {
            ivLeft.setOnClickListener(v -> finish());
        }
    }

    /**
     * Shows or hides the loading dialog with the animated image.
     */
    public void showProgress(boolean isShow) {
        if (isShow) {
            getProgressDialog().show();
            progressDialog.showProgress();
        } else {
            dismissProgress();
        }
    }

    /**
     * Shows or hides the loading dialog with the plain spinner.
     */
    public void showSpinnerProgress(boolean isShow) {
        if (isShow) {
            getProgressDialog().show();
            progressDialog.showSpinner();
        } else {
            dismissProgress();
        }
    }

    private ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        return progressDialog;
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }

    /**
     * Finds a fragment added by {@link #loadMultipleRootFragment}; null if there is none.
     */
    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /**
     * Adds all fragments to the container and shows only the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows showFragment and hides hideFragment; with no hideFragment every other fragment is
     * hidden.
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction().show((Fragment) showFragment);
        if (hideFragment == null) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment != showFragment) {
                    transaction.hide(fragment);
                }
            }
        } else {
            transaction.hide((Fragment) hideFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Back press: pops the fragment back stack if it has entries, otherwise closes the page.
     * Subclasses override it to let a player leave fullscreen first.
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
