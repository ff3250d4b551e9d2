/*
 * Binds the views of MineFragment's layout found under source: it assigns fourteen view fields of
 * the fragment and connects twenty views to the fragment's single onViewClicked handler through
 * debouncing click listeners. The constructor runs on the UI thread after the layout is inflated.
 * Every lookup is required, so a missing id or a wrong view type fails at once, and the quoted
 * field or method description names the culprit. Every clicked view is also kept in this object's
 * own fields so that unbind can later detach its listener. unbind then nulls the fragment's fields
 * and may be called only once.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for MineFragment: finds the annotated views in source and wires their click listeners.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind sets it to null, and that null is how a
     * second unbind is detected.
     */
    private MineFragment target;

    /**
     * References to each view that got a click listener. They are kept here rather than read back
     * from the fragment because most of them have no field on the fragment, and unbind needs them
     * to remove the listeners.
     */
    private View iv_userInfoView;
    private View tvGoManageView;
    private View tvInviteView;
    private View tvLogoutView;
    private View tv_privacyView;
    private View tv_aboutUsView;
    private View tvCancleAccountView;
    private View rlVersionView;
    private View tvClearCacheView;
    private View tvFeedBackView;
    private View tvCertificationView;
    private View tvMyCertificationView;
    private View llCreditsView;
    private View llIntegralView;
    private View llClassHourView;
    private View tvStaticsView;
    private View tvHelpView;
    private View tvErrorView;
    private View tvFollowsView;
    private View ll_userDetailView;

    /**
     * Takes the root of the fragment's inflated layout. Each find call throws if its id is absent
     * under source, so the layout and the fragment's annotations must stay in step.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id and casts the view to the given class. The quoted
        // string only names the field in the exception message when the view is missing or of
        // another type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        // One lookup serves both the field and the listener. The description names both uses, so a
        // missing view reports each of them.
        view = Utils.findRequiredView(source, R.id.iv_userInfo, "field 'iv_userInfo' and method 'onViewClicked'");
        // castView throws if the view under R.id.iv_userInfo is not a RoundImageView.
        target.iv_userInfo = Utils.castView(view, R.id.iv_userInfo, "field 'iv_userInfo'", RoundImageView.class);
        iv_userInfoView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks that arrive in quick
        // succession, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same onViewClicked(View), so the
                // fragment must branch on the clicked view's id. Adding a view here means adding a
                // case there.
                target.onViewClicked(p0);
            }
        });
        // These views are bound as fields only, with no listener, so no extra reference is kept
        // for them.
        target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
        target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
        target.tv_checkState = Utils.findRequiredViewAsType(source, R.id.tv_checkState, "field 'tv_checkState'", TextView.class);
        target.icon_tips = Utils.findRequiredViewAsType(source, R.id.icon_tips, "field 'icon_tips'", TextView.class);
        target.tvCredits = Utils.findRequiredViewAsType(source, R.id.tvCredits, "field 'tvCredits'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
        target.tvClassHour = Utils.findRequiredViewAsType(source, R.id.tvClassHour, "field 'tvClassHour'", TextView.class);
        // The field name and the layout id differ here: tv_appVersion is bound from
        // R.id.tvAppVersion. Renaming either side means changing this line too.
        target.tv_appVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tv_appVersion'", TextView.class);
        target.llManage = Utils.findRequiredViewAsType(source, R.id.llManage, "field 'llManage'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvGoManage, "field 'tvGoManage' and method 'onViewClicked'");
        target.tvGoManage = Utils.castView(view, R.id.tvGoManage, "field 'tvGoManage'", TextView.class);
        tvGoManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // As with tv_appVersion, the field tv_Invite and the id tvInvite are spelled differently;
        // the same holds for tv_logout and tvLogout below.
        view = Utils.findRequiredView(source, R.id.tvInvite, "field 'tv_Invite' and method 'onViewClicked'");
        target.tv_Invite = Utils.castView(view, R.id.tvInvite, "field 'tv_Invite'", TextView.class);
        tvInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tv_logout' and method 'onViewClicked'");
        target.tv_logout = Utils.castView(view, R.id.tvLogout, "field 'tv_logout'", TextView.class);
        tvLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views have only a click handler and no field on the fragment. The
        // description therefore names just the method, and the local view is stored only for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
        tv_privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_aboutUs, "method 'onViewClicked'");
        tv_aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancleAccount, "method 'onViewClicked'");
        tvCancleAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlVersion, "method 'onViewClicked'");
        rlVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvClearCache, "method 'onViewClicked'");
        tvClearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFeedBack, "method 'onViewClicked'");
        tvFeedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCertification, "method 'onViewClicked'");
        tvCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyCertification, "method 'onViewClicked'");
        tvMyCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The ll-prefixed ids are layouts. findRequiredView returns a plain View, so a click-only
        // binding accepts any view type.
        view = Utils.findRequiredView(source, R.id.llCredits, "method 'onViewClicked'");
        llCreditsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llIntegral, "method 'onViewClicked'");
        llIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llClassHour, "method 'onViewClicked'");
        llClassHourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStatics, "method 'onViewClicked'");
        tvStaticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHelp, "method 'onViewClicked'");
        tvHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvError, "method 'onViewClicked'");
        tvErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFollows, "method 'onViewClicked'");
        tvFollowsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup and listener block is independent of the others, so their order carries no
        // meaning.
        view = Utils.findRequiredView(source, R.id.ll_userDetail, "method 'onViewClicked'");
        ll_userDetailView = view;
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
        MineFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so a repeated call is still rejected even if a later
        // step throws.
        this.target = null;

        // Only the fourteen fields assigned in the constructor are nulled. Click-only views never
        // had a fragment field.
        target.refreshLayout = null;
        target.iv_userInfo = null;
        target.tv_idcard = null;
        target.tv_userName = null;
        target.tv_checkState = null;
        target.icon_tips = null;
        target.tvCredits = null;
        target.tvIntegral = null;
        target.tvClassHour = null;
        target.tv_appVersion = null;
        target.llManage = null;
        target.tvGoManage = null;
        target.tv_Invite = null;
        target.tv_logout = null;

        // Removing a listener drops the anonymous class, which captured the final target. Without
        // this, the views would still keep the fragment reachable.
        iv_userInfoView.setOnClickListener(null);
        iv_userInfoView = null;
        tvGoManageView.setOnClickListener(null);
        tvGoManageView = null;
        tvInviteView.setOnClickListener(null);
        tvInviteView = null;
        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;
        tv_privacyView.setOnClickListener(null);
        tv_privacyView = null;
        tv_aboutUsView.setOnClickListener(null);
        tv_aboutUsView = null;
        tvCancleAccountView.setOnClickListener(null);
        tvCancleAccountView = null;
        rlVersionView.setOnClickListener(null);
        rlVersionView = null;
        tvClearCacheView.setOnClickListener(null);
        tvClearCacheView = null;
        tvFeedBackView.setOnClickListener(null);
        tvFeedBackView = null;
        tvCertificationView.setOnClickListener(null);
        tvCertificationView = null;
        tvMyCertificationView.setOnClickListener(null);
        tvMyCertificationView = null;
        llCreditsView.setOnClickListener(null);
        llCreditsView = null;
        llIntegralView.setOnClickListener(null);
        llIntegralView = null;
        llClassHourView.setOnClickListener(null);
        llClassHourView = null;
        tvStaticsView.setOnClickListener(null);
        tvStaticsView = null;
        tvHelpView.setOnClickListener(null);
        tvHelpView = null;
        tvErrorView.setOnClickListener(null);
        tvErrorView = null;
        tvFollowsView.setOnClickListener(null);
        tvFollowsView = null;
        ll_userDetailView.setOnClickListener(null);
        ll_userDetailView = null;
    }
}
