/*
 * Public-field holder for face registration state, a face image string and authId.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class FaceRegisterInfo {
    public int hasRegistered;
    public String faceImage;
    public String authId;
}
