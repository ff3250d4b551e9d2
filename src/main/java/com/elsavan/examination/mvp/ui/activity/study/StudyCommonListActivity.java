/*
 * Shows one of four paged lists: public classes, recently studied classes, course tasks or study
 * maps, chosen by an int extra that initData reads. initData sets titles and filters,
 * initRefresher wires pull-to-refresh and load-more to requestData, and initRecycler builds one
 * CommonAdapter over the list field for the page type, wrapped in an EmptyWrapper. requestData
 * resets or advances the page counter and calls the presenter, whose callbacks fill the lists,
 * switch load-more on or off against the page size of 15, and notify the wrapper; requestFailed
 * rolls the counter back. On the two class pages an organization filter is loaded from the server
 * and shown in a popup of one or two columns, and the chosen id is saved per user in SpUtils so
 * that initData and onResume can restore it.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.di.component.DaggerCommonStudyListComponent;
import com.elsavan.examination.di.module.CommonStudyListModule;
import com.elsavan.examination.mvp.contract.CommonStudyListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicClassBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicSelectorCategoryBean;
import com.elsavan.examination.mvp.model.entity.responsebody.SecondLevelBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyMapBean;
import com.elsavan.examination.mvp.presenter.CommonStudyListPresenter;
import com.elsavan.examination.mvp.ui.adapter.PublicCategoryAdapter;
import com.elsavan.examination.mvp.ui.adapter.PublicChildCategoryAdapter;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.iflytek.croods.utils.ScreenUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class StudyCommonListActivity extends CustomNormalBaseActivity<CommonStudyListPresenter> implements CommonStudyListContract.View {

    /**
     * Intent extra key holding one of the PAGE_* values; the four static intentTo methods put it,
     * and initData reads it with PAGE_PUBLIC_CLASS as the default.
     */
    private static final String PAGE_TYPE = "pageType";

    /**
     * Page types that initData, initRecycler, requestData and the click handler switch on; the
     * same value is also passed to StudySearchActivity as "searchType".
     */
    private static final int PAGE_PUBLIC_CLASS = 1;// 公开课
    private static final int PAGE_RECENT_CLASS = 2;// 最近学习
    private static final int PAGE_COURSE_TASK = 3;// 课程任务
    private static final int PAGE_STUDY_MAP = 4;// 学习地图

    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivSelector)
    ImageView ivSelector;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.anchor)
    View anchor;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    // 筛选窗口
    private CustomPopupWindow orgSelectorWindow;
    /**
     * Popup adapters and list views are created only on the first showOrgWindow call and stay null
     * before it; later calls reuse them.
     */
    private PublicCategoryAdapter categoryAdapter;
    private PublicChildCategoryAdapter childCategoryAdapter;
    private ListView lvCategory;
    private ListView lvChildCategory;


    /**
     * Set from SpUtils only on the two class pages and used as the suffix of the "preSelectId"
     * key, so the saved organization filter is kept per user name.
     */
    private String userName;

    /**
     * Status filter for the course-task and map pages; the StudyStatusWindow callback sets it and
     * requestData passes it to the presenter.
     */
    private int studyStatus = StudyStatusWindow.STATUS_ALL;// 学习状态

    /**
     * Organization filter sent with class-list requests. -1 is the default when nothing was saved,
     * and 0 is the id of the inserted "全部" entry. The class rows color the org name red only when
     * the value is neither.
     */
    private Integer selectedId = 0;// 机构Id
    private int pageType = PAGE_PUBLIC_CLASS;// 页面类型 默认公开课
    /**
     * curIndex is the last page requested, counting from 1. lastIndex keeps the page count from
     * before a refresh so requestFailed can restore it. Example: after pages 1 to 3, a refresh
     * sets lastIndex 3 and curIndex 1; if it fails curIndex goes back to 3, so the next load-more
     * asks for page 4.
     */
    private int curIndex = 1;
    private int lastIndex = 1;
    /**
     * Passed to getPublicClassList; initData sets it to 1 for the recent page and 2 for the public
     * page.
     */
    private int filterType = 2;

    /**
     * The adapters hold these same list objects, so the success callbacks clear and add to them
     * instead of assigning new lists, and then notify emptyWrapper.
     */
    private List<CourseTaskBean.CourseTaskListRespDTOListBean> courseTaskList = new ArrayList<>();
    private List<StudyMapBean> mapList = new ArrayList<>();
    private List<PublicClassBean> classList = new ArrayList<>();

    /**
     * selectorList holds the server's first-level organizations after sortSelectorData puts a "全部"
     * entry with id 0 at index 0. secondLevelList is rebuilt for the checked first-level entry and
     * feeds the right column.
     */
    private List<PublicSelectorCategoryBean> selectorList = new ArrayList<>();
    private List<SecondLevelBean> secondLevelList = new ArrayList<>();
    /**
     * Becomes true in sortSelectorData when any first-level entry has second-level items, and
     * nothing here sets it back to false. It decides whether the popup shows two columns and how
     * category taps behave.
     */
    boolean hasChild = false;

    /**
     * Raw CommonAdapter picked by pageType in initRecycler. The callbacks notify emptyWrapper, not
     * this adapter, because the RecyclerView is attached to the wrapper.
     */
    private CommonAdapter adapter;
    private LinearLayoutManager layoutManager;
    private EmptyWrapper emptyWrapper;

    // 其他筛选窗口
    private StudyStatusWindow statusWindow;

    /**
     * 跳转最近学习
     *
     * @param context
     */
    public static void intentToRecentList(Context context) {
        Intent intent = new Intent(context, StudyCommonListActivity.class);
        intent.putExtra(PAGE_TYPE, PAGE_RECENT_CLASS);
        context.startActivity(intent);
    }

    /**
     * 跳转公开课
     *
     * @param context
     */
    public static void intentToPublicList(Context context) {
        Intent intent = new Intent(context, StudyCommonListActivity.class);
        intent.putExtra(PAGE_TYPE, PAGE_PUBLIC_CLASS);
        context.startActivity(intent);
    }

    /**
     * 跳转课程任务
     *
     * @param context
     */
    public static void intentToCourseList(Context context) {
        Intent intent = new Intent(context, StudyCommonListActivity.class);
        intent.putExtra(PAGE_TYPE, PAGE_COURSE_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转学习地图
     *
     * @param context
     */
    public static void intentToMapList(Context context) {
        Intent intent = new Intent(context, StudyCommonListActivity.class);
        intent.putExtra(PAGE_TYPE, PAGE_STUDY_MAP);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter that requestData calls. The module receives this activity as the
        // contract View, so presenter results come back through the callback methods below.
        DaggerCommonStudyListComponent
                .builder()
                .appComponent(appComponent)
                .commonStudyListModule(new CommonStudyListModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // All four page types share this layout; initData only changes texts and visibility on it.
        return R.layout.activity_public_class;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra falls back to the public-class page.
        pageType = getIntent().getIntExtra(PAGE_TYPE, PAGE_PUBLIC_CLASS);

        // Only the class pages use the organization filter. The saved id is read before
        // requestSelectConditions so that sortSelectorData can see it when the answer arrives. A
        // saved id leads to the filter icon.
        if (pageType == PAGE_PUBLIC_CLASS || pageType == PAGE_RECENT_CLASS) {
            userName = (String) SpUtils.get(this, "userName", "default");
            selectedId = (Integer) SpUtils.get(this, "preSelectId" + userName, -1);
            if (selectedId != -1) ivSelector.setImageResource(R.mipmap.icon_sifting);

            // Asynchronous; when it succeeds on the public page with no saved id, the popup opens
            // by itself.
            requestSelectConditions();
        }

        // Course-task and map pages show ivSelector for the status window and set a search hint.
        // The class pages set filterType, and only the public page labels tvRight.
        switch (pageType) {
            case PAGE_COURSE_TASK:
                tvPageTitle.setText("课程任务");
                tvSearch.setText("请输入课程任务名称");
                ivSelector.setVisibility(View.VISIBLE);
                break;
            case PAGE_RECENT_CLASS:
                tvPageTitle.setText("最近学习");
                filterType = 1;
                break;
            case PAGE_PUBLIC_CLASS:
                tvRight.setText("最近学习");
                tvPageTitle.setText("公开课");
                filterType = 2;
                break;
            case PAGE_STUDY_MAP:
                tvPageTitle.setText("学习地图");
                tvSearch.setText("请输入学习地图名称");
                ivSelector.setVisibility(View.VISIBLE);
                break;
        }

        // No request is made here. Outside user actions, requestData(true) in onResume is the only
        // call that loads the list.
        initRefresher();
        initRecycler();
    }

    /**
     * Each adapter binds rows of its own bean type from the list field that matches pageType.
     */
    private void initRecycler() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        switch (pageType) {
            case PAGE_PUBLIC_CLASS:
            case PAGE_RECENT_CLASS:
                adapter = new CommonAdapter<PublicClassBean>(mContext, R.layout.layout_study_public_item, classList) {
                    @Override
                    protected void convert(ViewHolder holder, PublicClassBean bean, int position) {
                        // Expiry counts only when isExpire is exactly 1, and a null value means
                        // not expired. Expired rows get a gray title, and tapping one shows a
                        // toast instead of opening the detail page.
                        String courseCover = bean.getCourseCover();
                        String courseName = bean.getCourseName();
                        int currentStudiedCount = bean.getCurrentStudiedCount();
                        int totalCoursewareCount = bean.getTotalCoursewareCount();
                        String validityTime = bean.getValidityTime();
                        String orgName = bean.getOrgName();

                        // 是否过期
                        boolean isDue = (bean.getIsExpire() != null && bean.getIsExpire() == 1);

                        // A null state becomes -1, which matches no case below, so the stage label
                        // is hidden for that row.
                        int processStatus = -1;
                        // A null state becomes -1, so the public page hides the stage label for
                        // that row through the default branch.
                        if (bean.getStudyState() != null) {
                            processStatus = bean.getStudyState();
                        }

                        // The recent page shows progress instead of a stage label. The colors are
                        // red for nothing studied, gray when all are studied and green otherwise.
                        // Examples: 0/5 is red, 5/5 is gray, 2/5 is green, and 0/0 is red because
                        // the zero check runs first.
                        if (pageType == PAGE_RECENT_CLASS) {
                            holder.setVisible(R.id.tvTaskStage, false);
                            holder.setText(R.id.tvProgress, "已学" + currentStudiedCount + "/" + totalCoursewareCount);

                            if (currentStudiedCount == 0) {
                                holder.setTextColor(R.id.tvProgress, mContext.getResources().getColor(R.color.red_hint_color));
                            } else if (currentStudiedCount == totalCoursewareCount) {
                                holder.setTextColor(R.id.tvProgress, mContext.getResources().getColor(R.color.text_gray_color));
                            } else {
                                holder.setTextColor(R.id.tvProgress, mContext.getResources().getColor(R.color.main_green_color));
                            }
                        } else {
                            // Holders are reused, so the label is made visible again before the
                            // switch can hide it for an unknown state.
                            holder.setVisible(R.id.tvTaskStage, true);

                            switch (processStatus) {
                                case 1:// 未学习
                                    holder.setText(R.id.tvTaskStage, "未学习");
                                    holder.setBackgroundRes(R.id.tvTaskStage, R.mipmap.img_qj);
                                    break;
                                case 2:// 学习中
                                    holder.setText(R.id.tvTaskStage, "学习中");
                                    holder.setBackgroundRes(R.id.tvTaskStage, R.mipmap.img_ing);
                                    break;
                                case 3:// 已完成
                                    holder.setText(R.id.tvTaskStage, "已完成");
                                    holder.setBackgroundRes(R.id.tvTaskStage, R.mipmap.img_pass);
                                    break;
                                default:
                                    holder.setVisible(R.id.tvTaskStage, false);
                                    break;
                            }
                        }

                        if (isDue) {
                            holder.setTextColor(R.id.tvStudyTitle, mContext.getResources().getColor(R.color.main_gray_color));
                        } else {
                            holder.setTextColor(R.id.tvStudyTitle, mContext.getResources().getColor(R.color.main_black_color));
                        }

                        holder.setText(R.id.tvStudyTitle, courseName);
                        holder.setText(R.id.tvDeadLine, validityTime);// 有效期

                        HtmlTextView textView =  holder.getView(R.id.tvOrg);
                        // The org name turns red whenever a specific organization filter is
                        // active, meaning selectedId is neither -1 nor 0.
                        if (selectedId != -1 && selectedId != 0) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.red_hint_color));
                        } else {
                            textView.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
                        }
                        holder.setText(R.id.tvOrg, orgName);// 所属部门

                        ImageView ivCover=holder.getView(R.id.ivMapCover);
                        // Glide shows the default cover when the URL is null (fallback) and when
                        // loading fails (error). centerCrop fills the view.
                        Glide.with(mContext)
                                .load(courseCover)
                                .error(R.drawable.default_study_cover)
                                .fallback(R.drawable.default_study_cover)
                                .centerCrop()
                                .into(ivCover);

                        // Setting the listener on every bind replaces the one from a recycled row,
                        // so the click always uses the current bean and isDue.
                        holder.getConvertView().setOnClickListener(view -> {
                            ViewUtils.disableViewForAWhile(view, 1000);

                            if (isDue) {
                                CommonUtils.toast("此公开课已过期");
                                return;
                            }

                            // Opens the detail page with both the course id and the course task id
                            // of the row.
                            CourseDetailActivity.intentToStudyTaskDetail(mContext, bean.getCourseId(), bean.getCourseTaskId(), 1);
                        });
                    }
                };
                break;
            case PAGE_COURSE_TASK:
                // Course-task rows: cover, end time, title and a stage label driven by
                // studyStatus.
                adapter = new CommonAdapter<CourseTaskBean.CourseTaskListRespDTOListBean>(mContext, R.layout.layout_course_task_item, courseTaskList) {
                    @Override
                    protected void convert(ViewHolder holder, CourseTaskBean.CourseTaskListRespDTOListBean bean, int position) {
                        String courseTaskCover = bean.getCourseTaskCover();
                        String studyEndTime = bean.getStudyEndTime();
                        String courseTaskName = bean.getCourseTaskName();
                        // A null status becomes -1 and falls to the default branch. That branch
                        // clears the text and the background so a reused row shows no stale stage.
                        int studyStatus = -1;
                        if (bean.getStudyStatus() != null) {
                            studyStatus = bean.getStudyStatus();
                        }

                        // 是否过期
                        boolean isDue = (bean.getIsExpire() != null && bean.getIsExpire() == 1);

                        ImageView ivCover=holder.getView(R.id.ivCover);
                        Glide.with(mContext)
                                .load(courseTaskCover)
                                .error(R.drawable.default_study_cover)
                                .fallback(R.drawable.default_study_cover)
                                .centerCrop()
                                .into(ivCover);

                        holder.setText(R.id.tvDeadLine, studyEndTime);
                        holder.setText(R.id.tvTaskTitle, courseTaskName);

                        if (isDue) {
                            holder.setTextColor(R.id.tvTaskTitle, mContext.getResources().getColor(R.color.main_gray_color));
                        } else {
                            holder.setTextColor(R.id.tvTaskTitle, mContext.getResources().getColor(R.color.main_black_color));
                        }

                        // Same stage texts and images as the public-class rows, but an unknown
                        // status blanks the label instead of hiding it.
                        switch (studyStatus) {
                            case 1:
                                holder.setText(R.id.tvTaskStage, "未学习");
                                holder.setBackgroundRes(R.id.tvTaskStage, R.mipmap.img_qj);
                                break;
                            case 2:
                                holder.setText(R.id.tvTaskStage, "学习中");
                                holder.setBackgroundRes(R.id.tvTaskStage, R.mipmap.img_ing);
                                break;
                            case 3:
                                holder.setText(R.id.tvTaskStage, "已完成");
                                holder.setBackgroundRes(R.id.tvTaskStage, R.mipmap.img_pass);
                                break;
                            default:
                                // A background resource of 0 removes the background.
                                holder.setText(R.id.tvTaskStage, "");
                                holder.setBackgroundRes(R.id.tvTaskStage, 0);
                                break;
                        }

                        holder.getConvertView().setOnClickListener(view -> {
                            ViewUtils.disableViewForAWhile(view, 1000);

                            if (isDue) {
                                CommonUtils.toast("此课程任务已过期");
                                return;
                            }

                            // Unlike the class rows, no course id is passed here; only the course
                            // task id identifies the target.
                            CourseDetailActivity.intentToStudyTaskDetail(mContext, "", bean.getCourseTaskId(), 1);
                        });
                    }
                };
                break;
            case PAGE_STUDY_MAP:
                adapter = new CommonAdapter<StudyMapBean>(mContext, R.layout.layout_study_map_item, mapList) {
                    @Override
                    protected void convert(ViewHolder holder, StudyMapBean bean, int position) {
                        String studyCover = bean.getStudyCover();
                        String studyName = bean.getStudyName();
                        String validityTime = bean.getValidityTime();
                        int finishedCourseNum = bean.getFinishedCourseNum();
                        int totalCourse = bean.getTotalCourse();

                        // 是否过期
                        boolean isDue = (bean.getIsExpire() != null && bean.getIsExpire() == 1);

                        // Progress text and colors follow the same rule as the recent page: red at
                        // 0, gray when finished equals total, green otherwise.
                        holder.setText(R.id.tvProgress, "已学" + finishedCourseNum + "/" + totalCourse);

                        if (finishedCourseNum == 0) {
                            holder.setTextColor(R.id.tvProgress, mContext.getResources().getColor(R.color.red_hint_color));
                        } else if (finishedCourseNum == totalCourse) {
                            holder.setTextColor(R.id.tvProgress, mContext.getResources().getColor(R.color.text_gray_color));
                        } else {
                            holder.setTextColor(R.id.tvProgress, mContext.getResources().getColor(R.color.main_green_color));
                        }

                        holder.setText(R.id.tvStudyTitle, studyName);

                        if (isDue) {
                            holder.setTextColor(R.id.tvStudyTitle, mContext.getResources().getColor(R.color.main_gray_color));
                        } else {
                            holder.setTextColor(R.id.tvStudyTitle, mContext.getResources().getColor(R.color.main_black_color));
                        }

                        holder.setText(R.id.tvDeadLine, validityTime);// 有效期

                        ImageView ivCover = holder.getView(R.id.ivMapCover);
                        Glide.with(mContext)
                                .load(studyCover)
                                .error(R.drawable.default_study_cover)
                                .fallback(R.drawable.default_study_cover)
                                .centerCrop()
                                .into(ivCover);

                        holder.getConvertView().setOnClickListener(view -> {
                            ViewUtils.disableViewForAWhile(view, 1000);

                            if (isDue) {
                                CommonUtils.toast("此学习地图已过期");
                                return;
                            }

                            // The study id is not put in an intent. It is only saved under
                            // "currentStudyId" before LearningMapActivity starts.
                            SpUtils.putBusinessData(mContext, "currentStudyId", bean.getStudyId());
                            // 进入学习地图
                            ArmsUtils.startActivity(LearningMapActivity.class);
                        });
                    }
                };
                break;
        }

        // The wrapper shows emptyView when the wrapped adapter has no items, and the callbacks
        // notify it after every change.
        emptyWrapper = new EmptyWrapper<>(adapter);

        // Inflating against recyclerView without attaching gives the view layout params from that
        // parent while leaving it to the wrapper to add.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_default, recyclerView, false);
        TextView tvDefault = emptyView.findViewById(R.id.defaultHint);
        Drawable left;
        if (pageType == PAGE_PUBLIC_CLASS || pageType == PAGE_RECENT_CLASS) {
            left = getResources().getDrawable(R.mipmap.zwxggkk);
            tvDefault.setText("暂无相关公开课");
        } else {
            left = getResources().getDrawable(R.mipmap.img_zwwj);
            tvDefault.setText("暂无数据");
        }

        // setCompoundDrawables uses the drawable's bounds as given, so they are set explicitly to
        // 280 by 186 pixels before the icon is placed above the hint text.
        left.setBounds(0, 0, 280, 186);
        tvDefault.setCompoundDrawables(null, left, null, null);

        emptyWrapper.setEmptyView(emptyView);

        recyclerView.setAdapter(emptyWrapper);
    }

    /**
     * 请求数据
     * @param isRefresh
     */
    private void requestData(boolean isRefresh) {
        // A refresh remembers the current page and restarts at 1. Load-more advances first, so the
        // request asks for the next page, and requestFailed undoes the step.
        if (isRefresh) {
            lastIndex = curIndex;
            curIndex = 1;
        } else {
            curIndex++;
        }

        // Every page asks for 15 items per page, the same size the success callbacks compare
        // against.
        switch (pageType) {
            case PAGE_PUBLIC_CLASS:
            case PAGE_RECENT_CLASS:
                // Class pages send filterType and selectedId, which may be -1 or 0. Course and map
                // pages send studyStatus and an empty keyword.
                mPresenter.getPublicClassList(curIndex, 15, filterType, selectedId, isRefresh);
                break;
            case PAGE_COURSE_TASK:
                mPresenter.getCourseList(curIndex, 15, studyStatus, "", isRefresh);
                break;
            case PAGE_STUDY_MAP:
                mPresenter.getMapList(curIndex, 15, studyStatus, "", isRefresh);
                break;
        }
    }

    /**
     * 下拉刷新和上拉加载更多
     */
    private void initRefresher() {
        // Both gestures go through requestData. The presenter callbacks and requestFailed end the
        // refresh or load-more animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Every return to the foreground reads the saved organization id again, then reloads page
        // 1.
        selectedId = (Integer) SpUtils.get(StudyCommonListActivity.this, "preSelectId" + userName, -1);
        if (selectedId != -1) ivSelector.setImageResource(R.mipmap.icon_sifting);

        requestData(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivSelector, R.id.tvRight, R.id.tvSearch, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSelector:
                if (pageType == PAGE_PUBLIC_CLASS || pageType == PAGE_RECENT_CLASS) {
                    // Class pages need the organization list first. It stays empty until
                    // requestSelectConditions returns data, and until then a toast is shown. The
                    // other pages open the status window.
                    if (CommonUtils.hasData(selectorList)) {
                        showOrgWindow();// 展示机构筛选框
                    } else {
                        CommonUtils.toast("暂无筛选条件");
                    }
                } else {
                    showSelectorWindow();
                }
                break;
            case R.id.tvRight:
                // Starts another instance of this activity as the recent page on top of the
                // current one.
                intentToRecentList(this);// 进入最近学习列表
                break;
            case R.id.tvSearch:
                Intent intent = new Intent(mContext, StudySearchActivity.class);
                // pageType becomes the search type. Only the class pages pass the current
                // organization id along.
                intent.putExtra("searchType", pageType);

                if (pageType == PAGE_PUBLIC_CLASS || pageType == PAGE_RECENT_CLASS) {
                    intent.putExtra("selectedId", selectedId);
                }

                startActivity(intent);
                break;
            case R.id.ivBack:
                finish();
                break;
        }

    }

    /**
     * 展示机构筛选窗口
     */
    private void showOrgWindow() {
        // The popup is built once. Later calls only reset the column contents and checked marks,
        // then show it again.
        if (orgSelectorWindow == null) {
            View popupView = CustomPopupWindow.inflateView(this, R.layout.layout_public_selector_window);
            orgSelectorWindow = CustomPopupWindow.builder()
                    .contentView(popupView)
                    .customListener(view -> { })
                    .build();

            lvCategory = popupView.findViewById(R.id.lvCategory);
            lvChildCategory = popupView.findViewById(R.id.lvChildCategory);
            popupView.findViewById(R.id.spaceOut).setOnClickListener(view -> orgSelectorWindow.dismiss());

            categoryAdapter = new PublicCategoryAdapter(this);
            categoryAdapter.setListData(selectorList);
            lvCategory.setAdapter(categoryAdapter);
            // Tapping an unchecked category checks only that one. With two columns it only
            // rebuilds the right column and sends no request. With one column it takes that id,
            // closes the popup and reloads. Tapping the already-checked category only closes the
            // single-column popup.
            lvCategory.setOnItemClickListener((adapterView, view, position, l) -> {
                if (!selectorList.get(position).isChecked()) {
                    for (int i = 0; i < selectorList.size(); i++) {
                        selectorList.get(i).setChecked(false);
                    }

                    selectorList.get(position).setChecked(true);
                    categoryAdapter.notifyDataSetChanged();

                    if (hasChild) {
                        secondLevelList.clear();

                        // The right column begins with a "全部" entry carrying the first-level id,
                        // checked only when that id is already the selected filter.
                        SecondLevelBean secondLevelBean = new SecondLevelBean();
                        secondLevelBean.setChecked(selectorList.get(position).getId() == selectedId.intValue());
                        secondLevelBean.setOrganizationName("全部");
                        secondLevelBean.setId(selectorList.get(position).getId());
                        secondLevelList.add(secondLevelBean);

                        if (selectorList.get(position) != null && CommonUtils.hasData(selectorList.get(position).getSecondLevelDTOList())) {
                            List<SecondLevelBean> tempList = new ArrayList<>();
                            // The copy holds the same SecondLevelBean objects, so clearing their
                            // checked flags also clears them on the beans inside selectorList.
                            tempList.addAll(selectorList.get(position).getSecondLevelDTOList());

                            for (int i = 0; i < tempList.size(); i++) {
                                tempList.get(i).setChecked(false);
                            }

                            secondLevelList.addAll(tempList);
                        }

                        // The child adapter was given secondLevelList itself, so notifying it is
                        // enough to show the rebuilt column.
                        childCategoryAdapter.notifyDataSetChanged();
                    } else {
                        // 点击选中当前筛选条件
                        selectedId = selectorList.get(position).getId();

                        orgSelectorWindow.dismiss();// 隐藏窗口 查询
                        orgSelected();
                    }
                } else {
                    // Tapping the checked entry closes the popup only in single-column mode; in
                    // two-column mode the right column still needs a choice.
                    if (!hasChild) {
                        orgSelectorWindow.dismiss();
                    }
                }
            });
            childCategoryAdapter = new PublicChildCategoryAdapter(this);
            childCategoryAdapter.setListData(secondLevelList);
            lvChildCategory.setAdapter(childCategoryAdapter);
            // Receives the id of the tapped right-column entry: the first-level id for its "全部"
            // entry, 0 for the top "全部", or a second-level id. It stores, saves and reloads just
            // like a single-column pick.
            childCategoryAdapter.setOnDepartmentSelectedListener(id -> {
                orgSelectorWindow.dismiss();

                // 点击选中当前机构Id
                selectedId = id;

                orgSelected();
            });

            // The height is the second value from ScreenUtils.getScreenSize minus the bottom of
            // the search bar. It is measured only when the popup is first built.
            int contentHeight = ScreenUtils.getScreenSize(this)[1] - llSearch.getBottom();
            orgSelectorWindow.setHeight(contentHeight);
        }

        // Two-column mode. With no filter (-1) or the "全部" filter (0), the right column holds one
        // "全部" entry with id 0, checked only for 0, and the inserted first-level "全部" is checked.
        // Otherwise resetChildList marks the saved choice.
        if (hasChild) {// 展示左右机构选择栏
            lvCategory.setBackgroundColor(mContext.getResources().getColor(R.color.org_bg_color));
            lvChildCategory.setVisibility(View.VISIBLE);

            secondLevelList.clear();

            if (selectedId == -1 || selectedId == 0) {
                // 全部也要加入二级机构列表
                SecondLevelBean secondLevelBean = new SecondLevelBean();
                secondLevelBean.setId(0);
                secondLevelBean.setOrganizationName("全部");
                secondLevelBean.setChecked(selectedId == 0);
                secondLevelList.add(secondLevelBean);

                for (int i = 0; i < selectorList.size(); i++) {
                    selectorList.get(i).setChecked(false);
                }
                // Index 0 always exists here, because sortSelectorData inserts the "全部" entry
                // before any path can open the popup.
                selectorList.get(0).setChecked(true);
            } else {// 已选中机构
                resetChildList();
            }

            childCategoryAdapter.notifyDataSetChanged();
        } else {
            // 展示单个机构列表
            lvCategory.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            lvChildCategory.setVisibility(View.GONE);
        }

        // The category adapter is told the column mode on every show, since hasChild may have
        // become true after the popup was built.
        categoryAdapter.setHasChild(hasChild);
        categoryAdapter.notifyDataSetChanged();

        // Opens just below the anchor view.
        orgSelectorWindow.showAsDropDown(anchor);
    }

    /**
     * 机构筛选后查询列表数据
     */
    private void orgSelected() {
        // Saves the new id under the per-user key that initData and onResume read, then reloads
        // from page 1. The value 0 is saved as well, and the icon still switches to the filter
        // image.
        ivSelector.setImageResource(R.mipmap.icon_sifting);

        // 保存筛选的机构Id
        SpUtils.put(StudyCommonListActivity.this, "preSelectId" + userName, selectedId);

        requestData(true);
    }

    /**
     * 展示状态筛选框
     */
    private void showSelectorWindow() {
        // The window is created on the first tap and reused. Each status choice it reports
        // replaces studyStatus and reloads page 1.
        if (statusWindow == null) {
            // The status is stored before requestData, which reads it.
            statusWindow = new StudyStatusWindow(this, status -> {
                studyStatus = status;
                requestData(true);
            });
        }

        statusWindow.show();
    }

    /**
     * 获取各个机构筛选条件
     */
    private void requestSelectConditions() {
        // A null or empty data list leaves selectorList as it was, so the filter button keeps
        // showing its toast. An error only shows the server message.
        RequestHelper.getInstance().getDepartments(new ServerCallback<BaseResponse<List<PublicSelectorCategoryBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<PublicSelectorCategoryBean>>> response) {
                BaseResponse<List<PublicSelectorCategoryBean>> baseResponse = response.body();
                List<PublicSelectorCategoryBean> list = baseResponse.getData();
                if (!CommonUtils.hasData(list)) return;

                sortSelectorData(list);
            }

            @Override
            public void onError(int code, String msg) {
                CommonUtils.toast(msg);
            }
        });
    }

    /**
     * 整理机构列表 判断是否存在二级机构 并在首位加入"全部"
     * @param list
     */
    private void sortSelectorData(List<PublicSelectorCategoryBean> list) {
        // Replaces the list with the server data and records whether any entry has second-level
        // items. Because this check runs before "全部" is inserted, the inserted entry never affects
        // hasChild.
        selectorList.clear();
        selectorList.addAll(list);

        // 判断是否存在二级机构列表
        for (int i = 0; i < selectorList.size(); i++) {
            PublicSelectorCategoryBean bean = selectorList.get(i);
            if (bean != null && CommonUtils.hasData(bean.getSecondLevelDTOList())) {
                hasChild = true;
            }
        }

        // 第一个选项加入"全部"
        PublicSelectorCategoryBean categoryBean = new PublicSelectorCategoryBean();
        categoryBean.setOrganizationName("全部");
        categoryBean.setChecked(false);
        categoryBean.setId(0);
        selectorList.add(0, categoryBean);

        // Only class pages reach here, so the second test means the recent page. A saved choice,
        // or the recent page, only restores the checked marks. The public page with nothing saved
        // opens the popup at once. Example: the first visit to the public page has selectedId -1,
        // so the popup appears as soon as the list arrives.
        if (selectedId != -1
                || pageType != PAGE_PUBLIC_CLASS) { // 已有选中或非公开课页面
            resetChildList();
            return;
        }

        showOrgWindow();// 无选中时展示机构筛选窗口
    }

    /**
     * 重置二级机构列表
     */
    private void resetChildList() {
        // 先清除所有选中状态
        for (int i = 0; i < selectorList.size(); i++) {
            // Clearing every first-level mark first leaves at most the matching entry checked
            // after the loop below.
            selectorList.get(i).setChecked(false);
        }
        // Each first-level entry gets a candidate "全部" child carrying its own id. The right column
        // is rebuilt only when this entry or one of its children matches selectedId; with no match
        // secondLevelList keeps its old contents.
        for (int i = 0; i < selectorList.size(); i++) {
            PublicSelectorCategoryBean bean = selectorList.get(i);
            if (bean != null) {
                Integer id = bean.getId();
                SecondLevelBean allBean = new SecondLevelBean();
                allBean.setId(id);
                allBean.setOrganizationName("全部");
                // Integer equality compares values, so selectedId 0 matches the inserted "全部"
                // entry. With children, the right column becomes that entry's checked "全部"
                // followed by its second-level items.
                if (id.equals(selectedId)) { // 一级机构选中
                    bean.setChecked(true);
                    if (hasChild) { // 存在二级机构
                        secondLevelList.clear();
                        allBean.setChecked(true);
                        secondLevelList.add(0, allBean);
                        if (CommonUtils.hasData(bean.getSecondLevelDTOList())) {
                            secondLevelList.addAll(bean.getSecondLevelDTOList());
                        }
                    }
                } else { // 一级机构未被选中 判断二级机构是否选中
                    // A match among the children checks both the child and its parent. The right
                    // column becomes the parent's unchecked "全部" plus all its children. Example:
                    // selectedId 12 under entry A gives A checked, child 12 checked, and the
                    // column [全部 with A's id, A's children].
                    if (hasChild) { // 有二级机构
                        List<SecondLevelBean> tempList = new ArrayList<>();
                        if (CommonUtils.hasData(bean.getSecondLevelDTOList())) {
                            tempList.addAll(bean.getSecondLevelDTOList());
                            for (int j = 0; j < tempList.size(); j++) {
                                SecondLevelBean secondLevelBean = tempList.get(j);
                                if (secondLevelBean != null) {
                                    // The child id is boxed so it can be compared by value with
                                    // the Integer selectedId.
                                    if (Integer.valueOf(secondLevelBean.getId()).equals(selectedId)) { // 二级机构选中
                                        bean.setChecked(true);
                                        secondLevelBean.setChecked(true);
                                        secondLevelList.clear();
                                        secondLevelList.add(0, allBean);
                                        secondLevelList.addAll(tempList);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Presenter messages are ignored on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getCourseListSuccess(CourseTaskBean bean, boolean isRefresh) {
        // A refresh ends the animation and empties the list before adding; load-more only ends its
        // animation and appends.
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            courseTaskList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }

        // A null result on refresh leaves the list cleared, so the empty view appears.
        if (bean == null) {
            emptyWrapper.notifyDataSetChanged();
            return;
        }

        List<CourseTaskBean.CourseTaskListRespDTOListBean> list = bean.getCourseTaskListRespDTOList();

        if (list != null) {
            // Exactly 15 items turns load-more on and fewer turns it off. Example: 15 then 7
            // allows one more load, then stops. A size above 15 leaves the setting as it was.
            if (list.size() == 15) refreshLayout.setEnableLoadMore(true);
            else if (list.size() < 15) refreshLayout.setEnableLoadMore(false);

            courseTaskList.addAll(list);
        }

        emptyWrapper.notifyDataSetChanged();
    }

    /**
     * Does nothing; the page rollback and the toast happen only in requestFailed.
     */
    @Override
    public void getCourseListFailed(String msg) {

    }

    /**
     * Same refresh, append and load-more rules as the course callback, but a null list simply adds
     * nothing.
     */
    @Override
    public void getMapListSuccess(List<StudyMapBean> list, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            mapList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }

        if (list != null) {
            if (list.size() == 15) refreshLayout.setEnableLoadMore(true);
            else if (list.size() < 15) refreshLayout.setEnableLoadMore(false);

            mapList.addAll(list);
        }

        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void getMapListFailed(String msg) {

    }

    /**
     * Fills the list shared by the public and recent pages, with the same rules as the other
     * success callbacks.
     */
    @Override
    public void getPublicClassList(List<PublicClassBean> list, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            classList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }

        if (list != null) {
            if (list.size() == 15) refreshLayout.setEnableLoadMore(true);
            else if (list.size() < 15) refreshLayout.setEnableLoadMore(false);

            classList.addAll(list);
        }

        emptyWrapper.notifyDataSetChanged();
    }

    /**
     * Shows the message and undoes the counter change made by requestData, so the next gesture
     * asks for the same page again. Example: load-more from page 2 sets curIndex to 3, and a
     * failure returns it to 2.
     */
    @Override
    public void requestFailed(String msg, boolean isRefresh) {
        CommonUtils.toast(msg);
        if (isRefresh) {
            curIndex = lastIndex;
            refreshLayout.finishRefresh(false);
        } else {
            curIndex--;
            refreshLayout.finishLoadMore(false);
        }
    }

}
