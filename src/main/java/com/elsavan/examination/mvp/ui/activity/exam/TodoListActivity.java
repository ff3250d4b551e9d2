package com.elsavan.examination.mvp.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.di.component.DaggerTodoComponent;
import com.elsavan.examination.di.module.ToDoModule;
import com.elsavan.examination.mvp.contract.TodoContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ToDoBeanNew;
import com.elsavan.examination.mvp.model.entity.responsebody.TodoMsgStateBean;
import com.elsavan.examination.mvp.presenter.TodoPresenter;
import com.elsavan.examination.mvp.ui.activity.QA.QACommitActivity;
import com.elsavan.examination.mvp.ui.activity.error_title_feedback.QuestionDetailActivity;
import com.elsavan.examination.mvp.ui.activity.hybird_training.HybirdTrainDetailActivity;
import com.elsavan.examination.mvp.ui.activity.info.InfoNewsActivity;
import com.elsavan.examination.mvp.ui.activity.info.InfoNoticeActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveDetailActivity;
import com.elsavan.examination.mvp.ui.activity.offline_edu.OfflineEduDetailActivity;
import com.elsavan.examination.mvp.ui.activity.practice.PracticeDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.LearningMapActivity;
import com.elsavan.examination.mvp.ui.adapter.ToDoAdapterNew;
import com.elsavan.examination.mvp.ui.widget.SelectorTextView;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TodoListActivity extends CustomNormalBaseActivity<TodoPresenter> implements TodoContract.View {
    @BindView(R.id.lvTodo)
    ListView lvTodo;
    @BindView(R.id.tvDurConditions)
    TextView tvDurConditions;
    @BindView(R.id.tvTypeConditions)
    TextView tvTypeConditions;
    @BindView(R.id.llConditions)
    LinearLayout llConditions;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Built on the first call to showSelectorWin and reused afterwards, so the option picked stays
     * selected the next time the popup opens.
     */
    private CustomPopupWindow customPopupWindow;
    private SelectorTextView tvAll, tvToday, tvWeek, tvMonth, tvCategoryAll, tvExam, tvAnnounce, tvInfo,
            tvQA, tvStudy, tvLive;
    @BindView(R.id.llDate)
    LinearLayout llDate;
    @BindView(R.id.llType)
    LinearLayout llType;
    /**
     * Set on each item tap and read later by the delayed navigation tasks and by
     * checkMsgStateSuccess, so those paths use the id of the most recent tap.
     */
    private String todoId;//待办id

    //1:全部 2:今天 3:一周内 4:一月内
    private int curDateFilter = 1;
    /**
     * Reset to 1 by every confirmCondition call; nothing in this class sets it to any other value.
     */
    private int curTypeFilter = 1;

    /**
     * Page number sent with each request: set to 1 on refresh, raised by one on load-more, and
     * lowered again if that load-more fails.
     */
    private int curPageIndex = 1;
    private ToDoAdapterNew adapter;
    private List<ToDoBeanNew> toDoList = new ArrayList<>();
    /**
     * Holds only the four date options, in the order all, today, week, month, so index i maps to
     * date filter i + 1.
     */
    private List<SelectorTextView> textViewList = new ArrayList<>();

    /**
     * Gives the base activity the layout resource to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_todo_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTodoComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .toDoModule(new ToDoModule(this))
                .build()
                .inject(this);
    }

    /**
     * Wires the refresh listeners, the title bar and the list; the right title icon opens the
     * filter popup.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefresher();
        initTitle();
        initListView();

        tvTitle.setText("待办");
        ivLeft.setOnClickListener(v -> finish());
        ivRight.setOnClickListener(v -> {
            showSelectorWin();
        });
    }

    private void initListView() {
        adapter = new ToDoAdapterNew(this);
        // The list is only cleared and appended in place, never reassigned, so the instance passed
        // here stays the one that getToDoSuccess changes.
        adapter.setListData(toDoList);
        lvTodo.setAdapter(adapter);
        lvTodo.setEmptyView(tvEmpty);
        lvTodo.setOnItemClickListener((parent, view, position, id) -> {
            // Passes the list and 1000 ms to ViewUtils.disableViewForAWhile before handling the
            // tap.
            ViewUtils.disableViewForAWhile(lvTodo, 1000);

            int msgType = toDoList.get(position).getMsgType();
            todoId = toDoList.get(position).getTodoId();
            Integer userMsgId = toDoList.get(position).getUserMsgId();
            int msgVisibleType = toDoList.get(position).getMsgVisibleType();

            // 1:可以查看
            if (msgVisibleType == 1) {

                // 按消息类型标记已读并跳转到对应详情页
                switch (msgType) {
                    case 1:
                        // Type 1 does not mark the message read here; it asks for the message
                        // state, and checkMsgStateSuccess opens the exam screen with the examId
                        // from that response.
                        mPresenter.checkMsgState(msgType, todoId, userMsgId);
                        break;
                    case 2:
                        // Marks the message read first, then posts the navigation 200 ms later;
                        // types 3 to 12 below follow the same pattern.
                        mPresenter.updateReadState(1, userMsgId);
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            SpUtils.putBusinessData(mContext, "currentInfoNoticeId", todoId);
                            ArmsUtils.startActivity(InfoNoticeActivity.class);
                        }, 200);
                        break;
                    case 3:
                        mPresenter.updateReadState(1, userMsgId);
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            SpUtils.putBusinessData(mContext, "currentInfoNewsId", todoId);
                            ArmsUtils.startActivity(InfoNewsActivity.class);
                        }, 200);
                        break;
                    case 4:
                        mPresenter.updateReadState(1, userMsgId);
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            Intent intent = new Intent(mContext, QACommitActivity.class);
                            intent.putExtra("questionareId", todoId);
                            ArmsUtils.startActivity(intent);
                        }, 200);
                        break;
                    case 5:
                        mPresenter.updateReadState(1, userMsgId);
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            CourseDetailActivity.intentToStudyTaskDetail(mContext, "", todoId, 1);
                        }, 200);
                        break;
                    case 6:
                        mPresenter.updateReadState(1, userMsgId);
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            SpUtils.putBusinessData(mContext, "currentStudyId", todoId);
                            ArmsUtils.startActivity(LearningMapActivity.class);
                        }, 200);
                        break;
                    case 7:
                        mPresenter.updateReadState(1, userMsgId);
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            Intent intent1 = new Intent(mContext, LiveDetailActivity.class);
                            intent1.putExtra("liveId", todoId);
                            intent1.putExtra("isRecommend", false);
                            mContext.startActivity(intent1);
                        }, 200);
                        break;
                    case 9:
                        mPresenter.updateReadState(1, userMsgId);
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            SpUtils.putBusinessData(mContext, "currentLogId", todoId);
                            ArmsUtils.startActivity(QuestionDetailActivity.class);
                        }, 200);
                        break;
                    case 10:
                        mPresenter.updateReadState(1, userMsgId);
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            Intent intent1 = new Intent(mContext, OfflineEduDetailActivity.class);
                            intent1.putExtra("faceTrainId", todoId);
                            mContext.startActivity(intent1);
                        }, 200);
                        break;
                    case 11:
                        mPresenter.updateReadState(1, userMsgId);
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            HybirdTrainDetailActivity.startHybirdTrainActivity(mContext, todoId, 0);
                        }, 200);
                        break;
                    case 12:
                        mPresenter.updateReadState(1, userMsgId);
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            Intent intent1 = new Intent();
                            intent1.putExtra("practiceId", Integer.parseInt(todoId));
                            intent1.setClass(mContext, PracticeDetailActivity.class);
                            ArmsUtils.startActivity(intent1);
                        }, 200);
                        break;
                    // Unknown types are only marked read and open no screen.
                    default:
                        mPresenter.updateReadState(1, userMsgId);
                        break;
                }

            } else {
                // For messages that are not viewable, types 2 and 3 open their screens right away
                // without marking them read; every other type shows a progress indicator and waits
                // for the state check.
                if (msgType == 2) {
                    SpUtils.putBusinessData(mContext, "currentInfoNoticeId", todoId);
                    ArmsUtils.startActivity(InfoNoticeActivity.class);
                } else if (msgType == 3) {
                    SpUtils.putBusinessData(mContext, "currentInfoNewsId", todoId);
                    ArmsUtils.startActivity(InfoNewsActivity.class);
                } else {
                    showProgress(true);
                    mPresenter.checkMsgState(msgType, todoId, userMsgId);
                }
            }


        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Loads the first page again each time the activity returns to the foreground, as long as the
     * list view is bound.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != lvTodo) {
            requestTodo(true);
        }
    }

    /**
     * Pull-down loads page 1 again; pull-up asks for the next page.
     */
    private void initRefresher() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestTodo(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestTodo(false);
            }
        });
    }

    /**
     * Builds a page request from the current filters, with a page size of 15.
     */
    private void requestTodo(boolean isRefresh) {
        Integer minTodoId = null;
        // On load-more with rows already present, the userMsgId of the last row is sent as
        // minTodoId; on refresh or with an empty list it stays null.
        if (!isRefresh && CommonUtils.hasData(toDoList)) {
            minTodoId = toDoList.get(toDoList.size() - 1).getUserMsgId();
        }

        // Example: after two load-mores the page is 3; a refresh sets it back to 1.
        if (isRefresh) {
            curPageIndex = 1;
        } else {
            curPageIndex += 1;
        }
        // The isRefresh flag is passed through so the callbacks know whether to replace the list
        // or append to it.
        mPresenter.getTodoList(curDateFilter, curTypeFilter, minTodoId, curPageIndex, 15, isRefresh);
    }

    private void showSelectorWin() {
        // The popup views, their listeners and textViewList are set up only on the first call.
        if (null == customPopupWindow) {
            View view = CustomPopupWindow.inflateView(this, R.layout.layout_todo_selector_window);
            customPopupWindow = CustomPopupWindow.builder()
                    .contentView(view)
                    .customListener(v -> {
                    })
                    .build();

            //todo 其它类别的无效
            tvAll = view.findViewById(R.id.tvAll);
            tvToday = view.findViewById(R.id.tvToday);
            tvWeek = view.findViewById(R.id.tvWeek);
            tvMonth = view.findViewById(R.id.tvMonth);

            tvCategoryAll = view.findViewById(R.id.tvCategoryAll);
            tvExam = view.findViewById(R.id.tvExam);
            tvAnnounce = view.findViewById(R.id.tvAnnounce);
            tvInfo = view.findViewById(R.id.tvInfo);
            tvQA = view.findViewById(R.id.tvQA);
            tvStudy = view.findViewById(R.id.tvStudy);
            tvLive = view.findViewById(R.id.tvLive);

            // A click on the llWindow container dismisses the popup without applying anything.
            view.findViewById(R.id.llWindow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customPopupWindow.dismiss();
                }
            });

            // Cancel dismisses the popup and leaves the filters as they were.
            view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customPopupWindow.dismiss();
                }
            });
            // Confirm dismisses the popup, then applies the selection and reloads.
            view.findViewById(R.id.btnEnsure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customPopupWindow.dismiss();

                    confirmCondition();
                }
            });

            // Each date option gets a listener that knows its own index; all are cleared first,
            // and then the all option is selected as the default.
            textViewList.clear();
            textViewList.add(tvAll);
            textViewList.add(tvToday);
            textViewList.add(tvWeek);
            textViewList.add(tvMonth);
            for (int i = 0; i < textViewList.size(); i++) {
                textViewList.get(i).setSelected(false);
                textViewList.get(i).setOnClickListener(new SelectorClickListener(i));
            }
            textViewList.get(0).setSelected(true);
        }

        // Later calls only show the existing popup again, so its views keep their selected states.
        customPopupWindow.show();
    }

    /**
     * Turns the popup selection into curDateFilter, updates the condition bar and requests page 1.
     */
    private void confirmCondition() {
        llConditions.setVisibility(View.VISIBLE);
        boolean isSelected = false;

        // Example: if only the week option at index 2 is selected, curDateFilter becomes 3 and its
        // label is copied into tvDurConditions.
        for (int index = 0; index < textViewList.size(); index++) {
            if (textViewList.get(index).isSelected()) {
                curDateFilter = index + 1;
                tvDurConditions.setText(textViewList.get(index).getText());
                isSelected = true;
            }
        }

        llDate.setVisibility(View.VISIBLE);
        llType.setVisibility(View.VISIBLE);
        // With nothing selected, the date filter goes back to 1 and its label row is hidden.
        if (!isSelected) {
            curDateFilter = 1;
            llDate.setVisibility(View.GONE);
        }

        // The type filter is always reset to 1 and its row hidden, so the condition bar stays
        // visible only when a date option is selected.
        curTypeFilter = 1;
        llType.setVisibility(View.GONE);
        if (!isSelected) {
            llConditions.setVisibility(View.GONE);
        }
        requestTodo(true);
    }

    /**
     * Ends the matching refresh or load-more animation, then replaces or extends the list
     * depending on isRefresh.
     */
    @Override
    public void getToDoSuccess(List<ToDoBeanNew> todoList, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            toDoList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        //是否还有更多数据
        if (todoList != null) {
            // A full page of 15 rows keeps load-more enabled; fewer, for example 7, turns it off.
            // A null result leaves the load-more state as it was and adds nothing.
            if (todoList.size() == 15) {
                refreshLayout.setEnableLoadMore(true);
            } else if (todoList.size() < 15) {
                refreshLayout.setEnableLoadMore(false);
            }
            toDoList.addAll(todoList);
        }
        // Runs even when the result is null, so a refresh that returns null leaves the list empty.
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the progress indicator, then either opens the detail screen for the checked message or
     * shows the returned message in a hint popup.
     */
    @Override
    public void checkMsgStateSuccess(TodoMsgStateBean todoMsgState, Integer userMsgId, Integer msgType) {
        showProgress(false);

        // A null response ends here, with the progress indicator already hidden.
        if (todoMsgState == null) {
            return;
        }
        String returnMsg = todoMsgState.getReturnMsg();
        String examId = todoMsgState.getExamId();

        // An empty returnMsg means the message can be opened; any text is shown to the user
        // instead of navigating.
        if (TextUtils.isEmpty(returnMsg)) {
            switch (msgType) {
                case 1:
                    Intent intent = new Intent();
                    intent.putExtra("examId", examId);
                    intent.setClass(mContext, ExamDetailActivity.class);
                    ArmsUtils.startActivity(intent);
                    break;
                case 4:
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        Intent intent1 = new Intent(mContext, QACommitActivity.class);
                        intent1.putExtra("questionareId", todoId);
                        ArmsUtils.startActivity(intent1);
                    }, 200);
                    break;
                case 5:
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        CourseDetailActivity.intentToStudyTaskDetail(mContext, "", todoId, 1);
                    }, 200);
                    break;
                case 6:
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        SpUtils.putBusinessData(mContext, "currentStudyId", todoId);
                        ArmsUtils.startActivity(LearningMapActivity.class);
                    }, 200);
                    break;
                case 7:
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        Intent intent1 = new Intent(mContext, LiveDetailActivity.class);
                        intent1.putExtra("liveId", todoId);
                        intent1.putExtra("isRecommend", false);
                        mContext.startActivity(intent1);
                    }, 200);
                    break;
                case 9:
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        SpUtils.putBusinessData(mContext, "currentLogId", todoId);
                        ArmsUtils.startActivity(QuestionDetailActivity.class);
                    }, 200);
                    break;
                case 10:
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        Intent intent1 = new Intent(mContext, OfflineEduDetailActivity.class);
                        intent1.putExtra("faceTrainId", todoId);
                        mContext.startActivity(intent1);
                    }, 200);
                    break;
                case 11:
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        HybirdTrainDetailActivity.startHybirdTrainActivity(mContext, todoId, 0);
                    }, 200);
                    break;
                case 12:
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        Intent intent1 = new Intent();
                        intent1.putExtra("practiceId", Integer.parseInt(todoId));
                        intent1.setClass(mContext, PracticeDetailActivity.class);
                        ArmsUtils.startActivity(intent1);
                    }, 200);
                    break;
                // Types 2 and 3 reach no screen here, because the tap handler opens them directly
                // and never asks for their state.
                default:
                    break;
            }
        } else {
            // The hint's confirm button dismisses the popup if it is still showing and reloads
            // page 1.
            View view = CommonUtils.showHint(mContext, returnMsg, "", new CommonUtils.OnEnsureClickListener() {
                @Override
                public void onEnsureClick(CustomPopupWindow popupWindow) {
                    if (null != popupWindow && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    requestTodo(true);
                }
            });
            // Hides the hint title and sets fixed text on the confirm button of the view returned
            // by showHint.
            View tvHintTitle = view.findViewById(R.id.tvHintTitle);
            tvHintTitle.setVisibility(View.GONE);
            TextView tvEnsure = view.findViewById(R.id.tvEnsure);
            tvEnsure.setText("我知道了");
        }
    }

    /**
     * Hides the progress indicator shown before the state check and shows the error as a toast.
     */
    @Override
    public void checkMsgStateFailed(String msg) {
        showProgress(false);
        CommonUtils.toast(msg);
    }

    @Override
    public void updateReadStateSuccess() {
    }

    @Override
    public void updateReadStateFailed(String msg) {
        CommonUtils.toast(msg);
    }

    /**
     * A failed refresh keeps the current rows; a failed load-more also undoes the page increment.
     */
    @Override
    public void requestFailed(String msg, boolean isRefresh) {
        CommonUtils.toast(msg);
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // Example: the page goes from 2 to 3 for a load-more; if that fails it returns to 2,
            // so the next pull asks for page 3 again.
            curPageIndex -= 1;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Makes the date options act like a radio group that can be cleared: at most one option is
     * selected, and tapping the selected option again deselects it.
     */
    private class SelectorClickListener implements View.OnClickListener {
        private int type;

        public SelectorClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            // Flips the tapped option first, then clears every other option, so at most one stays
            // selected.
            boolean isSelected = textViewList.get(type).isSelected();
            textViewList.get(type).setSelected(!isSelected);
            for (int index = 0; index < textViewList.size(); index++) {
                if (index != type) {
                    textViewList.get(index).setSelected(false);
                }
            }
        }
    }
}
