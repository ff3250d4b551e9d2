/*
 * Runs keyword searches over course tasks, study maps and public classes on one screen whose mode
 * comes from the launching intent's searchType extra. initData wires a multi-type adapter inside
 * an empty-view wrapper, and the enter key, pull to refresh and load more all go through doSearch,
 * which picks the request for the mode. Single-category modes page with curIndex and lastIndex,
 * and each presenter callback appends rows to resultList or replaces them. The combined modes send
 * several three-item requests at once and gather the answers in per-category lists. Only when
 * every finished flag is set do they rebuild resultList as a header, the items and a more row for
 * each category.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.di.component.DaggerSearchStudyComponent;
import com.elsavan.examination.di.module.SearchStudyModule;
import com.elsavan.examination.mvp.contract.StudySearchContract;
import com.elsavan.examination.mvp.model.entity.app.SearchCategoryItem;
import com.elsavan.examination.mvp.model.entity.app.SearchItemMore;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicClassBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyMapBean;
import com.elsavan.examination.mvp.presenter.SearchPresenter;
import com.elsavan.examination.mvp.ui.activity.study.adapter.CourseTaskItemDelegate;
import com.elsavan.examination.mvp.ui.activity.study.adapter.PublicSearchItemDelegate;
import com.elsavan.examination.mvp.ui.activity.study.adapter.SearchItemDelegate;
import com.elsavan.examination.mvp.ui.activity.study.adapter.SearchMoreItemDelegate;
import com.elsavan.examination.mvp.ui.activity.study.adapter.StudyMapItemDelegate;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view side of StudySearchContract; the injected presenter answers each request
 * through the success and failure callbacks below, passing back the refresh flag it was given.
 */
public class StudySearchActivity extends CustomNormalBaseActivity<SearchPresenter> implements StudySearchContract.View {
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this activity as the module's view, which supplies
        // mPresenter; searchAllType returns early while it is still null.
        DaggerSearchStudyComponent.builder().appComponent(appComponent)
                .searchStudyModule(new SearchStudyModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_search;
    }
    /**
     * Page sent with the next single-category request: it starts at 1, goes back to 1 on refresh
     * and rises by one on load more.
     */
    private int curIndex = 1;
    /**
     * Page held just before the last refresh, so requestFailed can put curIndex back after a
     * failed refresh.
     */
    private int lastIndex = 1;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows shown by the adapter, mixing category headers, more rows and result beans that the
     * registered delegates tell apart; every change to it must be followed by a notify on
     * emptyWrapper.
     */
    private List<Object> resultList = new ArrayList<>();
    private MultiItemTypeAdapter adapter;
    private EmptyWrapper emptyWrapper;
    private CourseTaskItemDelegate courseDelegate;
    private StudyMapItemDelegate mapDelegate;
    private PublicSearchItemDelegate publicDelegate;
    @BindView(R.id.etSearch)
    EditText etSearch;
    /**
     * Values of the searchType extra: 1 to 4 search one category, PAGE_TASK_MAP combines course
     * tasks and study maps, SEARCH_ALL also adds public classes, and -1 means none was given.
     */
    public static final int PAGE_PUBLIC_CLASS=1;
    public static final int PAGE_RECENT_CLASS=2;
    public static final int PAGE_COURSE_TASK=3;
    public static final int PAGE_STUDY_MAP=4;
    public static final int PAGE_TASK_MAP = 5;
    private int searchType = -1;
    /**
     * Keyword of the current search, taken from the enter key or the searchContent extra and
     * reused by refresh, load more and the more rows.
     */
    private String tempSearchContent;
    public static final int SEARCH_ALL = 6;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvCancel.requestFocus();
        searchType = getIntent().getIntExtra("searchType", -1);
        // Organisation filter for public-class searches; both -1 (absent) and 0 count as no
        // organisation for the public delegate below.
        selectedId = getIntent().getIntExtra("selectedId", -1);
        // The combined modes show fixed three-item previews per category, so both gestures are
        // turned off there.
        if (searchType == PAGE_TASK_MAP || searchType == SEARCH_ALL){
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        }
        // Only the task, map and combined modes change the hint; the public-class modes keep
        // whatever hint the field already has.
        if (searchType == PAGE_TASK_MAP) {
            etSearch.setHint("请输入课程任务/学习地图名称");
        } else if (searchType == SEARCH_ALL) {
            etSearch.setHint("请输入课程任务/学习地图/公开课名称");
        } else if (searchType == PAGE_COURSE_TASK) {
            etSearch.setHint("请输入课程任务名称");
        } else if (searchType == PAGE_STUDY_MAP) {
            etSearch.setHint("请输入学习地图名称");
        }
        etSearch.requestFocus();
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        courseDelegate = new CourseTaskItemDelegate(this);
        mapDelegate = new StudyMapItemDelegate(this);
        publicDelegate = new PublicSearchItemDelegate(this, searchType);
        publicDelegate.setSelectedOrg(selectedId != -1 && selectedId != 0);
        adapter = new MultiItemTypeAdapter<>(this, resultList);
        adapter.addItemViewDelegate(new SearchItemDelegate());
        adapter.addItemViewDelegate(new SearchMoreItemDelegate(this));
        adapter.addItemViewDelegate(courseDelegate);
        adapter.addItemViewDelegate(mapDelegate);
        adapter.addItemViewDelegate(publicDelegate);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only SearchItemMore rows react, opening a new instance of this screen in one
                // category with the same keyword. Types 1, 2 and 3 map to course task, study map
                // and public class. Any other type leaves the extra unset, so the new screen reads
                // -1 and its doSearch does nothing.
                if (resultList.get(position) != null && resultList.get(position) instanceof SearchItemMore) {
                    int type = ((SearchItemMore) resultList.get(position)).getType();
                    Intent intent = new Intent(mContext, StudySearchActivity.class);
                    switch (type) {
                        case 1:
                            intent.putExtra("searchType", PAGE_COURSE_TASK);
                            break;
                        case 2:
                            intent.putExtra("searchType", PAGE_STUDY_MAP);
                            break;
                        case 3:
                            intent.putExtra("searchType", PAGE_PUBLIC_CLASS);
                            break;
                    }
                    intent.putExtra("searchContent", tempSearchContent);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // EmptyWrapper shows defaultView while resultList is empty, so a finished search with no
        // hits shows the hint instead of a blank list.
        emptyWrapper = new EmptyWrapper(adapter);
        View defaultView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_default, rvSearch, false);
        TextView defaultHint = defaultView.findViewById(R.id.defaultHint);
        Drawable drawable = getResources().getDrawable(R.mipmap.img_zwsj);
        // setCompoundDrawables draws only within explicit bounds, here 280 by 186 pixels, as it
        // does not take the drawable's intrinsic size.
        drawable.setBounds(0, 0, 280, 186); //设置标签的大小
        defaultHint.setCompoundDrawables(null, drawable, null, null);
        defaultHint.setText("搜索结果为空，试试其它关键字~");
        emptyWrapper.setEmptyView(defaultView);
        rvSearch.setAdapter(emptyWrapper);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Searches only on the key's release, so one press does not search twice. Empty
                // input is ignored and keeps the previous keyword. Returning false still lets the
                // field handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    //处理事件
                    hideSoftInput();
                    String searchInfo = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(searchInfo)) {
                        tempSearchContent = searchInfo;
                        doSearch(true);
                    }
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field holds text.
                if (s.toString().length() > 0) {
                    findViewById(R.id.ivClearInput).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.ivClearInput).setVisibility(View.GONE);
                }
            }
        });
        // Both gestures need a keyword that has already been searched; refresh restarts at page 1
        // and load more asks for the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(tempSearchContent)) {
                    doSearch(false);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(tempSearchContent)) {
                    doSearch(true);
                }
            }
        });

        // Keyword set when a more row opened this screen; onResume then fills the field and runs
        // the search.
        tempSearchContent = getIntent().getStringExtra("searchContent");
    }

    private void hideSoftInput() {
        //隐藏输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The cancel view shares the field's window, so its token serves to close the keyboard.
        imm.hideSoftInputFromWindow(tvCancel.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume while a keyword is set, including the first right after initData
        // and each return from a screen this one opened, so results are fetched again each time.
        if (!TextUtils.isEmpty(tempSearchContent)) {
            etSearch.setText(tempSearchContent);
            etSearch.clearFocus();
            hideSoftInput();
            doSearch(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * PAGE_RECENT_CLASS and PAGE_PUBLIC_CLASS share one handler; any other value, such as -1,
     * sends nothing.
     */
    private void doSearch(boolean refresh) {
        switch (searchType) {
            case PAGE_COURSE_TASK:
                searchCourse(refresh);
                break;
            case PAGE_STUDY_MAP:
                searchMap(refresh);
                break;
            case PAGE_RECENT_CLASS:
            case PAGE_PUBLIC_CLASS:
                searchClass(refresh);
                break;
            case PAGE_TASK_MAP:
                searchTaskAndMap(refresh);
                break;
            case SEARCH_ALL:
                searchAllType(refresh);
                break;
            default:
                break;
        }
    }

    /**
     * Resets the three flags, empties the three lists and the shown rows, then asks each category
     * for three items. curIndex is always 1 here, as only the single-category handlers move it.
     * Whichever answer comes last triggers the rebuild through finishSearchAll, whatever the
     * order.
     */
    private void searchAllType(boolean refresh) {
        if (mPresenter == null) {
            return;
        }
        showProgress(true);
        isTaskRequestFinished = false;
        isMapRequestFinished = false;
        isPublicRequestFinished = false;
        courseTaskList.clear();
        studyMapList.clear();
        publicClassList.clear();
        resultList.clear();
        emptyWrapper.notifyDataSetChanged();
        mPresenter.getCourseList(curIndex, 3, 0, tempSearchContent,refresh);
        mPresenter.getMapList(curIndex, 3, 0, tempSearchContent,refresh);
        mPresenter.getPublicSearchResult(curIndex, 3, tempSearchContent, selectedId, 2, refresh);
    }

    /**
     * Refresh saves the page in lastIndex and restarts at 1, while load more takes the next page.
     * Example: after pages 1 and 2 a load more sends 3, and if it fails requestFailed drops
     * curIndex back to 2. Recent classes use class type 1 and the rest use 2, at 15 per page.
     */
    private void searchClass(boolean refresh) {
        showProgress(true);
        if (refresh) {
            lastIndex = curIndex;
            curIndex = 1;
        } else {
            curIndex++;
        }
        int classType=2;
        if (searchType==PAGE_RECENT_CLASS){
            classType=1;
        }
        mPresenter.getPublicSearchResult(curIndex, 15, tempSearchContent, selectedId, classType,refresh);
    }

    /**
     * Same paging rule as searchClass, 15 course tasks per page.
     */
    private void searchCourse(boolean refresh) {
        showProgress(true);
        if (refresh) {
            lastIndex = curIndex;
            curIndex = 1;
        } else {
            curIndex++;
        }
        mPresenter.getCourseList(curIndex, 15, 0, tempSearchContent,refresh);
    }

    /**
     * Same paging rule as searchClass, 15 study maps per page.
     */
    private void searchMap(boolean refresh) {
        showProgress(true);
        if (refresh) {
            lastIndex = curIndex;
            curIndex = 1;
        } else {
            curIndex++;
        }
        mPresenter.getMapList(curIndex, 15, 0, tempSearchContent,refresh);
    }
    /**
     * Like searchAllType without public classes, except that resultList keeps its old rows until
     * finishRequest rebuilds it once both answers are in.
     */
    private void searchTaskAndMap(boolean refresh) {
        showProgress(true);
        isTaskRequestFinished = false;
        isMapRequestFinished = false;
        courseTaskList.clear();
        studyMapList.clear();
        mPresenter.getCourseList(curIndex, 3, 0, tempSearchContent,refresh);
        mPresenter.getMapList(curIndex, 3, 0, tempSearchContent,refresh);
    }
    /**
     * Clearing the field hides the clear icon again through the text watcher.
     */
    @OnClick({R.id.tvCancel,R.id.ivClearInput})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.ivClearInput:
                etSearch.setText("");
                break;
        }
    }

    @Override
    public void getCourseListSuccess(CourseTaskBean courseTaskBean, boolean refresh) {
        // A null bean still marks the course request done, so that the join in finishSearchAll can
        // complete.
        if (searchType == SEARCH_ALL) {
            isTaskRequestFinished = true;
            if (courseTaskBean == null) {
                finishSearchAll();
                return;
            }
            courseTaskList.addAll(courseTaskBean.getCourseTaskListRespDTOList());
            finishSearchAll();
            return;
        }
        // Adds tasks only when the list has data, but always marks the request done and tries the
        // join.
        if (searchType == PAGE_TASK_MAP) {
            isTaskRequestFinished = true;
            if (courseTaskBean != null && CommonUtils.hasData(courseTaskBean.getCourseTaskListRespDTOList())) {
                courseTaskList.addAll(courseTaskBean.getCourseTaskListRespDTOList());
                finishRequest();
                return;
            }
            finishRequest();
            return;
        }
        // Single-category path: a refresh ends that gesture and replaces the rows, while load more
        // ends its gesture and appends the new page.
        showProgress(false);
        if (refresh) {
            refreshLayout.finishRefresh(true);
            resultList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        // The wrapper is notified even with no data, so an empty first page shows the empty view.
        if (courseTaskBean != null && CommonUtils.hasData(courseTaskBean.getCourseTaskListRespDTOList())) {
            resultList.addAll(courseTaskBean.getCourseTaskListRespDTOList());
            courseDelegate.setSearchKey(tempSearchContent);
            emptyWrapper.notifyDataSetChanged();
            return;
        }
        emptyWrapper.notifyDataSetChanged();
    }

    /**
     * Set by each category's callback in the combined modes; the search methods reset them before
     * sending, and the rebuild waits until all of the mode's flags are true.
     */
    private boolean isTaskRequestFinished = false;
    private boolean isMapRequestFinished = false;
    private boolean isPublicRequestFinished = false;
    /**
     * Per-category results for the combined modes, copied into resultList only by the rebuild.
     */
    private List<StudyMapBean> studyMapList = new ArrayList<>();
    private List<CourseTaskBean.CourseTaskListRespDTOListBean> courseTaskList = new ArrayList<>();
    //公开课列表呈现
    private List<PublicClassBean> publicClassList = new ArrayList<>();

    /**
     * In the combined modes a failed category counts as an empty answer, so the others still show.
     */
    @Override
    public void getCourseListFailed(String message, boolean refresh) {
        if (searchType == SEARCH_ALL || searchType == PAGE_TASK_MAP) {
            getCourseListSuccess(null, refresh);
        }
    }

    @Override
    public void getMapListSuccess(List<StudyMapBean> list, boolean refresh) {
        if (searchType == SEARCH_ALL) {
            isMapRequestFinished = true;
            studyMapList.addAll(list);
            finishSearchAll();
            return;
        }
        if (searchType == PAGE_TASK_MAP) {
            isMapRequestFinished = true;
            studyMapList.addAll(list);
            finishRequest();
            return;
        }
        showProgress(false);
        if (refresh) {
            refreshLayout.finishRefresh(true);
            resultList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        // On load more the new page goes after the rows already shown.
        resultList.addAll(list);
        mapDelegate.setSearchKey(tempSearchContent);
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void getMapListFailed(String message, boolean refresh) {
        if (searchType == SEARCH_ALL || searchType == PAGE_TASK_MAP) {
            getMapListSuccess(new ArrayList<>(), refresh);
        }
    }

    @Override
    public void getPublicClassListFailed(String message, boolean refresh) {
        // Only SEARCH_ALL requests public classes alongside other categories, so only it needs an
        // empty answer to finish the join.
        if (searchType == SEARCH_ALL) {
            getPublicClassList(new ArrayList<>(), refresh);
        }
    }

    @Override
    public void getPublicClassList(List<PublicClassBean> list, boolean refresh) {
        // Marks the public request done and tries the three-way join, without touching the
        // gestures, which are off in this mode.
        if (searchType==SEARCH_ALL){
            isPublicRequestFinished = true;
            publicClassList.addAll(list);
            finishSearchAll();
            return;
        }
        showProgress(false);
        if (refresh) {
            refreshLayout.finishRefresh(true);
            resultList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        resultList.addAll(list);
        publicDelegate.setSearchKey(tempSearchContent);
        emptyWrapper.notifyDataSetChanged();
    }
    @Override
    public void requestFailed(String error, boolean refresh) {
        // Combined modes clear the list without a toast. There is no paging state to unwind there;
        // the category's own failure callback then joins the others.
        if (searchType == PAGE_TASK_MAP || searchType == SEARCH_ALL) {
            showProgress(false);
            resultList.clear();
            emptyWrapper.notifyDataSetChanged();
            return;
        }
        // Single-category modes undo the page change made before the request. A failed refresh
        // restores the page from before it, a failed load more steps back one page, and the
        // gesture ends marked unsuccessful.
        showProgress(false);
        CommonUtils.toast(error);
        if (refresh) {
            curIndex = lastIndex;
            refreshLayout.finishRefresh(false);
        } else {
            curIndex--;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Join point for PAGE_TASK_MAP; both callbacks call it and it acts only for the second to
     * arrive.
     */
    private void finishRequest() {
        if (isTaskRequestFinished && isMapRequestFinished) {
            showProgress(false);
            sortResponseData();
        }
    }

    /**
     * For each category with data it adds a header, the items, then a more row whose type (1
     * course task, 2 study map) picks the screen it opens. Example: two tasks and no maps give
     * four rows.
     */
    private void sortResponseData() {
        resultList.clear();
        //查询课程
        if (CommonUtils.hasData(courseTaskList)) {
            resultList.add(new SearchCategoryItem("课程任务"));
            resultList.addAll(courseTaskList);
            resultList.add(new SearchItemMore(1));
        }
        if (CommonUtils.hasData(studyMapList)) {
            resultList.add(new SearchCategoryItem("学习地图"));
            resultList.addAll(studyMapList);
            resultList.add(new SearchItemMore(2));
        }
        courseDelegate.setSearchKey(tempSearchContent);
        mapDelegate.setSearchKey(tempSearchContent);
        emptyWrapper.notifyDataSetChanged();
    }

    /**
     * Join point for SEARCH_ALL, acting only once all three answers are in.
     */
    private void finishSearchAll() {
        if (isTaskRequestFinished && isMapRequestFinished && isPublicRequestFinished) {
            showProgress(false);
            sortAllData();
        }
    }

    /**
     * Same layout as sortResponseData with public classes as a third block of type 3; if all three
     * are empty the list stays empty and the empty view shows.
     */
    private void sortAllData() {
        resultList.clear();
        //查询课程
        if (CommonUtils.hasData(courseTaskList)) {
            resultList.add(new SearchCategoryItem("课程任务"));
            resultList.addAll(courseTaskList);
            resultList.add(new SearchItemMore(1));
        }
        if (CommonUtils.hasData(studyMapList)) {
            resultList.add(new SearchCategoryItem("学习地图"));
            resultList.addAll(studyMapList);
            resultList.add(new SearchItemMore(2));
        }
        if (CommonUtils.hasData(publicClassList)) {
            resultList.add(new SearchCategoryItem("公开课"));
            resultList.addAll(publicClassList);
            resultList.add(new SearchItemMore(3));
        }
        courseDelegate.setSearchKey(tempSearchContent);
        mapDelegate.setSearchKey(tempSearchContent);
        publicDelegate.setSearchKey(tempSearchContent);
        emptyWrapper.notifyDataSetChanged();
    }

    /**
     * Holds 0 until initData replaces it with the intent extra.
     */
    private Integer selectedId=0;

    /**
     * Presenter messages are not shown on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
}
