package com.elsavan.examination.mvp.ui.widget.htmltext;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * TextView that shows HTML (colours, bold, line breaks, links, images through an image getter).
 * The blank lines HTML leaves after the last paragraph are dropped.
 */
public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtml(String html) {
        setHtml(html, null);
    }

    /**
     * @param imageGetter loads the images of &lt;img&gt; tags; null shows no images
     */
    public void setHtml(String html, @Nullable Html.ImageGetter imageGetter) {
        Spanned spanned = HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null);
        setText(trimTrailingWhitespace(spanned));
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static CharSequence trimTrailingWhitespace(CharSequence text) {
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }
}
