/*
 * Copies as many bytes as fit from source into dest, advancing both positions and returning the
 * count copied.
 */
package com.privoto.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferUtils {

  private ByteBufferUtils() {

  }

  public static int transferByteBuffer(ByteBuffer source, ByteBuffer dest) {
    if (source == null || dest == null) {
      throw new IllegalArgumentException();
    }
    int fremain = source.remaining();
    int premain = dest.remaining();
    if (fremain > premain) {
      int endPos = Math.min(fremain, premain);
      int oldLimit = source.limit();
      ((Buffer) source).limit(source.position() + endPos);
      dest.put(source);
      ((Buffer) source).limit(oldLimit);
      return endPos;
    } else {
      dest.put(source);
      return fremain;
    }
  }

  public static ByteBuffer getEmptyByteBuffer() {
    return ByteBuffer.allocate(0);
  }
}
