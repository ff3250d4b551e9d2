/*
 * Looks up rc_radarChart, stores it on an AiTestResultActivity as a MyRadarChart, and clears it
 * again in unbind, which throws if called twice.
 */
package com.elsavan.examination.mvp.ui.activity.ai_test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.MyRadarChart;

public class AiTestResultActivity_ViewBinding implements Unbinder {
  private AiTestResultActivity target;

  @UiThread
  public AiTestResultActivity_ViewBinding(AiTestResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiTestResultActivity_ViewBinding(AiTestResultActivity target, View source) {
    this.target = target;

    // Fails with an exception if the view is missing or is not a MyRadarChart.
    target.myRadarChart = Utils.findRequiredViewAsType(source, R.id.rc_radarChart, "field 'myRadarChart'", MyRadarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiTestResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRadarChart = null;
  }
}
