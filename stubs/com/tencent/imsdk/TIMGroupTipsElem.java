// Stand-in for the Tencent IM SDK (not served): a group event tip (member joined/left ...).
package com.tencent.imsdk;

public class TIMGroupTipsElem extends TIMElem {

    public static final int TYPE_JOIN = 1;
    public static final int TYPE_QUIT = 2;

    private final int tipsType;
    private final String groupId;
    private final String opUser;

    public TIMGroupTipsElem(int tipsType, String groupId, String opUser) {
        this.tipsType = tipsType;
        this.groupId = groupId;
        this.opUser = opUser;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }

    /**
     * Returns an int in this stub; the real SDK returns a TIMGroupTipsType enum.
     */
    public int getTipsType() {
        return tipsType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOpUser() {
        return opUser;
    }
}
