package com.privoto;

import com.privoto.drafts.Draft;
import com.privoto.drafts.Draft_6455;
import com.privoto.framing.Framedata;
import com.privoto.handshake.ServerHandshake;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The protocol state of one connection, independent of how bytes travel: received bytes go in
 * through decode, frames to send come out of outQueue (in wire form), and events go to the
 * WebSocketAdapter. Text messages are delivered; binary messages are not used by drip and are
 * dropped.
 */
public class WebSocketImpl implements WebSocket {

    public static final int CLOSE_NORMAL = 1000;
    public static final int CLOSE_PROTOCOL_ERROR = 1002;
    public static final int CLOSE_NO_STATUS = 1005;
    public static final int CLOSE_ABNORMAL = 1006;

    private static final int STATE_NOT_YET_CONNECTED = 0;
    private static final int STATE_OPEN = 1;
    private static final int STATE_CLOSING = 2;
    private static final int STATE_CLOSED = 3;

    /**
     * Frames waiting to be written, already in wire form.
     */
    public final BlockingQueue<ByteBuffer> outQueue = new LinkedBlockingQueue<>();

    private final WebSocketAdapter listener;

    private final Draft draft;

    private volatile int readyState = STATE_NOT_YET_CONNECTED;

    /**
     * Set once a close frame has been queued: after it the connection only waits to be shut.
     */
    private volatile boolean flushAndClose;

    private int closeCode = CLOSE_ABNORMAL;
    private String closeMessage = "";
    private boolean closeRemote;

    private ByteArrayOutputStream fragments;
    private int fragmentOpcode;

    private volatile long lastReceived = System.currentTimeMillis();

    public WebSocketImpl(WebSocketAdapter listener, Draft draft) {
        this.listener = listener;
        this.draft = draft;
    }

    /**
     * The server accepted the upgrade: the connection is open.
     */
    public void onHandshakeComplete(ServerHandshake handshake) {
        readyState = STATE_OPEN;
        lastReceived = System.currentTimeMillis();
        listener.onWebsocketOpen(this, handshake);
    }

    /**
     * Feeds bytes received from the server.
     */
    public void decode(ByteBuffer bytes) {
        List<Framedata> frames;
        try {
            frames = draft.translateFrame(bytes);
        } catch (IOException e) {
            listener.onWebsocketError(this, e);
            close(CLOSE_PROTOCOL_ERROR, e.getMessage());
            return;
        }
        for (Framedata frame : frames) {
            if (readyState == STATE_CLOSED) {
                return;
            }
            processFrame(frame);
        }
    }

    private void processFrame(Framedata frame) {
        lastReceived = System.currentTimeMillis();
        switch (frame.getOpcode()) {
            case Framedata.OPCODE_PING:
                listener.onWebsocketPing(this, frame);
                break;
            case Framedata.OPCODE_PONG:
                listener.onWebsocketPong(this, frame);
                break;
            case Framedata.OPCODE_CLOSE:
                onCloseFrame(frame);
                break;
            case Framedata.OPCODE_TEXT:
            case Framedata.OPCODE_BINARY:
                if (frame.isFin()) {
                    deliver(frame.getOpcode(), toBytes(frame.getPayloadData()));
                } else {
                    fragmentOpcode = frame.getOpcode();
                    fragments = new ByteArrayOutputStream();
                    appendFragment(frame);
                }
                break;
            case Framedata.OPCODE_CONTINUOUS:
                if (fragments == null) {
                    listener.onWebsocketError(this, new IOException("continuation frame without a start"));
                    close(CLOSE_PROTOCOL_ERROR, "unexpected continuation frame");
                    return;
                }
                appendFragment(frame);
                if (frame.isFin()) {
                    byte[] message = fragments.toByteArray();
                    fragments = null;
                    deliver(fragmentOpcode, message);
                }
                break;
            default:
                listener.onWebsocketError(this, new IOException("unknown opcode " + frame.getOpcode()));
                close(CLOSE_PROTOCOL_ERROR, "unknown opcode");
                break;
        }
    }

    private void appendFragment(Framedata frame) {
        byte[] bytes = toBytes(frame.getPayloadData());
        fragments.write(bytes, 0, bytes.length);
    }

    private void deliver(int opcode, byte[] message) {
        if (opcode == Framedata.OPCODE_TEXT) {
            listener.onWebsocketMessage(this, new String(message, StandardCharsets.UTF_8));
        }
    }

    /**
     * A close frame from the server either answers ours or starts the closing handshake, which is
     * then answered with the same code.
     */
    private void onCloseFrame(Framedata frame) {
        ByteBuffer payload = frame.getPayloadData();
        int code = CLOSE_NO_STATUS;
        String reason = "";
        if (payload.remaining() >= 2) {
            code = payload.getShort() & 0xFFFF;
            reason = new String(toBytes(payload), StandardCharsets.UTF_8);
        }
        if (readyState == STATE_CLOSING) {
            closeConnection(closeCode, closeMessage, false);
            return;
        }
        sendClose(code == CLOSE_NO_STATUS ? CLOSE_NORMAL : code, "");
        closeConnection(code, reason, true);
    }

    @Override
    public void send(String text) {
        if (!isOpen()) {
            return;
        }
        sendFrame(new Draft_6455.Frame(Framedata.OPCODE_TEXT, true,
                ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8))));
    }

    public void sendPing() {
        if (isOpen()) {
            sendFrame(new Draft_6455.Frame(Framedata.OPCODE_PING, true, ByteBuffer.allocate(0)));
        }
    }

    public void sendPong(ByteBuffer payload) {
        if (isOpen()) {
            sendFrame(new Draft_6455.Frame(Framedata.OPCODE_PONG, true, payload));
        }
    }

    private void sendFrame(Framedata frame) {
        outQueue.add(draft.createFrame(frame));
    }

    private void sendClose(int code, String reason) {
        byte[] text = reason == null ? new byte[0] : reason.getBytes(StandardCharsets.UTF_8);
        ByteBuffer payload = ByteBuffer.allocate(2 + text.length);
        payload.putShort((short) code).put(text);
        payload.flip();
        sendFrame(new Draft_6455.Frame(Framedata.OPCODE_CLOSE, true, payload));
        flushAndClose = true;
    }

    @Override
    public void close() {
        close(CLOSE_NORMAL, "");
    }

    /**
     * When open, sends a close frame and waits for the server's answer (or the end of the
     * stream); otherwise the connection is closed at once. Either way onWebsocketClose reports the
     * code with remote = false.
     */
    public void close(int code, String reason) {
        synchronized (this) {
            if (readyState == STATE_CLOSING || readyState == STATE_CLOSED) {
                return;
            }
            closeCode = code;
            closeMessage = reason == null ? "" : reason;
            closeRemote = false;
            if (readyState == STATE_OPEN) {
                readyState = STATE_CLOSING;
                sendClose(code, reason);
                return;
            }
        }
        closeConnection(code, closeMessage, false);
    }

    /**
     * The stream from the server ended. After our close frame that completes the close; otherwise
     * the connection was lost.
     */
    public void eot() {
        if (flushAndClose) {
            closeConnection(closeCode, closeMessage, closeRemote);
        } else {
            closeConnection(CLOSE_ABNORMAL, "", true);
        }
    }

    /**
     * Closes with the code of the closing handshake under way (1006 when there is none).
     */
    public void closeConnection() {
        closeConnection(closeCode, closeMessage, closeRemote);
    }

    /**
     * Marks the connection closed and reports it once.
     */
    public void closeConnection(int code, String message, boolean remote) {
        synchronized (this) {
            if (readyState == STATE_CLOSED) {
                return;
            }
            readyState = STATE_CLOSED;
            closeCode = code;
            closeMessage = message;
            closeRemote = remote;
        }
        listener.onWebsocketClose(this, code, message, remote);
    }

    @Override
    public boolean isOpen() {
        return readyState == STATE_OPEN;
    }

    public boolean isClosed() {
        return readyState == STATE_CLOSED;
    }

    public boolean isFlushAndClose() {
        return flushAndClose;
    }

    public Draft getDraft() {
        return draft;
    }

    /**
     * When the last frame of any kind arrived (System.currentTimeMillis()).
     */
    public long getLastReceived() {
        return lastReceived;
    }

    private static byte[] toBytes(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }
}
