/*
 * Binds AiQAResultActivity's view fields and its click handler to a root view. The constructor
 * looks up each id, requiring the view to exist and to be of the declared type, and stores it in
 * the activity's field. For the five clickable views it attaches a DebouncingOnClickListener that
 * forwards to onViewClicked, and it keeps those views here so unbind can detach their listeners.
 * unbind then nulls every bound field in the activity and may run only once.
 */
package com.elsavan.examination.mvp.ui.activity.ai_knowledge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.RadarView;
import com.elsavan.examination.mvp.ui.widget.fonttextview.RobotoTextView;

public class AiQAResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private AiQAResultActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View ivPlayControllerView;

  private View ivAPlayControllerView;

  private View ivBackView;

  private View btnReTrayView;

  private View btnGoChallengeView;

  @UiThread
  public AiQAResultActivity_ViewBinding(AiQAResultActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiQAResultActivity_ViewBinding(final AiQAResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'radarView'", RadarView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvQToText = Utils.findRequiredViewAsType(source, R.id.tvQToText, "field 'tvQToText'", TextView.class);
    target.tvAToText = Utils.findRequiredViewAsType(source, R.id.tvAToText, "field 'tvAToText'", TextView.class);
    // Each clickable view is found once and reused for the field cast, the kept reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ivPlayController, "field 'ivPlayController' and method 'onViewClicked'");
    target.ivPlayController = Utils.castView(view, R.id.ivPlayController, "field 'ivPlayController'", ImageView.class);
    ivPlayControllerView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to the activity's
    // single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAPlayController, "field 'ivAPlayController' and method 'onViewClicked'");
    target.ivAPlayController = Utils.castView(view, R.id.ivAPlayController, "field 'ivAPlayController'", ImageView.class);
    ivAPlayControllerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQDuration = Utils.findRequiredViewAsType(source, R.id.tvQDuration, "field 'tvQDuration'", TextView.class);
    target.tvADuration = Utils.findRequiredViewAsType(source, R.id.tvADuration, "field 'tvADuration'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", RobotoTextView.class);
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tvAccuracy, "field 'tvAccuracy'", TextView.class);
    target.tvCompletion = Utils.findRequiredViewAsType(source, R.id.tvCompletion, "field 'tvCompletion'", TextView.class);
    target.tvClarity = Utils.findRequiredViewAsType(source, R.id.tvClarity, "field 'tvClarity'", TextView.class);
    target.tvSmooth = Utils.findRequiredViewAsType(source, R.id.tvSmooth, "field 'tvSmooth'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    // ivBack, btnReTray and btnGoChallenge have no field in the activity, so only their listeners
    // are wired.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReTray, "method 'onViewClicked'");
    btnReTrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoChallenge, "method 'onViewClicked'");
    btnGoChallengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiQAResultActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, which its playback callbacks check
    // before touching the icons.
    target.tvPageTitle = null;
    target.radarView = null;
    target.tvQuestion = null;
    target.tvQToText = null;
    target.tvAToText = null;
    target.ivPlayController = null;
    target.ivAPlayController = null;
    target.tvQDuration = null;
    target.tvADuration = null;
    target.tvTotal = null;
    target.tvAccuracy = null;
    target.tvCompletion = null;
    target.tvClarity = null;
    target.tvSmooth = null;
    target.llBottom = null;

    // Removes each listener so the views no longer reach the activity through it.
    ivPlayControllerView.setOnClickListener(null);
    ivPlayControllerView = null;
    ivAPlayControllerView.setOnClickListener(null);
    ivAPlayControllerView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnReTrayView.setOnClickListener(null);
    btnReTrayView = null;
    btnGoChallengeView.setOnClickListener(null);
    btnGoChallengeView = null;
  }
}
