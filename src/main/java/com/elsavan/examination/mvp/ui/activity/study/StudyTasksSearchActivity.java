/*
 * Runs a keyword search over one of eight kinds of list, chosen by the searchType extra, and shows
 * the results page by page in a RecyclerView. intentSearchPage and intentSearchLivePage start the
 * screen. initData reads the extras, picks the matching adapter and backing list, and wires the
 * search box so that pressing Enter stores the keyword and calls doSearch. doSearch moves the page
 * counters and hands off to one request method per type. Each success handler clears or appends to
 * its list, allows load-more only after a full page of 15 rows, and redraws through the
 * EmptyWrapper, while failures roll curIndex back so the same page can be asked for again.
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
import android.widget.ImageView;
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
import com.elsavan.examination.mvp.model.AiKnowledgeListItemBean;
import com.elsavan.examination.mvp.model.HybirdTrainListItemBean;
import com.elsavan.examination.mvp.model.OfflineEduListItemBean;
import com.elsavan.examination.mvp.model.entity.app.StudyTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.AnnouncementListBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseItemBean;
import com.elsavan.examination.mvp.model.entity.responsebody.InfoListBean;
import com.elsavan.examination.mvp.ui.activity.ai_knowledge.AiKnowledgeAdapter;
import com.elsavan.examination.mvp.ui.activity.hybird_training.HybirdTrainAdapter;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveItemBean;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.LiveListAdapter;
import com.elsavan.examination.mvp.ui.activity.offline_edu.OfflineEduAdapter;
import com.elsavan.examination.mvp.ui.activity.study.adapter.CourseCentreAdapter;
import com.elsavan.examination.mvp.ui.activity.study.adapter.StudyTaskAdapter;
import com.elsavan.examination.mvp.ui.adapter.AnnounceAdapter;
import com.elsavan.examination.mvp.ui.adapter.InfoListAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Every request method reads searchType, curIndex and tempSearchContent and writes one of the
 * result lists. The casts of searchResultAdapter inside the success handlers therefore rely on
 * searchType staying the value initAdapter saw.
 */
public class StudyTasksSearchActivity extends CustomNormalBaseActivity {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClearInput)
    ImageView ivClearInput;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Keyword of the last submitted search. It is set only when Enter is pressed on non-empty
     * text. Editing or clearing the box leaves it unchanged, so refresh, load-more and onResume
     * keep searching the submitted keyword.
     */
    private String tempSearchContent;
    /**
     * One backing list per search type. Only the list passed to the adapter chosen in initAdapter
     * is ever shown, and each success handler mutates that list in place before notifying the
     * wrapper.
     */
    private List<StudyTaskBean> studyTaskList = new ArrayList<>();
    private List<CourseItemBean> data = new ArrayList<>();
    private List<OfflineEduListItemBean> trainList = new ArrayList<>();
    private List<HybirdTrainListItemBean> hybirdTrainList = new ArrayList<>();
    private List<AnnouncementListBean.InfoNoticeRespDTOListBean> announceList = new ArrayList<>();
    private List<InfoListBean.InfoNewDTOBean> infoList = new ArrayList<>();
    private List<LiveItemBean> liveReviewList = new ArrayList<>();
    private List<AiKnowledgeListItemBean> knowledgeListItemBeanList = new ArrayList<>();
    /**
     * Page number of the rows now shown, and the one sent as pageNo. It is 1 after a first search
     * and grows by one per load-more; 0 means nothing has been searched yet.
     */
    private int curIndex = 0;
    /**
     * The curIndex value saved just before a refresh resets it to 1. Failed refreshes restore it,
     * so the counter again matches the rows still on screen.
     */
    private int lastIndex = 0;
    /**
     * Raw CommonAdapter that holds whichever concrete adapter matches searchType. It is cast back
     * to that adapter type when the keyword is passed on.
     */
    private CommonAdapter searchResultAdapter;
    /**
     * Wraps searchResultAdapter and is the adapter actually attached to rvSearch. Change
     * notifications go through it so the empty view and the rows stay in step.
     */
    private EmptyWrapper emptyWrapper;

    /**
     * Starts the search screen for one list type. liveType is not sent, so initIntent reads it as
     * 0.
     */
    public static void intentSearchPage(Context mContext, int searchType) {
        Intent intent = new Intent(mContext, StudyTasksSearchActivity.class);
        intent.putExtra("searchType", searchType);
        mContext.startActivity(intent);
    }

    /**
     * Variant used by live lists. liveType is later sent to the server as pageType, but only when
     * searchType is 6.
     */
    public static void intentSearchLivePage(Context mContext, int searchType, int liveType) {
        Intent intent = new Intent(mContext, StudyTasksSearchActivity.class);
        intent.putExtra("searchType", searchType);
        intent.putExtra("liveType", liveType);
        mContext.startActivity(intent);
    }

    /**
     * Layout id that the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_tasks_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initIntent must run first because initAdapter switches on the searchType it sets.
        // initAdapter must come before initRefresher so that emptyWrapper exists before any search
        // can run.
        initIntent();
        initAdapter();
        initRefresher();
        etSearch.requestFocus();
        // Enter submits the search. Results never change while typing.
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            // Checking ACTION_UP makes one key press trigger one search instead of firing on both
            // the down and up events.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                hideSoftInput();//隐藏软键盘
                String s = etSearch.getText().toString();
                // Empty text is ignored, so the previous keyword and its results stay on screen.
                if (!TextUtils.isEmpty(s)) {
                    tempSearchContent = s;
                    doSearch(true);
                }
            }
            // Returning false lets the EditText still handle the key normally.
            return false;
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
                // Shows the clear icon only while the box has text. Clearing through ivClearInput
                // also lands here and hides the icon again.
                if (s.toString().length() > 0) {
                    findViewById(R.id.ivClearInput).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.ivClearInput).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both default to 0 until initIntent reads the extras. A missing searchType extra therefore
     * means the type 0 search, and a missing liveType means pageType 0.
     */
    private int searchType = 0;
    private int liveType = 0;

    /**
     * 搜索类型0->学习任务列表，1->课程中心，2->面授培训
     */
    private void initIntent() {
        // The switch below only sets a hint for each type. Types 0 to 7 each have a case, and any
        // other value leaves the hint unset.
        searchType = getIntent().getIntExtra("searchType", 0);
        liveType = getIntent().getIntExtra("liveType", 0);
        switch (searchType) {
            case 0:
                etSearch.setHint("请输入任务名称");
                break;
            case 1:
                etSearch.setHint("请输入课程名称");
                // Only the course search gives the result list a white background.
                rvSearch.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                break;
            case 2:
                etSearch.setHint("请输入面授培训名称");
                break;
            case 3:
                etSearch.setHint("请输入混合式培训名称");
                break;
            case 4:
                etSearch.setHint("请输入公告标题");
                break;
            case 5:
                etSearch.setHint("请输入资讯标题");
                break;
            case 6:
                etSearch.setHint("请输入直播标题或讲师姓名");
                break;
            case 7:
                etSearch.setHint("请输入知识闯关任务名称");
                break;
        }
    }

    /**
     * Any view attached to the window supplies a valid token, and tvCancel is used here for that.
     * HIDE_NOT_ALWAYS keeps a keyboard that the user opened explicitly.
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvCancel.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the screen comes back into view with a submitted keyword, page 1 is fetched again,
        // so results reflect changes made on other screens. Focus is cleared first so the keyboard
        // does not reappear over the list.
        if (!TextUtils.isEmpty(tempSearchContent)) {
            etSearch.setText(tempSearchContent);
            etSearch.clearFocus();
            hideSoftInput();
            doSearch(true);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to the inflated views.
        ButterKnife.bind(this);
    }

    /**
     * Cancel closes the screen.
     */
    @OnClick({R.id.tvCancel, R.id.ivClearInput})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.ivClearInput:
                ((EditText) findViewById(R.id.etSearch)).setText("");
                break;
        }
    }

    private void initAdapter() {
        // Each case pairs one adapter with its own item layout and backing list. For a searchType
        // outside 0 to 7, searchResultAdapter stays null.
        rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        switch (searchType) {
            case 0:
                searchResultAdapter = new StudyTaskAdapter(mContext, R.layout.study_tasks_item, studyTaskList);
                break;
            case 1:
                searchResultAdapter = new CourseCentreAdapter(mContext, R.layout.course_center_item, data);
                break;
            case 2:
                searchResultAdapter = new OfflineEduAdapter(mContext, R.layout.offline_edu_item, trainList);
                break;
            case 3:
                searchResultAdapter = new HybirdTrainAdapter(mContext, R.layout.hybird_train_item, hybirdTrainList);
                break;
            case 4:
                searchResultAdapter = new AnnounceAdapter(mContext, R.layout.layout_announcement_item, announceList);
                break;
            case 5:
                searchResultAdapter = new InfoListAdapter(mContext, R.layout.layout_info_item, infoList);
                break;
            case 6:
                searchResultAdapter = new LiveListAdapter(mContext, R.layout.layout_my_live_class_item, liveReviewList);
                break;
            case 7:
                searchResultAdapter = new AiKnowledgeAdapter(mContext, R.layout.ai_knowledge_list_item, knowledgeListItemBeanList);
                break;
        }
        // The empty view is inflated against rvSearch for layout params but not attached, because
        // the EmptyWrapper adds it itself.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_default, rvSearch, false);
        TextView defaultHint = emptyView.findViewById(R.id.defaultHint);
        defaultHint.setText("搜索结果为空，试试其它关键字~");
        Drawable drawable = getResources().getDrawable(R.mipmap.img_zwsj);
        // setCompoundDrawables draws nothing without bounds, so the image is sized here to 280 by
        // 186 pixels and placed above the hint text.
        drawable.setBounds(0, 0, 280, 186);
        defaultHint.setCompoundDrawables(null, drawable, null, null);
        // While the wrapped list has no rows, the wrapper shows emptyView in their place. Before
        // the first search this also means the empty hint is visible.
        emptyWrapper = new EmptyWrapper<>(searchResultAdapter);
        emptyWrapper.setEmptyView(emptyView);
        rvSearch.setAdapter(emptyWrapper);
    }

    private void initRefresher() {
        // Both gestures start disabled so nothing can be pulled before a first search. The success
        // handlers of types 0, 2, 3, 6 and 7 turn refresh on once they get rows, and every handler
        // decides load-more from the page size.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more and refresh both re-check the keyword, because they can only do
                // something once a search has been submitted.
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
    }

    /**
     * Central entry for every search. It updates the page counters, shows the progress indicator
     * and dispatches on searchType. Each request method then hides the progress indicator and
     * fixes the counters in its own callbacks.
     */
    private void doSearch(boolean isRefresh) {
        // An empty keyword only shows a toast. The toast text depends on whether searchType is 0,
        // and the counters are left untouched.
        if (TextUtils.isEmpty(tempSearchContent)) {
            CommonUtils.toast(searchType == 0 ? "请输入要搜索的学习任务名称" : "请输入要搜索的课程名称");
        } else {
            showProgress(true);
            if (isRefresh) {
                // Example: after two successful load-mores curIndex is 3, and a refresh sets
                // lastIndex to 3 and curIndex to 1. If that refresh fails, curIndex goes back to
                // 3, the page of the rows still shown.
                lastIndex = curIndex;
                curIndex = 1;
            } else {
                // Load-more asks for the next page. A failure undoes this increment, so retrying
                // requests the same page.
                curIndex++;
            }
            switch (searchType) {
                case 0:
                    searchTask(isRefresh);
                    break;
                case 1:
                    searchCourse(isRefresh);
                    break;
                case 2:
                    searchOfflineEdu(isRefresh);
                    break;
                case 3:
                    searchHybirdTrain(isRefresh);
                    break;
                case 4:
                    searchAnnounce(isRefresh);
                    break;
                case 5:
                    searchInfos(isRefresh);
                    break;
                case 6:
                    seachLiveReviews(isRefresh);
                    break;
                case 7:
                    searchKnowledgeList(isRefresh);
                    break;
            }
        }
    }

    /**
     * Searches by title, with the keyword sent as a plain parameter map. Results arrive wrapped
     * inside AnnouncementListBean rather than as a bare list.
     */
    private void searchAnnounce(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", curIndex);
        params.put("pageSize", 15);
        params.put("title", tempSearchContent);

        RequestHelper.getInstance().getAnnounceList(params, new ServerCallback<BaseResponse<AnnouncementListBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<AnnouncementListBean>> response) {
                showProgress(false);
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                    // The old rows are cleared only after a successful response, so a failed
                    // refresh keeps the previous results visible.
                    announceList.clear();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                AnnouncementListBean data = response.body().getData();
                if (data != null && CommonUtils.hasData(data.getInfoNoticeRespDTOList())) {
                    List<AnnouncementListBean.InfoNoticeRespDTOListBean> all = data.getInfoNoticeRespDTOList();
                    if (all != null) {
                        // A full page of 15 suggests more may follow. For example, 15 rows allow
                        // loading page 2, while 9 rows mark the last page and turn load-more off.
                        refreshLayout.setEnableLoadMore(all.size() == 15);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    announceList.addAll(all);
                    ((AnnounceAdapter) searchResultAdapter).setSearchContent(tempSearchContent);
                    emptyWrapper.notifyDataSetChanged();
                } else {
                    // An empty or missing page disables load-more. After a refresh the list was
                    // just cleared, so the wrapper shows the empty view.
                    refreshLayout.setEnableLoadMore(false);
                    emptyWrapper.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                showProgress(false);
                CommonUtils.toast(message);
                if (isRefresh) {
                    // Restores the page number from before the refresh. This is 0 if no earlier
                    // search succeeded.
                    curIndex = lastIndex;
                    refreshLayout.finishRefresh(false);
                } else {
                    curIndex--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Same flow as the announcement search, but with InfoListBean and infoList. No success path
     * here turns pull-to-refresh on.
     */
    private void searchInfos(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", curIndex);
        params.put("pageSize", 15);
        params.put("title", tempSearchContent);

        RequestHelper.getInstance().getInfoList(params, new ServerCallback<BaseResponse<InfoListBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<InfoListBean>> response) {
                showProgress(false);
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                    infoList.clear();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                InfoListBean data = response.body().getData();
                if (data != null && CommonUtils.hasData(data.getInfoNewDTO())) {
                    List<InfoListBean.InfoNewDTOBean> all = data.getInfoNewDTO();
                    if (all != null) {
                        refreshLayout.setEnableLoadMore(all.size() == 15);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    infoList.addAll(all);
                    ((InfoListAdapter) searchResultAdapter).setSearchContent(tempSearchContent);
                    emptyWrapper.notifyDataSetChanged();
                } else {
                    refreshLayout.setEnableLoadMore(false);
                    emptyWrapper.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                showProgress(false);
                CommonUtils.toast(message);
                if (isRefresh) {
                    curIndex = lastIndex;
                    refreshLayout.finishRefresh(false);
                } else {
                    curIndex--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Searches live items by keyword. The response data is a bare list, so an empty page returns
     * early after disabling load-more.
     */
    private void seachLiveReviews(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", curIndex);
        params.put("pageSize", 15);
        // pageType carries the liveType extra, which is 0 when the screen was opened through
        // intentSearchPage.
        params.put("pageType", liveType);
        params.put("keyword", tempSearchContent);

        RequestHelper.getInstance().getLiveReviews(params, new ServerCallback<BaseResponse<List<LiveItemBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<LiveItemBean>>> response) {
                showProgress(false);
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                    liveReviewList.clear();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                List<LiveItemBean> data = response.body().getData();
                if (!CommonUtils.hasData(data)) {
                    refreshLayout.setEnableLoadMore(false);
                    emptyWrapper.notifyDataSetChanged();
                    return;
                }
                // Refresh becomes available only after a page with rows has arrived.
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(data.size() == 15);
                liveReviewList.addAll(data);
                ((LiveListAdapter) searchResultAdapter).setSearchContent(tempSearchContent);
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String message) {
                showProgress(false);
                CommonUtils.toast(message);
                if (isRefresh) {
                    curIndex = lastIndex;
                    refreshLayout.finishRefresh(false);
                } else {
                    curIndex--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Searches face-to-face training items by name under the faceTrainName key. After the early
     * return for an empty page, it follows the same append-and-paginate steps as the live search.
     */
    private void searchOfflineEdu(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", curIndex);
        params.put("pageSize", 15);
        params.put("faceTrainName", tempSearchContent);

        RequestHelper.getInstance().getTrainList(params, new ServerCallback<BaseResponse<List<OfflineEduListItemBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<OfflineEduListItemBean>>> response) {
                showProgress(false);
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                    trainList.clear();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                List<OfflineEduListItemBean> data = response.body().getData();
                if (!CommonUtils.hasData(data)) {
                    refreshLayout.setEnableLoadMore(false);
                    emptyWrapper.notifyDataSetChanged();
                    return;
                }
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(data.size() == 15);
                trainList.addAll(data);
                ((OfflineEduAdapter) searchResultAdapter).setSearchContent(tempSearchContent);
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String message) {
                showProgress(false);
                CommonUtils.toast(message);
                if (isRefresh) {
                    curIndex = lastIndex;
                    refreshLayout.finishRefresh(false);
                } else {
                    curIndex--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Searches hybrid training items under the name key. The clear-append-paginate pattern matches
     * the live search.
     */
    private void searchHybirdTrain(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", curIndex);
        params.put("pageSize", 15);
        params.put("name", tempSearchContent);

        RequestHelper.getInstance().getHybirdTrainList(params, new ServerCallback<BaseResponse<List<HybirdTrainListItemBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<HybirdTrainListItemBean>>> response) {
                showProgress(false);
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                    hybirdTrainList.clear();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                List<HybirdTrainListItemBean> data = response.body().getData();
                if (!CommonUtils.hasData(data)) {
                    refreshLayout.setEnableLoadMore(false);
                    emptyWrapper.notifyDataSetChanged();
                    return;
                }
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(data.size() == 15);
                hybirdTrainList.addAll(data);
                ((HybirdTrainAdapter) searchResultAdapter).setSearchContent(tempSearchContent);
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String message) {
                showProgress(false);
                CommonUtils.toast(message);
                if (isRefresh) {
                    curIndex = lastIndex;
                    refreshLayout.finishRefresh(false);
                } else {
                    curIndex--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Unlike most types, the parameters go through CommonUtils.generateRequestBody. The callbacks
     * hand off to the two shared handlers below.
     */
    private void searchTask(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", curIndex);
        params.put("pageSize", 15);
        params.put("courseName", tempSearchContent);
        RequestHelper.getInstance().getStudyTask(
                CommonUtils.generateRequestBody(params),
                new ServerCallback<BaseResponse<List<StudyTaskBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<StudyTaskBean>>> response) {
                        onStudyTasksSuccess(response.body().getData(), isRefresh);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        onRequestFailed(message, isRefresh);
                    }
                });
    }

    /**
     * Handles a successful study-task page. Like the other handlers it clears on refresh, returns
     * early on an empty page and otherwise appends. Here, though, the wrapper is notified before
     * the refresh and load-more flags are set.
     */
    private void onStudyTasksSuccess(List<StudyTaskBean> list, boolean isRefresh) {
        showProgress(false);
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            studyTaskList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        if (!CommonUtils.hasData(list)) {
            refreshLayout.setEnableLoadMore(false);
            emptyWrapper.notifyDataSetChanged();
            return;
        }
        studyTaskList.addAll(list);
        ((StudyTaskAdapter) searchResultAdapter).setSearchContent(tempSearchContent);
        emptyWrapper.notifyDataSetChanged();
        refreshLayout.setEnableRefresh(true);
        // 15 matches the pageSize sent in searchTask. Changing one without the other would break
        // the end-of-list check.
        refreshLayout.setEnableLoadMore(list.size() == 15);
    }

    /**
     * Shared failure path for the study-task search. A failed load-more lowers curIndex, so the
     * next attempt asks for the same page again. A failed refresh puts curIndex back to the page
     * of the rows still shown.
     */
    private void onRequestFailed(String message, boolean isRefresh) {
        showProgress(false);
        CommonUtils.toast(message);
        if (isRefresh) {
            curIndex = lastIndex;
            refreshLayout.finishRefresh(false);
        } else {
            curIndex--;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Course search. It also sends a body built by generateRequestBody, plus a fixed timeOrder
     * value of 2.
     */
    private void searchCourse(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseName", tempSearchContent);
        params.put("pageNo", curIndex);
        params.put("pageSize", 15);
        params.put("timeOrder", 2);
        RequestHelper.getInstance().getCourseList(CommonUtils.generateRequestBody(params), new ServerCallback<BaseResponse<List<CourseItemBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<CourseItemBean>>> response) {
                showProgress(false);
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                List<CourseItemBean> data = response.body().getData();
                // Load-more is decided before the null check further down. A missing page counts
                // as the last one.
                refreshLayout.setEnableLoadMore(data != null && data.size() == 15);
                if (isRefresh) {
                    // The outer class is named because the local variable data hides the field of
                    // the same name. Without it, the call would clear the response list instead of
                    // the shown one.
                    StudyTasksSearchActivity.this.data.clear();
                }
                // An empty page leaves the list as it is: cleared if this was a refresh, unchanged
                // if this was a load-more. In both cases the wrapper is still notified.
                if (CommonUtils.hasData(data)) {
                    StudyTasksSearchActivity.this.data.addAll(data);
                    ((CourseCentreAdapter) searchResultAdapter).setSearchContent(tempSearchContent);
                }
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String message) {
                showProgress(false);
                CommonUtils.toast(message);
                if (isRefresh) {
                    curIndex = lastIndex;
                    refreshLayout.finishRefresh(false);
                } else {
                    curIndex--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Searches knowledge challenge tasks under the name key, with the same pagination and rollback
     * rules as the training searches.
     */
    private void searchKnowledgeList(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", curIndex);
        params.put("pageSize", 15);
        params.put("name", tempSearchContent);

        RequestHelper.getInstance().getAiKnowledgeList(params, new ServerCallback<BaseResponse<List<AiKnowledgeListItemBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<AiKnowledgeListItemBean>>> response) {
                showProgress(false);
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                    knowledgeListItemBeanList.clear();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                List<AiKnowledgeListItemBean> data = response.body().getData();
                if (!CommonUtils.hasData(data)) {
                    refreshLayout.setEnableLoadMore(false);
                    emptyWrapper.notifyDataSetChanged();
                    return;
                }
                refreshLayout.setEnableRefresh(true);
                // As in every handler, only a full page of 15 keeps load-more enabled.
                refreshLayout.setEnableLoadMore(data.size() == 15);
                knowledgeListItemBeanList.addAll(data);
                ((AiKnowledgeAdapter) searchResultAdapter).setSearchContent(tempSearchContent);
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String message) {
                showProgress(false);
                CommonUtils.toast(message);
                if (isRefresh) {
                    curIndex = lastIndex;
                    refreshLayout.finishRefresh(false);
                } else {
                    curIndex--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
