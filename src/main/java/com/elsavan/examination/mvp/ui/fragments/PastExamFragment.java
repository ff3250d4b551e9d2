/*
 * Shows a paged, pull-to-refresh list of past exams, with a popup that filters by exam state and
 * date range. Page loads come from onResume, pull refresh and confirmed filters, which reset the
 * page to 1, and from load-more, which advances it. Each load goes through requestData, which
 * sends the shared examStatus, startDate and endDate fields to the presenter. The presenter
 * answers through getExamSuccess or getExamFailed with the same isRefresh flag, which decides
 * whether rows replace or extend pastList and how the page index is restored. The popup is built
 * on the first filter message, and its views hold pending choices until confirm copies them into
 * the shared fields.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.di.component.DaggerMineExamComponent;
import com.elsavan.examination.di.module.MineExamModule;
import com.elsavan.examination.mvp.contract.MineExamContract;
import com.elsavan.examination.mvp.model.entity.responsebody.MineExamBean;
import com.elsavan.examination.mvp.presenter.MineExamPresenter;
import com.elsavan.examination.mvp.ui.activity.exam.ExamDetailActivity;
import com.elsavan.examination.mvp.ui.activity.exam.FinalExamResultActivity;
import com.elsavan.examination.mvp.ui.adapter.ExamListAdapter;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.widget.AutoScaleTextView;
import com.elsavan.examination.mvp.ui.widget.SelectorTextView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 过往考试
 *
 */

public class PastExamFragment extends BaseSupportFragment<MineExamPresenter> implements TabFragment, MineExamContract.View {

    /**
     * Placeholder label shown while no start date is chosen; comparing a label with it decides
     * whether that side of the range exists.
     */
    private static final String CONSTANTS_START_DATE = "起始时间";
    private static final String CONSTANTS_END_DATE = "截止时间";

    @BindView(R.id.lvExam)
    ListView lvExam;
    @BindView(R.id.tvDateCondition)
    AutoScaleTextView tvDateCondition;
    @BindView(R.id.tvStateCondition)
    AutoScaleTextView tvStateCondition;
    @BindView(R.id.llCondition)
    LinearLayout llCondition;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private View mBaseView;

    /**
     * Page number sent with the next request, starting at 1; load-more increments it, while
     * refresh, resume and confirmed filters reset it to 1.
     */
    private int curPageIndex = 1;
    /**
     * Page saved just before each reset to 1, so a failed refresh can put it back.
     */
    private int lastPageIndex = 1;
    private String title;

    /**
     * The adapter holds this same list instance, so success callbacks change it in place and then
     * notify the adapter.
     */
    private List<MineExamBean> pastList = new ArrayList<>();
    private ExamListAdapter examListAdapter;
    private CustomPopupWindow customPopupWindow;

    /**
     * Positions 0 to 3 line up with selector views 1 to 4 in conditionTvs, and confirmConditions
     * picks states from here by that offset.
     */
    int[] allExamStatus = new int[]{5, 4, 1, 2};//过往考试默认查询所有考试情况
    /**
     * States sent with each request; confirmConditions replaces this with allExamStatus or a
     * subset of it.
     */
    int[] examStatus = new int[]{5, 4, 1, 2};

    /**
     * An empty string means no bound on that side of the range.
     */
    String startDate = "";
    String endDate = "";
    private SelectorTextView tvAll;
    private SelectorTextView tvPassed;
    private SelectorTextView tvNotPass;
    private SelectorTextView tvAbsent;
    private SelectorTextView tvVacated;
    private TextView tvStartDate;
    private TextView tvEndDate;
    /**
     * Fixed order: index 0 is the "all" option and indices 1 to 4 are single states; the selector
     * listener and confirmConditions both rely on these indices.
     */
    private List<SelectorTextView> conditionTvs = new ArrayList<>();
    /**
     * Today's date, captured in initData and used as the picker's starting value while a date
     * label still shows its placeholder.
     */
    private String curDate;

    /**
     * Keeps the tab title that getTitle returns.
     */
    public PastExamFragment(String title) {
        this.title = title;
    }

    /**
     * Used when the system rebuilds the fragment; the tab's title comes from the new page list.
     */
    public PastExamFragment() {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection supplies the presenter that requestData calls, so it has to happen before any
        // load.
        DaggerMineExamComponent
                .builder()
                .appComponent(appComponent)
                .mineExamModule(new MineExamModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_curexam, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners are set up here, but the first load comes from onResume.
        curDate = DateUtils.getCurDate();

        initRefresher();
        initListView();
    }

    private void initListView() {
        examListAdapter = new ExamListAdapter(mContext, true);
        examListAdapter.setListData(pastList);
        lvExam.setAdapter(examListAdapter);
        // The ListView shows tvEmpty whenever the adapter has no rows.
        lvExam.setEmptyView(tvEmpty);
        lvExam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Blocks taps on the list for 1000 ms so a quick double tap cannot start two
                // screens.
                ViewUtils.disableViewForAWhile(parent, 1000);

                String examId = pastList.get(position).getExamId();
                String paperId = pastList.get(position).getPaperId();
                int examState = pastList.get(position).getExamState();

                Intent intent = new Intent();
                intent.putExtra("examId", examId);

                // States 4 and 5 open the result screen and also pass the paper id; 0, 3 and 6 to
                // 9 open the detail screen with only the exam id; any other state, such as 1 or 2,
                // does nothing.
                switch (examState) {
                    case 4:
                    case 5:
                        intent.putExtra("paperId", paperId);
                        intent.setClass(mContext, FinalExamResultActivity.class);
                        ArmsUtils.startActivity(intent);
                        break;
                    case 0:
                    case 3:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        intent.setClass(mContext, ExamDetailActivity.class);
                        ArmsUtils.startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 获取已考考试数据
     */
    private void requestData(boolean isRefresh) {
        // The page size is always 15, and getExamSuccess compares the returned row count with it
        // to decide whether more pages may exist.
        mPresenter.getPastExam(1,
                curPageIndex, 15, examStatus, startDate, endDate, isRefresh);
    }

    private void initRefresher() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Saves the page so getExamFailed can restore it; for example, if this runs on
                // page 3 and the refresh fails, curPageIndex goes back to 3.
                lastPageIndex = curPageIndex;
                curPageIndex = 1;
                requestData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before requesting; getExamFailed undoes this step when the load fails.
                curPageIndex++;
                requestData(false);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only a Message whose what is 0 is handled, and it opens the filter popup; any other
        // input is ignored.
        if (data != null && data instanceof Message) {
            Message message = (Message) data;
            switch (message.what) {
                case 0:
                    //点击考试列表条件查询
                    showConditionWindow();
                    break;
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * A refresh clears pastList before adding the new rows, and a load-more appends to it; a null
     * list adds nothing, so a refresh that returns null leaves the list empty.
     */
    @Override
    public void getExamSuccess(List<MineExamBean> list, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            pastList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }

        if (list != null) {
            pastList.addAll(list);
            // A full page of 15 keeps load-more on; a shorter page, for example 9 rows, turns it
            // off until a later full page turns it back on; a null list leaves it as it was.
            if (list.size() == 15) {
                refreshLayout.setEnableLoadMore(true);
            } else if (list.size() < 15) {
                refreshLayout.setEnableLoadMore(false);
            }
        }

        examListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getExamFailed(String errorMsg, boolean isRefresh) {
        if (isRefresh) {
            // Puts back the page saved before the reset to 1.
            curPageIndex = lastPageIndex;
            refreshLayout.finishRefresh(false);
        } else {
            // The failed page is asked for again by the next load-more.
            curPageIndex -= 1;
            refreshLayout.finishLoadMore(false);
        }
    }

    /*****
     * 条件查询窗口部分
     ****/
    private void showConditionWindow() {
        // The popup and its listeners are built once and reused, so selector choices and date
        // labels persist between openings until they are reset or changed.
        if (customPopupWindow == null) {
            View view = CustomPopupWindow.inflateView(getActivity(), R.layout.layout_exam_selector_window);

            customPopupWindow = CustomPopupWindow.builder()
                    .contentView(view)
                    .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                        @Override
                        public void initPopupView(View view) {

                        }
                    })
                    .build();

            tvAll = view.findViewById(R.id.tvAll);
            tvPassed = view.findViewById(R.id.tvPassed);
            tvNotPass = view.findViewById(R.id.tvNotPass);
            tvAbsent = view.findViewById(R.id.tvAbsent);
            tvVacated = view.findViewById(R.id.tvVacated);

            tvStartDate = view.findViewById(R.id.tvStartDate);
            tvEndDate = view.findViewById(R.id.tvEndDate);
            tvEndDate = view.findViewById(R.id.tvEndDate);

            conditionTvs.add(tvAll);
            conditionTvs.add(tvPassed);
            conditionTvs.add(tvNotPass);
            conditionTvs.add(tvAbsent);
            conditionTvs.add(tvVacated);
            // Each listener keeps its position in the list as its index into conditionTvs.
            for (int i = 0; i < conditionTvs.size(); i++) {
                conditionTvs.get(i).setSelected(false);
                conditionTvs.get(i).setOnClickListener(new SelectorOnClickListener(i));
            }

            // While the label still shows its placeholder, the picker opens on curDate; otherwise
            // it opens on the chosen date.
            tvStartDate.setOnClickListener(v -> {
                String startDateStr = tvStartDate.getText().toString();
                if (CONSTANTS_START_DATE.equals(startDateStr)) {
                    startDateStr = curDate;
                }
                showDatePicker(new CustomDatePickerListener(false), startDateStr);
            });

            tvEndDate.setOnClickListener(v -> {
                String endDateStr = tvEndDate.getText().toString();
                if (CONSTANTS_END_DATE.equals(endDateStr)) {
                    endDateStr = curDate;
                }
                showDatePicker(new CustomDatePickerListener(true), endDateStr);
            });

            view.findViewById(R.id.tvReset).setOnClickListener(v -> {
                resetCondition();
            });

            view.findViewById(R.id.tvEnsure).setOnClickListener(v -> {
                confirmConditions();
            });

            // Tapping the background closes the popup without applying anything, and the pending
            // choices stay on the views.
            view.findViewById(R.id.winBg).setOnClickListener(v -> {
                customPopupWindow.dismiss();
            });
        }

        customPopupWindow.show();
    }

    /**
     * 重置筛选条件
     */
    private void resetCondition() {
        // Clears only the pending choices in the popup; the active filter fields and the list stay
        // as they are until confirm.
        for (int i = 0; i < conditionTvs.size(); i++) {
            conditionTvs.get(i).setSelected(false);
        }
        tvStartDate.setText(CONSTANTS_START_DATE);
        tvEndDate.setText(CONSTANTS_END_DATE);
    }

    /**
     * 确认筛选条件
     */
    private void confirmConditions() {
        boolean conditionEmpty = true;
        List<Integer> condition = new ArrayList<>();
        StringBuilder builder = new StringBuilder();

        // A label that still shows its placeholder counts as no date on that side.
        String startDateStr = tvStartDate.getText().toString();
        String endDateStr = tvEndDate.getText().toString();
        boolean existsStartDate = !CONSTANTS_START_DATE.equals(startDateStr);
        boolean existsEndDate = !CONSTANTS_END_DATE.equals(endDateStr);

        for (int i = 0; i < conditionTvs.size(); i++) {
            if (conditionTvs.get(i).isSelected()) {
                conditionEmpty = false;
                break;
            }
        }

        // With nothing chosen, the filter bar is hidden and the request sends every state with no
        // date bounds.
        if (conditionEmpty && !existsStartDate && !existsEndDate) {
            //条件全为空
            llCondition.setVisibility(View.GONE);
            examStatus = allExamStatus;
            startDate = "";
            endDate = "";
            lastPageIndex = curPageIndex;
            curPageIndex = 1;
            customPopupWindow.dismiss();
            requestData(true);
            return;
        } else if (conditionTvs.get(0).isSelected()) {
            //选择了全部
            examStatus = allExamStatus;
            // Text listed in the filter bar when "all" is chosen; its trailing separator is cut
            // off later.
            builder.append("通过、未通过、未参考、已请假、");
        } else {
            //选择了部分条件
            for (int i = 1; i < conditionTvs.size(); i++) {
                if (conditionTvs.get(i).isSelected()) {
                    // Selector view i maps to allExamStatus[i - 1]; for example, choosing views 2
                    // and 4 sends the states {4, 2}.
                    condition.add(i - 1);
                    builder.append(conditionTvs.get(i).getText().toString());
                    builder.append("、");
                }
            }

            // Reached only when dates are set but no state is chosen; nothing is requested and the
            // popup stays open.
            if (condition.size() == 0) {
                CommonUtils.toast("未选择考试情况");
                return;
            }

            examStatus = new int[condition.size()];

            for (int i = 0; i < condition.size(); i++) {
                examStatus[i] = allExamStatus[condition.get(i)];
            }
        }

        //日期条件
        if (!existsStartDate && !existsEndDate) {
            startDate = "";
            endDate = "";
        } else if (!existsStartDate && existsEndDate) {
            startDate = "";
            endDate = endDateStr;
        } else if (existsStartDate && !existsEndDate) {
            // A start date without an end date uses today as the end.
            startDate = startDateStr;
            endDate = DateUtils.getCurDate();
        } else {
            startDate = startDateStr;
            endDate = endDateStr;
        }

        //校验时间选择是否规范
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            // When DateUtils.compareDate returns true for the pair, no request is sent and the
            // popup stays open.
            if (DateUtils.compareDate(startDate, endDate, null)) {
                CommonUtils.toast("截止时间必须大于起始时间");
                return;
            }
        }

        // The same page save and reset as a pull refresh, so a failed load can restore the page.
        lastPageIndex = curPageIndex;
        curPageIndex = 1;
        customPopupWindow.dismiss();

        llCondition.setVisibility(View.VISIBLE);

        // With both bounds, the bar shows the start and end joined by " 至 "; with only an end
        // date, it shows "截止" followed by the end date.
        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            tvDateCondition.setVisibility(View.GONE);
        } else {
            tvDateCondition.setVisibility(View.VISIBLE);
            tvDateCondition.setText(startDate + " 至 " + endDate);

            if (TextUtils.isEmpty(startDate)) {
                tvDateCondition.setText("截止" + endDate);
            }
        }

        tvStateCondition.setVisibility(View.VISIBLE);
        // Every path that reaches this line has appended at least one item ending in the
        // separator, so lastIndexOf finds it and only the trailing separator is dropped.
        String tvStr = builder.toString().substring(0, builder.toString().lastIndexOf("、"));
        tvStateCondition.setText(tvStr);

        requestData(true);
    }

    private void showDatePicker(DatePickerDialog.OnDateSetListener setListener, String dateStr) {
        Calendar calendar = Calendar.getInstance();
        int year;
        int month;
        int day;

        try {
            // Expects year, month and day separated by '-', and makes the month zero-based for the
            // dialog; for example, a middle part "03" gives 2.
            year = Integer.parseInt(dateStr.substring(0, dateStr.indexOf("-")));
            month = Integer.parseInt(dateStr.substring(dateStr.indexOf("-") + 1, dateStr.lastIndexOf("-"))) - 1;
            day = Integer.parseInt(dateStr.substring(dateStr.lastIndexOf("-") + 1, dateStr.length()));
        } catch (Exception e) {
            e.printStackTrace();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        //创建日期选择对话框
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                AlertDialog.THEME_HOLO_LIGHT, setListener, year, month, day);

        datePickerDialog.show();

        // Widens the dialog to the full screen width once it is shown.
        datePickerDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 筛选选项点击事件
     */
    private class SelectorOnClickListener implements View.OnClickListener {
        /**
         * Position in conditionTvs of the view this listener is attached to.
         */
        private int index = 0;

        public SelectorOnClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            boolean selected = conditionTvs.get(index).isSelected();

            // Tapping "all" sets every option, "all" included, to the opposite of the previous
            // state of "all".
            if (index == 0) {
                //全部
                for (int i = 0; i < conditionTvs.size(); i++) {
                    conditionTvs.get(i).setSelected(!selected);
                }
            } else {
                conditionTvs.get(index).setSelected(!selected);
                //全部如果之前是选中的，也要取消
                for (int i = 1; i < conditionTvs.size(); i++) {
                    // After a toggle, "all" stays selected only when options 1 to 4 are all
                    // selected, and is cleared as soon as one of them is not.
                    if (!conditionTvs.get(i).isSelected()) {
                        conditionTvs.get(0).setSelected(false);
                        return;
                    }
                }
                conditionTvs.get(0).setSelected(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // lvExam is null while no views are bound; once bound, every resume reloads page 1 as a
        // refresh, and this also serves as the first load after initData.
        if (lvExam != null) {
            lastPageIndex = curPageIndex;
            curPageIndex = 1;
            requestData(true);
        }
    }

    /**
     * 条件查询中的日期选择器监听
     */
    private class CustomDatePickerListener implements DatePickerDialog.OnDateSetListener {

        /**
         * True when this listener sets the end-date label, false for the start-date label.
         */
        private boolean isEndDate = false;

        public CustomDatePickerListener(boolean isEndDate) {
            this.isEndDate = isEndDate;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Builds year-month-day with a two-digit month and day; for example, monthOfYear 2 and
            // dayOfMonth 7 give "-03-07", the same form showDatePicker parses.
            String dateStr = year + "-" +
                    ((monthOfYear + 1) > 9 ? String.valueOf((monthOfYear + 1)) : "0" + (monthOfYear + 1)) + "-" +
                    (dayOfMonth > 9 ? String.valueOf(dayOfMonth) : "0" + dayOfMonth);

            String startDateStr = tvStartDate.getText().toString();
            String endDateStr = tvEndDate.getText().toString();

            if (isEndDate) {//选择截止日期
                // The check is skipped while the other label still shows its placeholder; a
                // rejected pick shows a toast and leaves the label unchanged.
                if (!CONSTANTS_START_DATE.equals(startDateStr)) {
                    if (DateUtils.compareDate(startDateStr, dateStr, null)) {
                        //时间在起始时间前，提示时间选择错误
                        CommonUtils.toast("截止时间必须大于起始时间");
                        return;
                    }
                }
                tvEndDate.setText(dateStr);
                tvEndDate.setTextColor(mContext.getResources().getColor(R.color.main_green_color));
            } else {//选择起始日期
                if (!CONSTANTS_END_DATE.equals(endDateStr)) {
                    if (DateUtils.compareDate(dateStr, endDateStr, null)) {
                        CommonUtils.toast("起始时间必须小于截止时间");
                        return;
                    }
                }

                tvStartDate.setText(dateStr);
                tvStartDate.setTextColor(mContext.getResources().getColor(R.color.main_green_color));
            }
        }
    }
}
