/*
 * Binds the six child views of a question row to the matching fields of QANewAdapter.ViewHolder,
 * using ButterKnife's view lookups. The constructor fills the fields from the inflated row. unbind
 * nulls them again and can succeed only once per binding.
 */
package com.elsavan.examination.mvp.ui.activity.QA.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;

public class QANewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QANewAdapter.ViewHolder target;

  @UiThread
  public QANewAdapter$ViewHolder_ViewBinding(QANewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view has another
    // class, and the quoted field name goes into that error message, so a layout change shows up
    // on the first bind.
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
    target.tvNecessary = Utils.findRequiredViewAsType(source, R.id.tvNecessary, "field 'tvNecessary'", TextView.class);
    target.tvQuestionNo = Utils.findRequiredViewAsType(source, R.id.tvQuestionNo, "field 'tvQuestionNo'", HtmlTextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", HtmlTextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.llOptionContainer = Utils.findRequiredViewAsType(source, R.id.llOptionContainer, "field 'llOptionContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QANewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call meets the null check above
    // and throws instead of clearing twice.
    this.target = null;

    target.tvChapterName = null;
    target.tvNecessary = null;
    target.tvQuestionNo = null;
    target.tvQuestion = null;
    target.tvAnswer = null;
    target.llOptionContainer = null;
  }
}
