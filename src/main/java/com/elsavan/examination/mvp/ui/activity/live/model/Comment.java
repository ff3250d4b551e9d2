/*
 * Parses the text as HTML after an empty coloured font span, so markup inside the text is
 * rendered.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

import android.text.Html;
import android.text.Spanned;

public class Comment {
    private Spanned comment;

    public Comment(String comment) {
        this.comment = Html.fromHtml("<font color='#4A766E'>" + "" + "</font>" + comment);
    }

    public Spanned getComment() {
        return comment;
    }
}
