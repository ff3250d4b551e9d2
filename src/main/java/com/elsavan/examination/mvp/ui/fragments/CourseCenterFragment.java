/*
 * Loads the course catalogue page by page into a ListView whose header holds the banner, the sort
 * toggle and the category bar. initData wires pull-to-refresh and load-more to requestData,
 * fetches categories and loads the first page. Every change of sort or category calls
 * requestData(true). A refresh resets curIndex, reloads the banner and bumps requestSeq, so
 * replies from an earlier refresh are dropped. The category popup is built lazily on its first
 * opening and afterwards reused; its two adapters share classifyData1, classifyData2, tempPos1 and
 * classifyId with the request code.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseCentreBannerBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseClassifyBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseItemBean;
import com.elsavan.examination.mvp.ui.activity.study.StudyTasksSearchActivity;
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

/**
 * Course-centre tab: the same catalogue as CourseCenterActivity (banner, two-level category
 * filter, time sort, 15 courses per page) as a bottom tab. Courses open from
 * CourseCentreAdapterNew's own row click.
 */
public class CourseCenterFragment extends BaseSupportFragment implements View.OnClickListener {

    /**
     * Sent as pageSize and compared with the reply size to decide whether load-more stays enabled.
     */
    private static final int PAGE_SIZE = 15;

    /**
     * Set in initView; initData looks up every view inside it, so initView must run first.
     */
    private View mBaseView;
    TextView tvTitle;
    ListView lvCourseCentre;
    TextView tvEmpty;
    SmartRefreshLayout refreshLayout;

    private Banner courseBanner;
    private RoundImageView defaultBanner;
    private CourseBannerAdapter courseBannerAdapter;
    /**
     * The same list instance is handed to CourseBannerAdapter and refilled in place by
     * requestBanner.
     */
    private final List<CourseCentreBannerBean> bannerList = new ArrayList<>();
    private View anchor;
    private ImageView ivSpread;
    private ImageView ivSort;
    private TextView tvSort;
    private TextView tvCourseClassify;

    /**
     * Page number from 1: a refresh resets it, a load-more increments it and a failed load-more
     * steps it back.
     */
    private int curIndex = 1;
    /**
     * Passed by reference to courseAdapter, so it is only cleared and appended in place, and the
     * adapter then sees the change on notifyDataSetChanged.
     */
    private final List<CourseItemBean> data = new ArrayList<>();
    private CourseCentreAdapterNew courseAdapter;
    /**
     * 0 until the sort is first tapped, then 1 (ascending) or 2 (descending).
     */
    private int timeOrder = 0;
    private final List<CourseClassifyBean> classifyData1 = new ArrayList<>();
    /**
     * Children of the selected top-level category; emptied whenever the first level is reset or a
     * leaf is picked.
     */
    private final List<CourseClassifyBean> classifyData2 = new ArrayList<>();
    private CourseClassifyAdapter classifyAdapter1;
    private CourseClassify2Adapter classifyAdapter2;
    /**
     * Null until showClassifyWindow first runs, and so are classifyAdapter1 and classifyAdapter2;
     * requestClassifyData checks for this.
     */
    private CustomPopupWindow classifyWindow;
    /**
     * Null means no category filter; courseCategoryId is then left out of the request.
     */
    private Integer classifyId;
    /**
     * Index in classifyData1 of the selected top-level category.
     */
    private int tempPos1 = 0;
    /**
     * Bumped by each refresh; course-list replies from an older refresh are ignored.
     */
    private int requestSeq = 0;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_course_center, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle = mBaseView.findViewById(R.id.tvTitle);
        lvCourseCentre = mBaseView.findViewById(R.id.lvCourseCentre);
        tvEmpty = mBaseView.findViewById(R.id.tvEmpty);
        refreshLayout = mBaseView.findViewById(R.id.refreshLayout);
        mBaseView.findViewById(R.id.tvSearch).setOnClickListener(this);
        tvTitle.setText(CommonUtils.getTitle("courseCenter", "centerModule", "课程中心"));
        // Pull-to-refresh restarts from page 1, and load-more asks for the next page.
        refreshLayout.setOnRefreshListener(layout -> requestData(true));
        refreshLayout.setOnLoadMoreListener(layout -> requestData(false));
        initListView();
        // Categories and the first course page are requested independently; neither reply depends
        // on the other.
        requestClassifyData();
        requestData(true);
    }

    private void initListView() {
        // The header becomes ListView row 0, so course rows in the ListView are offset by one from
        // their index in data.
        View header = LayoutInflater.from(mContext).inflate(R.layout.course_centre_header, null);
        courseAdapter = new CourseCentreAdapterNew(mContext);
        courseAdapter.setListData(data);
        lvCourseCentre.setAdapter(courseAdapter);
        lvCourseCentre.addHeaderView(header);

        ivSpread = header.findViewById(R.id.ivSpread);
        tvSort = header.findViewById(R.id.tvSort);
        tvCourseClassify = header.findViewById(R.id.tvCourseClassify);
        ivSort = header.findViewById(R.id.ivSort);
        anchor = header.findViewById(R.id.anchor);
        courseBanner = header.findViewById(R.id.courseBanner);
        defaultBanner = header.findViewById(R.id.defaultBanner);
        tvCourseClassify.setOnClickListener(this);
        ivSpread.setOnClickListener(this);
        tvSort.setOnClickListener(this);
        ivSort.setOnClickListener(this);

        courseBannerAdapter = new CourseBannerAdapter(mContext, bannerList);
        // Autoplay cycles every 3000; onStart and onStop also start and stop the banner.
        courseBanner
                .addBannerLifecycleObserver(this)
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

    private void requestClassifyData() {
        RequestHelper.getInstance().courseClassify(new ServerCallback<BaseResponse<List<CourseClassifyBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<CourseClassifyBean>>> response) {
                List<CourseClassifyBean> tmpData = response.body().getData();
                // A null or empty category reply leaves the previous categories untouched.
                if (CommonUtils.hasData(tmpData)) {
                    classifyData1.clear();
                    classifyData1.addAll(CommonUtils.deepCopy(tmpData));
                    // If the popup is not built yet, showClassifyWindow marks item 0 when it
                    // builds; if it is built, the selection restarts at item 0 for the new list.
                    if (classifyAdapter1 != null) {
                        tempPos1 = 0;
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

    private void requestData(boolean isRefresh) {
        showProgress(true);
        // A refresh takes a new sequence number, while a load-more reuses the current one. For
        // example, a load-more captures seq 3, the user then refreshes (requestSeq becomes 4), and
        // the late load-more reply sees 3 != 4 and appends nothing.
        final int seq = isRefresh ? ++requestSeq : requestSeq;
        if (isRefresh) {
            curIndex = 1;
            // The banner is reloaded only on a refresh, never on load-more.
            requestBanner();
        } else {
            // Advanced before the call; for example, page 2 becomes 3, and onError steps it back
            // if this page fails.
            curIndex++;
        }
        Map<String, Object> map = new HashMap<>();
        // With no category chosen the key is left out entirely rather than sent as null.
        if (classifyId != null) {
            map.put("courseCategoryId", classifyId);
        }
        // Always sent empty, so this list never filters by name; searching opens
        // StudyTasksSearchActivity instead.
        map.put("courseName", "");
        map.put("pageNo", curIndex);
        map.put("pageSize", PAGE_SIZE);
        // Sent as 0 until the sort is first tapped.
        map.put("timeOrder", timeOrder);
        RequestHelper.getInstance().getCourseList(CommonUtils.generateRequestBody(map), new ServerCallback<BaseResponse<List<CourseItemBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<CourseItemBean>>> response) {
                // The refresh or load-more indicator is finished before the staleness check, so it
                // stops even when the reply is then dropped.
                showProgress(false);
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                if (seq != requestSeq) {
                    return;
                }
                // A reply of 15 rows keeps load-more on; 7 rows, an empty list or null turns it
                // off.
                List<CourseItemBean> tmpList = response.body().getData();
                // Only a full page may have a next one.
                refreshLayout.setEnableLoadMore(tmpList != null && tmpList.size() == PAGE_SIZE);
                if (isRefresh) {
                    // A refresh replaces the list, while a load-more appends to it.
                    data.clear();
                }
                if (CommonUtils.hasData(tmpList)) {
                    data.addAll(tmpList);
                }
                // The empty label depends on the whole accumulated list, not on this page alone.
                tvEmpty.setVisibility(CommonUtils.hasData(data) ? View.GONE : View.VISIBLE);
                courseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showProgress(false);
                CommonUtils.toast(errorMessage);
                // On a failed refresh the rows already shown are kept.
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    // The page is stepped back only if no refresh has reset curIndex since; for
                    // example, a failed page 3 goes back to 2, so the next load-more asks for 3
                    // again.
                    if (seq == requestSeq) {
                        curIndex--;
                    }
                }
                tvEmpty.setVisibility(CommonUtils.hasData(data) ? View.GONE : View.VISIBLE);
                courseAdapter.notifyDataSetChanged();
            }
        });
    }

    private void requestBanner() {
        // The loop stops before the list is reloaded.
        courseBanner.stop();
        RequestHelper.getInstance().getCourseBanner(new ServerCallback<BaseResponse<List<CourseCentreBannerBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<CourseCentreBannerBean>>> response) {
                // The list is cleared first, so an empty reply removes old banners and the default
                // image shows instead.
                bannerList.clear();
                if (CommonUtils.hasData(response.body().getData())) {
                    bannerList.addAll(response.body().getData());
                }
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
                // bannerList is left as it was; only the default image is shown.
                courseBanner.setVisibility(View.GONE);
                defaultBanner.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The tapped view is disabled for a while (1000) before the tap is acted on.
        ViewUtils.disableViewForAWhile(v, 1000);
        switch (v.getId()) {
            case R.id.tvSearch:
                StudyTasksSearchActivity.intentSearchPage(mContext, 1);
                break;
            case R.id.tvSort:
            case R.id.ivSort:
                // 0 or 2 becomes 1 and 1 becomes 2, so the first tap always gives ascending order.
                timeOrder = timeOrder == 1 ? 2 : 1;
                tvSort.setText(timeOrder == 1 ? "时间升序" : "时间降序");
                ivSort.setImageResource(timeOrder == 1 ? R.mipmap.icon_sjsx : R.mipmap.icon_sjjx);
                // A new sort order restarts the list from page 1.
                requestData(true);
                break;
            case R.id.ivSpread:
            case R.id.tvCourseClassify:
                showClassifyWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Two-level category popup below the category bar. Item 0 of the first level clears the
     * filter; a parent with children fills the second level; a leaf filters at once.
     */
    private void showClassifyWindow() {
        // l receives the anchor's window position; l[1], its top, later sizes the popup.
        int[] l = new int[2];
        anchor.getLocationInWindow(l);
        if (classifyWindow == null) {
            View contentView = CustomPopupWindow.inflateView(getActivity(), R.layout.layout_window_course_classify);
            classifyWindow = CustomPopupWindow.builder()
                    .contentView(contentView)
                    .customListener(v -> {})
                    .build();
            // Clipping is off so the popup may be sized to the screen bottom. Outside taps do not
            // dismiss it, so it closes only through llClassifyWindow or a choice.
            classifyWindow.setClippingEnabled(false);
            classifyWindow.setOutsideTouchable(false);
            classifyWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Restores the category bar's idle icon and color, however the popup was closed.
            classifyWindow.setOnDismissListener(() -> {
                ivSpread.setImageResource(R.mipmap.icon_kcfl_nor);
                tvCourseClassify.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
            });
            RecyclerView rvClassify1 = contentView.findViewById(R.id.rvClassify1);
            RecyclerView rvClassify2 = contentView.findViewById(R.id.rvClassify2);
            rvClassify1.setLayoutManager(new LinearLayoutManager(mContext));
            rvClassify2.setLayoutManager(new LinearLayoutManager(mContext));
            // If categories arrived before the first opening, item 0 is marked here; if they
            // arrive later, requestClassifyData marks it.
            if (CommonUtils.hasData(classifyData1)) {
                classifyData1.get(0).setSelected(true);
            }
            classifyAdapter1 = new CourseClassifyAdapter(mContext, R.layout.classify_item, classifyData1);
            classifyAdapter2 = new CourseClassify2Adapter(mContext, R.layout.classify_item_level2, classifyData2);
            rvClassify1.setAdapter(classifyAdapter1);
            rvClassify2.setAdapter(classifyAdapter2);
            contentView.findViewById(R.id.llClassifyWindow).setOnClickListener(v -> classifyWindow.dismiss());

            classifyAdapter1.setClassifySelectedListener(pos -> {
                CourseClassifyBean bean = classifyData1.get(pos);
                List<CourseClassifyBean> child = bean.getChildCategoryList();
                // Item 0 clears the filter: it becomes the only selection, the second level is
                // emptied and the list reloads unfiltered.
                if (pos == 0) {
                    classifyData1.get(tempPos1).setSelected(false);
                    tempPos1 = 0;
                    bean.setSelected(true);
                    classifyAdapter1.notifyDataSetChanged();
                    classifyData2.clear();
                    classifyAdapter2.notifyDataSetChanged();
                    classifyWindow.dismiss();
                    classifyId = null;
                    requestData(true);
                } else if (CommonUtils.hasData(child)) {
                    // Tapping the already-selected parent again keeps its child list as it is.
                    if (bean.isSelected()) {
                        return;
                    }
                    // The old selection is unmarked through tempPos1 before the new index is
                    // stored, so at most one first-level item stays marked.
                    classifyData1.get(tempPos1).setSelected(false);
                    tempPos1 = pos;
                    bean.setSelected(true);
                    classifyAdapter1.notifyDataSetChanged();
                    classifyData2.clear();
                    classifyData2.addAll(CommonUtils.deepCopy(child));
                    classifyAdapter2.notifyDataSetChanged();
                } else {
                    // A leaf filters by its own id at once; the popup closes and the second level
                    // is cleared.
                    classifyWindow.dismiss();
                    classifyId = bean.getId();
                    requestData(true);
                    classifyData1.get(tempPos1).setSelected(false);
                    tempPos1 = pos;
                    bean.setSelected(true);
                    classifyAdapter1.notifyDataSetChanged();
                    classifyData2.clear();
                    classifyAdapter2.notifyDataSetChanged();
                }
            });
            // A second-level pick passes only an id; the parent stays marked in the first level.
            classifyAdapter2.setClassifySelectedListener(id -> {
                classifyWindow.dismiss();
                classifyId = id;
                requestData(true);
            });
        }
        // Height is the screen height minus the anchor's top and height; for example, 2000 - 600 -
        // 100 = 1300, so the popup reaches from below the anchor to the screen bottom.
        classifyWindow.setHeight(ScreenUtil.getScreenSize(mContext)[1] - l[1] - anchor.getMeasuredHeight());
        classifyWindow.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM);
        // Selected icon and dark text while the popup is open; the dismiss listener reverts them.
        ivSpread.setImageResource(R.mipmap.icon_kcfl_sel);
        tvCourseClassify.setTextColor(mContext.getResources().getColor(R.color.text_black_color));
    }

    @Override
    public void onStart() {
        super.onStart();
        // courseBanner is null until initListView has run.
        if (courseBanner != null) {
            courseBanner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (courseBanner != null) {
            courseBanner.stop();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
