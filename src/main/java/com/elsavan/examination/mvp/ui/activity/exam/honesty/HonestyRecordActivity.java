/*
 * Fetches the monitoring record for the exam id held in business data and turns its three photo
 * lists into sections. The sections appear in a ListView whose rows each hold a GridView of
 * photos. requestRecords rebuilds groupList, which the outer adapter shares, and addGroup skips
 * empty lists, so the list holds zero to three sections in a fixed order. With none, tvEmpty is
 * shown. The outer adapter builds a new RecordPhotoAdapter in every getView call, so a reused row
 * shows the photos of the section it is bound to.
 */
package com.elsavan.examination.mvp.ui.activity.exam.honesty;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamMonitoringRecordBean;
import com.elsavan.examination.mvp.model.entity.responsebody.HonestyAttachmentBean;
import com.elsavan.examination.mvp.ui.adapter.BaseAbstractAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 诚信记录: the proctoring photos of one exam attempt, grouped as "not the candidate", "more than one
 * person" and "candidate away". The exam id is the business data "currentExamId" that every caller
 * writes before starting this screen (GET platform/examMonitoring/listExamMonitoringRecord).
 */
public class HonestyRecordActivity extends CustomNormalBaseActivity {

    ListView lvHonestyRecord;
    TextView tvEmpty;

    /**
     * The same list object is handed to groupAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<RecordGroup> groupList = new ArrayList<>();
    private RecordGroupAdapter groupAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_honesty_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        lvHonestyRecord = findViewById(R.id.lvHonestyRecord);
        tvEmpty = findViewById(R.id.tvEmpty);
        initTitle();
        tvTitle.setText("诚信记录");
        ivRight.setVisibility(View.GONE);
        groupAdapter = new RecordGroupAdapter(this);
        groupAdapter.setListData(groupList);
        lvHonestyRecord.setAdapter(groupAdapter);
        lvHonestyRecord.setEmptyView(tvEmpty);
        requestRecords();
    }

    private void requestRecords() {
        // The id comes only from business data, so this screen shows whichever exam was stored
        // last under "currentExamId".
        String examId = String.valueOf(SpUtils.getBusinessData(this, "currentExamId", ""));
        showProgress(true);
        RequestHelper.getInstance().getExamMonitorRecord(examId, new ServerCallback<BaseResponse<ExamMonitoringRecordBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ExamMonitoringRecordBean>> response) {
                showProgress(false);
                ExamMonitoringRecordBean bean = response.body().getData();
                // Cleared before adding so a repeated request does not duplicate sections; a null
                // bean leaves the list empty and the empty view appears.
                groupList.clear();
                if (bean != null) {
                    addGroup("人脸比对非本人", bean.getNotMyselfList());
                    addGroup("检测到多人", bean.getMoreThanOneList());
                    addGroup("未检测到考生", bean.getLeaveList());
                }
                groupAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                // On error groupList is left as it was, so earlier sections stay on screen.
                CommonUtils.toast(errorMsg);
            }
        });
    }

    /**
     * An empty kind of record gets no section.
     */
    private void addGroup(String name, List<HonestyAttachmentBean> images) {
        if (CommonUtils.hasData(images)) {
            groupList.add(new RecordGroup(name, images));
        }
    }

    /**
     * One section: its title and the photo list taken from the response bean.
     */
    static class RecordGroup {
        final String name;
        final List<HonestyAttachmentBean> images;

        RecordGroup(String name, List<HonestyAttachmentBean> images) {
            this.name = name;
            this.images = images;
        }
    }

    /**
     * One section per kind of record: its name, its count and a grid of its photos.
     */
    static class RecordGroupAdapter extends BaseAbstractAdapter<RecordGroup> {

        RecordGroupAdapter(android.content.Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A reused row keeps its views, but every call below rebinds the title, count and
            // grid, so nothing from the previous section remains.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.layout_lv_honesty_record_list_item, parent, false);
            }
            RecordGroup group = mListData.get(position);
            TextView tvRecordType = convertView.findViewById(R.id.tvRecordType);
            TextView tvRecordCount = convertView.findViewById(R.id.tvRecordCount);
            GridView gvRecord = convertView.findViewById(R.id.gvRecord);
            tvRecordType.setText(group.name);
            // The count is the number of photos in the section, for example 4 photos give "4次".
            tvRecordCount.setText(group.images.size() + "次");
            RecordPhotoAdapter photoAdapter = new RecordPhotoAdapter(mContext);
            photoAdapter.setListData(group.images);
            gvRecord.setAdapter(photoAdapter);
            return convertView;
        }
    }

    /**
     * The photos of one section.
     */
    static class RecordPhotoAdapter extends BaseAbstractAdapter<HonestyAttachmentBean> {

        RecordPhotoAdapter(android.content.Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.layout_gv_honesty_record_item, parent, false);
            }
            ImageView ivRecord = convertView.findViewById(R.id.ivRecord);
            // Glide replaces any earlier load on a reused ImageView, and default_image is shown
            // when a URL fails to load.
            Glide.with(mContext)
                    .load(mListData.get(position).imageUrl)
                    .error(R.mipmap.default_image)
                    .into(ivRecord);
            return convertView;
        }
    }
}
