/*
 * Declares a request type with no fields or methods, so it carries no data.
 */
package com.iflytek.im_gateway.model.request.signal;

public class getCurrentTiimeRequest {

}
