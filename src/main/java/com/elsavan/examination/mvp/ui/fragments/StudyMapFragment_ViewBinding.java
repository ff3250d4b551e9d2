/*
 * Assigns StudyMapFragment's four annotated view fields by id from the inflated root view and sets
 * them back to null in unbind. Calling unbind a second time throws, because the first call drops
 * the target reference.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyMapFragment_ViewBinding implements Unbinder {
  private StudyMapFragment target;

  @UiThread
  public StudyMapFragment_ViewBinding(StudyMapFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has a different type.
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.llCondition, "field 'llCondition'", LinearLayout.class);
    target.lvStudyMap = Utils.findRequiredViewAsType(source, R.id.lvMyTask, "field 'lvStudyMap'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the check above instead of
    // touching the fragment again.
    this.target = null;

    target.llCondition = null;
    target.lvStudyMap = null;
    target.tvEmpty = null;
    target.refreshLayout = null;
  }
}
