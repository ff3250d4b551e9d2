package com.iflytek.im_gateway.model.response.signal;

/**
 * data of a querySignalling reply; the library only logs it.
 */
public class QuerySignalItemBean {
}
