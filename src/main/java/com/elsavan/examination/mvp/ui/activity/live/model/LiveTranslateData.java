/*
 * Keeps a rolling, process-wide history of at most 20 live caption entries, with one open entry
 * per user at a time. addMessage finds the sender's newest entry and either extends it or, once
 * that entry has ended, starts a new one through addData. getLastMessage returns that newest
 * entry, and init empties the history. The public methods are synchronized on the single instance,
 * so the list changes under one lock.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

import com.elsavan.examination.base.EventBusTags;

import java.util.ArrayList;
import java.util.List;

public class LiveTranslateData {

    private static volatile LiveTranslateData sInstance;

    private int maxMsgSize = 20;
    private List<TranslateData> liveMessageList = new ArrayList<>();

    private LiveTranslateData() {
    }

    /**
     * Double-checked locking on the volatile field creates the one instance on first use.
     */
    public static LiveTranslateData getInstance() {
        if (sInstance == null) {
            synchronized (LiveTranslateData.class) {
                if (sInstance == null) {
                    sInstance = new LiveTranslateData();
                }
            }
        }
        return sInstance;
    }

    public synchronized void init() {
        if (liveMessageList != null) {
            liveMessageList.clear();
        }
    }

    /**
     * Scans from newest to oldest and touches only the first entry whose userId equals u, so u
     * must not be null. An ended entry leads to a fresh one; an open entry gets the new end time
     * and end flag. When f is 0, t is appended to text and preText becomes t, or preText plus t
     * when t has at most one character: preText "ab" with t "." gives "ab.". Otherwise only
     * preText is replaced.
     */
    public synchronized void addMessage(EventBusTags.LiveTranslateMessage translateMessage) {
        boolean needAdd = true;
        for (int i = liveMessageList.size() - 1; i >= 0; i--) {
            TranslateData data = liveMessageList.get(i);

            if (translateMessage.u.equals(data.userId)) {
                //添加
                if (data.isEnd) {
                    addData(translateMessage);
                } else {
                    data.endTime = translateMessage.e;
                    data.isEnd = isEntryEnd(translateMessage.f, translateMessage.g);
                    if (isSentenceEnd(translateMessage.f)) {
                        //句末，追加
                        data.text.append(translateMessage.t);
                        data.preText = translateMessage.t != null && translateMessage.t.length() <= 1 ? data.preText + translateMessage.t :
                                translateMessage.t;
                    } else {
                        //句中，更新
                        data.preText = translateMessage.t;
                    }
                }
                needAdd = false;
                break;
            }
        }


        if (needAdd) {
            addData(translateMessage);
        }
    }

    private void addData(EventBusTags.LiveTranslateMessage translateMessage) {
        TranslateData translateData = new TranslateData();
        translateData.startTime = translateMessage.b;
        translateData.endTime = translateMessage.e;
        if (isSentenceEnd(translateMessage.f)) {
            translateData.text.append(translateMessage.t);
            translateData.preText = translateMessage.t;
        } else {
            translateData.preText = translateMessage.t;
        }
        translateData.userId = translateMessage.u;
        translateData.isEnd = isEntryEnd(translateMessage.f, translateMessage.g);
        liveMessageList.add(translateData);
        // Dropping index 0 after each add caps the list at maxMsgSize, so the 21st entry evicts
        // the oldest.
        if (liveMessageList.size() > maxMsgSize) {
            liveMessageList.remove(0);
        }
    }

    /**
     * Returns the live entry object, not a copy, or null when the user has none.
     */
    public synchronized TranslateData getLastMessage(EventBusTags.LiveTranslateMessage translateMessage) {
        if (liveMessageList.size() > 0) {
            for (int i = liveMessageList.size() - 1; i >= 0; i--) {
                if (liveMessageList.get(i).userId.equals(translateMessage.u)) {
                    return liveMessageList.get(i);
                }
            }
        }
        return null;
    }

    private boolean isSentenceEnd(int f) {
        return f == 0;
    }

    private boolean isEntryEnd(int f, int g) {
        return f == 0 && g == 1;
    }

    public class TranslateData {
        long startTime;
        long endTime;
        public String preText;
        public StringBuffer text = new StringBuffer();
        public String userId;
        public String userName;
        public String faceUrl;
        public boolean isEnd;
    }
}
