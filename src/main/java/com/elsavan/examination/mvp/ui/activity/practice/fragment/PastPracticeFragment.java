/*
 * Lists the user's past practices (queryType 1) with the same paging scheme as the current list.
 * Here the refresh listener, the load-more listener and onResume move the page counter before
 * calling requestData, which only sends the current page. The adapter is created with isPast true,
 * so rows hide the detail arrow, and tapping a row only shows a toast saying the practice has
 * expired. pastList is shared with the adapter and changed in place by the success callback, and a
 * failed request restores the page counter.
 */
package com.elsavan.examination.mvp.ui.activity.practice.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.MinePracticeBean;
import com.elsavan.examination.mvp.presenter.MineExamPresenter;
import com.elsavan.examination.mvp.ui.activity.practice.adapter.PracticeListAdapter;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class PastPracticeFragment extends BaseSupportFragment<MineExamPresenter> implements TabFragment {
  @BindView(R.id.lvPractice)
  ListView lvPractice;
  @BindView(R.id.tvEmpty)
  TextView tvEmpty;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  private View mBaseView;
  private String title;
  private PracticeListAdapter practiceListAdapter;
  /**
   * The 1-based page last requested; lastPageIndex holds the value from before the latest refresh.
   */
  private int curPageIndex = 1;
  private int lastPageIndex = 1;
  /**
   * The same instance the adapter reads, so it is only cleared and appended to, never replaced.
   */
  private List<MinePracticeBean> pastList = new ArrayList<>();

  public PastPracticeFragment() {
  }

  @Override
  public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
    mBaseView = layoutInflater.inflate(R.layout.layout_fragment_curpractice, viewGroup, false);
    return mBaseView;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initRefresher();
    initListView();
  }

  private void initListView() {
    practiceListAdapter = new PracticeListAdapter(mContext, true);
    practiceListAdapter.setListData(pastList);
    lvPractice.setAdapter(practiceListAdapter);
    // The fragment uses the same layout as the current list, and tvEmpty's text is not changed
    // here.
    lvPractice.setEmptyView(tvEmpty);
    lvPractice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // Rows open nothing: each tap briefly disables the list through ViewUtils for 1000 ms and
        // then shows the expired toast.
        ViewUtils.disableViewForAWhile(adapterView, 1000);
        CommonUtils.toast("此练习已过期");
      }
    });
  }


  /**
   * Sends curPageIndex unchanged. Callers must set it first (reset to 1 for a refresh, incremented
   * for load-more), or the same page is fetched again.
   */
  private void requestData(boolean isRefresh) {
    Map<String, Object> map = new HashMap<>();
    map.put("queryType", 1);
    map.put("pageNo", curPageIndex);
    map.put("pageSize", 15);
    RequestHelper.getInstance().getPracticeList(map, new ServerCallback<BaseResponse<List<MinePracticeBean>>>() {
      @Override
      public void onSuccess(Response<BaseResponse<List<MinePracticeBean>>> response) {
        List<MinePracticeBean> dataList = response.body().getData();
        getPracticeSuccess(dataList, isRefresh);
      }

      @Override
      public void onError(int errorCode, String msg) {
        getPracticeFailed(msg, isRefresh);
      }
    });
  }

  private void initRefresher() {
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Saves the page before resetting it. Example: with 4 pages loaded, a failed refresh puts
        // curPageIndex back to 4.
        lastPageIndex = curPageIndex;
        curPageIndex = 1;
        requestData(true);
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request and rolled back in getPracticeFailed if the request fails.
        curPageIndex++;
        requestData(false);
      }
    });
  }


  @Override
  public void setData(@Nullable Object o) {
    if (o != null && o instanceof Message) {
      int type = ((Message) o).what;
    }
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void getPracticeSuccess(List<MinePracticeBean> dataList, boolean isRefresh) {
    // Drops the result when refreshLayout is null, which is the case when the views are not bound.
    if (refreshLayout == null) {
      return;
    }
    if (isRefresh) {
      refreshLayout.finishRefresh(true);
      // A refresh clears the list before appending; load-more only appends.
      pastList.clear();
    } else {
      refreshLayout.finishLoadMore(true);
    }
    if (dataList != null) {
      pastList.addAll(dataList);
      // Fewer than 15 rows, for example 9, means the last page was reached and load-more is
      // disabled; a null list leaves the setting unchanged.
      if (dataList.size() >= 15) {
        refreshLayout.setEnableLoadMore(true);
      } else if (dataList.size() < 15) {
        refreshLayout.setEnableLoadMore(false);
      }
    }

    // Runs even for a null list, so a list cleared by refresh is redrawn as empty.
    practiceListAdapter.notifyDataSetChanged();
  }

  public void getPracticeFailed(String msg, boolean isRefresh) {
    if (refreshLayout == null) {
      return;
    }
    if (isRefresh) {
      // Restores the pre-refresh page; pastList keeps its old rows because it was never cleared.
      curPageIndex = lastPageIndex;
      refreshLayout.finishRefresh(false);
    } else {
      // 加载更多失败时回退页码
      curPageIndex--;
      refreshLayout.finishLoadMore(false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (lvPractice != null) {
      // Performs the same reset as a pull-to-refresh, so each resume reloads page 1, and a failure
      // puts the old page back.
      lastPageIndex = curPageIndex;
      curPageIndex = 1;
      requestData(true);
    }
  }
}
