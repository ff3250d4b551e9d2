package com.elsavan.examination.base;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * MVP activity base for fragment hosts. No screen in the app extends it at present; only its
 * Dagger members injector refers to it.
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> {
}
