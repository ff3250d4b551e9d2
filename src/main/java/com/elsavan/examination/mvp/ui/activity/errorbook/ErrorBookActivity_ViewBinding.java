/*
 * Connects ErrorBookActivity to its layout. The constructor looks up each annotated view in the
 * source view, which is the window's decor view by default, and stores it in the activity's field.
 * It gives each clickable view a debouncing listener that forwards to target.onClick, and keeps
 * that view in a private field so unbind can detach the listener. unbind may be called only once;
 * it clears the activity's fields, and the activity's request callbacks check refreshLayout for
 * null before touching any views.
 */
package com.elsavan.examination.mvp.ui.activity.errorbook;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ErrorBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private ErrorBookActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove its listener. They
   * serve no other purpose.
   */
  private View view2131362414;

  private View view2131361948;

  private View view2131363429;

  private View view2131362444;

  private View view2131363377;

  private View view2131362443;

  private View view2131362411;

  @UiThread
  public ErrorBookActivity_ViewBinding(ErrorBookActivity target) {
    // Uses the whole window as the search root, so the views must be part of the content view
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorBookActivity_ViewBinding(final ErrorBookActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the ID is missing from source, and the error message names
    // the field or method.
    target.llNextTitle = Utils.findRequiredViewAsType(source, R.id.llNextTitle, "field 'llNextTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivNextNavHome, "field 'ivNextNavHome' and method 'onClick'");
    target.ivNextNavHome = Utils.castView(view, R.id.ivNextNavHome, "field 'ivNextNavHome'", ImageView.class);
    view2131362414 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks before forwarding them to onClick,
    // which dispatches by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvErrorBook = Utils.findRequiredViewAsType(source, R.id.lvErrorBook, "field 'lvErrorBook'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnErrorPractice, "field 'btnErrorPractice' and method 'onClick'");
    target.btnErrorPractice = Utils.castView(view, R.id.btnErrorPractice, "field 'btnErrorPractice'", Button.class);
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for clicks are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.tvType, "method 'onClick'");
    view2131363429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSpread, "method 'onClick'");
    view2131362444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSort, "method 'onClick'");
    view2131363377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSort, "method 'onClick'");
    view2131362443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNavHome, "method 'onClick'");
    view2131362411 = view;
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
    ErrorBookActivity target = this.target;
    // A second unbind fails here instead of reaching the view fields below, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From this point the activity's network callbacks see refreshLayout as null and return early.
    target.llNextTitle = null;
    target.ivNextNavHome = null;
    target.lvErrorBook = null;
    target.tvEmpty = null;
    target.refreshLayout = null;
    target.btnErrorPractice = null;

    view2131362414.setOnClickListener(null);
    view2131362414 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view2131363429.setOnClickListener(null);
    view2131363429 = null;
    view2131362444.setOnClickListener(null);
    view2131362444 = null;
    view2131363377.setOnClickListener(null);
    view2131363377 = null;
    view2131362443.setOnClickListener(null);
    view2131362443 = null;
    view2131362411.setOnClickListener(null);
    view2131362411 = null;
  }
}
