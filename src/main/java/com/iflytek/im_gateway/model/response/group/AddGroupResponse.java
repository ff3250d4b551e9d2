/*
 * Extends BaseResponse with a data list of Group.Member entries, stored and returned as set. The
 * list stays null until setData runs.
 */
package com.iflytek.im_gateway.model.response.group;

import com.iflytek.im_gateway.model.group.Group;
import com.iflytek.im_gateway.model.response.BaseResponse;

import java.util.List;

public class AddGroupResponse extends BaseResponse {
    private List<Group.Member> data;

    public List<Group.Member> getData() {
        return data;
    }

    public void setData(List<Group.Member> data) {
        this.data = data;
    }
}
