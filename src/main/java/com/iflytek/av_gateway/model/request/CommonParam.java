package com.iflytek.av_gateway.model.request;

import java.io.Serializable;

/**
 * Slot for common request parameters. The RTC gateway authenticates through the R-Auth headers that
 * AvServiceGenerator adds, so nothing fills it.
 */
public class CommonParam implements Serializable {
}
