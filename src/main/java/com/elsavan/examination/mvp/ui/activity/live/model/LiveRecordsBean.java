/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

public class LiveRecordsBean {
}
