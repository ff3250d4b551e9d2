package com.privoto;

import com.privoto.enums.Role;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

public class SocketChannelIOHelper {

  private SocketChannelIOHelper() {
    throw new IllegalStateException("Utility class");
  }

  /**
   * Helper which does some counting and delegation to WebSocketImpl.
   * Return true, if there is still more data to read
   * @throws IOException may be thrown by channel.read
   **/
  public static boolean read(final ByteBuffer buf, WebSocketImpl ch, ByteChannel channel) throws IOException {
    ((Buffer) buf).clear();
    // The buffer is cleared before and flipped after, so the caller sees only the bytes just read.
    int c = channel.read(buf);
    ((Buffer) buf).flip();

    // -1 means the peer closed the stream; eot lets the socket react before false is returned.
    if (c == -1) {
      ch.eot();
      return false;
    }
    return c != 0;
  }

  /**
   * Helper which does some counting and delegation to WebSocketImpl.
   * Return true, if there is still more data to read
   * @throws IOException may be thrown by channel.read
   **/
  public static boolean readMore(final ByteBuffer buf, WebSocketImpl ch, WrappedByteChannel channel) throws IOException {
    ((Buffer) buf).clear();
    int c = channel.readMore(buf);
    ((Buffer) buf).flip();
    if (c == -1) {
      ch.eot();
      return false;
    }
    // A wrapper may still hold data after returning 0, so it decides whether to read again.
    return channel.isNeedRead();

  }

  /**
   * Helper which does some counting and delegation to WebSocketImpl.
   * Return true, if all queued data has been written and no further write is pending
   * @throws IOException may be thrown by channel.write
   **/
  public static boolean batch(WebSocketImpl ch, ByteChannel sockchannel) throws IOException {
    if (ch == null)
      return false;
    // Peek, not poll: a partly written buffer must stay at the head for the next attempt.
    ByteBuffer buffer = ch.outQueue.peek();
    WrappedByteChannel c = null;
    if (buffer == null) {
      if (sockchannel instanceof WrappedByteChannel) {
        c = (WrappedByteChannel) sockchannel;
        if (c.isNeedWrite()) {
          c.writeMore();
        }
      }
    } else {
      do {// FIXME writing as much as possible is unfair!!
        sockchannel.write(buffer);
        // The socket took only part of this buffer; stop and resume with the remainder later.
        if (buffer.remaining() > 0) {
          return false;
        } else {
          ch.outQueue.poll(); // Buffer finished. Remove it.
          buffer = ch.outQueue.peek();
        }
      } while (buffer != null);
    }

    // A flush-and-close server only closes once every queued buffer has been written.
    if (ch.outQueue.isEmpty() && ch.isFlushAndClose() && ch.getDraft() != null && ch.getDraft().getRole() != null && ch.getDraft().getRole() == Role.SERVER) {// TODO Is this ok if we are the client?
      ch.closeConnection();
    }
    // False while the wrapper still reports pending writes.
    return (c == null || !((WrappedByteChannel) sockchannel).isNeedWrite());

  }
}
