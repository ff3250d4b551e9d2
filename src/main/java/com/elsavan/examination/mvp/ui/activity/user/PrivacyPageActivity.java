/*
 * Shows the privacy policy in one of two modes, picked by the boolean extra "isFromMinePage". In
 * read-only mode the title bar and a single tappable line are shown; otherwise the page asks for
 * consent with agree and disagree buttons and a tips paragraph whose key phrases link to detail
 * screens. initData picks the mode after initPrivacyText has built the permission rows and the
 * linked tips text. Agreeing saves "isAgreePrivacy" and then sends the user to the main screen or
 * the login screen, depending on the saved "isLogin" flag.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;

public class PrivacyPageActivity extends CustomNormalBaseActivity {

    @BindView(R.id.tvPermission1)
    HtmlTextView tvPermission1;
    @BindView(R.id.tvPermission2)
    HtmlTextView tvPermission2;
    @BindView(R.id.tvPermission3)
    HtmlTextView tvPermission3;
    @BindView(R.id.tvPermission4)
    HtmlTextView tvPermission4;
    /**
     * Consent-mode paragraph. initPrivacyText fills it with colored, clickable key phrases, and it
     * is visible only when the page is not opened from the mine page.
     */
    @BindView(R.id.tv_privacy_tips)
    TextView tv_privacy_tips;
    /**
     * Read-only-mode line. onViewClicked opens PrivacyDetailActivity when it is tapped, and it is
     * the only link shown in that mode.
     */
    @BindView(R.id.tv_privacy_tips1)
    TextView tv_privacy_tips1;
    @BindView(R.id.tv_privacyTitle)
    TextView tv_privacyTitle;
    @BindView(R.id.ll_titleView)
    LinearLayout ll_titleView;
    @BindView(R.id.ll_buttonView)
    LinearLayout ll_buttonView;
    @BindView(R.id.tv_disagree)
    TextView tv_disagree;
    @BindView(R.id.tv_agree)
    TextView tv_agree;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_privacy_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("隐私政策");
        ivRight.setVisibility(View.GONE);

        initPrivacyText();

        // With the extra missing, the default of false gives consent mode, so any caller that
        // needs the buttons does not have to send the extra. Each branch sets all five views
        // explicitly, so neither mode depends on the visibility set in the layout.
        if (getIntent().getBooleanExtra("isFromMinePage", false)){//从我的页面进入，仅查看
            ll_titleView.setVisibility(View.VISIBLE);
            tv_privacyTitle.setVisibility(View.GONE);
            ll_buttonView.setVisibility(View.GONE);
            tv_privacy_tips.setVisibility(View.GONE);
            tv_privacy_tips1.setVisibility(View.VISIBLE);
        }else {
            ll_titleView.setVisibility(View.GONE);
            tv_privacyTitle.setVisibility(View.VISIBLE);
            ll_buttonView.setVisibility(View.VISIBLE);
            tv_privacy_tips.setVisibility(View.VISIBLE);
            tv_privacy_tips1.setVisibility(View.GONE);
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    private void initPrivacyText(){
        // Each permission row is fixed inline HTML: a bold 14px heading in #323232 over a 12px
        // description in #666666, with the two separated by a line break.
        tvPermission1.setHtml("<p style=\"text-align: left;\"><span style=\"color:#323232;\"><strong><span style=\"font-size:14px;\">使用相机权限</span></strong></span><br/><span style=\"font-size:12px;color:#666666;\">如您需要修改头像、上传图片等，我们将使用该权限。</span></p>",null);
        tvPermission2.setHtml("<p style=\"text-align: left;\"><span style=\"color:#323232;\"><strong><span style=\"font-size:14px;\">使用存储权限</span></strong></span><br/><span style=\"font-size:12px;color:#666666;\">如您需要数据缓存、文件存储等，我们将使用该权限。</span></p>",null);
        tvPermission3.setHtml("<p style=\"text-align: left;\"><span style=\"color:#323232;\"><strong><span style=\"font-size:14px;\">使用录音权限</span></strong></span><br/><span style=\"font-size:12px;color:#666666;\">如您需要直播连麦录音，我们将使用该权限。</span></p>",null);
        tvPermission4.setHtml("<p style=\"text-align: left;\"><span style=\"color:#323232;\"><strong><span style=\"font-size:14px;\">使用设备信息权限</span></strong></span><br/><span style=\"font-size:12px;color:#666666;\">如您需要消息推送，我们将使用该权限。</span></p>",null);
        // Every key phrase must occur inside the tips string. indexOf returns the first match or
        // -1, and a -1 start would give setSpan a negative range. If a phrase appears more than
        // once, only its first occurrence is styled and linked.
        String tips = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        int key1Start = tips.indexOf(key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        int key2Start = tips.indexOf(key2);
        String key3 = getResources().getString(R.string.privacy_tips_key3);
        int key3Start = tips.indexOf(key3);
        String key4 = getResources().getString(R.string.privacy_tips_key4);
        int key4Start = tips.indexOf(key4);
        SpannableString spannableTips = new SpannableString(tips);
        // One span object can cover only one range of a Spannable, and setting the same instance
        // again just moves it. For that reason each of the four phrases gets its own color span
        // and its own size span.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_green_color));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.main_green_color));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.main_green_color));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.main_green_color));
        spannableTips.setSpan(colorSpan,key1Start,key1Start + key1.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableTips.setSpan(colorSpan1,key2Start,key2Start + key2.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableTips.setSpan(colorSpan2,key3Start,key3Start + key3.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableTips.setSpan(colorSpan3,key4Start,key4Start + key4.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true argument makes 15 a size in density-independent pixels, so the key phrases keep
        // the same physical size across screen densities.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(15,true);
        spannableTips.setSpan(absoluteSizeSpan,key1Start,key1Start + key1.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableTips.setSpan(new AbsoluteSizeSpan(15,true),key2Start,key2Start + key2.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableTips.setSpan(new AbsoluteSizeSpan(15,true),key3Start,key3Start + key3.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableTips.setSpan(new AbsoluteSizeSpan(15,true),key4Start,key4Start + key4.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // None of the four ClickableSpans calls super.updateDrawState, so the default link color
        // and underline are never applied. That way the green from the ForegroundColorSpans shows
        // and the phrases are not underlined.
        ClickableSpan privacyDetailSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ArmsUtils.startActivity(PrivacyDetailActivity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyDetailListSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The int passed to PrivacyDetailListActivity differs per phrase: key2 sends 2,
                // key3 sends 0 and key4 sends 1. Only key1 opens PrivacyDetailActivity directly.
                PrivacyDetailListActivity.startDeatilListActivity(PrivacyPageActivity.this,2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyDetailListSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyDetailListActivity.startDeatilListActivity(PrivacyPageActivity.this,0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyDetailListSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyDetailListActivity.startDeatilListActivity(PrivacyPageActivity.this,1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Each link covers exactly the same range as the color and size spans for its phrase, so
        // the tappable area matches the styled text.
        spannableTips.setSpan(privacyDetailSpan,key1Start,key1Start + key1.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableTips.setSpan(privacyDetailListSpan,key2Start,key2Start + key2.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableTips.setSpan(privacyDetailListSpan1,key3Start,key3Start + key3.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableTips.setSpan(privacyDetailListSpan2,key4Start,key4Start + key4.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans,
        // and the phrases would look like links but do nothing.
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy_tips.setText(spannableTips);
    }

    private void showDisagreeTips(){
        CommonUtils.showHint(this,"您需同意《i知否App隐私政策》方可使用本软件","提示",new CommonUtils.OnEnsureClickListener(){
            @Override
            public void onEnsureClick(CustomPopupWindow popupWindow) {
                if (popupWindow != null && popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
        });
    }

    private void jumpToLoginOrMainActivity(){
        // The consent flag is saved before any navigation, so it is already stored when the next
        // screen starts. Tapping disagree leaves it untouched.
        SpUtils.put(this, "isAgreePrivacy", true);
        // SpUtils.get returns Object, so the result is cast to boolean. The default of false sends
        // a user with no saved login state to DomainLoginActivity.
        boolean isLogin = (boolean) SpUtils.get(PrivacyPageActivity.this,"isLogin",false);
        if (isLogin){//直接跳转到MainActivity
            ArmsUtils.startActivity(MainActivity.class);
        }else {//跳转到登录页
            ArmsUtils.startActivity(DomainLoginActivity.class);
        }
        // finish removes this page from the back stack, so pressing back on the next screen does
        // not return to the consent prompt.
        finish();
    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree, R.id.tv_privacy_tips1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_disagree:
                // Disagreeing only closes the page and stores nothing, so the consent check can
                // show it again next time.
                finish();
                break;
            case R.id.tv_agree:
                // The tapped view is passed to ViewUtils.disableViewForAWhile with 1000 before
                // navigation starts, which limits repeated taps from starting navigation twice.
                ViewUtils.disableViewForAWhile(view,1000);
                jumpToLoginOrMainActivity();
                break;
            case R.id.tv_privacy_tips1:
                ViewUtils.disableViewForAWhile(view,1000);
                ArmsUtils.startActivity(PrivacyDetailActivity.class);
                break;
            default:
                break;
        }
    }

}
