/*
 * Looks up six views by id in the given root and stores them in the fragment's bound fields, and
 * unbind clears those fields again; calling unbind a second time throws IllegalStateException.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.AutoScaleTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PastExamFragment_ViewBinding implements Unbinder {
  private PastExamFragment target;

  /**
   * Each lookup fails with an error naming the field if the id is missing or the view has another
   * type.
   */
  @UiThread
  public PastExamFragment_ViewBinding(PastExamFragment target, View source) {
    this.target = target;

    target.lvExam = Utils.findRequiredViewAsType(source, R.id.lvExam, "field 'lvExam'", ListView.class);
    target.tvDateCondition = Utils.findRequiredViewAsType(source, R.id.tvDateCondition, "field 'tvDateCondition'", AutoScaleTextView.class);
    target.tvStateCondition = Utils.findRequiredViewAsType(source, R.id.tvStateCondition, "field 'tvStateCondition'", AutoScaleTextView.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.llCondition, "field 'llCondition'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastExamFragment target = this.target;
    // Clearing target right after this check is what lets a repeat call be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing lvExam makes the fragment's onResume skip loading until views are bound again.
    target.lvExam = null;
    target.tvDateCondition = null;
    target.tvStateCondition = null;
    target.llCondition = null;
    target.tvEmpty = null;
    target.refreshLayout = null;
  }
}
