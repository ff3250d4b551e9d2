package com.privoto;

import com.privoto.drafts.Draft;

import java.io.IOException;
import java.nio.channels.ByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.List;

/**
 * Narrows the return type to WebSocketImpl, the type SocketChannelIOHelper works with.
 */
public interface WebSocketServerFactory extends WebSocketFactory {

  /**
   * Create a new WebSocket using the given Draft
   * @param a The Socket implementation this factory is for.
   * @param d the Draft for the WebSocket
   * @return A created WebSocket based on the given parameters
   */
  WebSocketImpl createWebSocket(WebSocketAdapter a, Draft d);

  /**
   * Create a new WebSocket using the given List of Drafts
   * @param a The Socket implementation this factory is for.
   * @param d the List of Drafts for the WebSocket
   * @return A created WebSocket based on the given parameters
   */
  WebSocketImpl createWebSocket(WebSocketAdapter a, List<Draft> d);

  /**
   * Allows to wrap the SocketChannel(key.channel()) to insert a protocol layer(like ssl or proxy) or decorate the channel.
   */
  ByteChannel wrapChannel(SocketChannel channel, SelectionKey key) throws IOException;

  void close();

}
