package com.iflytek.im_lib.model.message;

/**
 * The body of a group member operation message: the same fields as {@link GroupOperaMessageBody}.
 */
public class GroupMemberOperaMessageBody extends GroupOperaMessageBody {
}
