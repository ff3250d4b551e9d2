package com.privoto;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

/**
 * Implements some extra methods for byte channels
 **/
public interface WrappedByteChannel extends ByteChannel {

  /**
   * In some cases there is more to read even if the underlying read api returns nothing.
   * This helps in cases where transparent byte manipulation is desired
   * @return true if there should be an additional attempt to read more bytes
   */
  boolean isNeedRead();

  /**
   * If this methods returns true, writeMore should be called on the next opportunity
   * @return true more write calls are needed
   */
  boolean isNeedWrite();

  /**
   * This function attempts to write more data in input buffer if possibly already
   * placed in the ByteChannel to write
   *
   * @throws IOException if an I/O error occurs
   */
  void writeMore() throws IOException;

  /**
   * This function attempts in input buffer an amount of data returned
   * after the decryption
   *
   * @param dst A byte buffer to read bytes in
   *
   * @return A number of bytes read into the given buffer.
   *
   * @throws IOException if an I/O error occurs
   */
  int readMore(ByteBuffer dst) throws IOException;

  /**
   * @return returns true when this channel can be used blocking
   */
  boolean isBlocking();
}
