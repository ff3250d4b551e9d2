/*
 * Detects the soft keyboard appearing and disappearing by watching global layout passes of the
 * activity's decor view and comparing the bottom edge of the window's visible frame with the last
 * recorded value. The first layout pass only records a baseline. Later changes of more than 200
 * pixels report a show (edge moved up) or a hide (edge moved down), passing the size of the
 * change, and then become the new baseline. Callers use setListener, which builds the detector and
 * attaches the callback in one step.
 */
package com.elsavan.examination.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import timber.log.Timber;

public class SoftKeyBoardListener {

    private View rootView;

    /**
     * Last recorded bottom of the visible frame; 0 means no layout pass has been seen yet.
     */
    int rootViewVisibleHeight;

    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;



    public SoftKeyBoardListener(Activity activity){
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener((new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                // Only the bottom edge matters: a keyboard covering the window shrinks the visible
                // frame from below.
                int visibleHeight =  rect.bottom ;
                System.out.println( visibleHeight+"");
                // First pass only stores the baseline, so no event fires for the initial layout.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                Timber.e("弹起 "+rect.bottom + " "+rootView.getRootView().getHeight());
                //根视图显示高度变小超过200，可以看作软键盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //根视图显示高度变大超过200，可以看作软键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

            }
        }));

    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }


    /**
     * The layout listener is attached in the constructor, so detection starts at once; the
     * callback may still be null for the first passes, and the null checks above cover that.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }



    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }
}
