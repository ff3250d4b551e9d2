/*
 * Binds one chat row. onFinishInflate looks up the child views and wires the comment button once,
 * and setData fills the views from a ChatItem. setPosition and setCommentListener store what the
 * button reports. Because the click handler reads position only when tapped, a reused row reports
 * whichever position was set last.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.live.model.ChatItem;
import com.elsavan.examination.mvp.ui.activity.live.model.Comment;

/**
 * Root view of one chat row (listview_item): the sender's portrait, the message and the replies
 * under it. Messages of other users can be answered; the comment button reports the row position
 * to the listener.
 */
public class ChatItemView extends LinearLayout {

    /**
     * Receives the row position stored by setPosition, not an id, so the listener must map that
     * position back to its own data.
     */
    public interface OnCommentListener {
        void onComment(int position);
    }

    private ImageView ivPortrait;
    private TextView tvContent;
    private LinearLayout llComments;
    private TextView tvComment;
    private int position;
    private OnCommentListener commentListener;

    public ChatItemView(Context context) {
        super(context);
    }

    public ChatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivPortrait = findViewById(R.id.ivPortrait);
        tvContent = findViewById(R.id.tvContent);
        llComments = findViewById(R.id.llComments);
        tvComment = findViewById(R.id.tvComment);
        // Wired once here; while no listener is set, a tap does nothing.
        tvComment.setOnClickListener(v -> {
            if (commentListener != null) {
                commentListener.onComment(position);
            }
        });
    }

    /**
     * @param isOther true when the message comes from another user; only those can be answered
     */
    public void setData(ChatItem item, boolean isOther) {
        ivPortrait.setImageResource(item.getPortraitId());
        tvContent.setText(item.getContent());
        // Old reply views are removed first, so a reused row never keeps the replies of the item
        // it showed before.
        llComments.removeAllViews();
        if (item.hasComment()) {
            llComments.setVisibility(View.VISIBLE);
            for (Comment comment : item.getComments()) {
                // One plain TextView is created per comment on each bind; for example, an item
                // with 2 comments gets 2 new text views.
                TextView textView = new TextView(getContext());
                textView.setText(comment.getComment());
                llComments.addView(textView);
            }
        } else {
            llComments.setVisibility(View.GONE);
        }
        // Hidden for the user's own messages, so only the rows of other users offer the comment
        // button.
        tvComment.setVisibility(isOther ? View.VISIBLE : View.GONE);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCommentListener(OnCommentListener commentListener) {
        this.commentListener = commentListener;
    }
}
