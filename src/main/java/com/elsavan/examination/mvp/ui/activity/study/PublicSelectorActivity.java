/*
 * Two-level department picker: the left list holds categories fetched with getDepartments, and the
 * right list holds the second-level entries of the one checked category. selectorList and
 * secondLevelList are the adapters' backing lists; they are changed in place and then followed by
 * notifyDataSetChanged. currentDepartmentId tracks the checked category. Picking a child returns
 * its id, and tapping flAll returns the checked category's id, both under result code 3 and the
 * extra result_id; back finishes with no result set.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicSelectorCategoryBean;
import com.elsavan.examination.mvp.model.entity.responsebody.SecondLevelBean;
import com.elsavan.examination.mvp.ui.adapter.PublicCategoryAdapter;
import com.elsavan.examination.mvp.ui.adapter.PublicChildCategoryAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class PublicSelectorActivity extends CustomNormalBaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.lvCategory)
    ListView lvCategory;
    @BindView(R.id.flAll)
    FrameLayout flAll;
    @BindView(R.id.lvChildCategory)
    ListView lvChildCategory;

    private PublicCategoryAdapter categoryAdapter;
    private PublicChildCategoryAdapter childCategoryAdapter;
    private List<PublicSelectorCategoryBean> selectorList = new ArrayList<>();
    private List<SecondLevelBean> secondLevelList = new ArrayList<>();
    /**
     * Stays 0 until a load or a click checks a category, so tapping flAll before that returns 0.
     */
    private int currentDepartmentId;

    /**
     * Only chooses the page title.
     */
    private int pageType = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // A missing extra means 1; any other value gives the second title.
        pageType = getIntent().getIntExtra("PAGE_TYPE", 1);
        if(pageType == 1) {
            tvPageTitle.setText("公开课");
        }else{
            tvPageTitle.setText("最近学习");
        }

        categoryAdapter = new PublicCategoryAdapter(this);
        categoryAdapter.setListData(selectorList);
        lvCategory.setAdapter(categoryAdapter);
        lvCategory.setOnItemClickListener((adapterView, view, i, l) -> {
            // Clicking the category that is already checked does nothing. Otherwise selection
            // stays single: with row 0 checked, clicking row 2 unchecks every row, checks row 2,
            // replaces the child rows with row 2's entries and sets currentDepartmentId to row 2's
            // id.
            if(!selectorList.get(i).isChecked()) {
                for (int j = 0; j < selectorList.size(); j++) {
                    selectorList.get(j).setChecked(false);
                }
                selectorList.get(i).setChecked(true);
                categoryAdapter.notifyDataSetChanged();
                secondLevelList.clear();
                secondLevelList.addAll(selectorList.get(i).getSecondLevelDTOList());
                childCategoryAdapter.notifyDataSetChanged();
                // The child list is resized after its rows change so its height fits the new row
                // count.
                CommonUtils.setListViewHeightBasedOnChildren(lvChildCategory);
                currentDepartmentId = selectorList.get(i).getId();
            }
        });
        // The category listener above uses this adapter; it runs only on a click, after this
        // assignment.
        childCategoryAdapter = new PublicChildCategoryAdapter(this);
        childCategoryAdapter.setListData(secondLevelList);
        lvChildCategory.setAdapter(childCategoryAdapter);
        // A child pick sends back its own id, using the same result code and extra as flAll.
        childCategoryAdapter.setOnDepartmentSelectedListener(departmentId -> {
            Intent intent = new Intent();
            intent.putExtra("result_id", departmentId);
            setResult(3, intent);
            finish();
        });

        // The list is sized once while still empty. Loads and category clicks resize it later.
        CommonUtils.setListViewHeightBasedOnChildren(lvChildCategory);

        // The request goes out after both adapters exist, since its success callback notifies
        // them.
        request();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void request() {
        RequestHelper.getInstance().getDepartments(new ServerCallback<BaseResponse<List<PublicSelectorCategoryBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<PublicSelectorCategoryBean>>> response) {
                BaseResponse<List<PublicSelectorCategoryBean>> body = response.body();
                List<PublicSelectorCategoryBean> data = body.getData();
                // When hasData rejects the payload, the lists and the selection stay as they were.
                if(!CommonUtils.hasData(data)){
                    return;
                }
                selectorList.clear();
                selectorList.addAll(data);
                if(CommonUtils.hasData(selectorList)){
                    for(int i = 0;i < selectorList.size(); i++){
                        selectorList.get(i).setChecked(false);
                    }
                    // The first category is checked by default and its children fill the right
                    // list, the same as a click on row 0.
                    selectorList.get(0).setChecked(true);
                    secondLevelList.clear();
                    secondLevelList.addAll(selectorList.get(0).getSecondLevelDTOList());
                    childCategoryAdapter.notifyDataSetChanged();
                    CommonUtils.setListViewHeightBasedOnChildren(lvChildCategory);
                    currentDepartmentId = selectorList.get(0).getId();
                }
                // The category list is notified last, after the checked flags are set.
                categoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errCode, String errorMsg) {
                // On failure only a toast appears; the lists keep their previous contents.
                CommonUtils.toast(errorMsg);
            }
        });
    }


    @OnClick({R.id.ivBack, R.id.flAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flAll:
                Intent intent = new Intent();
                intent.putExtra("result_id", currentDepartmentId);
                setResult(3, intent);
                finish();
                break;
            case R.id.ivBack:
                // Back calls finish without setResult, so the caller gets the default canceled
                // result.
                finish();
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_public_selector;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
