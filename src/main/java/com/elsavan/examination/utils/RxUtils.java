package com.elsavan.examination.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava helpers for the presenters.
 */
public class RxUtils {

    /**
     * Runs the request on the io scheduler and delivers the results on the main thread. The views
     * show and hide their own progress, so the view is not touched here.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
