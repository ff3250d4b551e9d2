package com.privoto;

import com.privoto.framing.Framedata;
import com.privoto.handshake.ServerHandshake;

/**
 * Receives the events of a WebSocketImpl. Pings are answered with a pong carrying the same payload;
 * pongs are only noted (WebSocketImpl records when the last frame arrived).
 */
public abstract class WebSocketAdapter {

    public abstract void onWebsocketOpen(WebSocket conn, ServerHandshake handshake);

    public abstract void onWebsocketMessage(WebSocket conn, String message);

    public abstract void onWebsocketClose(WebSocket conn, int code, String reason, boolean remote);

    public abstract void onWebsocketError(WebSocket conn, Exception ex);

    public void onWebsocketPing(WebSocket conn, Framedata f) {
        if (conn instanceof WebSocketImpl) {
            ((WebSocketImpl) conn).sendPong(f.getPayloadData());
        }
    }

    public void onWebsocketPong(WebSocket conn, Framedata f) {
    }
}
