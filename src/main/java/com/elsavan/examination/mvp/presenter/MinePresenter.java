/*
 * Backs a user profile screen: it loads user info, points and the avatar, checks for a newer app
 * version, downloads an update APK and clears cached business data, reporting each outcome to the
 * view. Every model call goes through RxUtils.applySchedulers with the view and an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. A response that says it succeeded
 * goes to a success callback, while its message or a converted Throwable goes to a failure
 * callback. The avatar body is written to disk by writeResponseBodyToDisk. The APK download wraps
 * an OkHttp callback in an Observable that emits whole-percent progress and is registered through
 * addDispose.
 */
package com.elsavan.examination.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.MineContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ApkVersionBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserPointsBean;
import com.elsavan.examination.utils.FileUtils;
import com.elsavan.examination.utils.OkhttpClientHelper;
import com.elsavan.examination.utils.ProgressResponseBody;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.elsavan.examination.utils.SpUtils;
import com.iflytek.mobilex.utils.PackageUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    /**
     * Shared by every ErrorHandleSubscriber in this class; each onError override calls
     * super.onError before it notifies the view.
     */
    RxErrorHandler rxErrorHandler;

    /**
     * Dagger calls this through MinePresenter_Factory; the model and view go to BasePresenter and
     * are read back below as mModel and mRootView.
     */
    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }
    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        mModel.getInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                        // A response that arrives but reports failure is not an Rx error, so the
                        // server's own message is shown through requestFailed.
                        if (userInfoBeanBaseResponse.isSuccess()){
                            mRootView.getInfoSuccess(userInfoBeanBaseResponse.getData());
                        }else {
                            mRootView.requestFailed(userInfoBeanBaseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, then ResponseErrorUtils turns the Throwable
                        // into text for the view.
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }
    /**
     * 获取用户积分
     */
    public void getUserPoints() {
        mModel.getUserPoints()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserPointsBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserPointsBean> userPointsBeanBaseResponse) {
                        if (userPointsBeanBaseResponse.isSuccess()) {
                            mRootView.getUserPointsSuccess(userPointsBeanBaseResponse.getData());
                        } else {
                            mRootView.requestFailed(userPointsBeanBaseResponse.getMsg());
                        }
                    }
                    // This is the same requestFailed used by getUserInfo, and only a message is
                    // passed, so the callback itself does not say which request failed.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }
    /**
     * 下载头像
     * @param registerPath 保存头像路径
     */
    public void downloadAvatar(String registerPath) {
        // registerPath is used only as the place the avatar is saved; the model request takes no
        // arguments.
        mModel.downloadAvatar()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<retrofit2.Response<ResponseBody>>(rxErrorHandler) {
                    @Override
                    public void onNext(retrofit2.Response<ResponseBody> response) {
                        Headers header = response.headers();
                        // With no File-Name header the body is neither read nor saved, and any
                        // file already at registerPath stays, because the delete happens only
                        // inside writeResponseBodyToDisk.
                        if (header==null||header.get("File-Name") ==null){
                            mRootView.downloadAvatarFailed("无下载数据");
                            return;
                        }
                        // The boolean result is ignored because writeResponseBodyToDisk reports
                        // success or failure to the view itself.
                        writeResponseBodyToDisk(response.body(),registerPath);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.downloadAvatarFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }
    /**
     * apk版本监测
     */
    public void checkAppVersion(Context context,int position) {
        // For an installed version code of 12, the body is a JSON object with apkCurrent 12 and
        // apkType 0.
        Map<String,Object> params = new HashMap<>();
        params.put("apkCurrent", PackageUtils.getAppVersionCode(context));
        params.put("apkType", 0);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        mModel.apkVersionCheck(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ApkVersionBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ApkVersionBean> apkVersionBeanBaseResponse) {
                        // position is not used here; it is only passed back in every success and
                        // failure callback.
                        if (apkVersionBeanBaseResponse!=null&&apkVersionBeanBaseResponse.isSuccess()){
                            mRootView.apkVersionCheckSuccess(apkVersionBeanBaseResponse.getData(),position);
                        }else {
                            mRootView.apkVersionCheckFailed( apkVersionBeanBaseResponse.getMsg(),position);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.apkVersionCheckFailed(ResponseErrorUtils.convertError(t),position);
                    }
                });
    }
    /**
     * 下载Apk
     */
    public void downloadApp(Context context, String url) {
        // The APK always goes to update.apk in the external cache directory, and any earlier copy
        // is deleted first so each download starts from an empty file.
        String saveFilePath = context.getExternalCacheDir().getPath() +File.separator+"update.apk";
        FileUtils.existDelet(saveFilePath);
        // The emitter is shared by three callbacks: OkHttp failures and write errors end in
        // onError, progress becomes onNext, and a finished write becomes onComplete.
        Observable<Integer> observable = Observable.create(emitter -> {
            // This is a one-element array so the anonymous listener can update the last emitted
            // percent, since a lambda can capture only effectively final locals.
            final int[] percent = {0};
            OkhttpClientHelper.downloadFile(url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        is = Objects.requireNonNull(response.body()).byteStream();
                        File file = new File(saveFilePath);
                        fos = new FileOutputStream(file);
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                        emitter.onError(e);
                        return;
                    } finally {
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (Exception e) {
                        }
                        try {
                            if (is != null) {
                                is.close();
                            }
                        } catch (Exception e) {
                        }
                    }
                    Log.i("test111","下载完成");
                    // This is emitted only after both streams are closed, so the path given to the
                    // view points to a fully written file.
                    emitter.onComplete();
                }
            }, new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // An unknown or zero length produces no progress events, which also keeps the
                    // division below from dividing by zero.
                    if (contentLength <= 0) {
                        return;
                    }
                    // For example, 3,500,000 of 10,000,000 bytes gives 35. A value is emitted only
                    // when it is at least one point above the last one emitted, so the view sees
                    // at most about 100 updates. The multiplication is done in long.
                    int progress = (int) ((bytesRead * 100) / contentLength);
                    if ((progress - percent[0]) >= 1) {
                        percent[0] = progress;
                        emitter.onNext(percent[0]);
                    }
                }
            });
        });
        final DisposableObserver<Integer> observer = new DisposableObserver<Integer>() {
            @Override
            public void onNext(Integer percent) {
                mRootView.apkDownloadProgress(percent);
            }

            @Override
            public void onError(Throwable e) {
                mRootView.apkDownloadFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                // saveFilePath is the same update.apk path the download wrote to.
                mRootView.apkDownloadSuccess(saveFilePath);
            }
        };
        // The download runs on the IO scheduler and the view callbacks run on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Unlike the ErrorHandleSubscriber calls above, this observer is handed to BasePresenter
        // so it is disposed along with the presenter's other subscriptions.
        addDispose(observer);
    }
    /**
     * 清除缓存
     */
    public void cleanChache(Context context) {
        // This only calls SpUtils.clearBusinessData; files such as update.apk or the saved avatar
        // are not removed here.
        SpUtils.clearBusinessData(context);
    }

    /**
     * It replaces the file at registerPath with the body, copied in 4096-byte chunks, then calls
     * the view's success callback and returns true. On an IOException it deletes the partial file,
     * reports a converted error and returns false.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body,String registerPath) {
        FileUtils.existDelet(registerPath);
        File didsFile = new File(registerPath);
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            byte[] fileReader = new byte[4096];

            body.contentLength();

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(didsFile);

            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
            }
            mRootView.downloadAvatarSuccess();
            outputStream.flush();

            return true;
        } catch (IOException e) {
            // The partly written file is deleted so a failed copy does not leave a truncated
            // avatar at registerPath.
            didsFile.delete();
            mRootView.downloadAvatarFailed(ResponseErrorUtils.convertError(e));
            return false;
        } finally {
            // Both streams are closed whatever happens; errors from closing are only printed and
            // do not change the value returned.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
