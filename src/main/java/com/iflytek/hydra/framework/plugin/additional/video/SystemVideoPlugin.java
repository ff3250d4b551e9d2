/*
 * Plays a local or network video in a VideoPlayView laid over the web view inside the engine's
 * container. The constructor takes the web view's parent as the root. Only when that root is a
 * FrameLayout does it add the player, at screen width and with a height of 9/16 of that width.
 * play stores the calling message and answers running. It then either starts playback at once or
 * waits for a storage-permission grant in onRequestPermissionsResult. The stored message later
 * receives success when the player closes, or error 60004 when permission is denied. Lifecycle,
 * orientation and page-change callbacks forward to the player or resize it.
 */
package com.iflytek.hydra.framework.plugin.additional.video;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.Toast;

import com.iflytek.croods.utils.ScreenUtils;
import com.iflytek.croods.video.VideoPlayView;
import com.iflytek.hydra.framework.HydraEngine;
import com.iflytek.hydra.framework.HydraPlugin;
import com.iflytek.hydra.framework.bridge.JsMessage;
import com.iflytek.hydra.framework.bridge.JsResult;
import com.iflytek.logger.UnicLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在容器内播放视频<br>
 * 可播放本地或者网络视频
 *
 */
public class SystemVideoPlugin extends HydraPlugin {

    private static String TAG = "SystemVideoPlugin";

    /**
     * Parent of the web view; the player is added here only when it is a FrameLayout.
     */
    private ViewGroup mRootView;
    private VideoPlayView mVideoView;

    // 视频的高度
    private int mViewHeight;

    // 视频的宽度
    private int mViewWidth;

    // 视频的宽高比
    private float mVideoRatio = 9 / 16.0f;

    /**
     * Message of the most recent play call. Later close and permission-denial replies go to it, so
     * a second play redirects them.
     */
    private JsMessage mPlayVideoJsMessage;
    /**
     * Request code matched in onRequestPermissionsResult to recognize the storage-permission
     * reply.
     */
    private int REQUEST_CODE_READ_EXTERNAL = 101;
    /**
     * URL kept across the permission request so that playback can start once permission is
     * granted.
     */
    private String url;

    /**
     * 创建SystemVideo插件
     *
     * @param engine 所属的容器
     */
    public SystemVideoPlugin(HydraEngine engine) {
        super(engine);
        // init runs in the constructor, so the player exists, and is attached where possible,
        // before any script call reaches play.
        init();
    }


    /**
     * 初始化配置
     */
    private void init() {

        // 获取容器的根布局
        mRootView = (ViewGroup) mEngine.getWebView().getParent();
        // The player is created even when the root is not a FrameLayout.
        mVideoView = new VideoPlayView(mRootView.getContext(), (AttributeSet) null);
        mVideoView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back is handled on key release only. With the activity requested in landscape it
                // returns the player to its normal size, and in portrait it closes the video. In
                // any other requested orientation the key is left unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (mEngine.getWebViewContainer().getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        mVideoView.resetScreen();
                        return true;
                    } else if (mEngine.getWebViewContainer().getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        mVideoView.closeVideo();
                        return true;
                    }
                }
                return false;
            }
        });
        // This listener never consumes a key, so keys on the root pass on to default handling.
        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // extra -1010 gets the unsupported-format toast and any other error gets the
                // missing-source toast. Both close the player, and returning true reports the
                // error as handled.
                if (extra == -1010) {
                    Toast.makeText(mEngine.getWebViewContainer().getActivity(), "视频格式不支持", Toast.LENGTH_SHORT).show();
                    mVideoView.closeVideo();
                } else {
                    Toast.makeText(mEngine.getWebViewContainer().getActivity(), "文件或者视频源不存在", Toast.LENGTH_SHORT).show();
                    mVideoView.closeVideo();
                }
                return true;
            }
        });
        mVideoView.setOnVideoCloseListener(new VideoPlayView.OnVideoCloseListener() {

            @Override
            public void onVideoClose() {
                // The stored play message is completed with success when the player closes; before
                // any play call there is no message to answer.
                if (mPlayVideoJsMessage != null) {
                    sendResult(mPlayVideoJsMessage, JsResult.success());
                }
            }
        });

        // 自动判断是否需要添加布局
        attachVodkaIfNeed();
    }


    /**
     * 播放视频
     *
     * @param message message
     * @throws JSONException exception
     */
    public void play(JsMessage message) throws JSONException {
        // Stored before validation, so even a rejected call becomes the target of later close or
        // permission replies.
        mPlayVideoJsMessage = message;

        JSONObject rawArgs = message.parameters;
        // getString throws a JSONException when url is absent, so only a present but empty url
        // reaches the 20004 reply.
        if (rawArgs == null || TextUtils.isEmpty(rawArgs.getString("url"))) {
            sendError(message, 20004, "url");
            return;
        }

        if (rawArgs.has("title")) {
            mVideoView.setTitle(rawArgs.getString("title"));
        }

        if (rawArgs.has("url")) {
            this.url = rawArgs.getString("url");
            // true means a permission request was started, and playback then waits for
            // onRequestPermissionsResult. The running reply below is sent in both cases.
            boolean result = isPermissionRequested();
            if (!result) {
                mVideoView.setVideoUri(Uri.parse(this.url));
                mVideoView.play();
            }

            sendResult(message, JsResult.running());
        } else {
            sendError(message, 20004);
        }
    }


    /**
     * 判断是否需要添加布局<br>
     * 确切的说应该判断root是否被wrap，保证VideoView只附加在root下
     */
    private void attachVodkaIfNeed() {
        // Only a FrameLayout root receives the player; for any other parent the method logs and
        // returns without adding it.
        if (!isRootWrapped()) {
            UnicLog.i(TAG, "Cannot create VideoView.");
            return;
        }

        // Zero sizes force the screen-based default: a 1080-pixel-wide screen gives 1080 x 607,
        // because 1080 * 0.5625 = 607.5 is truncated.
        initViewSize(0, 0);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, mViewHeight);
        params.leftMargin = 0;
        params.topMargin = 0;

        // Added at the top-left of the root and brought to the front, so it draws above the root's
        // other children.
        mRootView.addView(mVideoView, params);
        mVideoView.setBackgroundColor(0xFF000000);
        mVideoView.bringToFront();
    }


    /**
     * 判断根节点是否是FrameLayout<br>
     * 确切的说应该判断是否被wrap了
     *
     * @return whether root wrapped
     */
    public boolean isRootWrapped() {
        return mRootView instanceof FrameLayout;
    }


    /**
     * 初始化视频大小
     *
     * @param viewWidth  视频的宽
     * @param viewHeight 视频的高
     */
    private void initViewSize(int viewWidth, int viewHeight) {
        // A non-positive dimension falls back to the screen size. Only the width from ScreenUtils
        // is used, and the height is derived from mVideoRatio.
        if (viewWidth <= 0 || viewHeight <= 0) {
            int[] params = ScreenUtils.getScreenSize(mEngine.getWebViewContainer().getActivity());
            mViewWidth = params[0];
            mViewHeight = (int) (params[0] * mVideoRatio);
        } else {
            mViewWidth = viewWidth;
            mViewHeight = viewHeight;
        }
    }


    /**
     * 播放本地视频且缺少读权限时发起权限请求
     *
     * @return 是否发起了读权限请求
     */
    private boolean isPermissionRequested() {
        String scheme = Uri.parse(this.url).getScheme();
        // Network URLs need no storage permission; every other scheme, including a missing one,
        // goes through the check.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        // 如果是6.0以上的系统, 需要进行读取的动态权限请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Runtime permissions exist only from API 23. On older systems the method returns
            // false and play starts playback at once.
            Activity activity = mEngine.getWebViewContainer().getActivity();
            int hasReadPermission = activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasReadPermission != PackageManager.PERMISSION_GRANTED) {

                String[] permissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };

                // The result comes back through onRequestPermissionsResult with this request code.
                requestPermissions(REQUEST_CODE_READ_EXTERNAL, permissions);

                return true;
            }
        }

        return false;
    }

    /**
     * 当所在页面被挂起时调用
     */
    @Override
    public void onContainerPaused() {
        mVideoView.onPause();
    }


    /**
     * 当所在页面被重新激活时调用.
     */
    @Override
    public void onContainerResumed() {
        mVideoView.onResume();
    }


    /**
     * 当设备屏幕方向变化时调用
     *
     * @param configuration configuration
     */
    @Override
    public void onContainerConfigurationChanged(Configuration configuration) {
        // Landscape fills the root and portrait restores the height computed at attach time; other
        // orientations leave the layout unchanged.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mVideoView.setLayoutParams(params);
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, mViewHeight);
            mVideoView.setLayoutParams(params);
        }
    }


    /**
     * 所在页面url变化时调用
     *
     * @param url 新页面的url
     */
    @Override
    public void onPageChanged(String url) {
        super.onPageChanged(url);
        // Any page change stops playback, so the video does not outlive the page that started it.
        mVideoView.onDestroy();
        mVideoView.closeVideo();
    }

    /**
     * Only the first grant result is examined. On a grant it plays the URL saved by play; on a
     * denial it answers the stored play message with 60004.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 存储读取的权限请求
        if (REQUEST_CODE_READ_EXTERNAL == requestCode) {
            // 判断有没有被允许
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 有权限的话，就直接播放
                if (!TextUtils.isEmpty(url)) {
                    mVideoView.setVideoUri(Uri.parse(this.url));
                    mVideoView.play();
                }
            } else {
                // 没有权限
                if (mPlayVideoJsMessage != null) {
                    sendError(mPlayVideoJsMessage, 60004);
                }
            }
        }

    }
}
