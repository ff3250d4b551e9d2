package com.privoto;

import com.privoto.drafts.Draft;

import java.util.List;

/**
 * Builds a WebSocket bound to an adapter, from either one Draft or a list of Drafts.
 */
public interface WebSocketFactory {

  /**
   * Create a new WebSocket using the given Draft
   * @param a The Socket implementation this factory is for.
   * @param d the Draft for the WebSocket
   * @return A created WebSocket based on the given parameters
   */
  WebSocket createWebSocket(WebSocketAdapter a, Draft d);

  /**
   * Create a new WebSocket using the given List of Drafts
   * @param a The Socket implementation this factory is for.
   * @param d the List of Drafts for the WebSocket
   * @return A created WebSocket based on the given parameters
   */
  WebSocket createWebSocket(WebSocketAdapter a, List<Draft> d);

}
