/*
 * Connects QACommitActivity's annotated view fields to the views of its layout: the constructor
 * looks up each view by id and stores it in the activity, and unbind clears them again.
 * ButterKnife.bind on the activity creates it with the window's decor view as the search root.
 */
package com.elsavan.examination.mvp.ui.activity.QA;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class QACommitActivity_ViewBinding implements Unbinder {
  private QACommitActivity target;

  @UiThread
  public QACommitActivity_ViewBinding(QACommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QACommitActivity_ViewBinding(QACommitActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.lvQa = Utils.findRequiredViewAsType(source, R.id.lvQa, "field 'lvQa'", ListView.class);
    target.ivNavHome = Utils.findRequiredViewAsType(source, R.id.ivNavHome, "field 'ivNavHome'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRightDetail = Utils.findRequiredViewAsType(source, R.id.tvRightDetail, "field 'tvRightDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QACommitActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the references lets the activity's views be released after unbinding.
    this.target = null;

    target.lvQa = null;
    target.ivNavHome = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRightDetail = null;
  }
}
