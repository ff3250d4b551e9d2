package com.elsavan.examination.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elsavan.examination.R;
import com.elsavan.examination.base.Constants;
import com.elsavan.examination.configs.applyOptions.AppLifecyclesImpl;
import com.elsavan.examination.mvp.model.entity.app.NotificationExtraBean;
import com.elsavan.examination.mvp.model.entity.responsebody.AttachmentBean;
import com.elsavan.examination.mvp.ui.activity.exam.TodoListActivity;
import com.elsavan.examination.mvp.ui.activity.user.UserInfoActivity;
import com.elsavan.examination.mvp.ui.widget.FaceCheckDialog;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.widget.CustomPopupWindow;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import cn.jzvd.JZDataSource;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import timber.log.Timber;

/**
 * App-wide helpers: toasts and hint popups, request bodies, password encryption, session
 * clean-up, text formatting and a few view helpers.
 */
public class CommonUtils {

    /**
     * Key used by {@link #encrypt(String, String)} when the caller passes no key of its own.
     * The server must decrypt with the same key; set it to the value the deployment uses.
     */
    private static final String DEFAULT_ENCRYPT_KEY = "ExamAppPwdKey016";
    /**
     * Colour of the search key in {@link #formatToHtml(String, String, String)}, the same red the
     * search list uses for its own highlights.
     */
    private static final String HIGHLIGHT_COLOR = "F4351B";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static Toast sToast;
    /**
     * The hint popup shown last, so {@link #dimissPopupWindow()} can close it.
     */
    private static CustomPopupWindow sHintWindow;

    private static long lastTotalRxBytes = 0;
    private static long lastTimeStamp = 0;

    /**
     * Confirm button of a hint popup; the popup is handed over so the caller decides when it
     * closes.
     */
    public interface OnEnsureClickListener {
        void onEnsureClick(CustomPopupWindow popupWindow);
    }

    // ------------------------------------------------------------------ toast

    /**
     * Shows a short toast with the application context; may be called from any thread. A new
     * text replaces the one still showing. Empty texts are not shown.
     */
    public static void toast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(AppLifecyclesImpl.appContext, msg, Toast.LENGTH_SHORT);
            sToast.show();
        });
    }

    // ------------------------------------------------------------------ collections

    public static boolean hasData(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Copies every element through its JSON form, so the copies share no objects with the source.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        List<T> dest = new ArrayList<>();
        if (src == null) {
            return dest;
        }
        Gson gson = new Gson();
        for (T item : src) {
            dest.add(item == null ? null : (T) gson.fromJson(gson.toJson(item), item.getClass()));
        }
        return dest;
    }

    // ------------------------------------------------------------------ requests

    /**
     * Request body with the JSON form of a map or bean.
     */
    public static RequestBody generateRequestBody(Object body) {
        return generateRequestBody(body, "");
    }

    /**
     * Request body with the JSON form of a map or bean.
     *
     * @param mediaType content type of the body; empty means "application/json; charset=utf-8"
     */
    public static RequestBody generateRequestBody(Object body, String mediaType) {
        MediaType type = TextUtils.isEmpty(mediaType) ? JSON : MediaType.parse(mediaType);
        return RequestBody.create(type, new Gson().toJson(body));
    }

    /**
     * Encrypts a password before it is sent: AES/ECB/PKCS5Padding over the UTF-8 text, the cipher
     * text Base64 encoded without line breaks. The key is the given one, or
     * {@link #DEFAULT_ENCRYPT_KEY} when it is empty; it must be 16, 24 or 32 bytes. Returns ""
     * if the encryption fails.
     */
    public static String encrypt(String content, String key) {
        String usedKey = TextUtils.isEmpty(key) ? DEFAULT_ENCRYPT_KEY : key;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(usedKey.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            Timber.e(e, "encrypt failed");
            return "";
        }
    }

    // ------------------------------------------------------------------ session

    /**
     * Ends the local session: clears the login state and the user data written at login and by
     * the profile screens, and removes the cached avatar and face photo. The privacy consent and
     * the remembered organisation code stay.
     */
    public static void clearUserInfo(Context context) {
        clearUserPhoto(context);
        SpUtils.put(context, "isLogin", false);
        SpUtils.remove(context, "authCode", "userToken", "ticket", "verifyToken", "userName", "nickName",
                "workNumber", "userinfo", "is_face_collected", "needSetPwd", "needSetPhone");
    }

    /**
     * Deletes the cached avatar and registered face photo of the current user
     * (&lt;cacheDir&gt;/&lt;userName&gt;_userIcon.jpg and _registerFace.jpg).
     */
    public static void clearUserPhoto(Context context) {
        String userName = (String) SpUtils.get(context, "userName", "default");
        String cacheDir = context.getCacheDir().getAbsolutePath() + File.separator + userName;
        FileUtils.existDelet(cacheDir + "_userIcon.jpg");
        FileUtils.existDelet(cacheDir + "_registerFace.jpg");
    }

    /**
     * Deletes the exam-monitoring photos ExamFaceCacheHelper keeps under the cache dir (the temp,
     * uploaded "0" and failed "1" folders).
     */
    public static void clearFaceCache() {
        String dir = AppLifecyclesImpl.appContext.getCacheDir().getAbsolutePath();
        FileUtils.deleteAllFiles(new File(dir + File.separator + "temp"));
        FileUtils.deleteAllFiles(new File(dir + File.separator + "0"));
        FileUtils.deleteAllFiles(new File(dir + File.separator + "1"));
    }

    /**
     * File of a SharedPreferences store, &lt;dataDir&gt;/shared_prefs/&lt;name&gt;.xml.
     */
    public static File getSharedPrefsFile(Context context, String name) {
        return new File(context.getFilesDir().getParent() + File.separator + "shared_prefs"
                + File.separator + name + ".xml");
    }

    /**
     * Opens the page a tapped notification points to. The push extras carry "pushData", the JSON
     * of {@link NotificationExtraBean}; forwardPage 1 opens the to-do list, other values stay on
     * the current page.
     */
    public static void clickNotifyJump(Bundle extras) {
        String pushData = extras.getString("pushData");
        if (TextUtils.isEmpty(pushData)) {
            return;
        }
        try {
            NotificationExtraBean bean = new Gson().fromJson(pushData, NotificationExtraBean.class);
            if (bean != null && bean.forwardPage == 1) {
                ArmsUtils.startActivity(TodoListActivity.class);
            }
        } catch (Exception e) {
            Timber.e(e, "clickNotifyJump: bad pushData %s", pushData);
        }
    }

    // ------------------------------------------------------------------ app info

    /**
     * versionName of the installed app, "" if it cannot be read.
     */
    public static String getVersion(Context context) {
        return DeviceUtils.getVersionName(context);
    }

    /**
     * Title configured for a home feature (see Constants.configMap), or the default.
     */
    public static String getTitle(String feature, String defaultTitle) {
        String title = Constants.configMap.get(feature);
        return TextUtils.isEmpty(title) ? defaultTitle : title;
    }

    /**
     * Title configured for the first key (e.g. a quick entrance), else for the second (e.g. the
     * home block of the same page), else the default.
     */
    public static String getTitle(String feature, String moduleKey, String defaultTitle) {
        return getTitle(feature, getTitle(moduleKey, defaultTitle));
    }

    /**
     * Receive speed of this app since the previous call, e.g. "128 kb/s".
     */
    public static String getNetSpeed(Context context) {
        long uidRxBytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        long totalRxBytes = uidRxBytes == TrafficStats.UNSUPPORTED ? 0 : uidRxBytes / 1024;
        long now = System.currentTimeMillis();
        long speed = 0;
        if (lastTimeStamp != 0 && now > lastTimeStamp) {
            speed = (totalRxBytes - lastTotalRxBytes) * 1000 / (now - lastTimeStamp);
        }
        lastTimeStamp = now;
        lastTotalRxBytes = totalRxBytes;
        return Math.max(speed, 0) + " kb/s";
    }

    public static boolean isMobileNumber(String number) {
        return !TextUtils.isEmpty(number) && Pattern.matches("^1[3-9]\\d{9}$", number);
    }

    // ------------------------------------------------------------------ text

    /**
     * Two-part HTML text, e.g. a grey label followed by a dark value.
     */
    public static String getRichColorText(String color1, String color2, String text1, String text2) {
        return "<font color=\"" + color1 + "\">" + text1 + "</font>"
                + "<font color=\"" + color2 + "\">" + text2 + "</font>";
    }

    public static String getThreeRichColorText(String color1, String color2, String color3,
                                               String text1, String text2, String text3) {
        return getRichColorText(color1, color2, text1, text2)
                + "<font color=\"" + color3 + "\">" + text3 + "</font>";
    }

    /**
     * Gives the HTML text the base colour (hex without '#') and marks every occurrence of key in
     * the highlight red.
     */
    public static String formatToHtml(String html, String color, String key) {
        String text = html;
        if (!TextUtils.isEmpty(key)) {
            text = text.replace(key, "<font color=\"#" + HIGHLIGHT_COLOR + "\">" + key + "</font>");
        }
        return "<font color=\"#" + color + "\">" + text + "</font>";
    }

    /**
     * Cuts the text to length characters and marks the cut with "...".
     */
    public static String ellipsisFixedLengthText(String text, int length) {
        if (text == null || text.length() <= length) {
            return text;
        }
        return text.substring(0, length) + "...";
    }

    /**
     * One decimal without a trailing zero: 80.0 gives "80", 80.5 gives "80.5".
     */
    public static String formatFloatNoneZero1(float value) {
        return new DecimalFormat("0.#").format(value);
    }

    /**
     * Two decimals without trailing zeros: 4.50 gives "4.5", 4.0 gives "4".
     */
    public static String formatFloatNoneZero2(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * Stars for a score: 0 below the pass score, otherwise 1 to 3, where the range from the pass
     * score to the full score is split in three equal parts (the full score gives 3). Null if an
     * argument is missing.
     */
    public static Integer calculateStarLevel(BigDecimal score, BigDecimal passScore, BigDecimal fullScore) {
        if (score == null || passScore == null || fullScore == null) {
            return null;
        }
        if (score.compareTo(passScore) < 0) {
            return 0;
        }
        BigDecimal range = fullScore.subtract(passScore);
        if (range.signum() <= 0 || score.compareTo(fullScore) >= 0) {
            return 3;
        }
        int part = score.subtract(passScore).multiply(new BigDecimal(3))
                .divide(range, 0, RoundingMode.DOWN).intValue();
        return Math.min(part + 1, 3);
    }

    // ------------------------------------------------------------------ player

    /**
     * Video sources of a course ware for the player, keyed by quality: resolution level 2 is
     * "流畅", every other level "原画质". Null when there is no attachment.
     */
    public static JZDataSource getSources(List<AttachmentBean> attachList, String title) {
        if (!hasData(attachList)) {
            return null;
        }
        LinkedHashMap<String, Object> sourceMap = new LinkedHashMap<>();
        for (AttachmentBean attachBean : attachList) {
            if (!TextUtils.isEmpty(attachBean.getCoursewareUrl())) {
                if (attachBean.getVideoResolutionLevel() == 2) {
                    sourceMap.put("流畅", attachBean.getCoursewareUrl());
                } else {
                    sourceMap.put("原画质", attachBean.getCoursewareUrl());
                }
            }
        }
        return new JZDataSource(sourceMap, title);
    }

    // ------------------------------------------------------------------ views

    /**
     * Turns an arrow by half a turn: up (0 to 180 degrees) when flag is true, back down (180 to
     * 360) when false.
     */
    public static void rotateArrow(View arrow, boolean flag) {
        rotateArrow(arrow, flag, 300);
    }

    public static void rotateArrow(View arrow, boolean flag, long duration) {
        float from = flag ? 0f : 180f;
        float to = flag ? 180f : 360f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(arrow, "rotation", from, to);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Phone number field: digits only, at most 11.
     */
    public static void setInputToPhone(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    /**
     * SMS code field: digits only, at most 6.
     */
    public static void setInputToVCode(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    /**
     * Sizes a ListView inside a scrolling parent to the full height of its rows.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    // ------------------------------------------------------------------ hint popups

    /**
     * Hint with a single confirm button that closes it.
     */
    public static void showHint(Context context, String msg, String title) {
        showHint(context, msg, title, CustomPopupWindow::dismiss);
    }

    /**
     * Hint with a single confirm button; the listener closes it. Returns the content view
     * (layout_hint: tvHintTitle, tvHintContent, tvEnsure, tvCancel) for further changes.
     */
    public static View showHint(Context context, String msg, String title, OnEnsureClickListener listener) {
        return showHintPopup(context, msg, title, listener).getContentView();
    }

    /**
     * Same as {@link #showHint(Context, String, String, OnEnsureClickListener)} but returns the
     * popup itself.
     */
    public static CustomPopupWindow showHintPopup(Context context, String msg, String title, OnEnsureClickListener listener) {
        View contentView = CustomPopupWindow.inflateView(context, R.layout.layout_hint);
        CustomPopupWindow window = buildHint(contentView, msg, title);
        TextView tvEnsure = contentView.findViewById(R.id.tvEnsure);
        tvEnsure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEnsureClick(window);
            }
        });
        contentView.findViewById(R.id.tvCancel).setVisibility(View.GONE);
        window.show();
        return window;
    }

    /**
     * Question with a confirm button (text ensureText) and a "取消" button; both close it, confirm
     * then runs the listener.
     */
    public static void showHint(Context context, String msg, String title, String ensureText, View.OnClickListener ensureListener) {
        showHint(context, msg, title, ensureText, ensureListener, "取消", null);
    }

    /**
     * Question with a confirm button and a cancel button with its own text; both close it,
     * confirm then runs the listener.
     */
    public static void showHint(Context context, String msg, String title, String ensureText, View.OnClickListener ensureListener,
                                String cancelText) {
        showHint(context, msg, title, ensureText, ensureListener, cancelText, null);
    }

    /**
     * Question whose confirm button has its own text colour.
     */
    public static void showHint(Context context, String msg, String title, String ensureText, int ensureColor,
                                View.OnClickListener ensureListener, String cancelText) {
        View contentView = showHintView(context, msg, title, ensureText, ensureListener, cancelText, null);
        ((TextView) contentView.findViewById(R.id.tvEnsure)).setTextColor(ensureColor);
    }

    /**
     * Question with a confirm and a cancel button and their own texts and listeners; either
     * button closes it first.
     */
    public static void showHint(Context context, String msg, String title, String ensureText, View.OnClickListener ensureListener,
                                String cancelText, View.OnClickListener cancelListener) {
        showHintView(context, msg, title, ensureText, ensureListener, cancelText, cancelListener);
    }

    private static View showHintView(Context context, String msg, String title, String ensureText, View.OnClickListener ensureListener,
                                     String cancelText, View.OnClickListener cancelListener) {
        View contentView = CustomPopupWindow.inflateView(context, R.layout.layout_hint);
        CustomPopupWindow window = buildHint(contentView, msg, title);
        TextView tvEnsure = contentView.findViewById(R.id.tvEnsure);
        TextView tvCancel = contentView.findViewById(R.id.tvCancel);
        tvEnsure.setText(ensureText);
        tvEnsure.setOnClickListener(v -> {
            window.dismiss();
            if (ensureListener != null) {
                ensureListener.onClick(v);
            }
        });
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(v -> {
            window.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        window.show();
        return contentView;
    }

    private static CustomPopupWindow buildHint(View contentView, String msg, String title) {
        setHintTexts(contentView, msg, title);
        CustomPopupWindow window = CustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(view -> {
                })
                .isOutsideTouch(false)
                .build();
        window.setClippingEnabled(false);
        sHintWindow = window;
        return window;
    }

    /**
     * Title (hidden when empty) and message of a layout_hint view.
     */
    private static void setHintTexts(View contentView, String msg, String title) {
        TextView tvTitle = contentView.findViewById(R.id.tvHintTitle);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        ((TextView) contentView.findViewById(R.id.tvHintContent)).setText(msg);
    }

    /**
     * Closes the hint popup shown last, if it is still open.
     */
    public static void dimissPopupWindow() {
        if (sHintWindow != null && sHintWindow.isShowing()) {
            sHintWindow.dismiss();
        }
        sHintWindow = null;
    }

    /**
     * Modal dialog (not cancelable) with one button that closes it and runs the listener.
     */
    public static void showDialogHint(Context context, String msg, String title, String ensureText, View.OnClickListener listener) {
        View contentView = View.inflate(context, R.layout.layout_hint, null);
        Dialog dialog = new Dialog(context, R.style.FaceCheckDialog);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        setHintTexts(contentView, msg, title);
        contentView.findViewById(R.id.tvCancel).setVisibility(View.GONE);
        TextView tvEnsure = contentView.findViewById(R.id.tvEnsure);
        tvEnsure.setText(ensureText);
        tvEnsure.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        dialog.show();
    }

    /**
     * Asks the user to register a face photo first; confirm opens the profile page where it is
     * taken.
     *
     * @param type where the check comes from (1: before an exam or course test)
     */
    public static void showFaceCheck(Context context, int type) {
        FaceCheckDialog dialog = new FaceCheckDialog(context);
        dialog.show();
        dialog.setOnButtonsClickedListener(new FaceCheckDialog.OnButtonsClickedListener() {
            @Override
            public void onCancelClicked() {
                dialog.dismiss();
            }

            @Override
            public void onConfirmClicked() {
                dialog.dismiss();
                ArmsUtils.startActivity(UserInfoActivity.class);
            }
        });
    }

    // ------------------------------------------------------------------ permission tips

    /**
     * Tells the user, before the system asks, which permission is needed and what for.
     *
     * @param type 1 camera and storage for the avatar, 2 storage for the avatar, 3 camera for the
     *             face photo, 4 camera for face verification, 5 camera and microphone for the
     *             live class, 6 microphone for the knowledge challenge, 7 microphone for voice
     *             Q&amp;A, 8 camera for scanning, 9 storage for a picture attachment, 10 storage
     *             for a file attachment
     */
    public static void showPermissionTipsBefore(int type) {
        String tips;
        switch (type) {
            case 1:
                tips = "需要使用相机和存储权限，用于拍摄、选择并上传头像";
                break;
            case 2:
                tips = "需要使用存储权限，用于从相册选择并上传头像";
                break;
            case 3:
                tips = "需要使用相机权限，用于采集人脸照片";
                break;
            case 4:
                tips = "需要使用相机权限，用于考试人脸验证";
                break;
            case 5:
                tips = "需要使用相机和麦克风权限，用于直播互动";
                break;
            case 6:
                tips = "需要使用麦克风权限，用于知识闯关语音答题";
                break;
            case 7:
                tips = "需要使用麦克风权限，用于语音问答";
                break;
            case 8:
                tips = "需要使用相机权限，用于扫描二维码";
                break;
            case 9:
                tips = "需要使用存储权限，用于选择并上传图片附件";
                break;
            case 10:
                tips = "需要使用存储权限，用于选择并上传文件附件";
                break;
            default:
                return;
        }
        BackgroundTasks.getInstance().runOnUiThread(
                () -> Toast.makeText(AppLifecyclesImpl.appContext, tips, Toast.LENGTH_LONG).show());
    }

    /**
     * After a refusal: explains which permission is missing and offers the app's settings page,
     * where it can be granted.
     */
    public static void showPermissionDialogTipsAfter(Activity activity, String permission) {
        String name;
        if (permission != null && permission.contains("CAMERA")) {
            name = "相机";
        } else if (permission != null && permission.contains("RECORD_AUDIO")) {
            name = "麦克风";
        } else if (permission != null && permission.contains("STORAGE")) {
            name = "存储";
        } else {
            name = "所需";
        }
        showHint(activity, "缺少" + name + "权限，请在设置中开启后重试", "权限申请", "去设置", v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        });
    }
}
