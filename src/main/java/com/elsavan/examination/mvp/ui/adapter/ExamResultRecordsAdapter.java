/*
 * Lists the attempts inside an ExamResultBean as ListView rows. Each row shows an attempt label,
 * the state text with the score, and up to two underlined links. The report link opens
 * ExamReportActivity and the monitoring link opens HonestyRecordActivity. Both links pass the exam
 * through SpUtils business data under fixed keys instead of Intent extras, so the ids are written
 * before the activity starts.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamResultBean;
import com.elsavan.examination.mvp.ui.activity.exam.ExamReportActivity;
import com.elsavan.examination.mvp.ui.activity.exam.honesty.HonestyRecordActivity;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.StateUtils;
import com.jess.arms.utils.ArmsUtils;

public class ExamResultRecordsAdapter extends BaseAbstractAdapter<ExamResultBean.ExamRecordDTOListBean> {
    public ExamResultRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.layout_exam_result_records_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StringBuilder records = new StringBuilder();
        // Position 0 is labelled 第一次考试 and shows the divider; position 1 is labelled 第二次考试 and
        // hides it.
        if (position == 0) {
            holder.tvExamTimes.setText("第一次考试");
            holder.viewDivider.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            holder.tvExamTimes.setText("第二次考试");
            holder.viewDivider.setVisibility(View.GONE);
        }

        ExamResultBean.ExamRecordDTOListBean bean = mListData.get(position);

        double examScore = bean.getExamScore();
        int examState = bean.getExamState();
        int isAllowToViewResolution = bean.getIsAllowToViewResolution();

        // The score is a double, so a score of 85 appends as 85.0 and the row reads the state text
        // followed by " - 85.0分".
        records.append(StateUtils.getStateStr(examState))
                .append(" - ")
                .append(examScore)
                .append("分");

        holder.tvRecords.setText(records.toString());

        String examId = bean.getExamId();
        String paperId = bean.getPaperId();
        // Values 1 and 2 both show the link and open the same report, differing only in its text:
        // 1 gives 查看详情 and 2 gives 查看解析. Any other value hides the link.
        if (isAllowToViewResolution == 1 || isAllowToViewResolution == 2) {
            //查看详情和查看解析
            String analyse = "查看详情";
            if (isAllowToViewResolution == 1) {
                analyse = "查看详情";
            } else if (isAllowToViewResolution == 2) {
                analyse = "查看解析";
            }
            holder.tvAnalyse.setVisibility(View.VISIBLE);
            holder.tvAnalyse.setText(analyse);
            // The listener is replaced on every bind, so a reused row opens the ids captured from
            // its current attempt's bean.
            holder.tvAnalyse.setOnClickListener((v) -> {
                //存储一下考试id
                SpUtils.putBusinessData(mContext, "currentExamId", examId);
                SpUtils.putBusinessData(mContext, "currentExamPaper", paperId);
                ArmsUtils.startActivity(ExamReportActivity.class);
            });
        } else {
            holder.tvAnalyse.setVisibility(View.GONE);
        }

        // Shown only when at least one monitoring record exists; a count of zero or less hides it.
        if (bean.monitoringRecordNum > 0) {
            holder.tvMonitorRecord.setVisibility(View.VISIBLE);
        } else {
            holder.tvMonitorRecord.setVisibility(View.GONE);
        }

        // This listener is set whether or not the link is shown, and a gone view takes no clicks.
        // Only the exam id is stored here, not the paper id.
        holder.tvMonitorRecord.setOnClickListener((v) -> {
            //考试id存储至缓存
            SpUtils.putBusinessData(mContext, "currentExamId", examId);
            ArmsUtils.startActivity(HonestyRecordActivity.class);
        });

        // setFlags replaces the whole flag set with underline alone, so anti-aliasing is turned
        // back on right after.
        holder.tvAnalyse.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvAnalyse.getPaint().setAntiAlias(true);
        holder.tvMonitorRecord.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvMonitorRecord.getPaint().setAntiAlias(true);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvExamTimes)
        TextView tvExamTimes;
        @BindView(R.id.tvRecords)
        TextView tvRecords;
        @BindView(R.id.tvAnalyse)
        TextView tvAnalyse;

        @BindView(R.id.tvMonitorRecord)
        TextView tvMonitorRecord;
        @BindView(R.id.viewDivider)
        View viewDivider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
