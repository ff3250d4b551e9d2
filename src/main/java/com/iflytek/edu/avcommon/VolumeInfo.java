/*
 * Pairs a user id with a volume in public mutable fields; toString renders them as {userId :
 * id,volume : n}.
 */
package com.iflytek.edu.avcommon;

import androidx.annotation.NonNull;

public class VolumeInfo{
    public String userId;
    public int volume;

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("userId : ");
        sb.append(userId);
        sb.append(",volume : " );
        sb.append(volume);
        sb.append("}");
        return sb.toString();
    }
}
