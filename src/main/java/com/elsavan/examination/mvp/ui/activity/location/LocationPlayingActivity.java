/*
 * Plays course audio or video at knowledge-point positions and lists those positions so the user
 * can jump between them. initData reads the starting ids from the intent, builds a
 * CourseLocationAdapter over locationDataList, wires the adapter's click listener and the player's
 * progress listener, then asks the presenter for the list. getLocationListSuccess fills
 * locationDataList, lets initialVideo choose the start entry and load the player, and appends a
 * copy to locationCacheList. onNewIntent later searches that cache to seek to a new position.
 * Adapter clicks either reload the player on another courseware or, for freshType 3, store the
 * item's ids through SpUtils and open LearningCourseActivity.
 */
package com.elsavan.examination.mvp.ui.activity.location;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.di.component.DaggerCourseLocationComponent;
import com.elsavan.examination.di.module.CourseLocationModule;
import com.elsavan.examination.mvp.contract.CourseLocationContract;
import com.elsavan.examination.mvp.model.entity.responsebody.AttachmentBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseLocationBean;
import com.elsavan.examination.mvp.presenter.CourseLocationPresenter;
import com.elsavan.examination.mvp.ui.activity.study.LearningCourseActivity;
import com.elsavan.examination.mvp.ui.adapter.CourseLocationAdapter;
import com.elsavan.examination.player.JZLocationVideo;
import com.elsavan.examination.player.custommedia.JZMediaExo;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.iflytek.mobilex.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocationPlayingActivity extends CustomNormalBaseActivity<CourseLocationPresenter> implements CourseLocationContract.View {

    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.myPlayer)
    JZLocationVideo myPlayer;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.ivCover)
    ImageView ivCover;

    /**
     * Built in initData, so initData must run before onNewIntent or getLocationListSuccess can
     * reach it.
     */
    private CourseLocationAdapter adapter;

    /**
     * The adapter gets this list when it is built, and it is cleared and refilled in place, so the
     * adapter's reference stays valid.
     */
    private List<CourseLocationBean> locationDataList = new ArrayList<>();
    /**
     * Appended to on each successful load and only read by onNewIntent; before the first load it
     * is empty, so onNewIntent does nothing.
     */
    private List<CourseLocationBean> locationCacheList = new ArrayList<>();

    private String examId, paperId;
    private int questionId;

    private String courseWareId;
    /**
     * -1 means no starting position, and initialVideo then skips its search and starts at entry 0,
     * position 0.
     */
    private int page = -1;
    /**
     * 1 shows the stored knowledge-point name as title and makes tvCheckErrorQ visible; it also
     * decides the pageType passed on to LearningCourseActivity.
     */
    private int pageType = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, with this activity as its view through CourseLocationModule;
        // requestData does nothing if mPresenter is still null.
        DaggerCourseLocationComponent
                .builder()
                .appComponent(appComponent)
                .courseLocationModule(new CourseLocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only page, pageType and courseWareId are re-read; examId, paperId and questionId stay as
        // they were, so no new request is made and the cached list is reused.
        int startPosition = intent.getIntExtra("page", -1);
        pageType = intent.getIntExtra("pageType", 0);
        courseWareId = intent.getStringExtra("courseWareId");
        page = startPosition;

        long seekPosition = 0;
        int temPage = 0;
        int id = 0;

        // Finds the last cached entry with the requested courseware id whose position list has
        // index page. Its start point is scaled by 1000, so a start point of 12 gives a seek of
        // 12000. With no match, entry 0 is used from the beginning.
        for (int i = 0; i < locationCacheList.size(); i++) {
            CourseLocationBean cwDetail = locationCacheList.get(i);
            String coursewareId = cwDetail.getCoursewareId();
            if (courseWareId != null && courseWareId.equals(coursewareId)
                    && CommonUtils.hasData(cwDetail.getPositionList())) {
                if (page >= 0 && page < cwDetail.getPositionList().size()) {
                    temPage = page;
                    seekPosition = cwDetail.getPositionList().get(page).getStartPoint() * 1000;
                    id = i;
                }
            }
        }

        if (!CommonUtils.hasData(locationCacheList)) return;
        if (id >= locationCacheList.size()) {
            id = 0;
            temPage = 0;
        }

        // An entry without attachments or positions leaves the player and adapter unchanged.
        List<AttachmentBean> attachList = locationCacheList.get(id).getAttachmentDetailList();
        if (!CommonUtils.hasData(attachList)) return;
        if (!CommonUtils.hasData(locationCacheList.get(id).getPositionList())) return;
        //音频文件的定位
        int isAudio = attachList.get(0).getCoursewareType();
        myPlayer.isAudio(isAudio == 2);

        // changeUrl swaps the source and seeks, then player and adapter both mark the same entry
        // and position so the highlight matches playback.
        myPlayer.changeUrl(getSources(attachList, ""), seekPosition);
        myPlayer.setLocation(id, temPage);
        adapter.setLocation(id, temPage);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        examId = getIntent().getStringExtra("examId");
        paperId = getIntent().getStringExtra("paperId");
        courseWareId = getIntent().getStringExtra("courseWareId");
        questionId = getIntent().getIntExtra("questionId", 0);
        page = getIntent().getIntExtra("page", -1);
        pageType = getIntent().getIntExtra("pageType", 0);
        if (pageType == 1) {
            String knowledPointName = "" + SpUtils.getBusinessData(this, "currentKnowledPointName", "");
            tvPageTitle.setText(knowledPointName);
        }
        else {
            tvPageTitle.setText("知识回顾");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvCategory.setLayoutManager(layoutManager);
        adapter = new CourseLocationAdapter(mContext, R.layout.layout_course_chapter_item, locationDataList);
        rvCategory.setAdapter(adapter);
        // positionFirst indexes the adapter's source list and positionSecond indexes that entry's
        // position list.
        adapter.setLocationClickedListener((positionFirst, positionSecond, freshType, manual) -> {
            List<CourseLocationBean> courseList = new ArrayList<>();
            courseList.addAll(adapter.getSourceList());
            courseWareId = courseList.get(positionFirst).getCoursewareId();
            // freshType 3 saves the chosen entry and position under the current* keys and opens
            // LearningCourseActivity, passing pageType 2 when this screen is 1 and 1 otherwise. A
            // playing player is paused so it doesn't keep running behind the new screen.
            if (freshType == 3) {
                String examId = courseList.get(positionFirst).getExamId();
                String paperId = courseList.get(positionFirst).getPaperId();
                int questionId = courseList.get(positionFirst).getQuestionId();

                List<AttachmentBean> attachList = courseList.get(positionFirst).getAttachmentDetailList();
                // Aborts before anything is saved, so the stored current* values keep the previous
                // selection.
                if (!CommonUtils.hasData(attachList)) {
                    CommonUtils.toast("找不到数据源");
                    return;
                }
                String liveId = attachList.get(0).getCoursewareUrl();

                SpUtils.putBusinessData(this, "currentExamId", examId);
                SpUtils.putBusinessData(this, "currentCourseWareId", courseWareId);
                SpUtils.putBusinessData(this, "currentExamPaper", paperId);
                SpUtils.putBusinessData(this, "currentQuestionId", questionId);
                SpUtils.putBusinessData(this, "currentPage", positionSecond);
                SpUtils.putBusinessData(this, "currentPageType", pageType);
                SpUtils.putBusinessData(this, "currentCourseWareUrl", liveId);
                SpUtils.putBusinessData(this, "currentCourseWareName", "");
                SpUtils.putBusinessData(this, "currentKnowledPointName", courseList.get(positionFirst).getPositionList().get(positionSecond).getKnowledgePointName());

                SpUtils.putBusinessData(this, "currentCourseWareIsFinish", "3");

                Intent intent = new Intent();
                if (pageType == 1) intent.putExtra("pageType", 2);
                else intent.putExtra("pageType", 1);
                intent.setClass(this, LearningCourseActivity.class);
                ArmsUtils.startActivity(intent);

                //5：播放中
                if (myPlayer.state == 5) {
                    myPlayer.playingOrPause();
                }
                return;
            }

            // Audio mode follows freshType 2. Only a manual click releases all players and loads
            // the new source from 0; otherwise just the location marker moves.
            List<AttachmentBean> attachList = courseList.get(positionFirst).getAttachmentDetailList();
            if (!CommonUtils.hasData(attachList)) return;

            myPlayer.isAudio(freshType == 2);
            if (manual) {//手动点击进行切换等操作
                Jzvd.releaseAllVideos();
                myPlayer.setUp(getSources(attachList, ""), 0, JZMediaExo.class);
            }

            myPlayer.setLocation(positionFirst, positionSecond);

            adapter.notifyDataSetChanged();
        });
        // Lets playback progress move the adapter's highlight.
        myPlayer.setOnProgressChangedListener(positionFirst -> {
            adapter.progressChangeLocation(positionFirst);
        });

        // Runs last so the adapter and both listeners exist before results can arrive.
        requestData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        //禁止截屏录屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_location_playing;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    private void requestData() {
        // The request is keyed by examId, paperId and questionId from the starting intent.
        if (mPresenter != null) {
            mPresenter.getLocationList(examId, paperId, questionId);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player state; onConfigurationChanged checks for the nulled myPlayer.
        JZLocationVideo.releaseAllVideos();
        myPlayer = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        //5：播放中
        if (myPlayer.state == 5) {
            myPlayer.playingOrPause();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (myPlayer != null) {
            myPlayer.onScreenOrientationChanged(newConfig);
        }
    }

    @Override
    public void getLocationListSuccess(List<CourseLocationBean> locationList) {
        // A null or empty result leaves the current list and player untouched.
        if (!CommonUtils.hasData(locationList)) return;
        locationDataList.clear();
        // The copy is modified here and in initialVideo, not the presenter's list.
        locationDataList.addAll(CommonUtils.deepCopy(locationList));
        for (int i = 0; i < locationDataList.size(); i++) {
            CourseLocationBean coursewareDetail = locationDataList.get(i);
            if (coursewareDetail != null && CommonUtils.hasData(coursewareDetail.getPositionList())) {
                // Each entry that has positions is marked spread.
                coursewareDetail.setSpread(true);
            }
        }
        initialVideo(locationDataList);
        // Taken after initialVideo, so the cache is built from the list with its spread flags and
        // selected position already set.
        locationCacheList.addAll(CommonUtils.deepCopy(locationDataList));
    }

    @Override
    public void getLocationListFailed(String errorInfo) {
        CommonUtils.toast(errorInfo);
    }

    /**
     * Picks the start entry the same way onNewIntent does: the last entry matching courseWareId
     * whose position list is longer than page. Example: courseWareId B with page 2, entries A with
     * 3 positions and B with 2; B fails 2 < 2, so entry 0 at position 0 is used.
     */
    private void initialVideo(List<CourseLocationBean> dataList) {
        if (!CommonUtils.hasData(dataList)) return;
        int id = 0;
        int temPage = 0;
        if (!TextUtils.isEmpty(courseWareId) && page != -1) {
            for (int i = 0; i < dataList.size(); i++) {
                CourseLocationBean cwDetail = dataList.get(i);
                String coursewareId = cwDetail.getCoursewareId();
                if (courseWareId.equals(coursewareId)
                        && CommonUtils.hasData(cwDetail.getPositionList())) {
                    if (page < cwDetail.getPositionList().size()) {
                        temPage = page;
                        id = i;
                    }
                }
            }
        }

        if (dataList.get(id) == null) return;
        List<AttachmentBean> attachList = dataList.get(id).getAttachmentDetailList();
        if (!CommonUtils.hasData(attachList)) return;
        //音频文件的定位
        int isAudio = attachList.get(0).getCoursewareType();
        myPlayer.isAudio(isAudio == 2);

        // Player and adapter share this same list, so later flag changes show in both.
        myPlayer.setSourceList(dataList);
        adapter.setLastPosition(id);
        adapter.setSourceList(dataList);
        if (CommonUtils.hasData(dataList.get(id).getPositionList())) {
            // Marked before notifyDataSetChanged so the first draw shows the starting position.
            dataList.get(id).getPositionList().get(temPage).setSelected(true);
        }
        adapter.notifyDataSetChanged();

        // Only types 1 and 2 load the player, and only at a position. Others leave it without a
        // source.
        if ((isAudio == 1 || isAudio == 2) && CommonUtils.hasData(dataList.get(id).getPositionList())) {
            Jzvd.releaseAllVideos();
            myPlayer.setUp(getSources(attachList, ""), 0, JZMediaExo.class);
            myPlayer.setLocation(id, temPage);
            myPlayer.startButton.setVisibility(View.VISIBLE);
        }

        // Shown whatever the courseware type, even when the player got no source.
        if (pageType == 1) myPlayer.tvCheckErrorQ.setVisibility(View.VISIBLE);
    }

    /**
     * Builds an ordered map from quality label to URL, skipping blank URLs. Levels other than 2
     * share the first label, so a later one replaces an earlier one. Example: level 1 urlA, level
     * 2 urlB, level 3 urlC gives first label to urlC and second to urlB, with the first label
     * still first. Returns null for an empty list.
     */
    private JZDataSource getSources(List<AttachmentBean> attachList, String source) {
        if (!CommonUtils.hasData(attachList)) return null;
        LinkedHashMap<String, String> sourceMap = new LinkedHashMap<>();
        int size = attachList.size();
        if (size > 0) {
            for (int i = 0; i < attachList.size(); i++) {
                AttachmentBean attachBean = attachList.get(i);
                if (StringUtils.isNotBlank(attachBean.getCoursewareUrl())) {
                    if (attachBean.getVideoResolutionLevel() == 1) {
                        sourceMap.put("原画质", attachBean.getCoursewareUrl());
                    } else if (attachBean.getVideoResolutionLevel() == 2) {
                        sourceMap.put("流畅", attachBean.getCoursewareUrl());
                    } else {//默认
                        sourceMap.put("原画质", attachBean.getCoursewareUrl());
                    }
                }
            }
        }

        Map headers = new HashMap();
        headers.put("key", "value");

        // source becomes the data source's second argument, and every caller passes an empty
        // string.
        return new JZDataSource(sourceMap, source);
    }
}
