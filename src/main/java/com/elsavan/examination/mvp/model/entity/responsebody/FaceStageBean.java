/*
 * Read-only holder of one int state code, with a getter only.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class FaceStageBean {
    private int state;

    public int getState() {
        return state;
    }
}
