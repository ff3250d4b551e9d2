package com.privoto.client;

import android.util.Base64;

import com.privoto.WebSocket;
import com.privoto.WebSocketAdapter;
import com.privoto.WebSocketImpl;
import com.privoto.drafts.Draft;
import com.privoto.handshake.ServerHandshake;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URI;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A websocket client on a plain socket. connect() opens the TCP (or, for wss or a socket given
 * with setSocket, TLS) connection, performs the opening handshake and then reads on its own thread;
 * a second thread writes. onOpen, onMessage, onClose and onError are called on those threads.
 * A client connects once; build a new one to reconnect.
 * <p>
 * A connection that fails before it opens is reported with onError and then onClose(-1).
 */
public abstract class WebSocketClient extends WebSocketAdapter implements WebSocket {

    /**
     * onClose code of a connection that never opened.
     */
    public static final int CLOSE_NEVER_CONNECTED = -1;

    private final URI uri;

    private final Draft draft;

    private final Map<String, String> headers;

    private final int connectTimeout;

    private final WebSocketImpl engine;

    private Socket socket;

    private OutputStream ostream;

    private Thread connectReadThread;

    private Thread writeThread;

    private ScheduledExecutorService lostChecker;

    private int heartbeatSeconds;
    private int timerSeconds;
    private int sectionSeconds;
    private int fixedSeconds;

    /**
     * @param httpHeaders    extra headers of the opening handshake, may be null
     * @param connectTimeout milliseconds for the TCP connect and the handshake; 0 waits forever
     */
    public WebSocketClient(URI serverUri, Draft protocolDraft, Map<String, String> httpHeaders, int connectTimeout) {
        this.uri = serverUri;
        this.draft = protocolDraft;
        this.headers = httpHeaders == null ? Collections.<String, String>emptyMap() : httpHeaders;
        this.connectTimeout = connectTimeout;
        this.engine = new WebSocketImpl(this, protocolDraft);
    }

    public abstract void onOpen(ServerHandshake handshakedata);

    public abstract void onMessage(String message);

    /**
     * @param remote true when the server closed the connection or it was lost, false when this
     *               side closed it
     */
    public abstract void onClose(int code, String reason, boolean remote);

    public abstract void onError(Exception ex);

    /**
     * Uses this socket instead of creating one; it may be unconnected (connect() connects it) and
     * may be an SSLSocket. Must be called before connect().
     */
    public void setSocket(Socket socket) {
        if (this.socket != null) {
            throw new IllegalStateException("socket has already been set");
        }
        this.socket = socket;
    }

    public void connect() {
        if (connectReadThread != null) {
            throw new IllegalStateException("WebSocketClient objects are not reuseable");
        }
        connectReadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                connectAndRead();
            }
        }, "WebSocketConnectReadThread-" + uri.getHost());
        connectReadThread.start();
    }

    @Override
    public void send(String text) {
        engine.send(text);
    }

    @Override
    public void close() {
        engine.close();
    }

    @Override
    public boolean isOpen() {
        return engine.isOpen();
    }

    /**
     * Keeps the connection checked. Every timer seconds (every fixed seconds when fixed > 0) a ping
     * is sent; when nothing at all has arrived from the server for heartbeat + section seconds,
     * the connection counts as lost and is closed with code 1006. A heartbeat of 0 or less turns
     * the check off. May be called before or after the connection opens.
     */
    public void setConnectionLostTimeout(int heartbeat, int timer, int section, int fixed) {
        synchronized (this) {
            heartbeatSeconds = heartbeat;
            timerSeconds = timer;
            sectionSeconds = section;
            fixedSeconds = fixed;
        }
        if (engine.isOpen()) {
            restartLostChecker();
        }
    }

    private synchronized void restartLostChecker() {
        stopLostChecker();
        int interval = fixedSeconds > 0 ? fixedSeconds : timerSeconds;
        if (heartbeatSeconds <= 0 || interval <= 0) {
            return;
        }
        final long lostAfterMillis = (heartbeatSeconds + Math.max(0, sectionSeconds)) * 1000L;
        lostChecker = Executors.newSingleThreadScheduledExecutor();
        lostChecker.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - engine.getLastReceived() > lostAfterMillis) {
                    engine.closeConnection(WebSocketImpl.CLOSE_ABNORMAL, "connection lost", true);
                } else {
                    engine.sendPing();
                }
            }
        }, interval, interval, TimeUnit.SECONDS);
    }

    private synchronized void stopLostChecker() {
        if (lostChecker != null) {
            lostChecker.shutdownNow();
            lostChecker = null;
        }
    }

    private void connectAndRead() {
        InputStream istream;
        try {
            boolean secure = "wss".equalsIgnoreCase(uri.getScheme());
            int port = uri.getPort() != -1 ? uri.getPort() : (secure ? 443 : 80);
            synchronized (this) {
                if (engine.isClosed()) {
                    return;
                }
                if (socket == null) {
                    socket = secure ? SSLSocketFactory.getDefault().createSocket() : new Socket();
                }
            }
            if (socket instanceof SSLSocket) {
                setServerName((SSLSocket) socket, uri.getHost());
            }
            if (!socket.isConnected()) {
                socket.connect(new InetSocketAddress(uri.getHost(), port), connectTimeout);
            }
            socket.setTcpNoDelay(true);
            if (socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                sslSocket.startHandshake();
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(uri.getHost(), sslSocket.getSession())) {
                    throw new IOException("certificate does not match host " + uri.getHost());
                }
            }
            istream = new BufferedInputStream(socket.getInputStream());
            ostream = socket.getOutputStream();

            String key = generateKey();
            socket.setSoTimeout(connectTimeout);
            ostream.write(draft.createClientHandshake(uri, headers, key));
            ostream.flush();
            ServerHandshake handshake = draft.readServerHandshake(istream);
            if (!draft.acceptHandshake(key, handshake)) {
                throw new ProtocolException("handshake rejected: " + handshake.getHttpStatus() + " "
                        + handshake.getHttpStatusMessage());
            }
            socket.setSoTimeout(0);

            writeThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    writeLoop();
                }
            }, "WebSocketWriteThread-" + uri.getHost());
            writeThread.start();
            engine.onHandshakeComplete(handshake);
        } catch (Exception e) {
            if (!engine.isClosed()) {
                onWebsocketError(engine, e);
                engine.closeConnection(CLOSE_NEVER_CONNECTED, String.valueOf(e.getMessage()), false);
            }
            return;
        }

        byte[] buffer = new byte[16384];
        try {
            int read;
            while (!engine.isClosed() && (read = istream.read(buffer)) != -1) {
                engine.decode(ByteBuffer.wrap(buffer, 0, read));
            }
            engine.eot();
        } catch (IOException e) {
            if (engine.isFlushAndClose()) {
                engine.eot();
            } else if (!engine.isClosed()) {
                onWebsocketError(engine, e);
                engine.closeConnection(WebSocketImpl.CLOSE_ABNORMAL, String.valueOf(e.getMessage()), true);
            }
        }
    }

    /**
     * Writes queued frames until the connection is closed and the queue has run dry.
     */
    private void writeLoop() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                ByteBuffer frame = engine.outQueue.take();
                write(frame);
            }
        } catch (InterruptedException e) {
            // closing: send what is still queued (e.g. the answer to the server's close frame)
            try {
                ByteBuffer frame;
                while ((frame = engine.outQueue.poll()) != null) {
                    write(frame);
                }
            } catch (IOException ignored) {
                // the connection is going away anyway
            }
        } catch (IOException e) {
            if (!engine.isClosed()) {
                onWebsocketError(engine, e);
                engine.closeConnection(WebSocketImpl.CLOSE_ABNORMAL, String.valueOf(e.getMessage()), true);
            }
        }
    }

    private void write(ByteBuffer frame) throws IOException {
        ostream.write(frame.array(), frame.arrayOffset() + frame.position(), frame.remaining());
        ostream.flush();
    }

    private static String generateKey() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private static void setServerName(SSLSocket sslSocket, String host) {
        try {
            SSLParameters parameters = sslSocket.getSSLParameters();
            parameters.setServerNames(Collections.singletonList(new SNIHostName(host)));
            sslSocket.setSSLParameters(parameters);
        } catch (Exception ignored) {
            // host is an IP address or the platform has no SNI setting: connect without it
        }
    }

    /* ------------------------------ WebSocketAdapter ------------------------------ */

    @Override
    public final void onWebsocketOpen(WebSocket conn, ServerHandshake handshake) {
        restartLostChecker();
        onOpen(handshake);
    }

    @Override
    public final void onWebsocketMessage(WebSocket conn, String message) {
        onMessage(message);
    }

    @Override
    public final void onWebsocketClose(WebSocket conn, int code, String reason, boolean remote) {
        stopLostChecker();
        Thread writer = writeThread;
        if (writer != null) {
            writer.interrupt();
            if (writer != Thread.currentThread()) {
                try {
                    writer.join(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        onClose(code, reason, remote);
    }

    @Override
    public final void onWebsocketError(WebSocket conn, Exception ex) {
        onError(ex);
    }
}
