/*
 * Binds MainExamFragment's four view fields from the inflated layout and forwards debounced taps
 * on ivPastSelector to onViewClicked(), which takes no view argument. unbind nulls those fields,
 * detaches the listener, and throws if it is called a second time.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;

public class MainExamFragment_ViewBinding implements Unbinder {
  private MainExamFragment target;

  /**
   * Kept only so unbind can remove the listener, which captures the fragment.
   */
  private View ivPastSelectorClickView;

  @UiThread
  public MainExamFragment_ViewBinding(final MainExamFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", TabLayout.class);
    // One lookup serves both the field and the click target. A missing id, or a view that is not
    // an ImageView, throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.ivPastSelector, "field 'ivPastSelector' and method 'onViewClicked'");
    target.ivPastSelector = Utils.castView(view, R.id.ivPastSelector, "field 'ivPastSelector'", ImageView.class);
    ivPastSelectorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vpExam = Utils.findRequiredViewAsType(source, R.id.vpExam, "field 'vpExam'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainExamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.tabLayout = null;
    target.ivPastSelector = null;
    target.vpExam = null;
    target.tvTitle = null;

    ivPastSelectorClickView.setOnClickListener(null);
    ivPastSelectorClickView = null;
  }
}
