/*
 * Connects a ChatFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the fragment's fields, and it routes clicks on three views to the fragment's
 * onViewClicked through debounced listeners. unbind reverses this by clearing those fields and
 * listeners, and it may run only once per binding. The constructor is marked to run on the UI
 * thread.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; unbind sets it to null, which marks the
   * binding as spent.
   */
  private ChatFragment target;

  /**
   * The three clickable views are kept here so unbind can still detach their listeners after the
   * fragment's fields are null.
   */
  private View btnRaiseView;
  private View btnCloseMicView;
  private View btnMicConnectingView;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the quoted field if the id is missing from
    // source or the view has another type.
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rvMsg, "field 'rvMsg'", RecyclerView.class);
    target.etChatInput = Utils.findRequiredViewAsType(source, R.id.etChatInput, "field 'etChatInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnRaise, "field 'btnRaise' and method 'onViewClicked'");
    target.btnRaise = Utils.castView(view, R.id.btnRaise, "field 'btnRaise'", Button.class);
    btnRaiseView = view;
    // The debounced listener drops rapid repeat clicks; all three views call the same
    // onViewClicked, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMicSpread = Utils.findRequiredViewAsType(source, R.id.ivMicSpread, "field 'ivMicSpread'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCloseMic, "field 'btnCloseMic' and method 'onViewClicked'");
    target.btnCloseMic = Utils.castView(view, R.id.btnCloseMic, "field 'btnCloseMic'", Button.class);
    btnCloseMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMicConnecting, "field 'btnMicConnecting' and method 'onViewClicked'");
    // btnMicConnecting is bound as a LinearLayout, not a Button, yet it gets the same click
    // routing as the other two.
    target.btnMicConnecting = Utils.castView(view, R.id.btnMicConnecting, "field 'btnMicConnecting'", LinearLayout.class);
    btnMicConnectingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.fragContent = Utils.findRequiredViewAsType(source, R.id.fragContent, "field 'fragContent'", FrameLayout.class);
    target.llMicContainer = Utils.findRequiredViewAsType(source, R.id.llMicContainer, "field 'llMicContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind throws here instead of running again over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMsg = null;
    target.etChatInput = null;
    target.btnRaise = null;
    target.ivMicSpread = null;
    target.btnCloseMic = null;
    target.btnMicConnecting = null;
    target.llBottom = null;
    target.fragContent = null;
    target.llMicContainer = null;

    // Removing the listeners drops their references to the fragment.
    btnRaiseView.setOnClickListener(null);
    btnRaiseView = null;
    btnCloseMicView.setOnClickListener(null);
    btnCloseMicView = null;
    btnMicConnectingView.setOnClickListener(null);
    btnMicConnectingView = null;
  }
}
