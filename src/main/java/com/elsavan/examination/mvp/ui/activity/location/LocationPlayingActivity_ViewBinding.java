/*
 * Connects LocationPlayingActivity's annotated fields to views found by id under a root view, and
 * routes back-button clicks to onViewClicked. unbind reverses this, clearing the fields and the
 * listener, and may run only once.
 */
package com.elsavan.examination.mvp.ui.activity.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.player.JZLocationVideo;

public class LocationPlayingActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null means the bindings are already cleared.
   */
  private LocationPlayingActivity target;

  private View ivBackView;

  @UiThread
  public LocationPlayingActivity_ViewBinding(LocationPlayingActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationPlayingActivity_ViewBinding(LocationPlayingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the text names the
    // field in that error.
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.myPlayer = Utils.findRequiredViewAsType(source, R.id.myPlayer, "field 'myPlayer'", JZLocationVideo.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a click that comes too soon after another, so a rapid double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationPlayingActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageTitle = null;
    target.myPlayer = null;
    target.rvCategory = null;
    target.ivCover = null;

    // Removing the listener stops the back view from keeping a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
