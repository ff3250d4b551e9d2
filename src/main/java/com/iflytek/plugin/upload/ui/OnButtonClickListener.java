package com.iflytek.plugin.upload.ui;

/**
 * Clicks on the start, pause and cancel buttons of a task row.
 */
public interface OnButtonClickListener {

    void onItemStartClick(int position);

    void onItemPauseClick(int position);

    void onItemCancelClick(int position);
}
