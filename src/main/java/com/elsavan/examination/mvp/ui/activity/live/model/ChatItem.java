/*
 * Chat entry holding a portrait id, a user id and text, plus a list of comments that starts empty.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

import java.util.ArrayList;

public class ChatItem {

    private int     portraitId;
    private String  userId;
    private String  content;
    private ArrayList<Comment> comments = new ArrayList<>();
    
    public ChatItem(int portraitId, String userId, String content) {
        super();
        this.portraitId = portraitId;
        this.userId = userId;
        this.content = content;
    }
    
    public boolean hasComment() {
        return comments.size() > 0;
    }

    public int getPortraitId() {
        return portraitId;
    }

    public String getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the list object itself, so comments added to it are seen by hasComment, which is
     * true once the list holds one or more.
     */
    public ArrayList<Comment> getComments() {
        return comments;
    }
    
}
