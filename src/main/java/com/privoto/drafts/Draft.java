package com.privoto.drafts;

import com.privoto.enums.Role;
import com.privoto.framing.Framedata;
import com.privoto.handshake.ServerHandshake;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * A version of the websocket protocol: how the opening handshake looks and how frames are put on
 * and taken off the wire. One instance serves one connection, because translateFrame keeps the
 * bytes of a frame that has not fully arrived yet.
 */
public abstract class Draft {

    protected Role role = Role.CLIENT;

    public Role getRole() {
        return role;
    }

    /**
     * The HTTP upgrade request for uri; key is the Sec-WebSocket-Key to send.
     */
    public abstract byte[] createClientHandshake(URI uri, Map<String, String> headers, String key);

    /**
     * Reads the status line and headers of the server's answer, up to the empty line.
     */
    public abstract ServerHandshake readServerHandshake(InputStream in) throws IOException;

    /**
     * Whether the answer accepts the upgrade requested with key.
     */
    public abstract boolean acceptHandshake(String key, ServerHandshake response);

    /**
     * The frame in wire form, masked when this draft speaks for a client.
     */
    public abstract ByteBuffer createFrame(Framedata frame);

    /**
     * The complete frames in the bytes received so far; an incomplete tail is kept for the next
     * call.
     *
     * @throws IOException when the bytes break the protocol
     */
    public abstract List<Framedata> translateFrame(ByteBuffer buffer) throws IOException;
}
