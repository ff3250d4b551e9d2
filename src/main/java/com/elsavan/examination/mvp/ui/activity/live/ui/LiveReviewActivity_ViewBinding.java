/*
 * Connects LiveReviewActivity to its layout. The constructor looks up the title, player and detail
 * list views by id under source and assigns them to the activity's fields, and it gives ivBack a
 * click listener that calls onViewClicked. unbind clears those fields and the listener, and throws
 * if it is called a second time.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.player.IFlyVideo;

public class LiveReviewActivity_ViewBinding implements Unbinder {
    private LiveReviewActivity target;

    private View ivBackView;

    @UiThread
    public LiveReviewActivity_ViewBinding(LiveReviewActivity target) {
        // The one-argument form searches for views under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveReviewActivity_ViewBinding(final LiveReviewActivity target, View source) {
        this.target = target;

        View view;
        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
        target.myPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'myPlayer'", IFlyVideo.class);
        target.rvLiveDetail = Utils.findRequiredViewAsType(source, R.id.rvLiveDetail, "field 'rvLiveDetail'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // The listener is debounced, so rapid repeated taps on back call onViewClicked only once
        // until it is re-enabled.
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
        LiveReviewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvPageTitle = null;
        // After unbinding, the null checks on myPlayer in onPause and onConfigurationChanged see
        // this cleared value.
        target.myPlayer = null;
        target.rvLiveDetail = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
