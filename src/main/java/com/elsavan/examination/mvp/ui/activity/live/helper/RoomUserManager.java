/*
 * Holds static, process-wide microphone-member state keyed by user id; checkMicMember decides
 * whether a user is already known and passes new users on to addMicMember.
 */
package com.elsavan.examination.mvp.ui.activity.live.helper;

import com.elsavan.examination.mvp.ui.activity.live.model.MemberEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomUserManager {

    public static Map<String, MemberEntity> micMemberData = new HashMap<>();
    public static List<MemberEntity> micMemberList = new ArrayList<>();
    public static String liveId;

    /**
     * Returns true when micMemberData already maps userId; otherwise it calls addMicMember and
     * returns false. With no flags or more than two flags, video and audio are both off; one flag
     * sets video, two set video then audio. For example, a single true flag gives video on and
     * audio off.
     */
    public static boolean checkMicMember(String userId, String userName, boolean... enable) {
        //先确认是否存在，不存在添加，存在，不处理
        if (micMemberData.get(userId) == null) {
            boolean videoEnable = false;
            boolean audioEnable = false;
            if (enable.length == 1) {
                videoEnable = enable[0];
            } else if (enable.length == 2) {
                videoEnable = enable[0];
                audioEnable = enable[1];
            }
            addMicMember(userId, userName, videoEnable, audioEnable);
            return false;
        }
        return true;
    }

    public static void addMicMember(String userId, String userName, boolean videoEnable, boolean audioEnable) {
    }

    public static void removeMicMember(String userId) {
        micMemberData.remove(userId);
    }

}
