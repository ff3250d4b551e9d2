/*
 * Row holder for one permission entry keyed by uid, target and an int type, with a boolean open
 * flag. It has getters and setters only.
 */
package com.iflytek.im_lib.db.bean;

import java.io.Serializable;

/**
 * One row of the permission table: whether uid may message target for the permission type.
 */
public class IMPermissionVo implements Serializable {

    private String uid;
    private String target;
    private int type;
    /**
     * A new instance starts with open false, so an entry built without setOpen reads as closed.
     */
    private boolean open;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
