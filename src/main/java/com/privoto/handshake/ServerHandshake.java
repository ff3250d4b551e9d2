package com.privoto.handshake;

/**
 * The server's answer to the opening handshake.
 */
public interface ServerHandshake {

    int getHttpStatus();

    String getHttpStatusMessage();

    /**
     * The value of a response header, case-insensitive; "" when the header is absent.
     */
    String getFieldValue(String name);
}
