// Stand-in for the RxPermissions 2 library (not served): asks for runtime permissions through a
// view-less fragment added to the activity (or fragment) and emits the results.
package com.tbruyelle.rxpermissions2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.Callable;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();

    private final FragmentManagerSupplier mFragmentManager;
    private RxPermissionsFragment mRxPermissionsFragment;

    private interface FragmentManagerSupplier {
        FragmentManager get();
    }

    public RxPermissions(@NonNull final FragmentActivity activity) {
        mFragmentManager = new FragmentManagerSupplier() {
            @Override
            public FragmentManager get() {
                return activity.getSupportFragmentManager();
            }
        };
    }

    public RxPermissions(@NonNull final Fragment fragment) {
        mFragmentManager = new FragmentManagerSupplier() {
            @Override
            public FragmentManager get() {
                return fragment.getChildFragmentManager();
            }
        };
    }

    private RxPermissionsFragment getFragment() {
        if (mRxPermissionsFragment == null) {
            FragmentManager fm = mFragmentManager.get();
            RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RxPermissionsFragment();
                fm.beginTransaction().add(fragment, TAG).commitNow();
            }
            mRxPermissionsFragment = fragment;
        }
        return mRxPermissionsFragment;
    }

    /** Emits true once when every permission is granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions)
                .buffer(permissions.length)
                .map(new Function<List<Permission>, Boolean>() {
                    @Override
                    public Boolean apply(List<Permission> results) {
                        if (results.isEmpty()) {
                            return false;
                        }
                        for (Permission p : results) {
                            if (!p.granted) {
                                return false;
                            }
                        }
                        return true;
                    }
                });
    }

    /** Emits one Permission per requested permission, asking the system for those not yet granted. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                return requestImplementation(permissions);
            }
        });
    }

    public boolean isGranted(String permission) {
        return getFragment().isGranted(permission);
    }

    private Observable<Permission> requestImplementation(String... permissions) {
        RxPermissionsFragment fragment = getFragment();
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // The real library first reports a permission revoked by policy as denied, without
            // asking for it. This stub has no such check and requests it like any other.
            if (fragment.isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            PublishSubject<Permission> subject = fragment.getSubjectByPermission(permission);
            if (subject == null) {
                unrequestedPermissions.add(permission);
                subject = PublishSubject.create();
                fragment.setSubjectForPermission(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequestedPermissions.isEmpty()) {
            fragment.requestPermissions(unrequestedPermissions.toArray(new String[0]));
        }
        // merge emits each result as it arrives, so already-granted permissions come before
        // pending ones. The real library concatenates the results and keeps the request order.
        return Observable.merge(list);
    }
}
