/*
 * Keeps signal bodies per user: a user ID, a long seq and three CopyOnWriteArrayList queues
 * created with the object. getCurrLinkList chooses one queue from an int, and listQueue holds the
 * same three lists in the order zero, one, two. Getters return the live lists, so adding through
 * one getter shows up in the others until a queue setter replaces a field.
 */
package com.iflytek.im_lib.model;

import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserSignalQueue {
    private String userId;
    private long seq;

    private CopyOnWriteArrayList<SignalMessageBody> zeroQueue=new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<SignalMessageBody> oneQueue=new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<SignalMessageBody> twoQueue=new CopyOnWriteArrayList<>();

    /**
     * Arrays.asList makes a fixed-size list, so add or remove on listQueue throws
     * UnsupportedOperationException while set replaces an entry. It is built from the three
     * initial lists, so setZeroQueue, setOneQueue and setTwoQueue do not change what listQueue
     * holds.
     */
    private  List<CopyOnWriteArrayList<SignalMessageBody> > listQueue=Arrays.asList(zeroQueue,oneQueue,twoQueue);

    public   List<CopyOnWriteArrayList<SignalMessageBody> > getListQueue() {
        return listQueue;
    }

    public void setListQueue( List<CopyOnWriteArrayList<SignalMessageBody> >listQueue) {
        this.listQueue = listQueue;
    }


    /**
     * Empties only zeroQueue; oneQueue and twoQueue keep their items.
     */
    public void clearQueue(){
        zeroQueue.clear();
    }


    /**
     * 0 gives zeroQueue and 1 gives oneQueue; every other value, for example 2, 7 or -3, gives
     * twoQueue. The live list is returned, not a copy.
     */
    public CopyOnWriteArrayList<SignalMessageBody> getCurrLinkList(int belongseq){

        CopyOnWriteArrayList<SignalMessageBody> mSinMessage;
        if(belongseq==0){
            mSinMessage = zeroQueue;
        }else if(belongseq==1){
            mSinMessage = oneQueue;
        }else{
            mSinMessage = twoQueue;
        }
        return mSinMessage;

    }



    public UserSignalQueue() {

    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public CopyOnWriteArrayList<SignalMessageBody> getZeroQueue() {
        return zeroQueue;
    }

    public void setZeroQueue(CopyOnWriteArrayList<SignalMessageBody> zeroQueue) {
        this.zeroQueue = zeroQueue;
    }

    public CopyOnWriteArrayList<SignalMessageBody> getOneQueue() {
        return oneQueue;
    }

    public void setOneQueue(CopyOnWriteArrayList<SignalMessageBody> oneQueue) {
        this.oneQueue = oneQueue;
    }

    public CopyOnWriteArrayList<SignalMessageBody> getTwoQueue() {
        return twoQueue;
    }

    public void setTwoQueue(CopyOnWriteArrayList<SignalMessageBody> twoQueue) {
        this.twoQueue = twoQueue;
    }
}
