/*
 * Shows a course's table of contents as expandable chapters, each holding a nested list of units
 * that are either video coursewares or exams, and decides which unit the host CourseDetailActivity
 * plays or opens. setData loads two separate copies of the chapter list. chapterList feeds the
 * adapter and has its units emptied when a chapter collapses, while chapterTempList keeps every
 * unit and serves lookups. Unit taps and autoNext both go through clickUnitItem, which applies the
 * in-order rule, hands a ReadyPlayInfo to the activity and moves the current-learning highlight in
 * both lists. Every touch release on the page posts "pageOperated" to the default EventBus.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.mvp.model.entity.app.CourseChapterBean;
import com.elsavan.examination.mvp.model.entity.app.CourseUnitBean;
import com.elsavan.examination.mvp.model.entity.app.ReadyPlayInfo;
import com.elsavan.examination.mvp.model.entity.responsebody.AttachmentBean;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.record.RecordProgressHelper;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseCategoryFragment extends BaseSupportFragment implements TabFragment {
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    private CommonAdapter categoryAdapter;
    private View mBaseView;
    private LinearLayoutManager layoutManager;

    /**
     * Set by setData when the message's arg1 is 1. When true, a unit can be opened only after the
     * unit before it is finished.
     */
    private boolean isStudyInOrder = false;

    private List<CourseChapterBean> chapterList = new ArrayList<>();
    //用于在点击的过程中，保存原始的展开与关闭列表，不能被实际操作难过影响并影像后续的点击事件
    private List<CourseChapterBean> chapterTempList = new ArrayList<>();
    //保存前一次point1章2单元，用于更改它的状态
    private int tempPosition = 0, tempChildPosition = 0;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_course_category, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The root view only receives touches that the rows do not take. Returning false leaves
        // the event unconsumed, so scrolling and clicks still work.
        mBaseView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    EventBus.getDefault().post("pageOperated");
                }
                return false;
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        rvCategory.setLayoutManager(layoutManager);
        categoryAdapter = new CommonAdapter<CourseChapterBean>(mContext, R.layout.layout_course_chapter_item, chapterList) {
            @Override
            protected void convert(ViewHolder holder, CourseChapterBean courseChapterBean, int position) {
                String chapterName = courseChapterBean.getChapterName();
                courseChapterBean.getChapterId();
                holder.setText(R.id.tvChapterName, chapterName);
                //单元、章都得加这个事件才能捕捉到拖动
                holder.getConvertView().setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        EventBus.getDefault().post("pageOperated");
                    }
                    return false;
                });
                // spread is read when the row is bound, so the click handler below toggles from
                // the state the row was drawn with. notifyDataSetChanged rebinds every row, which
                // refreshes that state.
                boolean spread = courseChapterBean.isSpread();
                RecyclerView rvUtit = holder.getView(R.id.rvUnit);
                rvUtit.setLayoutManager(new LinearLayoutManager(mContext));
                List<CourseUnitBean> unitList = courseChapterBean.getUnitList();
                // A null or empty unit list is replaced with a new empty list, so the nested
                // adapter always gets a list.
                if (!CommonUtils.hasData(unitList)) {
                    unitList = new ArrayList<CourseUnitBean>();
                }
                rvUtit.setAdapter(new CommonAdapter<CourseUnitBean>(mContext, R.layout.layout_course_unit_item, unitList) {
                    @Override
                    protected void convert(ViewHolder holder, CourseUnitBean courseUnitBean, int position2) {
                        holder.getConvertView().setOnTouchListener((v, event) -> {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                EventBus.getDefault().post("pageOperated");
                            }
                            return false;
                        });
                        boolean isExam = courseUnitBean.isExam();
                        holder.setText(R.id.tvUnitName, isExam ? courseUnitBean.getExamName() : courseUnitBean.getUnitName());
                        // Binding records the row of the current-learning unit in tempPosition and
                        // tempChildPosition, so these only follow a unit whose chapter is expanded
                        // and drawn.
                        if (courseUnitBean.isCurrentLearning()) {
                            tempPosition = position;
                            tempChildPosition = position2;
                            holder.setTextColor(R.id.tvUnitName, mContext.getResources().getColor(R.color.main_green_color));
                        }
                        int stage = isExam ? courseUnitBean.getExamFinish() : courseUnitBean.getIsFinish();
                        // A unit counts as passed when an exam's stage is 4 or a courseware's
                        // stage is 3, the same values clickUnitItem treats as finished.
                        boolean isPass = (isExam && stage == 4) || (!isExam && stage == 3);
                        if (isPass) {
                            holder.setImageResource(R.id.ivStage, R.mipmap.icon_pass);
                        } else {
                            holder.setImageResource(R.id.ivStage, R.mipmap.icon_pass_nor);
                        }
                        holder.getConvertView().setOnClickListener(v -> {
                            ViewUtils.disableViewForAWhile(v, 1000);
                            clickUnitItem(courseChapterBean, courseUnitBean, position, position2);
                        });
                    }
                });
                holder.getConvertView().setOnClickListener(v -> {
                    // Collapsing puts an empty unit list on the adapter's copy of the chapter;
                    // expanding refills it from chapterTempList. This is why the two lists must
                    // not share chapter objects.
                    if (spread) {
                        holder.setImageResource(R.id.ivSpread, R.mipmap.icon_zk);
                        chapterList.get(position).setUnitList(new ArrayList<CourseUnitBean>());
                        chapterList.get(position).setSpread(false);
                    } else {
                        holder.setImageResource(R.id.ivSpread, R.mipmap.icon_zd);
                        chapterList.get(position).getUnitList().clear();
                        chapterList.get(position).getUnitList().addAll(chapterTempList.get(position).getUnitList());
                        chapterList.get(position).setSpread(true);
                    }
                    categoryAdapter.notifyDataSetChanged();
                });
            }
        };
        rvCategory.setAdapter(categoryAdapter);
    }

    /**
     * position is the chapter index and position2 the unit index. courseChapterBean comes from
     * chapterList for taps and from chapterTempList for autoNext.
     */
    private void clickUnitItem(CourseChapterBean courseChapterBean, CourseUnitBean courseUnitBean, final int position, final int position2) {
        ReadyPlayInfo readyPlayInfo = RecordProgressHelper.getInstance().getReadyPlayInfo();
        boolean recording = RecordProgressHelper.getInstance().isRecording();
        //点击的是当前正在播放中的课件则忽略掉事件
        if (readyPlayInfo != null && !courseUnitBean.isExam() && courseUnitBean.getUnitId().equals(readyPlayInfo.getCourseWareId()) && recording) {
            return;
        }
        //顺序学习时，点击的位置不是第一个则先判断前面一个是否完成学习，没完成则弹出请按序学习的toast
        int finishStageStudy = 3;
        int finishStageExam = 4;
        if (isStudyInOrder) {
            int currentUnitIndex = position2;//当前的课件编号
            currentUnitIndex--;//看上一节
            // For example, chapter 2, unit 0 gives index -1, so the last unit of chapter 1 is
            // checked. It is read from chapterTempList because chapterList may hold an empty list
            // for a collapsed chapter. Chapter 0, unit 0 has no predecessor and passes, and so
            // does a unit whose previous chapter is empty.
            if (currentUnitIndex < 0) {
                //置换章节
                if (position > 0) {
                    List<CourseUnitBean> lastChapter = chapterTempList.get(position - 1).getUnitList();
                    if (CommonUtils.hasData(lastChapter)) {
                        CourseUnitBean courseUnitBean1 = lastChapter.get(lastChapter.size() - 1);
                        boolean isExam = courseUnitBean1.isExam();
                        int stage = isExam ? courseUnitBean1.getExamFinish() : courseUnitBean1.getIsFinish();
                        //如果前面已经完成了视频的学习，则可以点击应哟前往，置换章节，否则提示先看视频。
                        if (!((isExam && stage == finishStageExam) || (!isExam && stage == finishStageStudy))) {
                            CommonUtils.toast("请按序学习");
                            return;
                        }
                    }
                }
            } else {
                // For unit 3 of a chapter, this checks unit 2 of the same chapter.
                CourseUnitBean courseUnitBean1 = courseChapterBean.getUnitList().get(currentUnitIndex);
                boolean isExam = courseUnitBean1.isExam();
                //如果前面已经完成了视频的学习，则可以点击应哟前往，置换章节，否则提示先看视频。
                int stage = isExam ? courseUnitBean1.getExamFinish() : courseUnitBean1.getIsFinish();
                if (!((isExam && stage == finishStageExam) || (!isExam && stage == finishStageStudy))) {
                    CommonUtils.toast("请按序学习");
                    return;
                }
            }
        }

        //保存当前学习的章id
        saveCache(courseChapterBean.getChapterId());
        List<AttachmentBean> attachLis = courseUnitBean.getAttachList();
        // Both branches cast getActivity() to CourseDetailActivity, so the host must be one. An
        // exam passes its id and stage; a courseware passes its id, chapter, attachments, name,
        // finish state and study duration.
        if (courseUnitBean.isExam()) {
            String examId = courseUnitBean.getExamId();
            ReadyPlayInfo readyPlayInfo2 = new ReadyPlayInfo();
            readyPlayInfo2.setExam(true);
            readyPlayInfo2.setExamStage(courseUnitBean.getExamFinish());
            readyPlayInfo2.setExamId(examId);
            ((CourseDetailActivity) getActivity()).changeCurrentInfo(readyPlayInfo2);
        } else {
            // A courseware with no attachments stops here, with no change to the player or the
            // highlight; the chapter id has already been saved.
            if (!CommonUtils.hasData(attachLis)) {
                return;
            }
            // currentUnitId is the unit highlighted at the moment. It is read from chapterTempList
            // because that list's unit lists are never emptied.
            String currentUnitId = chapterTempList.get(tempPosition).getUnitList().get(tempChildPosition).getUnitId();
            String unitId = courseUnitBean.getUnitId();//准备播放的课件id
            ReadyPlayInfo readyPlayInfo2 = new ReadyPlayInfo(unitId, courseChapterBean.getChapterId(), attachLis);
            readyPlayInfo2.setIsFinished(courseUnitBean.getIsFinish());
            readyPlayInfo2.setCourseWareName(courseUnitBean.getUnitName());
            readyPlayInfo2.setStudyDuration(courseUnitBean.getStudyDuration());
            readyPlayInfo2.setExam(false);
            ((CourseDetailActivity) getActivity()).changeCurrentInfo(readyPlayInfo2);
            // Selecting the courseware that is already highlighted still passes the info to the
            // activity but leaves the highlight as it is.
            if (!TextUtils.isEmpty(currentUnitId) && currentUnitId.equals(unitId)) {
                return;
            }
        }

        //如果为正常课件或考试新旧不一致，则可替换
        try {
            // The previous highlight may sit in a collapsed chapter whose chapterList units are
            // empty, so the exception from that lookup is caught and ignored. The size check below
            // guards the new highlight in the same way.
            chapterList.get(tempPosition).getUnitList().get(tempChildPosition).setCurrentLearning(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (position2 < chapterList.get(position).getUnitList().size()) {
            chapterList.get(position).getUnitList().get(position2).setCurrentLearning(true);
        }
        // chapterTempList keeps full unit lists, so both highlight changes apply there without
        // guards and keep it in step for later lookups. tempPosition itself changes on the next
        // bind, through the flag set here.
        chapterTempList.get(tempPosition).getUnitList().get(tempChildPosition).setCurrentLearning(false);
        chapterTempList.get(position).getUnitList().get(position2).setCurrentLearning(true);
        categoryAdapter.notifyDataSetChanged();

    }


    @Override
    public String getTitle() {
        return "目录";
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only a Message is accepted: obj must be a List of CourseChapterBean, and arg1 equal to 1
        // turns on in-order study. Anything else is ignored.
        if (data != null) {
            if (data instanceof Message) {
                Message message = (Message) data;
                chapterList.clear();
                chapterTempList.clear();
                List<CourseChapterBean> list = (List<CourseChapterBean>) message.obj;
                // Each list gets its own deepCopy result, in line with the rule that collapsing a
                // chapter in chapterList must leave chapterTempList intact.
                chapterList.addAll(CommonUtils.deepCopy(list));
                chapterTempList.addAll(CommonUtils.deepCopy(list));
                isStudyInOrder = message.arg1 == 1;
                // setData may run before initData creates the adapter. The lists are still filled,
                // and they show once the adapter, which holds chapterList, is created.
                if (categoryAdapter != null) {
                    categoryAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void saveCache(String chapterId) {
        SpUtils.putBusinessData(getActivity(), "currentChapterId", chapterId);
    }

    /**
     * For example, with three units in chapter 0, finishing unit 1 moves to unit 2, and finishing
     * unit 2 moves to unit 0 of chapter 1 if that chapter exists. After the last unit of the last
     * chapter it returns and does nothing.
     */
    public void autoNext(int chapterPos, int unitPos) {
        int chapterSize = chapterList.size();
        int unitSize = chapterTempList.get(chapterPos).getUnitList().size();
        boolean isOk = false;
        if (unitPos < unitSize - 1) {
            //选择当前的下一个单元
            unitPos = unitPos + 1;
            isOk = true;
        } else if (chapterPos < chapterSize - 1) {
            chapterPos = chapterPos + 1;
            unitPos = 0;
            isOk = true;
        }
        if (!isOk) {
            return;
        }
        //判断下一课件是不是考试，是考试则不继续
        if (chapterTempList.get(chapterPos).getUnitList().get(unitPos).isExam()) {
            return;
        } else {
            // Calls Jzvd.backPress(), shows a toast after 1000 ms and switches units after 1500
            // ms.
            Jzvd.backPress();
            BackgroundTasks.getInstance().postDelayed(() -> {
                CommonUtils.toast("播放完毕，即将跳转至下一课件");
            }, 1000);
        }
        int finalChapterPos = chapterPos;
        int finalUnitPos = unitPos;
        BackgroundTasks.getInstance().postDelayed(() -> {
            // The fragment may have left its activity during the delay; if so, the switch is
            // dropped.
            if (getActivity() == null) {
                return;
            }
            // Goes through clickUnitItem, so the in-order rule, the recording check and the
            // highlight move all apply.
            clickUnitItem(chapterTempList.get(finalChapterPos), chapterTempList.get(finalChapterPos).getUnitList().get(finalUnitPos), finalChapterPos, finalUnitPos);
        }, 1500);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
