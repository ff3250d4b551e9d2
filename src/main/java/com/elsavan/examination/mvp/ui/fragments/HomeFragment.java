/*
 * Builds and refreshes the app's home screen: a top banner, a paged grid of quick-entry buttons
 * with count badges, configurable content blocks (practice, knowledge push, course
 * recommendations, course center, notice tabs) and a to-do badge. Layout comes from three config
 * lists held by the host MainActivity; when the entry or function config is empty, fixed default
 * layouts are used instead. Data arrives three ways: the injected HomepagePresenter calls back
 * into the HomepageContract.View methods, RequestHelper callbacks fill the recommendation,
 * knowledge and course lists, and a direct OkHttp call resolves a knowledge item to a course
 * location. Each onResume reloads everything and restarts a 30-second timer polling the to-do
 * count, which onPause and onDestroy cancel. Recommendation and knowledge lists each keep the full
 * list plus a four-item page that the adapter shows, advanced by switchRecommend.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.base.Constants;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.demo.AiPlayActivity;
import com.elsavan.examination.demo.AiQAActivity;
import com.elsavan.examination.di.component.DaggerHomepageComponent;
import com.elsavan.examination.di.module.HomepageModule;
import com.elsavan.examination.mvp.contract.HomepageContract;
import com.elsavan.examination.mvp.model.KnowledgePushBean;
import com.elsavan.examination.mvp.model.SysSetting;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseItemBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseLocationBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseRecommend;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamTipsBean;
import com.elsavan.examination.mvp.model.entity.responsebody.FaceStageBean;
import com.elsavan.examination.mvp.model.entity.responsebody.HomeConfigBean;
import com.elsavan.examination.mvp.model.entity.responsebody.HomepageTodoBean;
import com.elsavan.examination.mvp.presenter.HomepagePresenter;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.activity.QA.MineQuestionnaireActivity;
import com.elsavan.examination.mvp.ui.activity.ai_knowledge.AiKnowledgeListActivity;
import com.elsavan.examination.mvp.ui.activity.ai_test.AiAnchorSynActivity;
import com.elsavan.examination.mvp.ui.activity.enroll_center.EnrollCenterListActivity;
import com.elsavan.examination.mvp.ui.activity.errorbook.ErrorBookActivity;
import com.elsavan.examination.mvp.ui.activity.exam.ExamDetailActivity;
import com.elsavan.examination.mvp.ui.activity.exam.FaceVerifyActivity;
import com.elsavan.examination.mvp.ui.activity.exam.MineExamActivity;
import com.elsavan.examination.mvp.ui.activity.exam.TodoListActivity;
import com.elsavan.examination.mvp.ui.activity.hybird_training.HybirdTrainListActivity;
import com.elsavan.examination.mvp.ui.activity.info.AnnounceActivity;
import com.elsavan.examination.mvp.ui.activity.info.InfoActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveMainListActivity;
import com.elsavan.examination.mvp.ui.activity.location.LocationPlayingActivity;
import com.elsavan.examination.mvp.ui.activity.offline_edu.OfflineEduListActivity;
import com.elsavan.examination.mvp.ui.activity.practice.MinePracticeActivity;
import com.elsavan.examination.mvp.ui.activity.scan.QRScannerActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseCenterActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.DailyPracticeActivity;
import com.elsavan.examination.mvp.ui.activity.study.LearningCourseActivity;
import com.elsavan.examination.mvp.ui.activity.study.StudyCommonListActivity;
import com.elsavan.examination.mvp.ui.activity.study.StudyTaskListActivity;
import com.elsavan.examination.mvp.ui.activity.study.StudyTasksSearchActivity;
import com.elsavan.examination.mvp.ui.activity.study.adapter.CourseCentreAdapter;
import com.elsavan.examination.mvp.ui.activity.study.adapter.CourseRecommendAdapter;
import com.elsavan.examination.mvp.ui.activity.user.UserInfoActivity;
import com.elsavan.examination.mvp.ui.adapter.HomeBannerAdapter;
import com.elsavan.examination.mvp.ui.adapter.HomeEntranceBannerAdapter;
import com.elsavan.examination.mvp.ui.adapter.KnowledgePushAdapter;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.elsavan.examination.mvp.ui.widget.CustomCircleIndicator;
import com.elsavan.examination.mvp.ui.widget.FaceCheckDialog;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.mvp.ui.widget.SpaceItemDecoration;
import com.elsavan.examination.mvp.ui.widget.WrapContentHeightViewPager;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.OkhttpClientHelper;
import com.elsavan.examination.utils.PermissionManager;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as the HomepageContract view for the injected presenter and as the click listener for the
 * default entrance pages; the presenter callbacks below also end a pull-to-refresh in progress, so
 * whichever answer arrives first closes the spinner.
 */
public class HomeFragment extends BaseSupportFragment<HomepagePresenter> implements HomepageContract.View, View.OnClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvTodoCount)
    TextView tvTodoCount;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tl)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    WrapContentHeightViewPager tabVp;
    @BindView(R.id.infoContainer)
    LinearLayout infoContainer;

    @BindView(R.id.entranceBanner)
    Banner entranceBanner;
    @BindView(R.id.flPractice)
    FrameLayout flPractice;
    @BindView(R.id.llCourseCenter)
    LinearLayout llCourseCenter;
    @BindView(R.id.ivCover)
    RoundImageView ivCover;
    @BindView(R.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R.id.tvCourseRecommend)
    TextView tvCourseRecommend;
    @BindView(R.id.tvCourseCenter)
    TextView tvCourseCenter;
    @BindView(R.id.configLayout)
    LinearLayout configLayout;
    @BindView(R.id.gvRecommend)
    RecyclerView gvRecommend;
    @BindView(R.id.ivSwitch)
    ImageView ivSwitch;
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;
    @BindView(R.id.llBanner)
    LinearLayout llBanner;
    @BindView(R.id.rvKnowledgeRecommend)
    RecyclerView rvKnowledgeRecommend;
    @BindView(R.id.llKnowledgeBlock)
    LinearLayout llKnowledgeBlock;
    @BindView(R.id.tvKSwitch)
    TextView tvKSwitch;
    @BindView(R.id.ivKSwitch)
    ImageView ivKSwitch;
    @BindView(R.id.tvKnowledgeBlock)
    TextView tvKnowledgeBlock;
    @BindView(R.id.llOneRecommend)
    LinearLayout llOneRecommend;
    @BindView(R.id.llCourseRecommend)
    LinearLayout llCourseRecommend;

    /**
     * Second default entrance page, kept so updateHomePageBanner can reveal its AI entries later;
     * it stays null when the configured entrance layout is used, which turns that update into a
     * no-op.
     */
    View home_entrance_page2;
    /**
     * Badge views for the entrance buttons. Each is assigned either from the default pages or by
     * setTextAndCount when its feature appears in the entrance config; any that are not assigned
     * stay null and setBadge skips them.
     */
    TextView tvExamCount;
    TextView tvStudyTaskCount;
    TextView tvPracticeCount;
    TextView tvLiveCount;
    TextView tvQACount;
    TextView tvEduCount;
    TextView tvHybirdTrainCount;
    /**
     * Pages handed to the entrance banner adapter: two in the default layout, and one or two in
     * the configured layout depending on whether more than eight entries arrive.
     */
    List<View> entrancePageList = new ArrayList<>();
    private TabViewPagerAdapter pagerAdapter;
    private HomeBannerAdapter homeBannerAdapter;
    private HomeEntranceBannerAdapter entranceBannerAdapter;
    /**
     * Holds the two tab pages once initTabViews runs, announcements at index 0 and info at index
     * 1; the pull-to-refresh casts rely on that order and setTabAppearance on there being two
     * tabs.
     */
    private List<TabFragment> fragments = new ArrayList<>();
    /**
     * Tab titles, filled only from the notice module's first two child entries in setHomeFunction;
     * on the default path it stays empty.
     */
    private List<String> nameList = new ArrayList<>();
    /**
     * Receives the first entry of the host's banner config in setConfig; the banner adapter shows
     * this list.
     */
    private List<HomeConfigBean> bannerList = new ArrayList<>();
    /**
     * Set once a non-null face-collection state arrives, after which refreshPage stops asking the
     * presenter for it.
     */
    private boolean isFaceChecked = false;
    private CourseCentreAdapter adapter;
    /**
     * Backing list shared with the course center adapter; onCourseRefreshSuccess replaces its
     * contents in place so the adapter sees them.
     */
    private List<CourseItemBean> data = new ArrayList<>();
    private CourseRecommendAdapter courseRecommendAdapter;
    /**
     * Full recommended-course list from the server; switchRecommend may rotate its order when the
     * last page is partial.
     */
    private List<CourseRecommend> courseRecommendList = new ArrayList<>();
    /**
     * The page of at most four recommendations the adapter actually shows, rebuilt in place by
     * setRecommendLayoutBySize and switchRecommend.
     */
    private List<CourseRecommend> curRecommendList = new ArrayList<>();
    /**
     * Page counter for the course recommendation switch; reset to page 0 whenever the list
     * reloads.
     */
    private Index curIndex = new Index(0);
    private KnowledgePushAdapter knowledgePushAdapter;
    /**
     * Same full-list and current-page pairing as the course recommendations, here for knowledge
     * push items, with its own page counter below.
     */
    private List<KnowledgePushBean> knowledgePushList = new ArrayList<>();
    private List<KnowledgePushBean> curKnowPushList = new ArrayList<>();
    private Index curKnowledgeIndex = new Index(0);
    private boolean showRecommed;
    private boolean showCorse;
    private boolean showKnowledge;

    /**
     * Polling timer for the to-do count; non-null only between startAutoUpdate and
     * stopAutoUpdateTimer.
     */
    private Timer todoTimer;
    /**
     * Polling period in milliseconds: 30 seconds between to-do count requests.
     */
    private static final long AUTO_UPDATE_INTERVAL = 30_000L;
    /**
     * Handles the course center list response through a weak reference, so a pending request does
     * not keep a destroyed fragment reachable; once the fragment has been collected, both
     * callbacks return without touching the UI.
     */
    private static class CourseCallback implements ServerCallback<BaseResponse<List<CourseItemBean>>> {
        private WeakReference<HomeFragment> ref;

        public CourseCallback(HomeFragment fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(retrofit2.Response<BaseResponse<List<CourseItemBean>>> response) {
            HomeFragment parent = ref.get();
            if (parent == null) {
                return;
            }
            // Hands the payload to the fragment, which shows or hides the course block depending
            // on whether CommonUtils.hasData accepts the list.
            parent.onCourseRefreshSuccess(response.body().getData());
        }

        @Override
        public void onError(int code, String error) {
            HomeFragment parent = ref.get();
            if (parent == null) {
                return;
            }
            parent.onCourseRefreshError(error);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view of HomepageModule; the inject
        // call fills mPresenter, which refreshPage checks for null before use.
        DaggerHomepageComponent
                .builder()
                .appComponent(appComponent)
                .homepageModule(new HomepageModule(this))
                .build()
                .inject(this);
    }

    private View mBaseView;
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment machinery adds the returned view to the
        // container itself; the reference is also kept in mBaseView.
        mBaseView = inflater.inflate(R.layout.layout_fragment_home, container, false);
        return mBaseView;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The refresh listener is set up before the config is applied; setConfig builds every
        // block that later refreshes fill.
        initRefresher();
        setConfig();
    }

    private void setConfig(){
        // All three lists come from the host, so this cast requires the fragment to sit in
        // MainActivity; any other host throws ClassCastException here.
        List<HomeConfigBean> bannerList=((MainActivity)getActivity()).getBannerList();
        List<HomeConfigBean> enterList=((MainActivity)getActivity()).getEnterList();
        List<HomeConfigBean> functionList=((MainActivity)getActivity()).getFunctionList();
        // Only the first banner config entry is shown; without banner config the banner is not set
        // up here at all.
        if (bannerList!=null&&bannerList.size()>0){
            this.bannerList.add(bannerList.get(0));
            initBanner();
        }
        // Configured entrances replace the default two-page entrance layout; an empty or missing
        // list falls back to the fixed default pages.
        if (enterList!=null&& enterList.size()>0){
            initConfigBanner(enterList);
        }else {
            initEntranceBanner();
        }
        // With function config, only the listed modules are shown, in server order; otherwise
        // every block is initialised with its layout defaults.
        if (functionList!=null&&functionList.size()>0){
            setHomeFunction(functionList);
        }else {
            showKnowledge=true;
            showRecommed=true;
            showCorse=true;
            initTabViews();
            initCourseView();
            initRecommendView();
            initKnowledgePushView();
        }

    }

    /**
     * Builds the configured entrance banner from the children of the first entrance config entry.
     * Each page holds two rows of four cells, so child i goes to page i/8, row (i/4)%2, cell i%4;
     * only the first 16 children match a branch and get a cell.
     */
    private void initConfigBanner(List<HomeConfigBean> enterList) {
        List<HomeConfigBean> enterSubList = enterList.get(0).getChild();
        View home_entrance_page_1 = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_quick_enter_config, null);
        View home_entrance_page_2 = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_quick_enter_config, null);
        entrancePageList =new ArrayList<View>(){{
            add(home_entrance_page_1);
        }};
        LinearLayout page1Ll1 = home_entrance_page_1.findViewById(R.id.ll1);
        LinearLayout page1Ll2 = home_entrance_page_1.findViewById(R.id.ll2);
        LinearLayout page2Ll1 =null;
        LinearLayout page2Ll2 =null;
        // Page two is added only for more than eight entries; otherwise page2Ll1 and page2Ll2 stay
        // null and the branches for i/4 equal to 2 or 3 are skipped.
        if (enterSubList.size()>8){
            entrancePageList.add(home_entrance_page_2);
            page2Ll1= home_entrance_page_2.findViewById(R.id.ll1);
            page2Ll2 = home_entrance_page_2.findViewById(R.id.ll2);
            // Last cell of page two's second row: given the mission icon and hidden up front, and
            // shown again below only if a sixteenth entry fills it.
            FrameLayout page2Ll2Last = (FrameLayout) page2Ll2.getChildAt(3);
            TextView page2Ll2LastTv = (TextView) page2Ll2Last.getChildAt(0);
            page2Ll2LastTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_mission),null,null);
            page2Ll2LastTv.setVisibility(View.INVISIBLE);
        }
        // Example: 10 entries fill both rows of page one (i = 0 to 7) and cells 0 and 1 of page
        // two's first row (i = 8 and 9); the remaining cells keep their layout content.
        for (int i = 0; i <enterSubList.size() ; i++) {
            // The feature key picks icon, badge and target screen in setTextAndCount; the name is
            // also stored in the shared Constants.configMap under that key.
            String feature=enterSubList.get(i).getFeature();
            String name=enterSubList.get(i).getName();
            //子元素
            Constants.configMap.put(feature,name);
            if (i/4==0){
                FrameLayout frameLayout = (FrameLayout) page1Ll1.getChildAt(i % 4);
                setTextAndCount(name, feature, frameLayout);
            }
            if (i/4==1){
                FrameLayout frameLayout = (FrameLayout) page1Ll2.getChildAt(i % 4);
                setTextAndCount(name, feature, frameLayout);
            }
            if (i/4==2&&page2Ll1!=null){
                FrameLayout frameLayout = (FrameLayout) page2Ll1.getChildAt(i % 4);
                setTextAndCount(name, feature, frameLayout);
            }
            if (i/4==3&&page2Ll2!=null){
                FrameLayout frameLayout = (FrameLayout) page2Ll2.getChildAt(i % 4);
                setTextAndCount(name, feature, frameLayout);
                // Cells in page two's second row are made visible when filled, which undoes the
                // hiding of the last cell above.
                frameLayout.getChildAt(0).setVisibility(View.VISIBLE);
            }

        }

        // Same banner styling as the default entrance banner, without auto-loop, so pages change
        // only by swiping.
        entranceBannerAdapter = new HomeEntranceBannerAdapter(entrancePageList);
        entranceBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(entranceBannerAdapter)
                .setIndicator(new CustomCircleIndicator(mContext))
                .setIndicatorNormalColorRes(R.color.indicator_nor_1)
                .setIndicatorSelectedColorRes(R.color.main_green_color)
                .setIndicatorSpace(BannerUtils.dp2px(4))
                .setIndicatorSelectedWidth(BannerUtils.dp2px(10))
                .setIndicatorNormalWidth(BannerUtils.dp2px(4))
                .setIndicatorHeight(BannerUtils.dp2px(4))
                .setIndicatorRadius(BannerUtils.dp2px(2))
                .setBannerRound(BannerUtils.dp2px(5))
                .isAutoLoop(false)
                .start();
    }

    /**
     * Fills one entrance cell, where child 0 is the label TextView and child 1 its badge. A
     * recognised feature key sets the icon and click target and, for features with counts, stores
     * the badge view in the matching field for getAllTodoCountSuccess; an unknown key leaves only
     * the name, with no icon or click handler.
     */
    private void setTextAndCount(String name, String feature, FrameLayout frameLayout) {
        TextView tv = (TextView) frameLayout.getChildAt(0);
        TextView tvCount = (TextView) frameLayout.getChildAt(1);
        tv.setText(name);
        // Keys are compared exactly with equals, so a key differing in case or spelling matches
        // none of these branches.
        if (feature.equals("traineeExam")) {
            //考试
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_test),null,null);
            tvExamCount = tvCount;
            tv.setOnClickListener(v->{ArmsUtils.startActivity(MineExamActivity.class);});
        }
        if (feature.equals("studyTask")) {
            //学习
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_mission),null,null);
            tvStudyTaskCount = tvCount;
            tv.setOnClickListener(v->{ArmsUtils.startActivity(StudyTaskListActivity.class);});
        }
        if (feature.equals("practise")) {
            //练习
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_practice_sy),null,null);
            tvPracticeCount = tvCount;
            tv.setOnClickListener(v->{ArmsUtils.startActivity(MinePracticeActivity.class);});
        }
        // Wrong questions, course center, enroll center and the three AI entries store no badge
        // field, so their count views are never updated.
        if (feature.equals("wrongQuestion")) {
            //错题集
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_ctj_sy),null,null);
            tv.setOnClickListener(v->{ArmsUtils.startActivity(ErrorBookActivity.class);});
        }
        if (feature.equals("courseCenter")) {
            //课程
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_coures),null,null);
            tv.setOnClickListener(v->{ArmsUtils.startActivity(CourseCenterActivity.class);});
        }
        if (feature.equals("live")) {
            //直播
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_ktzb),null,null);
            tvLiveCount = tvCount;
            tv.setOnClickListener(v->{ArmsUtils.startActivity(LiveMainListActivity.class);});
        }
        if (feature.equals("faceTrain")) {
            //面授培训
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_mspx_sy),null,null);
            tvEduCount = tvCount;
            tv.setOnClickListener(v->{ArmsUtils.startActivity(OfflineEduListActivity.class);});
        }
        if (feature.equals("blendedLearning")) {
            //混合培训
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_hfspx),null,null);
            tvHybirdTrainCount = tvCount;
            tv.setOnClickListener(v->{ArmsUtils.startActivity(HybirdTrainListActivity.class);});
        }
        if (feature.equals("enrollCenter")) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_apply_home),null,null);
            tv.setOnClickListener(v->{ArmsUtils.startActivity(EnrollCenterListActivity.class);});
        }
        if (feature.equals("questionare")) {
            //问卷
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_questionnaire),null,null);
            tvQACount = tvCount;
            tv.setOnClickListener(v->{ArmsUtils.startActivity(MineQuestionnaireActivity.class);});
        }
        if (feature.equals("knowladgeChallenge")) {
            //AI试题
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_ai_pl),null,null);
            tv.setOnClickListener(v->{ArmsUtils.startActivity(AiKnowledgeListActivity.class);});
        }
        if (feature.equals("AILive")) {
            //AI直播
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_broadcast),null,null);
            tv.setOnClickListener(v->{ArmsUtils.startActivity(AiAnchorSynActivity.class);});
        }
        if (feature.equals("AIInteraction")) {
            //AI互动
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_communication),null,null);
            tv.setOnClickListener(v->{ArmsUtils.startActivity(AiPlayActivity.class);});
        }
    }

    /**
     * Reorders the config layout's blocks to follow functionList. The six children are captured by
     * position first, because removeAllViews detaches them and they must be re-added from these
     * references.
     */
    private void setHomeFunction(List<HomeConfigBean> functionList) {
        // Positions 0 to 5 are banner, practice, knowledge, course recommendation, course center
        // and notice; the layout file must keep that order for this mapping to hold.
        View bannerBlock = configLayout.getChildAt(0);
        View practiceBlock = configLayout.getChildAt(1);
        View knowledgeBlock = configLayout.getChildAt(2);
        View courseRecommendBlock = configLayout.getChildAt(3);
        View courseCenterBlock = configLayout.getChildAt(4);
        View noticeBlock = configLayout.getChildAt(5);

        configLayout.removeAllViews();
        // The banner block is always put back first; any module not named in functionList is
        // simply not re-added.
        configLayout.addView(bannerBlock);
        for (int i = 0; i <functionList.size() ; i++) {
            // Module numbers 3 to 7 each map to one block and other numbers are skipped. Example:
            // modules [6, 3] give banner, course center, then practice.
            int module=functionList.get(i).getModule();
            String name=functionList.get(i).getName();
            if (module==3){
                configLayout.addView(practiceBlock);
                flPractice.setVisibility(View.VISIBLE);
                // Each configured block records its display name in Constants.configMap under a
                // fixed key and, where it has a header, sets the header text from the config.
                Constants.configMap.put("practiceModule",name);
            }
            if (module==4){
                configLayout.addView(knowledgeBlock);
                //知识推送
                showKnowledge=true;
                tvKnowledgeBlock.setText(name);
                initKnowledgePushView();
                Constants.configMap.put("knowledgeModule",name);
            }
            if (module==5){
                configLayout.addView(courseRecommendBlock);
                //课程推荐
                showRecommed=true;
                tvCourseRecommend.setText(name);
                initRecommendView();
                Constants.configMap.put("recommendModule",name);
            }
            if (module==6){
                configLayout.addView(courseCenterBlock);
                //课程中心
                showCorse=true;
                tvCourseCenter.setText(name);
                initCourseView();
                Constants.configMap.put("centerModule",name);
            }
            if (module==7){
                configLayout.addView(noticeBlock);
                infoContainer.setVisibility(View.VISIBLE);
                //通知公告
                List<HomeConfigBean> subList = functionList.get(i).getChild();
                // Notice tab titles come from the first two children; with fewer than two,
                // nameList gets no titles from config.
                if (subList!=null&&subList.size()>=2){
                    nameList.add(subList.get(0).getName());
                    nameList.add(subList.get(1).getName());
                    Constants.configMap.put(subList.get(0).getFeature(), subList.get(0).getName());
                    Constants.configMap.put(subList.get(1).getFeature(), subList.get(1).getName());
                }
                // initTabViews still runs, creating both tab fragments regardless of how many
                // titles were found.
                initTabViews();
            }
        }
    }

    /**
     * Receives String events on the main thread; only the entrance-refresh key triggers work, any
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(String refresh) {
        if ("homepageEntranceRefresh".equals(refresh)) {
            updateHomePageBanner();
        }
    }

    /**
     * Sets up the knowledge list over the current page list; a tap takes the tapped item's
     * questionId and asks the server where that knowledge is taught.
     */
    private void initKnowledgePushView() {
        rvKnowledgeRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        this.knowledgePushAdapter = new KnowledgePushAdapter(mContext, R.layout.knowledge_push_item, curKnowPushList);
        rvKnowledgeRecommend.setAdapter(knowledgePushAdapter);
        this.knowledgePushAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the current page, not the full list, which matches what the
                // adapter shows.
                Integer questionId = curKnowPushList.get(position).questionId;
                //调用接口获得location list;
                getLocationList(questionId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Resolves a question to its course location with a raw OkHttp GET and opens the matching
     * player. Both callbacks run off the UI thread, so toasts are posted back with runOnUiThread.
     * Only the first returned record and its first attachment decide the target; an empty result
     * opens nothing.
     */
    public void getLocationList(int questionId){
        JSONObject param = new JSONObject();
        try {
            // examId and paperId are sent as 0; the questionId is the only varying query
            // parameter.
            String url= ServerApi.PLATFORM_SERVER+ "/platform/course/list/knowledgePosition?examId=0&paperId=0&questionId="+questionId;
            JSONObject headObj=new JSONObject();
            // The auth token is read from preferences and sent as a header; JSONObject.put can
            // throw JSONException, which the catch below only prints.
            headObj.put("user-token",SpUtils.get(mContext, "authCode", ""));
            // The timeout argument is 15 * 1000 = 15000 milliseconds.
            OkhttpClientHelper.doRequestAsyn(mContext,url,"get",null,headObj,15 * 1000,new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    /**
                     * 此方法运行在非UI线程
                     * */
                    String str = "";
                    // The message depends on the exception type: unknown host, socket timeout, or
                    // any other IO failure.
                    if (e instanceof UnknownHostException) {
                        str = "网络不可用";
                    } else if (e instanceof SocketTimeoutException) {
                        str = "请求网络超时";
                    } else {
                        str = "网络不给力";
                    }
                    String finalStr = str;
                    PictureThreadUtils.runOnUiThread(() -> {
                        CommonUtils.toast(finalStr);
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {


                    /**
                     * 此方法运行在非UI线程
                     * */
                    String body = response.body().string();
                    // Parses the whole body with Gson into a typed response; when the server's
                    // success flag is false, its message is shown and nothing opens.
                    BaseResponse<List<CourseLocationBean>> data = new Gson().fromJson(body, new TypeToken<BaseResponse<List<CourseLocationBean>>>() {
                    }.getType());
                    if (!data.isSuccess()) {
                        PictureThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.toast(data.getMsg());
                            }
                        });

                        return;
                    }
                    List<CourseLocationBean> recordList = data.getData();
                    // Nested checks: no records, or no attachments on the first record, means no
                    // navigation.
                    if (CommonUtils.hasData(recordList)) {
                        if (CommonUtils.hasData(recordList.get(0).getAttachmentDetailList())){
                            int coursewareType = recordList.get(0).getAttachmentDetailList().get(0).getCoursewareType();
                            Intent intent=new Intent();
                            // coursewareType 3 goes to LearningCourseActivity, which is prepared
                            // through the business data stored here; every other type goes to
                            // LocationPlayingActivity with the ids passed as extras.
                            if (coursewareType==3){//互动课件
                                SpUtils.putBusinessData(HomeFragment.this.getActivity(), "currentExamId", "0");
                                SpUtils.putBusinessData(HomeFragment.this.getActivity(), "currentCourseWareId", "");
                                SpUtils.putBusinessData(HomeFragment.this.getActivity(), "currentExamPaper", "0");
                                SpUtils.putBusinessData(HomeFragment.this.getActivity(), "currentQuestionId", questionId);
                                SpUtils.putBusinessData(HomeFragment.this.getActivity(), "currentPage", 0);
                                SpUtils.putBusinessData(HomeFragment.this.getActivity(), "currentPageType", 1);
                                SpUtils.putBusinessData(HomeFragment.this.getActivity(), "currentCourseWareName","");
                                SpUtils.putBusinessData(HomeFragment.this.getActivity(), "currentCourseWareIsFinish","3");
                                intent.putExtra("pageType",2);
                                intent.setClass(mContext,LearningCourseActivity.class);
                            }else {
                                intent.putExtra("examId","0");
                                intent.putExtra("paperId","0");
                                intent.putExtra("questionId",questionId);
                                intent.putExtra("pageType",1);
                                intent.setClass(mContext,LocationPlayingActivity.class);
                            }
                            // Started from the OkHttp callback thread once the intent is complete.
                            ArmsUtils.startActivity(intent);
                        }

                    }
                }
            });

            } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the two-column grid over the current recommendation page, then applies
     * setRecommendLayoutBySize so visibility matches what is loaded; with an empty list, as before
     * the first refresh, the block is hidden.
     */
    private void initRecommendView(){
        gvRecommend.setLayoutManager(new GridLayoutManager(mContext,2));
        this.courseRecommendAdapter = new CourseRecommendAdapter(mContext, R.layout.course_recommend_item, curRecommendList);
        gvRecommend.addItemDecoration(new SpaceItemDecoration(6, 12));
        gvRecommend.setAdapter(courseRecommendAdapter);
        this.courseRecommendAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the course detail and separately records a view for the same course id.
                String courseId = curRecommendList.get(position).courseCenterUuid;
                CourseDetailActivity.intentToCourseCentreDetail(mContext, courseId);
                addViewCount(courseId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        setRecommendLayoutBySize();
    }

    /**
     * Fire-and-forget view counter request; both outcomes are only logged and nothing on screen
     * changes.
     */
    private void addViewCount(String courseId) {
        RequestHelper.getInstance().viewCounter(courseId, new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<BaseResponse> response) {
                Timber.e("addViewCount === onSuccess");
            }

            @Override
            public void onError(int code, String error) {
                Timber.e("addViewCount === onError");
            }
        });
    }

    /**
     * Chooses the recommendation layout by list size and resets paging to the first page. Example:
     * 0 items hide the block; 1 item shows the single-card layout; 3 items show all three in the
     * grid with no switch; 9 items show items 0 to 3 plus the switch control.
     */
    private void setRecommendLayoutBySize() {
        curIndex = new Index(0);
        curRecommendList.clear();
        int size = courseRecommendList.size();
        if (size == 0) {
            llCourseRecommend.setVisibility(View.GONE);
            setSwitchVisible(false);
        } else if (size == 1) {
            llCourseRecommend.setVisibility(View.VISIBLE);
            llOneRecommend.setVisibility(View.VISIBLE);
            gvRecommend.setVisibility(View.GONE);
            CourseRecommend item = courseRecommendList.get(0);
            tvCourseName.setText(TextUtils.isEmpty(item.courseName) ? "" : item.courseName);
            Glide.with(mContext)
                    .load(item.courseCover)
                    .fallback(R.mipmap.default_image)
                    .error(R.mipmap.default_image)
                    .into(ivCover);
            setSwitchVisible(false);
        } else {
            llCourseRecommend.setVisibility(View.VISIBLE);
            llOneRecommend.setVisibility(View.GONE);
            gvRecommend.setVisibility(View.VISIBLE);
            curRecommendList.clear();
            if (size <= 4) {
                curRecommendList.addAll(courseRecommendList);
                setSwitchVisible(false);
            } else {
                // Only the first page of four is shown here; switchRecommend supplies later pages.
                for (int i = 0; i < 4; i++) {
                    curRecommendList.add(courseRecommendList.get(i));
                }
                setSwitchVisible(true);
            }
            // The adapter is null when initRecommendView has not run, as happens when module 5 is
            // absent from the function config.
            if (courseRecommendAdapter != null) {
                courseRecommendAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows or hides the switch label and its arrow together.
     */
    private void setSwitchVisible(boolean visible) {
        int vis = visible ? View.VISIBLE : View.GONE;
        tvSwitch.setVisibility(vis);
        ivSwitch.setVisibility(vis);
    }

    /**
     * 换一批时当前显示的页索引
     */
    static class Index{
        /**
         * Mutable holder, so switchRecommend can advance the page number of whichever list it is
         * given.
         */
        public int curIndex;
        public Index(int curIndex) {
            this.curIndex = curIndex;
        }
    }

    /**
     * Advances the shown page of four by one, wrapping to the first. When the size is not a
     * multiple of four, the last page is padded from the start of the list, and the full list is
     * rotated so the pages that follow start after the padding.
     */
    private <T> void switchRecommend(Index index, List<T> originList, List<T> curList, CommonAdapter<T> adapter){
        int size = originList.size();
        // lastCount is the size of the partial last page and totalCount the number of full pages;
        // size 10 gives 2 full pages and a partial page of 2.
        int lastCount = size % 4;
        int totalCount = size / 4;
        curList.clear();
        int nextIndex = index.curIndex + 1;
        // Multiple of four: the page after the last full one wraps to 0. With 8 items, page 1
        // shows items 4 to 7 and the next switch shows 0 to 3 again.
        if (lastCount == 0){
            // 刚好
            if (nextIndex == totalCount) {
                nextIndex = 0;
            }
            for (int i = 0; i < 4; i++) {
                curList.add(originList.get(nextIndex * 4 + i));
            }
        }else{
            // Partial last page reached. With 10 items a to j: the first lastCount slots take i
            // and j, the remaining slots take a and b, and a and b are also appended to the end of
            // the full list.
            if (nextIndex == totalCount){
                for (int i = 1; i <= 4; i++) {
                    if (i <= lastCount){
                        curList.add(originList.get((nextIndex * 4) + i - 1));
                    }else{
                        curList.add(originList.get(i - lastCount - 1));
                        originList.add(originList.get(i - lastCount - 1));
                    }
                }
                // 移除index
                for (int i = 0; i < 4 - lastCount; i++) {
                    // Removing 4 - lastCount items from the front restores the original size in
                    // rotated order: a to j becomes c to j followed by a and b, so the next page,
                    // reached through the wrap below, shows c to f.
                    originList.remove(0);
                }
            }else{
                // Happens after the padded last page, when curIndex already equals totalCount; it
                // wraps back to the first page of the rotated list.
                if (nextIndex > totalCount) {
                    nextIndex = 0;
                }
                for (int i = 0; i < 4; i++) {
                    curList.add(originList.get(nextIndex * 4 + i));
                }
            }
        }
        // The adapter is bound to curList, so notifying it shows the new page.
        index.curIndex = nextIndex;
        adapter.notifyDataSetChanged();
    }

    /**
     * 防止多次点击
     * */
    @Override
    public void onClick(View v) {
        // Disables the tapped view for 1000 ms to block repeated taps.
        ViewUtils.disableViewForAWhile(v, 1000);
        // These ids are the default entrance page buttons wired in initEntranceBanner; configured
        // entrances use their own lambdas instead.
        switch (v.getId()){
            case R.id.tvExam:
                ArmsUtils.startActivity(MineExamActivity.class);
                break;
            case R.id.tvLive:
                ArmsUtils.startActivity(LiveMainListActivity.class);
                break;
            case R.id.tv_entrollCenter:
                ArmsUtils.startActivity(EnrollCenterListActivity.class);
                break;
            case R.id.tvTask:
                ArmsUtils.startActivity(StudyTaskListActivity.class);
                break;
            case R.id.tvCourse:
                StudyCommonListActivity.intentToPublicList(mContext);
                break;
            case R.id.tv_AITest:
                ArmsUtils.startActivity(AiKnowledgeListActivity.class);
                break;
            case R.id.tv_AIBroadcast:
                ArmsUtils.startActivity(AiAnchorSynActivity.class);
                break;
            case R.id.tv_AICommunication:
                ArmsUtils.startActivity(AiPlayActivity.class);
                break;
            case R.id.tvOfflineEdu:
                ArmsUtils.startActivity(OfflineEduListActivity.class);
                break;
            case R.id.tvHybirdTrain:
                ArmsUtils.startActivity(HybirdTrainListActivity.class);
                break;
            case R.id.tvQA:
                ArmsUtils.startActivity(MineQuestionnaireActivity.class);
                break;
            case R.id.tv_errorBook:
                ArmsUtils.startActivity(ErrorBookActivity.class);
                break;
            case R.id.tvPractice:
                ArmsUtils.startActivity(MinePracticeActivity.class);
                break;
        }
    }

    /**
     * Binds the course center list to the shared data list; rows are filled later by
     * onCourseRefreshSuccess.
     */
    private void initCourseView() {
        rvCourse.setLayoutManager(new LinearLayoutManager(mContext));
        this.adapter = new CourseCentreAdapter(mContext, R.layout.course_center_item, data);
        rvCourse.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
       // Each return to the fragment reloads all data and restarts the to-do polling timer.
       refreshPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while the fragment is paused.
        onUpdatePause();
    }

    /**
     * Reloads all homepage data. The polling timer restarts first; if mPresenter is null, nothing
     * else runs, neither the presenter requests nor the RequestHelper reloads below.
     */
    private void refreshPage() {
        onUpdateResume();
        if (mPresenter == null){
            return;
        }
        mPresenter.checkTips();
        // Face-collection status is requested only until one non-null answer has been received.
        if (!isFaceChecked) {
            mPresenter.isFaceCollected();
        }
        getSystemSetting();
        mPresenter.getAllTodoCount();
        showKnowledge=true;
        refreshKnowledgePush();
        showRecommed=true;
        refreshCourseRecommend();
        showCorse=true;
        refreshCourseData();
    }

    /**
     * Reloads knowledge push items and rebuilds the first page of four. Both lists are cleared
     * before the success flag is checked, so a response with a false flag empties and hides the
     * block.
     */
    private void refreshKnowledgePush() {
        RequestHelper.getInstance().getKnowledgePush(new ServerCallback<BaseResponse<List<KnowledgePushBean>>>() {
            @Override
            public void onSuccess(retrofit2.Response<BaseResponse<List<KnowledgePushBean>>> response) {
                knowledgePushList.clear();
                curKnowPushList.clear();
                if (response.body().isSuccess()) {
                    List<KnowledgePushBean> list = response.body().getData();
                    if (CommonUtils.hasData(list)) {
                        knowledgePushList.addAll(list);
                    }
                }
                llKnowledgeBlock.setVisibility(CommonUtils.hasData(knowledgePushList) ? View.VISIBLE : View.GONE);
                curKnowledgeIndex = new Index(0);
                // The switch appears only with more than four items; 6 items show items 0 to 3
                // plus the switch, 3 items show all three without it.
                boolean showSwitch = knowledgePushList.size() > 4;
                int vis = showSwitch ? View.VISIBLE : View.GONE;
                tvKSwitch.setVisibility(vis);
                ivKSwitch.setVisibility(vis);
                if (showSwitch) {
                    for (int i = 0; i < 4; i++) {
                        curKnowPushList.add(knowledgePushList.get(i));
                    }
                }else{
                    curKnowPushList.addAll(knowledgePushList);
                }
                // Row height of 68 dp converted to pixels, with 0.5 added for rounding on the int
                // cast. Example: density 3 gives 204.5 px, so four rows set a minimum height of
                // 818 px.
                final float ORIGIN_HEIGHT = 68.0f;
                float origin = ORIGIN_HEIGHT;
                float mPhoneDensity = mContext.getResources().getDisplayMetrics().density;
                float height = (origin * mPhoneDensity + 0.5f);
                float one = height * (showSwitch ? 4 : knowledgePushList.size());
                rvKnowledgeRecommend.setMinimumHeight((int) one);
                // Null when the knowledge module is absent from the function config.
                if (knowledgePushAdapter != null) {
                    knowledgePushAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String error) {
                CommonUtils.toast(error);
            }
        });
    }

    /**
     * Reloads recommended courses; a false success flag or empty data leaves the list empty, and
     * setRecommendLayoutBySize then hides the block.
     */
    private void refreshCourseRecommend() {
        RequestHelper.getInstance().getRecommendCourse(new ServerCallback<BaseResponse<List<CourseRecommend>>>() {
            @Override
            public void onSuccess(retrofit2.Response<BaseResponse<List<CourseRecommend>>> response) {
                courseRecommendList.clear();
                if (response.body().isSuccess()) {
                    List<CourseRecommend> list = response.body().getData();
                    if (CommonUtils.hasData(list)) {
                        courseRecommendList.addAll(list);
                    }
                }
                setRecommendLayoutBySize();
            }

            @Override
            public void onError(int code, String error) {
                CommonUtils.toast(error);
            }
        });
    }

    /**
     * Requests the first page of four courses with an empty name filter; the answer comes back
     * through CourseCallback's weak reference.
     */
    private void refreshCourseData() {
        Map<String, Object> map = new HashMap<>();
        map.put("courseName", "");
        map.put("pageNo", 1);
        map.put("pageSize", 4);
        map.put("timeOrder", 2);

        RequestHelper.getInstance().getCourseList(CommonUtils.generateRequestBody(map), new CourseCallback(this));
    }

    /**
     * Replaces the course rows with the returned courses and sizes the list at 109 dp per row.
     * Example: density 2 gives 218.5 px per row, so 4 courses set a minimum of 874 px. An empty or
     * missing list hides the block and leaves the old rows in data.
     */
    private void onCourseRefreshSuccess(List<CourseItemBean> beans) {
        if (CommonUtils.hasData(beans)) {
            data.clear();
            data.addAll(beans);
            llCourseCenter.setVisibility(View.VISIBLE);

            final float ORIGIN_HEIGHT = 109.0f;
            float origin = ORIGIN_HEIGHT;
            float mPhoneDensity = mContext.getResources().getDisplayMetrics().density;
            float height = (origin * mPhoneDensity + 0.5f);
            float one = height * beans.size();
            rvCourse.setMinimumHeight((int) one);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            llCourseCenter.setVisibility(View.GONE);
        }
    }

    private void onCourseRefreshError(String err) {
        // An error shows a toast and hides the whole course center block.
        CommonUtils.toast(err);
        llCourseCenter.setVisibility(View.GONE);
    }

    /**
     * Applies the server's practice switch: practiseEnabled 0 hides the practice block, any other
     * value shows it. Missing data or push settings leave the current visibility unchanged.
     */
    private void getSystemSetting() {
        RequestHelper.getInstance().getSysSetting(new ServerCallback<BaseResponse<SysSetting>>() {
            @Override
            public void onSuccess(retrofit2.Response<BaseResponse<SysSetting>> response) {
                SysSetting sysSetting = response.body().getData();
                if (sysSetting == null || sysSetting.pushSetting == null) {
                    return;
                }
                if (sysSetting.pushSetting.practiseEnabled == 0) {
                    flPractice.setVisibility(View.GONE);
                }else{
                    flPractice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String error) {
                CommonUtils.toast(error);
            }
        });
    }

    /**
     * Auto-loops every 2000 ms over bannerList, which setConfig fills from the first banner config
     * entry.
     */
    private void initBanner() {
       homeBannerAdapter = new HomeBannerAdapter(bannerList);

        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(homeBannerAdapter)
                .isAutoLoop(true)
                .setLoopTime(2000)
                .start();
    }

    private void initEntranceBanner() {
        // Default entrance: two fixed pages whose buttons route to onClick, with badge fields
        // looked up by id; page two is kept in a field for updateHomePageBanner.
        View home_entrance_page_1 = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_entrance_page_1, null);
        home_entrance_page2 = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_entrance_page_2, null);
        entrancePageList = new ArrayList<View>() {{
            add(home_entrance_page_1);
            add(home_entrance_page2);
        }};
        // Every badge field comes from page one except the questionnaire badge, which lives on
        // page two.
        tvExamCount = home_entrance_page_1.findViewById(R.id.tvExamCount);
        tvStudyTaskCount = home_entrance_page_1.findViewById(R.id.tvStudyTaskCount);
        tvLiveCount = home_entrance_page_1.findViewById(R.id.tvLiveCount);
        tvEduCount = home_entrance_page_1.findViewById(R.id.tvEduCount);
        tvHybirdTrainCount = home_entrance_page_1.findViewById(R.id.tvHybirdTrainCount);
        tvPracticeCount = home_entrance_page_1.findViewById(R.id.tvPracticeCount);
        tvQACount = home_entrance_page2.findViewById(R.id.tvQACount);
        home_entrance_page_1.findViewById(R.id.tvExam).setOnClickListener(this);
        home_entrance_page_1.findViewById(R.id.tvLive).setOnClickListener(this);
        home_entrance_page_1.findViewById(R.id.tv_entrollCenter).setOnClickListener(this);
        home_entrance_page_1.findViewById(R.id.tvTask).setOnClickListener(this);
        home_entrance_page_1.findViewById(R.id.tvCourse).setOnClickListener(this);
        home_entrance_page_1.findViewById(R.id.tvOfflineEdu).setOnClickListener(this);
        home_entrance_page_1.findViewById(R.id.tvHybirdTrain).setOnClickListener(this);
        home_entrance_page_1.findViewById(R.id.tv_errorBook).setOnClickListener(this);
        home_entrance_page_1.findViewById(R.id.tvPractice).setOnClickListener(this);
        home_entrance_page2.findViewById(R.id.tvQA).setOnClickListener(this);
        home_entrance_page2.findViewById(R.id.tv_AITest).setOnClickListener(this);
        home_entrance_page2.findViewById(R.id.tv_AIBroadcast).setOnClickListener(this);
        home_entrance_page2.findViewById(R.id.tv_AICommunication).setOnClickListener(this);

        entranceBannerAdapter = new HomeEntranceBannerAdapter(entrancePageList);

        entranceBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(entranceBannerAdapter)
                .setIndicator(new CustomCircleIndicator(mContext))
                .setIndicatorNormalColorRes(R.color.indicator_nor_1)
                .setIndicatorSelectedColorRes(R.color.main_green_color)
                .setIndicatorSpace(BannerUtils.dp2px(4))
                .setIndicatorSelectedWidth(BannerUtils.dp2px(10))
                .setIndicatorNormalWidth(BannerUtils.dp2px(4))
                .setIndicatorHeight(BannerUtils.dp2px(4))
                .setIndicatorRadius(BannerUtils.dp2px(2))
                .setBannerRound(BannerUtils.dp2px(5))
                .isAutoLoop(false)
                .start();
    }

    /**
     * Reveals the AI broadcast and AI communication buttons on the default second page and redraws
     * the banner; returns early when the configured entrance layout was built instead.
     */
    private void updateHomePageBanner(){
        if (home_entrance_page2 == null) {
            return;
        }
        home_entrance_page2.findViewById(R.id.tv_AIBroadcast).setVisibility(View.VISIBLE);
        home_entrance_page2.findViewById(R.id.tv_AICommunication).setVisibility(View.VISIBLE);
        entranceBannerAdapter.notifyDataSetChanged();
    }

    /**
     * Recreates the announcement and info tab fragments with titles from nameList, links the tab
     * bar to the pager and restyles the tabs on each page change. The pager adapter uses the child
     * fragment manager, so the tab fragments belong to this fragment.
     */
    private void initTabViews() {
        fragments.clear();
        fragments.add(new AnnouncementFragment());
        fragments.add(new InfoFragment());
        pagerAdapter = new TabViewPagerAdapter(getChildFragmentManager(), fragments, nameList);

        tabVp.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(tabVp);

        tabVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabAppearance(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Styles the first tab as selected at setup, since onPageSelected fires only on later
        // changes.
        setTabAppearance(0);
    }

    /**
     * Bolds and enlarges the selected tab's text to 17 sp and sets the other tab to normal 13 sp.
     * It works on exactly two tabs: the other one is found as 1 - newPosition, so position 1
     * restyles tab 0.
     */
    private void setTabAppearance(int newPosition) {
        TabLayout.TabView tabView = tabLayout.getTabAt(newPosition).view;
        for (int index = 0; index < tabView.getChildCount(); index++) {
            if (tabView.getChildAt(index) instanceof TextView) {
                TextView widget = (TextView) tabView.getChildAt(index);
                widget.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                widget.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            }
        }

        tabView =tabLayout.getTabAt(1- newPosition).view;
        for (int index = 0; index < tabView.getChildCount(); index++) {
            if (tabView.getChildAt(index) instanceof TextView) {
                TextView widget = (TextView) tabView.getChildAt(index);
                widget.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                widget.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }
        }
    }

    /**
     * Pull-to-refresh broadcasts a refresh event, reloads the page and refreshes both tab
     * fragments; the spinner is closed by whichever presenter callback arrives. Load-more is
     * disabled, and its listener only finishes after 2000 ms.
     */
    private void initRefresher() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Other EventBus subscribers receive the homepageRefresh string; this fragment's
                // own subscriber ignores it.
                EventBus.getDefault().post("homepageRefresh");
                refreshPage();
                // The casts follow the order set in initTabViews: index 0 announcements, index 1
                // info.
                if (fragments.size() > 0) {
                    ((AnnouncementFragment)fragments.get(0)).refresh();
                    ((InfoFragment)fragments.get(1)).refresh();
                }
            }
        });

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            refreshlayout.finishLoadMore(2000);
        });
    }
    /**
     * Handles ButterKnife-bound taps on the header, the switch controls and the single
     * recommendation card, disabling each tapped view for 1000 ms.
     */
    @OnClick({R.id.flTodo, R.id.ivScan,R.id.ivAiEval, R.id.ivBook,R.id.tvMore, R.id.tvSearch,
            R.id.tvCourseMore,R.id.ivSwitch,R.id.tvSwitch,R.id.ivKSwitch,R.id.tvKSwitch,R.id.llOneRecommend})
    public void onViewClicked(View view) {
        ViewUtils.disableViewForAWhile(view, 1000);
        switch (view.getId()) {
            case R.id.flTodo:
                ArmsUtils.startActivity(TodoListActivity.class);
                break;
            case R.id.ivScan:
                intentToScan();
                break;
            case R.id.ivSwitch:
            case R.id.tvSwitch:
                CommonUtils.rotateArrow(ivSwitch, false, 1000);
                // Label and arrow share one action: the arrow rotates and the next page of four is
                // shown.
                switchRecommend(curIndex, courseRecommendList, curRecommendList, courseRecommendAdapter);
                break;
            case R.id.ivKSwitch:
            case R.id.tvKSwitch:
                CommonUtils.rotateArrow(ivKSwitch, false, 1000);
                switchRecommend(curKnowledgeIndex, knowledgePushList, curKnowPushList, knowledgePushAdapter);
                break;
            case R.id.llOneRecommend:
                // The single card is visible only when exactly one recommendation is loaded, so
                // index 0 is that course.
                CourseRecommend item = courseRecommendList.get(0);
                String courseId = item.courseCenterUuid;
                CourseDetailActivity.intentToCourseCentreDetail(mContext, courseId);
                addViewCount(courseId);
                break;
            case R.id.tvCourseMore:
                ArmsUtils.startActivity(CourseCenterActivity.class);
                break;
            case R.id.tvMore:
                // Tab 0 is announcements and tab 1 is info, so More opens the list matching the
                // visible tab.
                if (tabVp.getCurrentItem() == 0) {
                    ArmsUtils.startActivity(AnnounceActivity.class);
                }else{
                    ArmsUtils.startActivity(InfoActivity.class);
                }
                break;
            case R.id.tvSearch:
                ArmsUtils.startActivity(StudyTasksSearchActivity.class);
                break;
            case R.id.ivAiEval:
                ArmsUtils.startActivity(AiQAActivity.class);
                break;
            case R.id.ivBook:
                ArmsUtils.startActivity(DailyPracticeActivity.class);
                break;
        }
    }

    /**
     * Asks for camera permission before opening the QR scanner. On success the real permission
     * state is checked again; a never-ask-again denial shows a settings hint for the first denied
     * permission, while a plain denial and request errors do nothing.
     */
    private void intentToScan() {
        PermissionUtil.requestCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionBefore() {
                CommonUtils.showPermissionTipsBefore(8);
            }

            @Override
            public void onRequestPermissionSuccess() {

                if (!PermissionManager.checkCameraPermission(getActivity())) {
                    CommonUtils.showPermissionDialogTipsAfter(getActivity(), Manifest.permission.CAMERA);
                    return;
                }
                ArmsUtils.startActivity(QRScannerActivity.class);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                CommonUtils.showPermissionDialogTipsAfter(getActivity(), permissions.get(0));
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {

            }
        }, new RxPermissions(this), RxErrorHandler
                .builder()
                .with(getActivity())
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }
                })
                .build());
    }

    /**
     * Presenter data and messages are not used by this view; both callbacks are empty.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner auto-loop runs only between onStart and onStop; the null check skips the call
        // when the banner view is not bound.
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer here as well means no polling outlives the fragment; the cancel is
        // a no-op if onPause already ran.
        if (banner != null) {
            banner.destroy();
        }
        onUpdatePause();
    }

    /**
     * Shows the header to-do badge: 0 or less hides it, 1 to 99 show the number, and 150 shows
     * 99+.
     */
    @Override
    public void getToDoCountSuccess(int count) {//首页的待办事项count
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(true);
        }
        if (count > 0) {
            tvTodoCount.setVisibility(View.VISIBLE);
            if (count > 99) {
                tvTodoCount.setText("99+");
            } else {
                tvTodoCount.setText(count + "");
            }
        } else {
            tvTodoCount.setVisibility(View.GONE);
        }
    }

    /**
     * A non-null state ends further face checks. State 3 opens the face-collection dialog, state 2
     * shows a hint that face data is under review, and other states show nothing.
     */
    @Override
    public void isFaceCollected(FaceStageBean bean) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(true);
        }
        if (bean != null) {
            isFaceChecked = true;
            int state = bean.getState();
            if (state == 3) {
                showFaceCheck();
            } else if (state == 2) {
                CommonUtils.showHint(getActivity(), "人脸数据审核中", "提示");
            }
        }
    }

    @Override
    public void requestFailed(String error) {
        // A failed presenter request ends the refresh animation as unsuccessful.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
    }

    /**
     * Tips state 2 offers to resume the running exam in ExamDetailActivity; state 3 asks for face
     * verification, storing the exam id as the current exam and opening FaceVerifyActivity as a
     * non-first verification. Other states show nothing.
     */
    @Override
    public void checkTipsSuccess(ExamTipsBean tipsBean) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(true);
        }
        if (tipsBean.getTipsState() == 2) {
            CommonUtils.showHint(getActivity(), tipsBean.getExamName() + "考试正在进行中，是否继续作答？", "考试提示", "继续作答", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ExamDetailActivity.class);
                    intent.putExtra("examId", tipsBean.getExamId());
                    ArmsUtils.startActivity(intent);
                }
            }, "取消");
        } else if (tipsBean.getTipsState() == 3) {
            CommonUtils.showHint(getActivity(), tipsBean.getExamName() + "还未人脸验证，请验证", "交卷人脸验证", "前往验证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        SpUtils.putBusinessData(getActivity(), "currentExamId", tipsBean.getExamId());
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), FaceVerifyActivity.class);
                        intent.putExtra("isFirstVerify", false);
                        ArmsUtils.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "取消");
        }
    }

    /**
     * Shows the face dialog and then attaches its button listener; cancel just closes it, confirm
     * closes it and opens the user info screen.
     */
    private void showFaceCheck() {
        FaceCheckDialog dialog = new FaceCheckDialog(getContext());

        dialog.show();

        // 点击按钮的点击事件需要自己写代码进行监听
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

    /** @param bean 首页所有待办事项count */
    @Override
    public void getAllTodoCountSuccess(HomepageTodoBean bean) {
        // A null bean clears five badges; the hybrid-training and practice badges keep whatever
        // they showed before.
        if (bean == null) {
            setBadge(tvExamCount, 0);
            setBadge(tvStudyTaskCount, 0);
            setBadge(tvQACount, 0);
            setBadge(tvLiveCount, 0);
            setBadge(tvEduCount, 0);
        } else {
            // Null counts become 0, which hides that badge; setBadge also skips badges whose view
            // was never assigned.
            int exam_count = bean.getExamCount() == null ?
                    0 : bean.getExamCount();
            int qa_count = bean.getQuestionareCount() == null ?
                    0 : bean.getQuestionareCount();
            int study_count = bean.getStudyCount() == null ?
                    0 : bean.getStudyCount();
            int live_count = bean.getLiveCount() == null ?
                    0 : bean.getLiveCount();
            int edu_count = bean.getFaceTrainCount() == null ?
                    0 : bean.getFaceTrainCount();
            int hybirdTrain_count = bean.getBlendedLearningCount() == null ?
                    0 : bean.getBlendedLearningCount();
            int practice_count = bean.getMyPracticeCount() == null ?
                    0 : bean.getMyPracticeCount();
            setBadge(tvExamCount, exam_count);
            setBadge(tvStudyTaskCount, study_count);
            setBadge(tvQACount, qa_count);
            setBadge(tvLiveCount, live_count);
            setBadge(tvEduCount, edu_count);
            setBadge(tvHybirdTrainCount, hybirdTrain_count);
            setBadge(tvPracticeCount, practice_count);
        }
    }

    /**
     * Shows a count badge ("99+" above 99), or hides it when the count is 0. A badge view is null
     * when its feature is not among the configured entrances, and is then skipped.
     */
    private void setBadge(TextView tvCount, int count) {
        if (tvCount == null) {
            return;
        }
        if (count > 0) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(count > 99 ? "99+" : count + "");
        } else {
            tvCount.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stops any running timer before starting a new one, so repeated resumes never leave two
     * timers polling.
     */
    private void onUpdateResume() {
        stopAutoUpdateTimer();
        startAutoUpdate();
    }

    private void onUpdatePause() {
        stopAutoUpdateTimer();
    }

    /**
     * Starts at once (delay 0) and repeats every 30 s. A TimerTask runs on the Timer's own
     * background thread, so the presenter request is issued off the main thread.
     */
    private void startAutoUpdate() {
        // Guarded so a second call without a stop keeps the existing timer.
        if (todoTimer == null) {
            todoTimer = new Timer();
            todoTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mPresenter.getTodoCount();
                }
            }, 0, AUTO_UPDATE_INTERVAL);
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so the field is cleared and startAutoUpdate creates
     * a fresh one.
     */
    private void stopAutoUpdateTimer() {
        if (todoTimer != null) {
            todoTimer.cancel();
            todoTimer = null;
        }
    }
}
