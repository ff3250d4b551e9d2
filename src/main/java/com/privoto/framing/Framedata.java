package com.privoto.framing;

import java.nio.ByteBuffer;

/**
 * One websocket frame (RFC 6455 section 5.2).
 */
public interface Framedata {

    int OPCODE_CONTINUOUS = 0x0;
    int OPCODE_TEXT = 0x1;
    int OPCODE_BINARY = 0x2;
    int OPCODE_CLOSE = 0x8;
    int OPCODE_PING = 0x9;
    int OPCODE_PONG = 0xA;

    int getOpcode();

    /**
     * True for the last frame of a message.
     */
    boolean isFin();

    /**
     * The unmasked payload, positioned at its start.
     */
    ByteBuffer getPayloadData();
}
