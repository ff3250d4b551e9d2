package com.iflytek.drippush.target.drip;

/**
 * Desc: SDK 外部使用的回调接口
 */
public interface IDripSocketCallBack extends IDripScoketCallBack  {

}
