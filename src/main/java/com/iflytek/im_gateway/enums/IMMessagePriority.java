/*
 * Maps the gateway's message priorities onto the Tencent IM SDK's TIMMessagePriority. Each
 * constant carries a numeric code, returned by value(), and overrides convertToTimPriority() to
 * return the SDK priority of the same name.
 */
package com.iflytek.im_gateway.enums;

import com.tencent.imsdk.TIMMessagePriority;

/**
 * 说明： 使用的是TIMMessagePriority的枚举类型
 *
 */
public enum  IMMessagePriority {
    High(1){
        @Override
        public TIMMessagePriority convertToTimPriority() {
            return TIMMessagePriority.High;
        }
    },        ///高
    Normal(2){
        @Override
        public TIMMessagePriority convertToTimPriority() {
            return TIMMessagePriority.Normal;
        }
    },            ///默认
    Low(3){
        @Override
        public TIMMessagePriority convertToTimPriority() {
            return TIMMessagePriority.Low;
        }
    },         ///低
    Lowest(4){
        @Override
        public TIMMessagePriority convertToTimPriority() {
            return TIMMessagePriority.Lowest;
        }
    };         ///最低

    /**
     * Set from each constant's argument, so value() spans 1 to 4 and no constant has 0; for
     * example, Low holds 3.
     */
    private int type = 0; 
    IMMessagePriority(int type){
        this.type = type;
    }
    
    public TIMMessagePriority convertToTimPriority(){
        return TIMMessagePriority.Normal;
    }
    
    public int value(){
        return type;
    }
}
