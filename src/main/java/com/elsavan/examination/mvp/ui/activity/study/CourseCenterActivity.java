/*
 * Shows a paged course list under a header that holds a banner, a category bar and a sort control,
 * and loads all of it from the server. initData sets up the refresh layout and the list, which
 * also inflates the header and banner, then fetches the categories and the first page. requestData
 * is the one loading path: a refresh resets the page to 1, clears the list, reloads the banner and
 * increments refreshGeneration so that late replies from older requests are dropped, while
 * load-more moves to the next page. The category popup and the sort toggle change classifyId or
 * timeOrder and then trigger a refresh. A scroll listener moves the category bar between the
 * header and the search bar, and the popup opens below whichever of the two holds it.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseCentreBannerBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseClassifyBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseItemBean;
import com.elsavan.examination.mvp.ui.activity.study.adapter.CourseClassify2Adapter;
import com.elsavan.examination.mvp.ui.activity.study.adapter.CourseClassifyAdapter;
import com.elsavan.examination.mvp.ui.adapter.CourseBannerAdapter;
import com.elsavan.examination.mvp.ui.adapter.CourseCentreAdapterNew;
import com.elsavan.examination.mvp.ui.widget.CustomCircleIndicator;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.notch.utils.ScreenUtil;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import timber.log.Timber;

public class CourseCenterActivity extends CustomNormalBaseActivity implements View.OnClickListener {

    Banner courseBanner;
    private CourseBannerAdapter courseBannerAdapter;
    /**
     * anchor is the view the category popup drops down from and follows the category bar's current
     * parent; anchor1 keeps the header's own anchor so it can be restored.
     */
    View anchor, anchor1;

    private List<CourseCentreBannerBean> bannerList = new ArrayList<>();
    LinearLayout llCategory;

    LinearLayout llBanner;
    FrameLayout flCategoryContainer;

    @BindView(R.id.lvCourseCentre)
    ListView lvCourseCentre;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * One-based page number sent as pageNo: set to 1 on refresh, incremented on load-more, and
     * decremented again when a current load-more fails.
     */
    private int curIndex = 1;
    /**
     * Incremented by each refresh; replies from requests started before the latest refresh are dropped.
     */
    private int refreshGeneration = 0;
    private List<CourseItemBean> data = new ArrayList<>();
    private CourseCentreAdapterNew courseAdapter;
    ImageView ivSpread;
    TextView tvSort, tvCourseClassify;
    /**
     * Sent as-is in each request; it is 0 until the first sort click, after which clicks alternate
     * it between 1 (ascending label) and 2 (descending label).
     */
    private int timeOrder = 0;
    /**
     * Top-level categories for the popup's first list; classifyData2 holds the copied children of
     * the selected top-level entry.
     */
    private List<CourseClassifyBean> classifyData1 = new ArrayList<>();
    private List<CourseClassifyBean> classifyData2 = new ArrayList<>();
    private CourseClassifyAdapter classifyAdapter1;
    private CourseClassify2Adapter classifyAdapter2;
    private RecyclerView rvClassify1, rvClassify2;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    ImageView ivSort;
    RoundImageView defaultBanner;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    private CustomPopupWindow classifyWindow;
    /**
     * Null means no category filter, so the courseCategoryId key is left out of the request map.
     */
    private Integer classifyId;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Index in classifyData1 of the highlighted top-level entry; the selection listener clears
     * that entry's flag before it moves the highlight.
     */
    private int tempPos1 = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(CommonUtils.getTitle("courseCenter","centerModule","课程中心"));
        // Order matters: initListView creates courseAdapter and finds courseBanner, and
        // requestData(true) uses both through notifyDataSetChanged and requestBanner.
        initRefresher();
        initListView();
        requestClassifyData();
        requestData(true);
    }

    /**
     * Needs courseBanner to be found in the header first; bannerList is shared with the adapter,
     * and the banner auto-loops every 3000 ms.
     */
    private void initBanner() {
        courseBannerAdapter = new CourseBannerAdapter(this, bannerList);

        courseBanner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(courseBannerAdapter)
                .setIndicator(new CustomCircleIndicator(mContext))
                .setIndicatorNormalColorRes(R.color.indicator_nor)
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorSpace(BannerUtils.dp2px(4))
                .setIndicatorSelectedWidth(BannerUtils.dp2px(10))
                .setIndicatorNormalWidth(BannerUtils.dp2px(4))
                .setIndicatorHeight(BannerUtils.dp2px(4))
                .setIndicatorRadius(BannerUtils.dp2px(2))
                .setLoopTime(3000)
                .setBannerRound(BannerUtils.dp2px(5))
                .isAutoLoop(true)
                .start();
    }

    private void initRefresher() {
        // Pull-to-refresh restarts from page 1; load-more fetches the next page and appends it.
        refreshLayout.setOnRefreshListener(layout -> requestData(true));

        refreshLayout.setOnLoadMoreListener(layout -> requestData(false));
    }

    private void requestClassifyData() {
        RequestHelper.getInstance().courseClassify(new ServerCallback<BaseResponse<List<CourseClassifyBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<CourseClassifyBean>>> response) {
                // A deep copy is stored, so later setSelected calls change only the local entries.
                List<CourseClassifyBean> tmpData = response.body().getData();

                // An empty or null reply leaves the current categories unchanged.
                if (CommonUtils.hasData(tmpData)) {
                    classifyData1.clear();
                    classifyData1.addAll(CommonUtils.deepCopy(tmpData));
                    // The first entry is marked selected here only if the popup was already built;
                    // otherwise showClassifyWindow marks it when the popup is first opened.
                    if (classifyAdapter1 != null) {
                        classifyData1.get(0).setSelected(true);
                        classifyAdapter1.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                CommonUtils.toast(errorMessage);
            }
        });
    }

    /**
     * A refresh clears the list at once, so it shows empty until the reply arrives. For example,
     * after two pages of 15 a load-more sets curIndex to 3; a reply of 15 items keeps load-more
     * enabled, and a shorter one disables it.
     */
    private void requestData(boolean isRefresh) {
        showProgress(true);
        if (isRefresh) {
            refreshGeneration++;
            curIndex = 1;
            requestBanner();
            data.clear();
            courseAdapter.notifyDataSetChanged();
        } else {
            curIndex++;
        }
        // Captured per request. For example, a load-more starts at generation 2 and the user
        // refreshes (generation 3) before it returns; the reply sees 2 != 3 and its items are not
        // appended to the new list.
        final int generation = refreshGeneration;

        Map<String, Object> map = new HashMap<>();
        if (classifyId != null)
            map.put("courseCategoryId", classifyId);
        map.put("courseName", "");
        map.put("pageNo", curIndex);
        map.put("pageSize", 15);
        map.put("timeOrder", timeOrder);

        RequestHelper.getInstance().getCourseList(CommonUtils.generateRequestBody(map), new ServerCallback<BaseResponse<List<CourseItemBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<CourseItemBean>>> response) {
                showProgress(false);

                // The indicator is finished before the generation check, so a stale reply still
                // stops its own spinner.
                if (isRefresh)
                    refreshLayout.finishRefresh(true);
                else
                    refreshLayout.finishLoadMore(true);

                if (generation != refreshGeneration)
                    return;

                List<CourseItemBean> tmpList = response.body().getData();

                // A full page of exactly pageSize (15) items suggests that more pages exist; a
                // null or shorter page turns load-more off.
                refreshLayout.setEnableLoadMore(null != tmpList && tmpList.size() == 15);

                if (CommonUtils.hasData(tmpList)) {
                    data.addAll(tmpList);
                }

                // The empty text depends on the whole accumulated list, not only on this page.
                tvEmpty.setVisibility(CommonUtils.hasData(data) ? View.GONE : View.VISIBLE);

                courseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showProgress(false);
                CommonUtils.toast(errorMessage);

                if (isRefresh)
                    refreshLayout.finishRefresh(false);
                else{
                    refreshLayout.finishLoadMore(false);
                    // Rolls back the increment so the next load-more asks for the same page again;
                    // it is skipped for a stale reply because a newer refresh has already reset
                    // curIndex.
                    if (generation == refreshGeneration)
                        curIndex --;
                }

                tvEmpty.setVisibility(CommonUtils.hasData(data) ? View.GONE : View.VISIBLE);

                courseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Stops auto-looping while the banner reloads. A reply with data is shown in courseBanner; an
     * empty list or an error shows the defaultBanner placeholder.
     */
    private void requestBanner() {
        showProgress(true);
        courseBanner.stop();

        RequestHelper.getInstance().getCourseBanner(new ServerCallback<BaseResponse<List<CourseCentreBannerBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<CourseCentreBannerBean>>> response) {
                showProgress(false);
                bannerList.clear();
                bannerList.addAll(response.body().getData());
                if (CommonUtils.hasData(bannerList)) {
                    courseBanner.setVisibility(View.VISIBLE);
                    defaultBanner.setVisibility(View.GONE);
                    courseBanner.setDatas(bannerList);
                } else {
                    courseBanner.setVisibility(View.GONE);
                    defaultBanner.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showProgress(false);
                courseBanner.setVisibility(View.GONE);
                defaultBanner.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initListView() {
        // The header holds the banner, the category bar, the sort controls and the popup anchor,
        // so all of these fields stay null until this method runs.
        View header = LayoutInflater.from(mContext).inflate(R.layout.course_centre_header, null);

        courseAdapter = new CourseCentreAdapterNew(mContext);
        courseAdapter.setListData(data);
        lvCourseCentre.setAdapter(courseAdapter);
        lvCourseCentre.addHeaderView(header);

        ivSpread = header.findViewById(R.id.ivSpread);
        tvSort = header.findViewById(R.id.tvSort);
        tvCourseClassify = header.findViewById(R.id.tvCourseClassify);
        ivSort = header.findViewById(R.id.ivSort);
        // anchor1 keeps the header anchor permanently, because anchor is reassigned when the
        // category bar is pinned.
        anchor1= header.findViewById(R.id.anchor);
        anchor = anchor1;
        flCategoryContainer = header.findViewById(R.id.flCategoryContainer);
        llCategory = header.findViewById(R.id.llCategory);
        anchor = header.findViewById(R.id.anchor);
        courseBanner = header.findViewById(R.id.courseBanner);
        defaultBanner = header.findViewById(R.id.defaultBanner);
        llBanner = header.findViewById(R.id.llBanner);
        initBanner();

        // These header views also get this activity as their click listener, so all of them go
        // through onClick.
        tvCourseClassify.setOnClickListener(this);
        ivSpread.setOnClickListener(this);
        tvSort.setOnClickListener(this);
        ivSort.setOnClickListener(this);

        lvCourseCentre.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Timber.e("onScroll");
                // Checks the category container's screen top against the search bar's top plus 50
                // dp. For example, with llSearch at y=100 the limit is 100 + dp2px(50); once the
                // container rises to it, the bar moves into llSearch.
                int[] tt = new int[2];
                flCategoryContainer.getLocationOnScreen(tt);
                int flTop = tt[1];

                llSearch.getLocationOnScreen(tt);
                float bottom = tt[1] + BannerUtils.dp2px(50);

                Timber.e("onScroll  -->flTop  " + flTop + "  bottom  " + bottom);

                ViewGroup p = (ViewGroup) llCategory.getParent();
                // While the activity window lacks focus, the bar is left where it is.
                if (!CourseCenterActivity.this.hasWindowFocus()) {
                    return;
                }

                if (flTop <= bottom) {
                    //挂到llSearch
                    if (p != null && p.equals(llSearch)) {
                        return;
                    }

                    // A view can have only one parent, so the bar is detached from its old parent
                    // before addView.
                    if (p != null) {
                        p.removeView(llCategory);
                    }

                    llSearch.addView(llCategory);

                    // Casts the search bar's params to FrameLayout.LayoutParams and sets height to
                    // wrap content so the bar grows to include the category row.
                    FrameLayout.LayoutParams llLayoutParams = (FrameLayout.LayoutParams) llSearch.getLayoutParams();
                    llLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    llSearch.setLayoutParams(llLayoutParams);
                    //更新锚点
                    anchor = llSearch;
                } else {
                    //挂到flCategoryContainer
                    if (p != null && p.equals(flCategoryContainer)) {
                        return;
                    }

                    if (p != null) {
                        p.removeView(llCategory);
                        // The old parent here is llSearch, and its height is set back to a fixed
                        // 50 dp once the category row has left it.
                        FrameLayout.LayoutParams flLayoutParams = (FrameLayout.LayoutParams) p.getLayoutParams();
                        flLayoutParams.height = BannerUtils.dp2px(50);
                        p.setLayoutParams(flLayoutParams);
                    }

                    flCategoryContainer.addView(llCategory);
                    //更新锚点
                    anchor = anchor1;
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvSearch, R.id.tvCourseClassify, R.id.ivSpread, R.id.tvSort, R.id.ivSort})
    @Override
    public void onClick(View v) {
        // Disables the tapped view for 1000 ms so repeated taps do not fire twice.
        ViewUtils.disableViewForAWhile(v, 1000);

        switch (v.getId()) {
            case R.id.tvSearch:
                StudyTasksSearchActivity.intentSearchPage(mContext, 1);
                break;
            case R.id.tvSort:
            case R.id.ivSort:
                // 0 or 2 becomes 1 and 1 becomes 2; the label, icon and a page-1 reload follow the
                // new value.
                if (timeOrder == 1)
                    timeOrder = 2;
                else
                    timeOrder = 1;

                tvSort.setText(timeOrder == 1 ? "时间升序" : "时间降序");
                ivSort.setImageResource(timeOrder == 1 ? R.mipmap.icon_sjsx : R.mipmap.icon_sjjx);
                requestData(true);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSpread:
            case R.id.tvCourseClassify:
                showClassifyWindow();
                break;
        }
    }

    /**
     * The popup is built once and reused. Its height is recomputed on each call as screen height
     * minus the anchor's window y minus the anchor height; for example 2000 - 300 - 150 = 1550
     * fills the space below the anchor.
     */
    private void showClassifyWindow() {
        int[] l = new int[2];
        anchor.getLocationInWindow(l);

        if (classifyWindow == null){
            View contentView = CustomPopupWindow.inflateView(this, R.layout.layout_window_course_classify);

            classifyWindow = CustomPopupWindow.builder()
                    .contentView(contentView)
                    .customListener(v -> {})
                    .build();

            classifyWindow.setClippingEnabled(false);
            classifyWindow.setOutsideTouchable(false);
            classifyWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            classifyWindow.setOnDismissListener(() -> {
                ivSpread.setImageResource(R.mipmap.icon_kcfl_nor);
                tvCourseClassify.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
            });

            rvClassify1 = contentView.findViewById(R.id.rvClassify1);
            rvClassify2 = contentView.findViewById(R.id.rvClassify2);

            rvClassify1.setLayoutManager(new LinearLayoutManager(this));
            rvClassify2.setLayoutManager(new LinearLayoutManager(this));

            // Marks the first entry on first open, which matches tempPos1's initial value of 0.
            if (CommonUtils.hasData(classifyData1))
                classifyData1.get(0).setSelected(true);

            classifyAdapter1 = new CourseClassifyAdapter(mContext, R.layout.classify_item, classifyData1);
            classifyAdapter2 = new CourseClassify2Adapter(mContext, R.layout.classify_item_level2, classifyData2);

            rvClassify1.setAdapter(classifyAdapter1);
            rvClassify2.setAdapter(classifyAdapter2);

            // Tapping the window's background area closes it.
            contentView.findViewById(R.id.llClassifyWindow).setOnClickListener(v -> {
                classifyWindow.dismiss();
            });

            //当前可见选择项索引
            classifyAdapter1.setClassifySelectedListener(tempPos1 -> {
                CourseClassifyBean bean = classifyData1.get(tempPos1);
                List<CourseClassifyBean> child = bean.getChildCategoryList();

                if (tempPos1 == 0){
                    // The lambda parameter shadows the field, so the previous index is read
                    // through CourseCenterActivity.this.
                    classifyData1.get(CourseCenterActivity.this.tempPos1).setSelected(false);
                    CourseCenterActivity.this.tempPos1 = 0;
                    bean.setSelected(true);
                    classifyAdapter1.notifyDataSetChanged();
                    classifyData2.clear();
                    classifyAdapter2.notifyDataSetChanged();
                    classifyWindow.dismiss();

                    classifyId = null;
                    requestData(true);
                }else if (CommonUtils.hasData(child)){
                    // Tapping the already expanded entry again does nothing.
                    if (bean.isSelected())
                        return;

                    classifyData1.get(CourseCenterActivity.this.tempPos1).setSelected(false);
                    CourseCenterActivity.this.tempPos1 = tempPos1;
                    bean.setSelected(true);
                    classifyAdapter1.notifyDataSetChanged();
                    classifyData2.clear();
                    classifyData2.addAll(CommonUtils.deepCopy(child));
                    classifyAdapter2.notifyDataSetChanged();
                }else{
                    classifyWindow.dismiss();
                    classifyId = bean.getId();
                    requestData(true);

                    classifyData1.get(CourseCenterActivity.this.tempPos1).setSelected(false);
                    CourseCenterActivity.this.tempPos1 = tempPos1;
                    bean.setSelected(true);
                    classifyAdapter1.notifyDataSetChanged();
                    classifyData2.clear();
                    classifyAdapter2.notifyDataSetChanged();
                }
            });

            // The lambda parameter shadows the field, hence this.classifyId; the top-level
            // highlight stays on the expanded parent.
            classifyAdapter2.setClassifySelectedListener(classifyId -> {
                classifyWindow.dismiss();

                this.classifyId = classifyId;
                requestData(true);
            });
        }

        classifyWindow.setHeight(ScreenUtil.getScreenSize(mContext)[1] - l[1] - anchor.getMeasuredHeight());
        classifyWindow.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM);

        // Highlights the icon and the text while the popup is open; the dismiss listener restores
        // them.
        ivSpread.setImageResource(R.mipmap.icon_kcfl_sel);
        tvCourseClassify.setTextColor(mContext.getResources().getColor(R.color.text_black_color));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onClick method through
        // CourseCenterActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // courseBanner is set only in initListView, so each lifecycle hook checks it for null
        // first.
        if (null != courseBanner)
            courseBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != courseBanner)
            courseBanner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != courseBanner)
            courseBanner.destroy();
    }
}
