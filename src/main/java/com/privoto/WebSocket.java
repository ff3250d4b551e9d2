package com.privoto;

/**
 * One websocket connection.
 */
public interface WebSocket {

    /**
     * Sends text as one frame. Ignored unless the connection is open.
     */
    void send(String text);

    /**
     * Starts the closing handshake with code 1000.
     */
    void close();

    boolean isOpen();
}
