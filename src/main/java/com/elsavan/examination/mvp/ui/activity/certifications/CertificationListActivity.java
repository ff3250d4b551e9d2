/*
 * Lists certificates fetched page by page through RequestHelper, 15 per page, with pull to refresh
 * and load more from SmartRefreshLayout. dataSource is the list the adapter reads: the request
 * callbacks clear or extend it and then notify emptyWrapper, which shows an empty page when
 * nothing is loaded. curIndex tracks the last page asked for and is rolled back when a request
 * fails. Tapping a row shows the full image, zoomable, in ivZoom; a tap on it or the back key
 * hides it.
 */
package com.elsavan.examination.mvp.ui.activity.certifications;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.CertificationListBean;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.panpf.sketch.SketchImageView;

import retrofit2.Response;

import timber.log.Timber;

/**
 * @ Description:证书列表
 */
public class CertificationListActivity extends CustomNormalBaseActivity {
    @BindView(R.id.rvCertification)
    RecyclerView rvCertification;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivZoom)
    SketchImageView ivZoom;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * The adapter reads dataSource by reference, so rows change only by editing that list in place
     * and then notifying; the field is never reassigned.
     */
    private CommonAdapter<CertificationListBean> adapter;
    private List<CertificationListBean> dataSource = new ArrayList<>();
    private EmptyWrapper emptyWrapper;
    /**
     * One-based number of the page last requested.
     */
    private int curIndex = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivBack.setOnClickListener(v -> {
            finish();
        });
        tvPageTitle.setText("我的证书");
        // The refresher and the list are built before the first request, because its callbacks use
        // refreshLayout and emptyWrapper.
        initRefresher();
        initList();
        requestData(true);
        ivZoom.setOnClickListener(v -> hideImgPreview());
        ivZoom.setZoomEnabled(true);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A "tag" extra of 1 reloads from the first page. A missing extra reads as 0 and changes
        // nothing.
        int tag = intent.getIntExtra("tag", 0);
        Timber.e("test111 --onNewIntent:" + tag);

        if (tag == 1) {
            requestData(true);
        }

    }

    private void initList() {
        rvCertification.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<CertificationListBean>(mContext, R.layout.item_certification, dataSource) {
            @Override
            protected void convert(ViewHolder holder, CertificationListBean certificationListBean, final int position) {
                String acquiredDate = certificationListBean.acquiredDate;
                // Only the text before the first space is kept, so "a b" shows as "a". Null, empty
                // or space-free values are shown as they are.
                holder.setText(R.id.itemDate, !TextUtils.isEmpty(acquiredDate) && acquiredDate.contains(" ") ?
                        acquiredDate.substring(0, acquiredDate.indexOf(" ")) : acquiredDate);
                holder.setText(R.id.itemDesc, certificationListBean.certificateName);
                // The divider is hidden only on the last row: with three items, positions 0 and 1
                // show it and position 2 does not.
                holder.setVisible(R.id.itemLine, position != dataSource.size() - 1);
                ImageView itemImage = holder.getView(R.id.itemImg);
                // error covers a failed load and fallback covers a null URL; both show
                // default_image.
                Glide.with(mContext).load(certificationListBean.certificateUrl)
                        .error(R.mipmap.default_image)
                        .fallback(R.mipmap.default_image)
                        .into(itemImage);
                // Set on every bind, so a reused row opens the URL of the item it now shows.
                holder.getConvertView().setOnClickListener(v -> {
                    showImgPreview(certificationListBean.certificateUrl);
                });
                // Only isExpired equal to 1 shows the invalid mark. Any other value hides it,
                // which also resets reused rows.
                holder.setVisible(R.id.ivInvalid, certificationListBean.isExpired == 1);
            }
        };
        // Inflated against the RecyclerView for its layout params but not attached; EmptyWrapper
        // shows it while the inner adapter has no rows.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_page, rvCertification, false);
        TextView emptyText = emptyView.findViewById(R.id.emptyText);
        ImageView emptyImage = emptyView.findViewById(R.id.emptyImage);
        emptyImage.setImageResource(R.mipmap.img_certification_empty);
        emptyText.setText("您还没有获取任何证书，加油吧～");
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(emptyView);
        rvCertification.setAdapter(emptyWrapper);
    }

    private void initRefresher() {
        // Load more stays off until a response returns a full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
    }

    private void requestData(boolean isRefresh) {
        int prevIndex = curIndex;
        if (isRefresh) {
            curIndex = 1;
        } else {
            curIndex++;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", curIndex);
        // The 15 here must match the full-page check in onSuccess, or load more would be switched
        // on or off wrongly.
        params.put("pageSize", 15);
        // Both callbacks below turn the progress off, so it is not left showing after either
        // outcome.
        showProgress(true);
        RequestHelper.getInstance().getCertificationList(params, new ServerCallback<BaseResponse<List<CertificationListBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<CertificationListBean>>> response) {
                showProgress(false);
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                    // The old rows are cleared only once a refresh succeeds, so a failed refresh
                    // keeps them. A successful but empty refresh leaves the list empty, and the
                    // empty page shows.
                    dataSource.clear();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                BaseResponse<List<CertificationListBean>> body = response.body();
                List<CertificationListBean> data = body.getData();
                if (!CommonUtils.hasData(data)) {
                    // No rows means no further page, so load more is turned off. After a refresh
                    // this leaves the empty page showing.
                    refreshLayout.setEnableLoadMore(false);
                    emptyWrapper.notifyDataSetChanged();
                    return;
                }
                // Only a full page may have a next page
                refreshLayout.setEnableLoadMore(data.size() == 15);
                // Rows are appended after the existing ones. For example, pages of 15 and 7 give
                // 22 rows and leave load more off.
                dataSource.addAll(data);
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                CommonUtils.toast(errorMsg);
                if (isRefresh) {
                    // The old rows stay, so the page counter goes back to match them.
                    curIndex = prevIndex;
                    refreshLayout.finishRefresh(false);
                } else {
                    // A failed load more steps the counter back, for example from 3 to 2, so the
                    // next attempt asks for the same page again.
                    curIndex--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void showImgPreview(String imgUrl) {
        // A null or empty URL opens nothing.
        if (TextUtils.isEmpty(imgUrl)) return;
        ivZoom.setVisibility(View.VISIBLE);
        // While the preview shows, the status bar takes the image_bg colour with light text;
        // hideImgPreview restores white with dark text.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.image_bg)
                .statusBarDarkFont(false)
                .init();

        // The image is loaded as a Bitmap into a SimpleTarget because it is set with
        // setImageBitmap. A failed load decodes and shows default_image instead.
        Glide.with(mContext)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                          @Override
                          public void onLoadFailed(@Nullable Drawable errorDrawable) {
                              ivZoom.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.default_image));
                          }

                          @Override
                          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                              ivZoom.setImageBitmap(resource);
                          }
                      }
                );
    }

    private void hideImgPreview() {
        ivZoom.setVisibility(View.GONE);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open preview and consumes the key. Only when the preview is hidden
        // does the key reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && ivZoom.getVisibility() == View.VISIBLE) {
            hideImgPreview();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_certificaiton_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

}
