/*
 * Shows the user's skill certification per position through a chain of requests. initData sets up
 * the skill list and calls getPositions, whose success selects the first position. selectPosition
 * fills the four summary counts and the shared skillList shown by skillAdapter. Tapping a skill
 * calls getSkillDetail, which flattens its steps into a mixed list for a dialog. Each request
 * shows the progress indicator and hides it in both callbacks.
 */
package com.elsavan.examination.mvp.ui.activity.skills_certification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.app.SkillCertificationType;
import com.elsavan.examination.mvp.model.entity.responsebody.CertificationDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.OfficePositionBean;
import com.elsavan.examination.mvp.model.entity.responsebody.SkillsCertificationBean;
import com.elsavan.examination.mvp.ui.activity.skills_certification.delegate.SkillCategoryDelegate;
import com.elsavan.examination.mvp.ui.activity.skills_certification.delegate.SkillsItemDelegate;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 技能认证. My positions come from GET platform/certify/getMyPosition; the chosen one (the first at
 * start, others through tvPosition) gives its skill summary and skill list
 * (GET platform/certify/getCertifyDetails?positionId). Tapping a skill loads its certification steps
 * (GET platform/certify/getMyCertify?skillId) into a dialog: a category row per relationType
 * (SkillCategoryDelegate) followed by its steps (SkillsItemDelegate, which opens each step).
 */
public class SkillsCertificationActivity extends CustomNormalBaseActivity {

    TextView tvPosition;
    TextView tvTotalNum;
    TextView tvEvaluatedNum;
    TextView tvPassNum;
    TextView tvNoPassNum;
    RecyclerView rvSkills;

    /**
     * Filled by getPositions. showPositionChooser builds its names from this list and maps the
     * picked index back to the same list.
     */
    private final List<OfficePositionBean> positionList = new ArrayList<>();
    /**
     * Backs skillAdapter directly, so it is changed in place and then announced with
     * notifyDataSetChanged instead of being replaced.
     */
    private final List<SkillsCertificationBean.CertifyDetailsVOListBean> skillList = new ArrayList<>();
    private CommonAdapter<SkillsCertificationBean.CertifyDetailsVOListBean> skillAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_skills_certification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvPosition = findViewById(R.id.tvPosition);
        tvTotalNum = findViewById(R.id.tvTotalNum);
        tvEvaluatedNum = findViewById(R.id.tvEvaluatedNum);
        tvPassNum = findViewById(R.id.tvPassNum);
        tvNoPassNum = findViewById(R.id.tvNoPassNum);
        rvSkills = findViewById(R.id.rvSkills);
        initTitle();
        tvTitle.setText("技能认证");
        ivRight.setVisibility(View.GONE);
        // Wired before any position loads; until getPositions returns two or more entries, a tap
        // does nothing.
        tvPosition.setOnClickListener(v -> showPositionChooser());

        rvSkills.setLayoutManager(new LinearLayoutManager(mContext));
        skillAdapter = new CommonAdapter<SkillsCertificationBean.CertifyDetailsVOListBean>(mContext, R.layout.layout_skills_item, skillList) {
            @Override
            protected void convert(ViewHolder holder, SkillsCertificationBean.CertifyDetailsVOListBean item, int position) {
                holder.setText(R.id.tvOneSkillName, item.getOneSkillName());
                holder.setText(R.id.tvTwoSkillName, item.getTowSkillName());
                // Result mapping: 1 is 已通过 in green, -1 is 未通过 in red, and any other value keeps
                // the default 待认定 in _F9B946. For example, 0 shows 待认定 >.
                int executeResult = item.getExecuteResult();
                String result = "待认定";
                int color = R.color._F9B946;
                if (executeResult == 1) {
                    result = "已通过";
                    color = R.color.main_green_color;
                } else if (executeResult == -1) {
                    result = "未通过";
                    color = R.color.red_hint_color;
                }
                holder.setText(R.id.tvResult, result + " >");
                holder.setTextColorRes(R.id.tvResult, color);
                // The listener is set again on every bind and captures this row's item, so a tap
                // opens the skill the row currently shows.
                holder.getConvertView().setOnClickListener(v -> {
                    ViewUtils.disableViewForAWhile(v, 1000);
                    getSkillDetail(item);
                });
            }
        };
        rvSkills.setAdapter(skillAdapter);
        getPositions();
    }

    private void getPositions() {
        showProgress(true);
        RequestHelper.getInstance().getMyPositions(new ServerCallback<BaseResponse<List<OfficePositionBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<OfficePositionBean>>> response) {
                showProgress(false);
                // The list is cleared before the empty check, so a response with no positions also
                // wipes an earlier list and the chooser stops opening.
                positionList.clear();
                List<OfficePositionBean> data = response.body().getData();
                if (!CommonUtils.hasData(data)) {
                    // With no positions no skill request follows, so the counts and the skill list
                    // keep whatever they showed before.
                    tvPosition.setText("暂无岗位");
                    return;
                }
                positionList.addAll(data);
                // The first position is chosen automatically; with positions A and B, for example,
                // A's skills load and B can then be picked through tvPosition.
                selectPosition(positionList.get(0));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                CommonUtils.toast(errorMsg);
            }
        });
    }

    private void showPositionChooser() {
        // With zero or one position there is nothing to choose, so no dialog is shown.
        if (positionList.size() < 2) {
            return;
        }
        // names is built in positionList order, so the index the dialog returns selects the
        // matching position.
        String[] names = new String[positionList.size()];
        for (int i = 0; i < positionList.size(); i++) {
            names[i] = positionList.get(i).getPositionName();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择岗位")
                .setItems(names, (dialog, which) -> selectPosition(positionList.get(which)))
                .show();
    }

    private void selectPosition(OfficePositionBean position) {
        // The name shows at once, before the request returns; on an error the label names the new
        // position while the counts and the list still belong to the old one.
        tvPosition.setText(position.getPositionName());
        showProgress(true);
        RequestHelper.getInstance().getSkillsCertificationDetail(position.getPositionId(), new ServerCallback<BaseResponse<SkillsCertificationBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<SkillsCertificationBean>> response) {
                showProgress(false);
                SkillsCertificationBean bean = response.body().getData();
                // The list is cleared even when the data is null, so a position without details
                // ends with an empty list while the four counts of the previous position remain.
                skillList.clear();
                if (bean != null) {
                    tvTotalNum.setText(String.valueOf(bean.getTotalSkillNum()));
                    tvEvaluatedNum.setText(String.valueOf(bean.getEvaluatedSkillNum()));
                    tvPassNum.setText(String.valueOf(bean.getPassSkillNum()));
                    tvNoPassNum.setText(String.valueOf(bean.getNoPassSkillNum()));
                    if (CommonUtils.hasData(bean.getCertifyDetailsVOList())) {
                        skillList.addAll(bean.getCertifyDetailsVOList());
                    }
                }
                // Runs in both cases, so the list always reflects the cleared or refilled
                // skillList.
                skillAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                CommonUtils.toast(errorMsg);
            }
        });
    }

    private void getSkillDetail(SkillsCertificationBean.CertifyDetailsVOListBean skill) {
        showProgress(true);
        // The request uses the second-level skill id, and the dialog title later uses
        // getTowSkillName of the same skill.
        RequestHelper.getInstance().getSkillsDetail(skill.getTwoSkillId(), new ServerCallback<BaseResponse<List<CertificationDetailBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<CertificationDetailBean>>> response) {
                showProgress(false);
                List<CertificationDetailBean> data = response.body().getData();
                List<Object> items = new ArrayList<>();
                if (data != null) {
                    for (CertificationDetailBean detailBean : data) {
                        // Groups with no steps are skipped, so a category header never appears
                        // without steps under it.
                        if (!CommonUtils.hasData(detailBean.getMyCertifyDetailVOList())) {
                            continue;
                        }
                        // Each group adds one header and then its steps; two groups with 2 and 3
                        // steps give 7 items: a header, 2 steps, a header and 3 steps.
                        items.add(new SkillCertificationType(detailBean.getRelationType()));
                        items.addAll(detailBean.getMyCertifyDetailVOList());
                    }
                }
                // An empty result shows a toast instead of an empty dialog.
                if (items.isEmpty()) {
                    CommonUtils.toast("暂无认证内容");
                    return;
                }
                showSkillDetail(skill.getTowSkillName(), items);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                CommonUtils.toast(errorMsg);
            }
        });
    }

    private void showSkillDetail(String skillName, List<Object> items) {
        // Inflated with a null parent because the dialog supplies its own container through
        // setView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_skill_detail_window, null);
        RecyclerView rvSkillDetail = view.findViewById(R.id.rvSkillDetail);
        rvSkillDetail.setLayoutManager(new LinearLayoutManager(mContext));
        // items mixes SkillCertificationType headers with step objects; the two delegates added
        // below render those two kinds of row.
        MultiItemTypeAdapter<Object> adapter = new MultiItemTypeAdapter<>(mContext, items);
        adapter.addItemViewDelegate(new SkillCategoryDelegate());
        adapter.addItemViewDelegate(new SkillsItemDelegate(mContext));
        rvSkillDetail.setAdapter(adapter);
        // A new dialog is built on each tap; 关闭 has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(skillName)
                .setView(view)
                .setPositiveButton("关闭", null)
                .show();
    }
}
