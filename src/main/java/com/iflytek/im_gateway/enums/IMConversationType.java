/*
 * Maps the gateway's conversation kinds onto the Tencent IM SDK's TIMConversationType. Each
 * constant carries a numeric code, returned by value(), and overrides convertToTimType() to return
 * the SDK constant of the same name.
 */
package com.iflytek.im_gateway.enums;

import com.tencent.imsdk.TIMConversationType;

/**
 * 说明： 使用的是TIMConversationType的枚举类型
 *
 */
public enum  IMConversationType {
    Invalid(0){
        @Override
        public TIMConversationType convertToTimType() {
            return TIMConversationType.Invalid;
        }
    },        ///无效会话
    C2C(1){
        @Override
        public TIMConversationType convertToTimType() {
            return TIMConversationType.C2C;
        }
    },            ///c2c会话
    Group(2){
        @Override
        public TIMConversationType convertToTimType() {
            return TIMConversationType.Group;
        }
    },         ///群组会话
    System(3){
        @Override
        public TIMConversationType convertToTimType() {
            return TIMConversationType.System;
        }
    };         ///系统会话

    /**
     * Set by the constructor from each constant's argument, so the codes run 0 to 3; for example,
     * Group holds 2.
     */
    private int type = 0; 
    IMConversationType(int type){
        this.type = type;
    }
    
    public TIMConversationType convertToTimType(){
        return TIMConversationType.Invalid;
    }
    
    public int value(){
        return type;
    }
}
