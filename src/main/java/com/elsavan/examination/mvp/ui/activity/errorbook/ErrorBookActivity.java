/*
 * Shows the user's wrong-answer book as a paged, pull-to-refresh list with a header that holds
 * counts, a sort toggle and a question-type filter. initData wires the refresher and the list,
 * then loads page 1 through requestData. A refresh, a sort change, a filter choice and any return
 * from a started activity all call requestData(true), which resets curIndex and clears
 * wrongQuestionList; load-more calls requestData(false) to append the next page. Each response
 * fills the shared list and errorBookBean, and showCountView reads errorBookBean for the totals
 * and to enable batch practice. While the list scrolls, the category bar llCategory is moved
 * between the scrolling header and the fixed llNextTitle bar so that it sticks near the top.
 */
package com.elsavan.examination.mvp.ui.activity.errorbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.ErrorBookBean;
import com.elsavan.examination.mvp.ui.activity.practice.PracticeRuleActivity;
import com.elsavan.examination.mvp.ui.activity.practice.PracticeWebActivity;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.util.BannerUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import timber.log.Timber;

/*
* 错题集
* */
public class ErrorBookActivity extends CustomNormalBaseActivity implements View.OnClickListener {

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivNextNavHome)
    ImageView ivNextNavHome;
    View vDivider;
    @BindView(R.id.llNextTitle)
    LinearLayout llNextTitle;
    /**
     * The sort and filter bar. At any moment it sits in either llFirstTitle, inside the scrolling
     * header, or llNextTitle, the fixed bar, and never in both.
     */
    LinearLayout llCategory;
    LinearLayout llFirstTitle;
    TextView tvTotalCount;
    TextView tvPracticeCount;
    @BindView(R.id.btnErrorPractice)
    Button btnErrorPractice;
    @BindView(R.id.lvErrorBook)
    ListView lvErrorBook;
    ImageView ivSort;
    ImageView ivSpread;
    TextView tvSort;
    TextView tvType;
    ImageView ivNavHome;
    ErrorBookAdapter errorBookAdapter;
    /**
     * Backing list shared with errorBookAdapter. requestData clears it on refresh and appends each
     * page to it, and item clicks index it with position - 1.
     */
    private List<ErrorBookBean.WrongQuestion> wrongQuestionList = new ArrayList<>();
    /**
     * 1-based page number sent as pageNo. It is bumped before a load-more request and stepped back
     * if that request fails.
     */
    private int curIndex = 1;
    /**
     * Either "desc" or "asc". It is sent as orderRule and flipped by the sort controls.
     */
    private String timeOrder = "desc";
    /**
     * Index into typeListData. 0 means all types and is sent as a null questionTypeId; any other
     * index is sent unchanged.
     */
    private Integer questionType = 0;
    private CustomPopupWindow classifyWindow;
    private RecyclerView rvTypeSelected;
    private CommonAdapter typeAdapter;
    /**
     * Data of the last successful response. showCountView reads it, and it is only set after a
     * null check.
     */
    private ErrorBookBean errorBookBean;
    /**
     * Labels for the type popup. The position of a label is the value stored in questionType.
     */
    private List<String> typeListData = new ArrayList<String>() {{
        add("全部题型");
        add("单选题");
        add("多选题");
        add("判断题");
        add("填空题");
        add("问答题");
        add("组合题");
    }};

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_error_book;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Order matters here: initListView creates errorBookAdapter and the header views that
     * requestData touches, so it has to run before the first load.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mImmersionBar.fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        initRefresher();
        initListView();
        requestData(true);
    }

    /**
     * Pulling down reloads from page 1, and pulling up fetches the next page and appends it.
     */
    private void initRefresher() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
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

    private void initListView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_error_book_header, null);
        errorBookAdapter = new ErrorBookAdapter(mContext);
        errorBookAdapter.setListData(wrongQuestionList);
        lvErrorBook.setAdapter(errorBookAdapter);
        // The header occupies list position 0, which is why item clicks subtract one from the
        // position.
        lvErrorBook.addHeaderView(view);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(CommonUtils.getTitle("wrongQuestion", "错题集"));
        ivSpread = view.findViewById(R.id.ivSpread);
        tvSort = view.findViewById(R.id.tvSort);
        tvType = view.findViewById(R.id.tvType);
        ivSort = view.findViewById(R.id.ivSort);
        vDivider = view.findViewById(R.id.vDivider);
        llCategory = view.findViewById(R.id.llCategory);
        llFirstTitle = view.findViewById(R.id.llFirstTitle);
        tvTotalCount = view.findViewById(R.id.tvTotalCount);
        tvPracticeCount = view.findViewById(R.id.tvPracticeCount);
        view.findViewById(R.id.ivNavHome).setOnClickListener(this);
        tvType.setOnClickListener(this);
        ivSpread.setOnClickListener(this);
        tvSort.setOnClickListener(this);
        ivSort.setOnClickListener(this);
        lvErrorBook.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int []location = new int[2];
                llFirstTitle.getLocationOnScreen(location);
                int flTop = location[1];
                float y = BannerUtils.dp2px(80);
                Timber.i("onScroll  -->flTop  "+flTop+"  bottom  "+y);
                ViewGroup parent = (ViewGroup) llCategory.getParent();
                // Nothing is moved while the activity window lacks focus.
                if (!hasWindowFocus()) {
                    return;
                }
                if (flTop <= y) {
                    //吸顶了
                    if (parent != null && parent.equals(llNextTitle)) {
                        return;
                    }
                    llNextTitle.setVisibility(View.VISIBLE);
                    // A view can have only one parent, so it must leave its current one before
                    // addView.
                    if (parent != null) {
                        parent.removeView(llCategory);
                    }
                    llNextTitle.addView(llCategory);
                    // The cast requires llNextTitle to sit in a RelativeLayout.
                    RelativeLayout.LayoutParams rlp =(RelativeLayout.LayoutParams) llNextTitle.getLayoutParams();
                    rlp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    llNextTitle.setLayoutParams(rlp);
                } else {
                    //没有吸顶
                    if (parent != null && parent.equals(llFirstTitle)) {
                        return;
                    }
                    llNextTitle.setVisibility(View.GONE);
                    if (parent != null) {
                        parent.removeView(llCategory);
                        // Resets the height of the old parent to wrap content. The cast requires
                        // that parent to be inside a RelativeLayout.
                        RelativeLayout.LayoutParams rlp =(RelativeLayout.LayoutParams) parent.getLayoutParams();
                        rlp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                        parent.setLayoutParams(rlp);
                    }
                    llFirstTitle.addView(llCategory);
                }
            }
        });
        lvErrorBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, so clicks on it are ignored. Any other position maps
                // to wrongQuestionList[position - 1].
                if (position > 0) {
                    // Stores the clicked question's child question IDs as JSON under
                    // currentPracticeChildQuestionId, or "[]" when the field is null.
                    SpUtils.putBusinessData(mContext,"currentPracticeChildQuestionId", (wrongQuestionList.get(position - 1).childQuestionIds != null
                            ? new Gson().toJson(wrongQuestionList.get(position - 1).childQuestionIds):"[]"));
                    PracticeWebActivity.startPracticeWebActivityFromErrorBook(ErrorBookActivity.this, -1, wrongQuestionList.get(position - 1).questionId,0,"[]");
                    Intent intent = new Intent();
                    intent.putExtra("practiceType", -1);
                    intent.putExtra("fromErrorBook", true);
                    intent.setClass(mContext, PracticeWebActivity.class);
                    // Request code 100. onActivityResult reloads the list on return no matter
                    // which code comes back.
                    startActivityForResult(intent, 100);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.ivNavHome,R.id.ivNextNavHome, R.id.tvType, R.id.ivSpread, R.id.tvSort, R.id.ivSort, R.id.btnErrorPractice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivNextNavHome:
                finish();
                break;
            case R.id.ivSort:
            case R.id.tvSort:
                // Toggles between desc and asc, updates the label and icon to match, then reloads
                // from page 1.
                if (timeOrder == "desc") {
                    timeOrder = "asc";
                } else {
                    timeOrder = "desc";
                }
                tvSort.setText(timeOrder.equals("asc") ?
                        "时间升序" : "时间降序");
                ivSort.setImageResource(timeOrder.equals("asc") ?
                        R.mipmap.icon_sjsx : R.mipmap.icon_sjjx);
                requestData(true);
                break;
            case R.id.ivNavHome:
                finish();
                break;
            case R.id.ivSpread:
            case R.id.tvType:
                showClassifyWindow();
                break;
            case R.id.btnErrorPractice:
                Intent intent = new Intent();
                intent.putExtra("enterType", 2); //错题批量练习
                intent.putExtra("practiceId", -2);//错题集的私有一个常量吧
                intent.setClass(mContext, PracticeRuleActivity.class);
                startActivityForResult(intent, 200);
                break;
        }
    }

    /**
     * A refresh resets to page 1 and empties the list right away, so the old rows disappear before
     * the response arrives; a load-more only bumps the page. The callback captures isRefresh to
     * choose between finishRefresh and finishLoadMore.
     */
    private void requestData(boolean isRefresh) {
        showProgress(true);
        if (isRefresh) {
            curIndex = 1;
            wrongQuestionList.clear();
            errorBookAdapter.notifyDataSetChanged();
        } else {
            curIndex++;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", curIndex);
        map.put("pageSize", 15);
        map.put("orderRule", timeOrder);
        map.put("questionTypeId", questionType == 0 ? null : questionType);
        RequestHelper.getInstance().queryErrorBookWrongQuestion(
                CommonUtils.generateRequestBody(map),
                new ServerCallback<BaseResponse<ErrorBookBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ErrorBookBean>> response) {
                        // unbind sets refreshLayout to null, so a response that arrives after the
                        // views are released is dropped.
                        if (refreshLayout == null) {
                            return;
                        }
                        showProgress(false);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                        errorBookBean = response.body().getData();
                        if (errorBookBean == null) {
                            return;
                        }
                        List<ErrorBookBean.WrongQuestion> list = errorBookBean.wrongQuestionList;
                        // Load-more stays enabled only when a full page of 15 came back. For
                        // example, 15 rows enable it, while 7 rows or a null list disable it, so
                        // paging stops at the first short page.
                        refreshLayout.setEnableLoadMore(list != null && list.size() == 15);
                        if (CommonUtils.hasData(list)) {
                            wrongQuestionList.addAll(list);
                        }
                        // The empty label shows only when the accumulated list has no rows.
                        tvEmpty.setVisibility(CommonUtils.hasData(wrongQuestionList) ? View.GONE : View.VISIBLE);
                        // With a type filter set, the bar goes back into the header and the fixed
                        // bar is hidden, whatever the current scroll position.
                        if(questionType != 0){
                            llNextTitle.setVisibility(View.GONE);
                            ViewGroup parent = (ViewGroup) llCategory.getParent();
                            if(parent!= null){
                                parent.removeView(llCategory);
                                RelativeLayout.LayoutParams rlp =(RelativeLayout.LayoutParams) parent.getLayoutParams();
                                rlp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                parent.setLayoutParams(rlp);
                            }
                            llFirstTitle.addView(llCategory);
                        }
                        errorBookAdapter.notifyDataSetChanged();
                        showCountView();
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (refreshLayout == null) {
                            return;
                        }
                        showProgress(false);
                        CommonUtils.toast(errorMessage);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                            // Steps the page back so the next load-more asks for the same page
                            // again.
                            curIndex--;
                        }
                        // On a failed refresh the list was already cleared at the start, so the
                        // empty label shows.
                        tvEmpty.setVisibility(CommonUtils.hasData(wrongQuestionList) ? View.GONE : View.VISIBLE);
                        errorBookAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Each label is a caption, a newline and a number, and the span from the newline to the end
     * draws the number at 20dp. Example: questionTotalNum 12 gives "试题总数\n12", of length 7, so
     * characters 4 to 7 (the newline and "12") are enlarged; the second caption has six
     * characters, hence the span starts at 6. Batch practice is enabled only when there is at
     * least one question.
     */
    private void showCountView() {
     String sTotal = "试题总数"+"\n" + errorBookBean.questionTotalNum;
        String sCount = "今日已练题次"+"\n" + errorBookBean.todayPracticeTotalTimes;
        SpannableString totalSpan = new SpannableString(sTotal);
        totalSpan.setSpan(new AbsoluteSizeSpan(20, true),4,sTotal.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTotalCount.setText(totalSpan);
        SpannableString countSpan = new SpannableString(sCount);
        countSpan.setSpan(new AbsoluteSizeSpan(20, true),5+1,sCount.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPracticeCount.setText(countSpan);
        if(errorBookBean.questionTotalNum > 0){
            btnErrorPractice.setEnabled(true);
        }else{
            btnErrorPractice.setEnabled(false);
        }
    }

    /**
     * Builds the popup once, on first use, and reuses it afterwards. Each call shows the popup and
     * switches the arrow and label to their selected look, which the dismiss listener reverts.
     */
    private void showClassifyWindow() {
        if (classifyWindow == null) {
            final View classifyRootView = CustomPopupWindow.inflateView(this, R.layout.layout_question_selector_window);
            classifyWindow = CustomPopupWindow.builder()
                    .contentView(classifyRootView)
                    .customListener(contentView -> {

                    })
                    .build();
            rvTypeSelected = classifyRootView.findViewById(R.id.rvTypeSelected);
            classifyWindow.setClippingEnabled(false);
            classifyWindow.setOutsideTouchable(false);
            // -1 is MATCH_PARENT, so the popup spans the full width.
            classifyWindow.setWidth(-1);
            classifyWindow.setOnDismissListener(() -> {
                ivSpread.setImageResource(R.mipmap.icon_kcfl_nor);
                tvType.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
            });
            typeAdapter = new CommonAdapter<String>(mContext, R.layout.view_question_type_item, typeListData) {
                @Override
                protected void convert(ViewHolder holder, String item, int position) {
                        // Highlights the row whose position equals the current filter.
                        if (position == questionType) {
                            holder.setTextColorRes(R.id.tvTypeClassify, R.color.main_green_color);
                        } else {
                            holder.setTextColorRes(R.id.tvTypeClassify, R.color.text_black_color);
                        }
                        holder.setText(R.id.tvTypeClassify, typeListData.get(position));
                        TextView tvTypeClassify = holder.getView(R.id.tvTypeClassify);
                        tvTypeClassify.setGravity(Gravity.CENTER);
                        holder.setOnClickListener(R.id.tvTypeClassify, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Choosing a row stores its index as the filter, redraws the
                                // highlights, closes the popup, renames the label and reloads from
                                // page 1.
                                questionType = position;
                                typeAdapter.notifyDataSetChanged();
                                classifyWindow.dismiss();
                                tvType.setText(typeListData.get(position));
                                requestData(true);
                            }
                        });
                }
            };
            rvTypeSelected.setLayoutManager(new LinearLayoutManager(this));
            rvTypeSelected.setAdapter(typeAdapter);
            // Tapping the popup's root area closes it.
            classifyRootView.findViewById(R.id.llWindow).setOnClickListener(v -> {
                classifyWindow.dismiss();
            });
        }
        classifyWindow.show();
        ivSpread.setImageResource(R.mipmap.icon_kcfl_sel);
        tvType.setTextColor(mContext.getResources().getColor(R.color.text_black_color));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        requestData(true);
    }
}
