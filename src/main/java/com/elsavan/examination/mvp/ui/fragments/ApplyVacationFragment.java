/*
 * Lets a user enter a reason and submit a leave request for one exam through VacationPresenter.
 * The exam id and approver name come from the host activity's intent extras "examId" and
 * "approver", and the approver is only displayed. A text watcher keeps a character counter up to
 * date and enables the submit button only while the reason is non-empty. Submitting disables the
 * button until applySuccess or applyFailed re-enables it, and success also closes the host
 * activity. The record and cancel callbacks of the shared contract do nothing here.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.di.component.DaggerVacationComponent;
import com.elsavan.examination.di.module.VacationModule;
import com.elsavan.examination.mvp.contract.VacationContract;
import com.elsavan.examination.mvp.model.entity.responsebody.VacationRecordsBean;
import com.elsavan.examination.mvp.presenter.VacationPresenter;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class ApplyVacationFragment extends BaseSupportFragment<VacationPresenter> implements VacationContract.View, TabFragment {

    @BindView(R.id.etVacationReason)
    EditText etVacationReason;
    @BindView(R.id.tvApprover)
    TextView tvApprover;
    @BindView(R.id.btnVacCommit)
    Button btnVacCommit;
    @BindView(R.id.tvEditLeft)
    TextView tvEditLeft;

    private View mBaseView;

    private String examId;
    private String approver;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter with a VacationPresenter that reports back to this fragment
        // through the contract callbacks.
        DaggerVacationComponent
                .builder()
                .appComponent(appComponent)
                .vacationModule(new VacationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_apply_vacation, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the intent lacks these extras, both fields are null: the approver TextView shows
        // empty text and examId is passed on as null.
        examId = getActivity().getIntent().getStringExtra("examId");
        approver = getActivity().getIntent().getStringExtra("approver");
        tvApprover.setText(approver);
        etVacationReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "abc" gives a length of 3, so the counter reads "3/200" and
                // the button is enabled; deleting all the text sets "0/200" and disables it.
                String edit = s.toString();
                int length = edit.length();
                tvEditLeft.setText(length + "/200");
                if (length > 0) {
                    btnVacCommit.setEnabled(true);
                } else {
                    btnVacCommit.setEnabled(false);
                }
            }

        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick(R.id.btnVacCommit)
    public void onViewClicked() {
        // Disabling the button before the request stops a second tap from sending a duplicate
        // application while the first one is pending.
        ViewUtils.setViewEnabled(btnVacCommit, false);
        String content = etVacationReason.getText().toString();
        mPresenter.applyVacation(examId, content);
    }


    @Override
    public void applySuccess() {
        CommonUtils.toast("请假已提交");
        // Re-enables the button after the confirmation, then closes the host activity, which ends
        // this form.
        ViewUtils.setViewEnabled(btnVacCommit, true);
        getActivity().finish();
    }

    @Override
    public void applyFailed(String message, boolean silent) {
        // The button is re-enabled on every failure so the user can retry; the message is shown
        // only when silent is false.
        ViewUtils.setViewEnabled(btnVacCommit, true);
        if (!silent) {
            CommonUtils.toast(message);
        }
    }

    @Override
    public void cancelApplySuccess() {

    }

    @Override
    public void getRecordsSuccess(VacationRecordsBean bean) {

    }

    @Override
    public void requestFailed(String message, boolean silent) {
        // Errors from the contract's other requests are shown as a toast unless silent is set.
        if (!silent) {
            CommonUtils.toast(message);
        }
    }

    @Override
    public String getTitle() {
        return "请假";
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
