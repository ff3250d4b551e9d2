/*
 * Hosts the app's main screen: a bottom tab bar whose tabs switch between fragments, plus startup
 * of push messaging, the speech utility, voice wake-up and analytics. onCreate binds views, points
 * Retrofit at the platform server, starts push and the speech utility, and then asks for storage
 * and microphone permissions. Wake-up starts only once the microphone is granted. initData fetches
 * a home configuration from the server and sorts its entries by module into lists that fragments
 * read through the getters. The bottom bar is built from the server's module-99 entry, or from
 * four fixed tabs when there is none or the request fails, and each tab switch shows one fragment,
 * hides the previous one and restyles the status bar.
 */
package com.elsavan.examination.mvp.ui.activity;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.gyf.immersionbar.ImmersionBar;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.configs.applyOptions.AppLifecyclesImpl;
import com.elsavan.examination.demo.AiQAActivity;
import com.elsavan.examination.mvp.model.entity.responsebody.HomeConfigBean;
import com.elsavan.examination.mvp.ui.fragments.CourseCenterFragment;
import com.elsavan.examination.mvp.ui.fragments.HomeFragment;
import com.elsavan.examination.mvp.ui.fragments.MainExamFragment;
import com.elsavan.examination.mvp.ui.fragments.MainLearningFragment;
import com.elsavan.examination.mvp.ui.fragments.MineFragment;
import com.elsavan.examination.mvp.ui.widget.bottombar.BottomBar;
import com.elsavan.examination.mvp.ui.widget.bottombar.BottomBarTab;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.MyCrashHandler;
import com.elsavan.examination.utils.NotificationSettingUtils;
import com.elsavan.examination.utils.PermissionManager;
import com.elsavan.examination.utils.SpUtils;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.VoiceWakeuper;
import com.iflytek.cloud.WakeuperListener;
import com.iflytek.cloud.WakeuperResult;
import com.iflytek.cloud.util.ResourceUtil;
import com.iflytek.drippush.DripPushClient;
import com.iflytek.drippush.DripPushSDKConfig;
import com.iflytek.hydra.framework.http.RequestManager;
import com.iflytek.im_lib.utils.FileUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.yokeyword.fragmentation.ISupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The fragment and progress helpers called below (findFragment, loadMultipleRootFragment,
 * showHideFragment, showProgress) and mContext are inherited, since none of them is declared in
 * this class.
 */
public class MainActivity extends CustomNormalBaseActivity {

    /**
     * Filled by MainActivity_ViewBinding when ButterKnife.bind runs in onCreate, and set back to
     * null by its unbind.
     */
    @BindView(R.id.bottom_bar)
    BottomBar bottomBar;
    @BindView(R.id.statusView)
    View statusView;

    /**
     * One fragment per tab, indexed exactly like the bottom-bar tabs. The default size of four
     * fits the fixed layout, and initBottomBar(List) replaces the array with one sized to the
     * server's tab list.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[4];
    /**
     * Tab views are kept as fields. courseTab is only ever set by the server-driven layout,
     * because the fixed layout has no course tab.
     */
    private BottomBarTab homeTab;
    private BottomBarTab examTab;
    private BottomBarTab courseTab;
    private BottomBarTab learningTab;
    private BottomBarTab userTab;
    /**
     * Created before super.onCreate, and every later status-bar change in this class goes through
     * this one instance.
     */
    private ImmersionBar mImmersionBar;

    private final static int MAX = 3000;
    private final static int MIN = 0;
    /**
     * Sent to the engine as "0:1450", which is a threshold for the wake word with id 0 only.
     */
    private int curThresh = 1450; //门限值[MIN, MAX]
    private String keep_alive = "1";  // 0 читает один раз, 1 читает непрерывно
    /**
     * Passed unchanged as the ivw_net_mode parameter in initWakeUp.
     */
    private String ivwNetMode = "0";
    /**
     * The wake-up engine is created in initWakeUp only after microphone permission is confirmed.
     * onDestroy stops, destroys and clears it.
     */
    private VoiceWakeuper mIvw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        super.onCreate(savedInstanceState);
        // Handles a launch from a tapped notification: when the starting intent carries extras,
        // they are handed to CommonUtils.clickNotifyJump.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Timber.e("test111 main-onCreate==clickNotifyJump") ;
            CommonUtils.clickNotifyJump(extras);
        }
        // Looks up bottomBar and statusView; MainActivity_ViewBinding throws if either id is
        // missing from the window's views.
        ButterKnife.bind(this);
        // Every request routed through RetrofitUrlManager uses this domain unless a request
        // overrides it.
        RetrofitUrlManager.getInstance().setGlobalDomain(ServerApi.PLATFORM_SERVER);
        RequestManager.getInstance().init(AppLifecyclesImpl.appContext);

        // The speech utility from initMsc must exist before initWakeUp can create a wakeuper, and
        // wake-up itself waits for the permission result.
        initPush();
        initMsc();
        requestExternalPermission();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Timber.e("test111 main-onNewIntent==clickNotifyJump") ;
            CommonUtils.clickNotifyJump(extras);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The intent is read only for logging.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        Timber.e("Main  extras:" + (extras != null ? extras.toString() : ""));
        //页面跳转到后台再回来检查一次通知状态
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkNotification();
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        // Listening is stopped before destroy, and the field is nulled so nothing touches the
        // destroyed engine.
        if (mIvw != null) {
            mIvw.stopListening();
            mIvw.destroy();
            mIvw = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first style matches the home tab, which is the tab shown first.
        mImmersionBar.fitsSystemWindows(false)
                .transparentStatusBar()//透明状态栏，不写默认透明色
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .init();
        // Starts the request whose callback builds the bottom bar and the fragments. Until it
        // returns, no tab exists.
        getHomeConfig();
        initBDMtj();
    }
    private void initBDMtj() {
        // Registers the analytics channel name taken from ServerApi.
        StatService.setAppChannel(this, ServerApi.AppChannel, true);
        StatService.setOn(this, 16);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    //初始化语音唤醒
    private void initWakeUp() {
        // The second assignment reads back the instance that VoiceWakeuper holds after
        // createWakeuper.
        this.mIvw = VoiceWakeuper.createWakeuper(this, null);

        this.mIvw = VoiceWakeuper.getWakeuper();
        // 非空判断，防止因空指针使程序崩溃
        if (mIvw != null) {
            // 清空参数
            mIvw.setParameter("params", null);
            // 唤醒门限值，根据资源携带的唤醒词个数按照“id:门限;id:门限”的格式传入
            mIvw.setParameter("ivw_threshold", "0:"
                    + curThresh);
            // 设置唤醒模式
            mIvw.setParameter("sst", "wakeup");
            // 设置持续进行唤醒
            mIvw.setParameter("keep_alive", keep_alive);
            // 设置联网唤醒模式
            mIvw.setParameter("ivw_net_mode", ivwNetMode);
            // 设置唤醒资源路径
            mIvw.setParameter("ivw_res_path", getResource());
            // 设置唤醒录音保存路径
            String path = getExternalCacheDir() + "/msc/ivw.wav";
            FileUtil.createFile(new File(path));
            mIvw.setParameter("ivw_audio_path", getExternalCacheDir().getPath() + "/msc/ivw.wav");
            mIvw.setParameter("audio_format", "wav");
            // 启动唤醒
            mIvw.startListening(mWakeuperListener);
        }
    }

    /**
     * Only onResult and the audio event do any work. Speech start, errors and volume changes are
     * ignored.
     */
    private WakeuperListener mWakeuperListener = new WakeuperListener() {

        @Override
        public void onResult(WakeuperResult result) {
            Log.d(TAG, "onResult");
            try {
                // The result is a JSON string. optString returns an empty string for a missing
                // key, so a missing id matches no branch.
                String resultString = result.getResultString();
                JSONObject object;
                object = new JSONObject(resultString);
                String score = object.optString("score");//唤醒分数
                String id = object.optString("id");//唤醒词id
                // 分数须为整数，否则抛出NumberFormatException
                Integer.valueOf(score);
                //根据id判断唤醒成功
                if (id.equals("0")) {
                    ArmsUtils.startActivity(AiQAActivity.class);
                } else if (id.equals("2")) {
                    ArmsUtils.startActivity(AiQAActivity.class);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onError(SpeechError error) {
        }

        @Override
        public void onEvent(int eventType, int param1, int param2, Bundle data) {
            switch (eventType) {
                // Carries the recorded audio bytes under the key "data", and only their length is
                // logged.
                case 21003:// 录音音频数据
                    byte[] buf = data.getByteArray("data");
                    Log.i(TAG, "ivw audio length: " + buf.length);
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onVolumeChanged(int volume) {

        }

    };
    //获取唤醒资源路径
    private String getResource() {
        // The wake-word file is named after the app_id string: for an app_id of X, the asset path
        // is ivw/X.jet.
        String wakeUpRes = getString(R.string.app_id);

        final String resPath = ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.assets, "ivw/" + wakeUpRes + ".jet");
        Log.d(TAG, "resPath: " + resPath);
        return resPath;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 请求必要权限
     */
    private void requestExternalPermission() {
        //重新获取日志上传路径
        MyCrashHandler.getInstance().resetLogPath();

        // Asks for storage and microphone together. The single boolean is true only when all three
        // permissions are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) { // Always true pre-M
                        // 检查是否获得了麦克风权限
                        boolean permissionAudioRecord = PermissionManager.checkAudioPermission(this);
                        // Re-checks the microphone with the project's own check, and shows a
                        // settings dialog if that check reports it missing.
                        if (!permissionAudioRecord) {
                            PermissionManager.showPermissionDialog(this, "缺少录音权限，某些功能将无法使用");
                        }
                    } else {
                        CommonUtils.toast("缺少必要权限，某些功能将无法使用");
                    }
                    // Wake-up listens only with the microphone granted.
                    if (PermissionManager.checkAudioPermission(this)) {
                        initWakeUp();
                    }
                });
    }

    //初始化BottomBar
    private void initBottomBar() {
        // Fragments are created or restored before the tabs are added, so every tab index already
        // has its fragment when the listener fires.
        addFragment();
        homeTab = new BottomBarTab(mContext, R.mipmap.tab_icon_home_sel, R.mipmap.tab_icon_home_nor, "首页");
        examTab = new BottomBarTab(mContext, R.mipmap.tab_icon_exam_sel, R.mipmap.tab_icon_exam_nor, "考试");
        learningTab = new BottomBarTab(mContext, R.mipmap.tab_icon_study_select, R.mipmap.tab_icon_study_nor, "学习");
        userTab = new BottomBarTab(mContext, R.mipmap.tab_icon_my_sel, R.mipmap.tab_icon_my_nor, "我的");
        // The order here fixes tab indices 0 to 3, and these must match mFragments and the switch
        // below.
        bottomBar.addItem(homeTab).addItem(examTab).addItem(learningTab).addItem(userTab);
        //监听
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Shows the selected tab's fragment and hides the one at the previous index
                // reported by the bar.
                showHideFragment(mFragments[position], mFragments[prePosition]);
                switch (position) {
                    case 0:// 主页
                        mImmersionBar.fitsSystemWindows(false)
                                .transparentStatusBar()//透明状态栏，不写默认透明色
                                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                                .init();
                        break;
                    case 1:// 考试
                    // Exam and learning share one style. On Android M and newer, for the two
                    // listed brands, the bar gets a white background with dark text; on other
                    // devices it gets status_bar_bg with light text.
                    case 2:// 学习
                        //小米魅族单独处理状态栏字体颜色，黑色字体为true，白色字体为false
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (Build.BRAND.toLowerCase().equals("meizu") || Build.BRAND.toLowerCase().equals("xiaomi"))) {
                            mImmersionBar.fitsSystemWindows(true)
                                    .statusBarColor(R.color.white)
                                    .statusBarDarkFont(true)
                                    .init();
                        } else {
                            mImmersionBar.fitsSystemWindows(true)
                                    .statusBarColor(R.color.status_bar_bg)//显示状态栏背景
                                    .statusBarDarkFont(false)//状态栏字体是亮色
                                    .init();
                        }
                        break;
                    case 3:// 我的
                        mImmersionBar.fitsSystemWindows(false)
                                .transparentStatusBar()//透明状态栏，不写默认透明色
                                .statusBarDarkFont(false)//状态栏字体是亮色
                                .init();
                        break;
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    //初始化ISupportFragment
    private void addFragment() {
        // An existing HomeFragment means the activity is being recreated. In that case the
        // restored fragments are looked up by class instead of adding duplicates.
        ISupportFragment firstFragment = findFragment(HomeFragment.class);
        if (firstFragment == null) {
            mFragments[0] = new HomeFragment();
            mFragments[1] = new MainExamFragment();
            mFragments[2] = new MainLearningFragment();
            mFragments[3] = new MineFragment();

            // Adds all four fragments to fragment_contain and shows index 0. The others stay
            // hidden until their tab is selected.
            loadMultipleRootFragment(R.id.fragment_contain, 0, mFragments[0], mFragments[1], mFragments[2], mFragments[3]);
        } else {
            mFragments[0] = firstFragment;
            mFragments[1] = findFragment(MainExamFragment.class);
            mFragments[2] = findFragment(MainLearningFragment.class);
            mFragments[3] = findFragment(MineFragment.class);
        }
    }


    /**
     * Time of the last back press that showed the exit hint; 0 until the first press.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Two presses less than 2000 ms apart exit the app. A press at 5000 after one at 3500
        // gives 1500, so it exits. A press at 6000 gives 2500, so the hint shows again and the
        // timer restarts.
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (secondTime - firstTime < 2000) {
                //退出应用
                System.exit(0);
            } else {
                CommonUtils.toast("再按一次返回键退出");
                firstTime = System.currentTimeMillis();
            }
            // Back is consumed in both branches, so the default back handling never runs for this
            // key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    public void initPush(){
        // The vendor channel id set here is the same "com.normal" id that
        // createNotificationChannel registers.
        DripPushSDKConfig pushSdkConfig = new DripPushSDKConfig.Builder()
                .setUrl(ServerApi.PUSH_SERVER)
                .setIntegrateType(DripPushSDKConfig.IntegrateTypeEnum.BOTH)
                .androidOStartForegroundService(false)
                .enableRouageKeepLive(false)
                .enableDebugLog(false)
                .enableLogToSdcard(false)
                .setOppoChannelId("com.normal")
                .setOppoChannelName("Normal")
                .build();
        DripPushClient.getInstance().setDripPushSDKConfig(pushSdkConfig);
        // The config is set on the client before the push work starts.
        DripPushClient.getInstance().startDripPushWork(getApplication());
        createNotificationChannel(getApplication());
    }
    /**
     * 初始化和MSC相关内容
     */
    private void initMsc() {
        // Builds "appid=<app_id>,engine_mode=msc" for SpeechUtility. The application context is
        // used so the utility is not tied to this activity.
        StringBuffer buffer = new StringBuffer();
        buffer.append("appid=" + getString(R.string.app_id));
        buffer.append(",");
        buffer.append("engine_mode=msc");
        SpeechUtility.createUtility(AppLifecyclesImpl.appContext, buffer.toString());
    }

    /**
     * 创建通知通道
     * @param context
     */
    private static void createNotificationChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only on Android O and newer, so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            CharSequence name = "Normal";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel("com.normal", name, importance);
            mChannel.setShowBadge(true);
            // The importance is raised to high before the channel is registered. Once registered,
            // the app cannot raise it again.
            mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }
    public void checkNotification(){
        //提醒过一次，如果用户不授权通知则以后不提醒了
        boolean rejectNotification = (Boolean) SpUtils.getBusinessData(MainActivity.this, "reject_notification_permission",false);
        if (rejectNotification){
            return;
        }

        // Runs only when notifications are off. It closes any popup already showing and then shows
        // a two-button hint. Choosing allow opens settings and leaves the flag unset, so the hint
        // can appear again on a later resume.
        if (!NotificationSettingUtils.isPermissionOpen(MainActivity.this)) {
            CommonUtils.dimissPopupWindow() ;
            CommonUtils.showHint(MainActivity.this, "“通知”可能包括提醒、声音和图标标记。这些可在“设置”中配置。", "“i知否”想给您发送通知",
                    "允许", v -> NotificationSettingUtils.openPermissionSetting(MainActivity.this),
                    "不允许", v -> {
                        SpUtils.putBusinessData(MainActivity.this, "reject_notification_permission", true);
                    });
        }
    }

    /**
     * 底部按钮配置获取
     */
    private List<HomeConfigBean> configList = new ArrayList<>();
    /**
     * getHomeConfig sorts entries by module: 1 into bannerList, 2 into enterList, 3 to 7 into
     * functionList and 99 into bottomList. Any other module stays only in configList.
     */
    private List<HomeConfigBean> bannerList = new ArrayList<>();
    private List<HomeConfigBean> enterList = new ArrayList<>();
    private List<HomeConfigBean> functionList = new ArrayList<>();
    private List<HomeConfigBean> bottomList = new ArrayList<>();

    /**
     * Getters return the lists themselves, so a caller sees entries added after its call.
     */
    public List<HomeConfigBean> getBannerList() {
        return bannerList;
    }

    public List<HomeConfigBean> getEnterList() {
        return enterList;
    }

    public List<HomeConfigBean> getFunctionList() {
        return functionList;
    }

    private void getHomeConfig() {
        // The progress indicator stays up until either callback fires.
        showProgress(true);
        RequestHelper.getInstance().getHomeConfig(new ServerCallback<BaseResponse<List<HomeConfigBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<HomeConfigBean>>> response) {
                showProgress(false);
                configList.clear();
                configList.addAll(response.body().getData());
                // For example, an entry with module 5 goes to functionList, one with 99 goes to
                // bottomList, and one with 8 is kept only in configList.
                for (int i = 0; i < configList.size(); i++) {
                    HomeConfigBean configBean = configList.get(i);
                    if (configBean.getModule() == 1) {// 轮播图
                        bannerList.add(configBean);
                    }
                    if (configBean.getModule() == 2) {// 入口图标
                        enterList.add(configBean);
                    }
                    if (configBean.getModule() == 3 || configBean.getModule() == 4 || configBean.getModule() == 5 || configBean.getModule() == 6 || configBean.getModule() == 7) {// 功能页
                        functionList.add(configBean);
                    }
                    if (configBean.getModule() == 99) {// 底部管理
                        bottomList.add(configBean);
                    }
                }

                // Building the bar touches views, so it runs on the UI thread. A non-empty
                // bottomList selects the server layout; otherwise the fixed four tabs are used.
                runOnUiThread(() -> {
                    if (bottomList.size() > 0) {
                        initBottomBar(bottomList);
                    } else {
                        initBottomBar();
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                showProgress(false);
                // A failed request still leaves the user with the fixed four tabs.
                initBottomBar();
            }
        });
    }

    /**
     * Builds tabs only from the children of the first module-99 entry.
     */
    private void initBottomBar(List<HomeConfigBean> bottoms) {
        List<HomeConfigBean> childList = new ArrayList<>();
        for (HomeConfigBean child : bottoms.get(0).getChild()) {
            String f = child.getFeature();
            // Keeps the server's order. For example, children my, news and exam give a childList
            // of my and exam, so my becomes tab 0 and exam becomes tab 1.
            if (f.equals("homepage") || f.equals("exam") || f.equals("course") || f.equals("study") || f.equals("my")) {
                childList.add(child);
            }
        }
        // One slot per child with a known feature. Slot i gets the fragment for child i's
        // feature, so tab i and mFragments[i] line up.
        mFragments = new ISupportFragment[childList.size()];
        for (int i = 0; i < childList.size(); i++) {
            String feature = childList.get(i).getFeature();
            String tabName = childList.get(i).getName();
            if (feature.equals("homepage")) {
                homeTab = new BottomBarTab(mContext, R.mipmap.tab_icon_home_sel, R.mipmap.tab_icon_home_nor, tabName);
                bottomBar.addItem(homeTab);
                mFragments[i] = new HomeFragment();
            }
            if (feature.equals("exam")) {
                examTab = new BottomBarTab(mContext, R.mipmap.tab_icon_exam_sel, R.mipmap.tab_icon_exam_nor, tabName);
                bottomBar.addItem(examTab);
                mFragments[i] = new MainExamFragment();
            }
            if (feature.equals("course")) {
                courseTab = new BottomBarTab(mContext, R.mipmap.tab_icon_course_sel, R.mipmap.tab_icon_course_nor, tabName);
                bottomBar.addItem(courseTab);
                mFragments[i] = new CourseCenterFragment();
            }
            if (feature.equals("study")) {
                learningTab = new BottomBarTab(mContext, R.mipmap.tab_icon_study_select, R.mipmap.tab_icon_study_nor, tabName);
                bottomBar.addItem(learningTab);
                mFragments[i] = new MainLearningFragment();
            }
            if (feature.equals("my")) {
                userTab = new BottomBarTab(mContext, R.mipmap.tab_icon_my_sel, R.mipmap.tab_icon_my_nor, tabName);
                bottomBar.addItem(userTab);
                mFragments[i] = new MineFragment();
            }
        }
        // Loads all fragments at once and shows index 0 first. After a recreation the restored
        // fragments are reused instead.
        ISupportFragment firstFragment = mFragments.length > 0 ? findFragment(mFragments[0].getClass()) : null;
        if (firstFragment == null) {
            loadMultipleRootFragment(R.id.fragment_contain, 0, mFragments);
        } else {
            for (int i = 0; i < mFragments.length; i++) {
                // Each fresh instance is replaced by the restored fragment of the same class, so
                // the instances created above are discarded.
                mFragments[i] = findFragment(mFragments[i].getClass());
            }
        }

        //监听
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                showHideFragment(mFragments[position], mFragments[prePosition]);
                // The status style follows the feature rather than the index, because the server's
                // order can differ from the fixed layout.
                setStatus(childList.get(position).getFeature());
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * Applies the same three styles as the fixed layout: homepage is transparent with dark text,
     * exam, course and study get the colored bar that depends on brand, and my is transparent with
     * light text. An unknown feature leaves the status bar unchanged.
     */
    private void setStatus(String feature) {
        if (feature.equals("homepage")) {// 首页
            mImmersionBar.fitsSystemWindows(false)
                    .transparentStatusBar()//透明状态栏，不写默认透明色
                    .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                    .init();
        }
        if (feature.equals("exam") || feature.equals("course") || feature.equals("study")) {// 考试、课程、学习
            //小米魅族单独处理状态栏字体颜色，黑色字体为true，白色字体为false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (Build.BRAND.toLowerCase().equals("meizu") || Build.BRAND.toLowerCase().equals("xiaomi"))) {
                mImmersionBar.fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init();
            } else {
                mImmersionBar.fitsSystemWindows(true)
                        .statusBarColor(R.color.status_bar_bg)//显示状态栏背景
                        .statusBarDarkFont(false)//状态栏字体是亮色
                        .init();
            }
        }
        if (feature.equals("my")) {// 我的
            mImmersionBar.fitsSystemWindows(false)
                    .transparentStatusBar()//透明状态栏，不写默认透明色
                    .statusBarDarkFont(false)//状态栏字体是亮色
                    .init();
        }
    }
}
