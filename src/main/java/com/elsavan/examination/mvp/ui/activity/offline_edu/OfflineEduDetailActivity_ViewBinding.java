/*
 * Wires the offline training detail screen's views into the fields of an OfflineEduDetailActivity,
 * and later releases them. The constructor looks up each view by id under a source view, checks
 * its type and stores it in the activity. Two views, the rate button and the back icon, also get
 * click listeners that forward to the activity's onClick. unbind may run at most once after
 * construction: it clears every field the constructor set and detaches both listeners.
 */
package com.elsavan.examination.mvp.ui.activity.offline_edu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.BottomRoundImageView;
import com.elsavan.examination.mvp.ui.widget.LabelsView;
import com.elsavan.examination.mvp.ui.widget.RatingBar;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OfflineEduDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private OfflineEduDetailActivity target;

  /**
   * Kept so unbind can remove the rate button's click listener; the activity field for the same
   * view is cleared separately.
   */
  private View btnGoRateView;

  /**
   * The back icon has no matching activity field, so this reference is the only handle unbind has
   * to detach its listener.
   */
  private View ivBackView;

  @UiThread
  public OfflineEduDetailActivity_ViewBinding(OfflineEduDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found; the views must already exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineEduDetailActivity_ViewBinding(final OfflineEduDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout or the view has another type. A layout change that drops or retypes one of these
    // views therefore fails here rather than later as a null field.
    target.ivGsCover = Utils.findRequiredViewAsType(source, R.id.ivGsCover, "field 'ivGsCover'", BottomRoundImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundImageView.class);
    target.tvTrainState = Utils.findRequiredViewAsType(source, R.id.tvTrainState, "field 'tvTrainState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTrainDuration = Utils.findRequiredViewAsType(source, R.id.tvTrainDuration, "field 'tvTrainDuration'", TextView.class);
    target.tvTrainAddress = Utils.findRequiredViewAsType(source, R.id.tvTrainAddress, "field 'tvTrainAddress'", TextView.class);
    target.tvCredits = Utils.findRequiredViewAsType(source, R.id.tvCredits, "field 'tvCredits'", TextView.class);
    target.tvCreditsConditions = Utils.findRequiredViewAsType(source, R.id.tvCreditsConditions, "field 'tvCreditsConditions'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", RoundImageView.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.ivVipTag, "field 'ivVipTag'", ImageView.class);
    target.tvLecturer = Utils.findRequiredViewAsType(source, R.id.tvLecturer, "field 'tvLecturer'", TextView.class);
    target.rbHost = Utils.findRequiredViewAsType(source, R.id.rbHost, "field 'rbHost'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvNoRated = Utils.findRequiredViewAsType(source, R.id.tvNoRated, "field 'tvNoRated'", TextView.class);
    target.tvEmptyFiles = Utils.findRequiredViewAsType(source, R.id.tvEmptyFiles, "field 'tvEmptyFiles'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
    target.labelView = Utils.findRequiredViewAsType(source, R.id.labelView, "field 'labelView'", LabelsView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rvFiles, "field 'rvFiles'", RecyclerView.class);
    target.rbMyRating = Utils.findRequiredViewAsType(source, R.id.rbMyRating, "field 'rbMyRating'", RatingBar.class);
    target.tvCurCourseScore = Utils.findRequiredViewAsType(source, R.id.tvCurCourseScore, "field 'tvCurCourseScore'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The rate button is both a field and a click target. It is found untyped once, cast for the
    // field, and the same view is kept for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.btnGoRate, "field 'btnGoRate' and method 'onClick'");
    target.btnGoRate = Utils.castView(view, R.id.btnGoRate, "field 'btnGoRate'", Button.class);
    btnGoRateView = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps are suppressed before
    // onClick sees them; the activity receives the clicked view and can tell the sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbRated = Utils.findRequiredViewAsType(source, R.id.rbRated, "field 'rbRated'", RatingBar.class);
    target.llRated = Utils.findRequiredViewAsType(source, R.id.llRated, "field 'llRated'", LinearLayout.class);
    target.llEntrance = Utils.findRequiredViewAsType(source, R.id.llEntrance, "field 'llEntrance'", LinearLayout.class);
    target.llSignView = Utils.findRequiredViewAsType(source, R.id.llSignView, "field 'llSignView'", LinearLayout.class);
    target.llSignInTag = Utils.findRequiredViewAsType(source, R.id.llSignInTag, "field 'llSignInTag'", LinearLayout.class);
    target.llSignInDetail = Utils.findRequiredViewAsType(source, R.id.llSignInDetail, "field 'llSignInDetail'", LinearLayout.class);
    target.llSignOutTag = Utils.findRequiredViewAsType(source, R.id.llSignOutTag, "field 'llSignOutTag'", LinearLayout.class);
    target.llSignOutDetail = Utils.findRequiredViewAsType(source, R.id.llSignOutDetail, "field 'llSignOutDetail'", LinearLayout.class);
    target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tvStuNumber, "field 'tvStuNumber'", TextView.class);
    target.tvCurScore = Utils.findRequiredViewAsType(source, R.id.tvCurScore, "field 'tvCurScore'", TextView.class);
    target.tvSignInNumber = Utils.findRequiredViewAsType(source, R.id.tvSignInNumber, "field 'tvSignInNumber'", TextView.class);
    target.tvNotSignInNumber = Utils.findRequiredViewAsType(source, R.id.tvNotSignInNumber, "field 'tvNotSignInNumber'", TextView.class);
    target.tvSignInRate = Utils.findRequiredViewAsType(source, R.id.tvSignInRate, "field 'tvSignInRate'", TextView.class);
    target.tvSignOutNumber = Utils.findRequiredViewAsType(source, R.id.tvSignOutNumber, "field 'tvSignOutNumber'", TextView.class);
    target.tvNotSignOutNumber = Utils.findRequiredViewAsType(source, R.id.tvNotSignOutNumber, "field 'tvNotSignOutNumber'", TextView.class);
    target.tvSignOutRate = Utils.findRequiredViewAsType(source, R.id.tvSignOutRate, "field 'tvSignOutRate'", TextView.class);
    target.tvNotRated = Utils.findRequiredViewAsType(source, R.id.tvNotRated, "field 'tvNotRated'", TextView.class);
    // The back icon is looked up only for its click, so the failure message names the method
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineEduDetailActivity target = this.target;
    // Because target is cleared right after this check, any second call fails here before a field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree, so views are no
    // longer reachable through the activity after unbinding.
    target.ivGsCover = null;
    target.ivCover = null;
    target.tvTrainState = null;
    target.tvTitle = null;
    target.tvTrainDuration = null;
    target.tvTrainAddress = null;
    target.tvCredits = null;
    target.tvCreditsConditions = null;
    target.tvLevel = null;
    target.ivAvatar = null;
    target.ivVipTag = null;
    target.tvLecturer = null;
    target.rbHost = null;
    target.tvScore = null;
    target.tvNoRated = null;
    target.tvEmptyFiles = null;
    target.tvIntroduce = null;
    target.labelView = null;
    target.llContent = null;
    target.tvDesc = null;
    target.rvFiles = null;
    target.rbMyRating = null;
    target.tvCurCourseScore = null;
    target.refreshLayout = null;
    target.btnGoRate = null;
    target.rbRated = null;
    target.llRated = null;
    target.llEntrance = null;
    target.llSignView = null;
    target.llSignInTag = null;
    target.llSignInDetail = null;
    target.llSignOutTag = null;
    target.llSignOutDetail = null;
    target.tvStuNumber = null;
    target.tvCurScore = null;
    target.tvSignInNumber = null;
    target.tvNotSignInNumber = null;
    target.tvSignInRate = null;
    target.tvSignOutNumber = null;
    target.tvNotSignOutNumber = null;
    target.tvSignOutRate = null;
    target.tvNotRated = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from the
    // views back to the activity.
    btnGoRateView.setOnClickListener(null);
    btnGoRateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
