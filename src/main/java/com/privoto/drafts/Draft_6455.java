/*
 * Implements the client side of the RFC 6455 websocket protocol. createClientHandshake writes the
 * HTTP upgrade request. readServerHandshake reads the answer byte by byte up to the blank line and
 * parses it into a HandshakeResponse, which acceptHandshake then checks against the key that was
 * sent. After that, createFrame turns outgoing frames into masked wire bytes and translateFrame
 * turns incoming bytes into Frames. translateFrame carries an unfinished frame's bytes in the
 * incomplete field from one call to the next, so its calls must follow the order in which the
 * bytes arrived.
 */
package com.privoto.drafts;

import android.util.Base64;

import com.privoto.enums.Role;
import com.privoto.framing.Framedata;
import com.privoto.handshake.ServerHandshake;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The websocket protocol of RFC 6455 (version 13), client side.
 */
public class Draft_6455 extends Draft {

    /**
     * Fixed value that RFC 6455 appends to the client key before hashing; expectedAccept uses it
     * to compute the accept value the server must return.
     */
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /**
     * Largest frame payload accepted from the server.
     */
    private static final long MAX_FRAME_SIZE = 16 * 1024 * 1024;

    /**
     * Cap on the bytes readServerHandshake buffers while looking for the blank line, so a server
     * that never sends one cannot grow the buffer without bound.
     */
    private static final int MAX_HEADER_BYTES = 64 * 1024;

    /**
     * Source of the fresh 4-byte masking key createFrame draws for each client frame.
     */
    private final SecureRandom random = new SecureRandom();

    /**
     * Received bytes that do not yet form a complete frame.
     */
    private ByteBuffer incomplete;

    /**
     * With role CLIENT, createFrame masks every frame this draft builds.
     */
    public Draft_6455() {
        role = Role.CLIENT;
    }

    @Override
    public byte[] createClientHandshake(URI uri, Map<String, String> headers, String key) {
        String path = uri.getRawPath();
        if (path == null || path.isEmpty()) {
            path = "/";
        }
        if (uri.getRawQuery() != null) {
            path += "?" + uri.getRawQuery();
        }
        int port = uri.getPort();
        String host = uri.getHost() + (port == -1 ? "" : ":" + port);
        StringBuilder sb = new StringBuilder();
        sb.append("GET ").append(path).append(" HTTP/1.1\r\n");
        sb.append("Host: ").append(host).append("\r\n");
        sb.append("Upgrade: websocket\r\n");
        sb.append("Connection: Upgrade\r\n");
        sb.append("Sec-WebSocket-Key: ").append(key).append("\r\n");
        sb.append("Sec-WebSocket-Version: 13\r\n");
        // Extra headers follow the fixed ones in the map's iteration order; an entry with the name
        // of a fixed header adds a second line rather than replacing it.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                sb.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
            }
        }
        sb.append("\r\n");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public ServerHandshake readServerHandshake(InputStream in) throws IOException {
        // Reads one byte at a time so the method takes nothing from the stream beyond the blank
        // line; the bytes after it are the first frames.
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        // matched counts how much of CR LF CR LF has just been seen: CR moves 0 to 1 and 2 to 3,
        // LF moves 1 to 2 and 3 to 4. Any other byte resets it to 0, except a CR out of place,
        // which may begin a new terminator and so resets it to 1. For example, "\r\r\n\r\n" goes
        // 1, 1, 2, 3, 4.
        int matched = 0;
        while (matched < 4) {
            int b = in.read();
            if (b == -1) {
                throw new ProtocolException("connection closed during the handshake");
            }
            head.write(b);
            if (head.size() > MAX_HEADER_BYTES) {
                throw new ProtocolException("handshake answer too long");
            }
            if ((b == '\r' && (matched == 0 || matched == 2)) || (b == '\n' && (matched == 1 || matched == 3))) {
                matched++;
            } else {
                matched = b == '\r' ? 1 : 0;
            }
        }
        // ISO-8859-1 maps each byte to one char, so any header byte decodes without error; split
        // drops the empty strings the final blank line would leave.
        String[] lines = new String(head.toByteArray(), StandardCharsets.ISO_8859_1).split("\r\n");
        // A limit of 3 parts keeps a reason phrase with spaces whole: "HTTP/1.1 101 Switching
        // Protocols" gives code 101 and the message "Switching Protocols".
        String[] status = lines[0].split(" ", 3);
        if (status.length < 2 || !status[0].startsWith("HTTP/")) {
            throw new ProtocolException("bad status line: " + lines[0]);
        }
        int code;
        try {
            code = Integer.parseInt(status[1]);
        } catch (NumberFormatException e) {
            throw new ProtocolException("bad status line: " + lines[0]);
        }
        // Header names are trimmed and lower-cased. Lines without a colon, or that start with one,
        // are skipped, and a repeated header keeps only its last value.
        HandshakeResponse response = new HandshakeResponse(code, status.length > 2 ? status[2] : "");
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                response.fields.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT),
                        lines[i].substring(colon + 1).trim());
            }
        }
        return response;
    }

    @Override
    public boolean acceptHandshake(String key, ServerHandshake response) {
        // Only 101 completes the upgrade; any other status, redirects included, counts as a
        // refusal.
        if (response.getHttpStatus() != 101) {
            return false;
        }
        // getFieldValue gives "" for an absent header, so a missing Upgrade or Connection fails
        // here without a null test; Connection may list several tokens, hence contains.
        if (!"websocket".equalsIgnoreCase(response.getFieldValue("Upgrade"))
                || !response.getFieldValue("Connection").toLowerCase(Locale.ROOT).contains("upgrade")) {
            return false;
        }
        // Exact comparison, since the value is a Base64 digest and case matters.
        return expectedAccept(key).equals(response.getFieldValue("Sec-WebSocket-Accept"));
    }

    /**
     * Base64 of the SHA-1 digest of the key followed by GUID; NO_WRAP keeps out the line break the
     * Android encoder would otherwise append.
     */
    private static String expectedAccept(String key) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] digest = sha1.digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ByteBuffer createFrame(Framedata frame) {
        // duplicate lets the payload be read below without moving the position of the frame's own
        // buffer.
        ByteBuffer payload = frame.getPayloadData().duplicate();
        int length = payload.remaining();
        boolean mask = role == Role.CLIENT;
        // Header is 2 bytes, plus 2 length bytes for 126 to 65535 payload bytes or 8 above that,
        // plus 4 for a client's mask key; a 200-byte client frame takes 2 + 2 + 4 = 8 header
        // bytes.
        int headerLength = 2 + (length <= 125 ? 0 : length <= 0xFFFF ? 2 : 8) + (mask ? 4 : 0);
        ByteBuffer out = ByteBuffer.allocate(headerLength + length);
        // First byte: FIN in bit 0x80 and the opcode in the low four bits, with the reserved bits
        // left 0.
        out.put((byte) ((frame.isFin() ? 0x80 : 0) | (frame.getOpcode() & 0x0F)));
        int maskBit = mask ? 0x80 : 0;
        if (length <= 125) {
            out.put((byte) (maskBit | length));
        } else if (length <= 0xFFFF) {
            out.put((byte) (maskBit | 126));
            // For lengths above 32767 the cast keeps the same 16 bits, which the receiver reads
            // back as unsigned.
            out.putShort((short) length);
        } else {
            out.put((byte) (maskBit | 127));
            out.putLong(length);
        }
        // Each payload byte i is XORed with mask key byte i % 4, so byte 5 uses key byte 1.
        if (mask) {
            byte[] maskKey = new byte[4];
            random.nextBytes(maskKey);
            out.put(maskKey);
            for (int i = 0; i < length; i++) {
                out.put((byte) (payload.get() ^ maskKey[i % 4]));
            }
        } else {
            out.put(payload);
        }
        // flip makes the buffer readable from its start up to the last byte written.
        out.flip();
        return out;
    }

    @Override
    public List<Framedata> translateFrame(ByteBuffer buffer) throws IOException {
        ByteBuffer data;
        // Bytes left over from the previous call come first and are joined with the new ones in
        // one buffer, so a frame split across reads is parsed whole.
        if (incomplete != null && incomplete.hasRemaining()) {
            data = ByteBuffer.allocate(incomplete.remaining() + buffer.remaining());
            data.put(incomplete).put(buffer);
            data.flip();
        } else {
            data = buffer;
        }
        // Cleared before parsing, so afterwards it holds only the tail left by this call.
        incomplete = null;
        List<Framedata> frames = new ArrayList<>();
        while (data.hasRemaining()) {
            int start = data.position();
            Frame frame = readFrame(data);
            if (frame == null) {
                // readFrame may have consumed part of a header before running out, so the position
                // returns to the frame's start. The tail is then copied into a buffer of its own,
                // since data may be the caller's buffer.
                data.position(start);
                incomplete = ByteBuffer.allocate(data.remaining());
                incomplete.put(data);
                incomplete.flip();
                break;
            }
            frames.add(frame);
        }
        return frames;
    }

    /**
     * @return the next frame, or null when its bytes have not all arrived
     */
    private Frame readFrame(ByteBuffer data) throws IOException {
        // Returns null instead of throwing wherever the bytes run out: before the first two bytes,
        // the extended length, the mask key or the payload.
        if (data.remaining() < 2) {
            return null;
        }
        int b0 = data.get() & 0xFF;
        int b1 = data.get() & 0xFF;
        // 0x70 covers RSV1 to RSV3, which must be 0 while no extension is in use.
        if ((b0 & 0x70) != 0) {
            throw new ProtocolException("reserved bits set without an extension");
        }
        boolean fin = (b0 & 0x80) != 0;
        int opcode = b0 & 0x0F;
        boolean masked = (b1 & 0x80) != 0;
        // Values up to 125 are the payload length itself; 126 means a 16-bit length follows, 127 a
        // 64-bit one.
        long length = b1 & 0x7F;
        if (length == 126) {
            if (data.remaining() < 2) {
                return null;
            }
            // Masking with 0xFFFF keeps lengths above 32767 from being read as negative.
            length = data.getShort() & 0xFFFF;
        } else if (length == 127) {
            if (data.remaining() < 8) {
                return null;
            }
            length = data.getLong();
        }
        // A 64-bit length with the top bit set reads as negative and is refused here along with
        // anything over MAX_FRAME_SIZE; this also keeps the int cast of the payload size in range.
        if (length < 0 || length > MAX_FRAME_SIZE) {
            throw new ProtocolException("frame too large: " + length);
        }
        // Opcodes 8 and up are control frames, which must be final and carry at most 125 bytes.
        if (opcode >= Framedata.OPCODE_CLOSE && (length > 125 || !fin)) {
            throw new ProtocolException("invalid control frame");
        }
        byte[] maskKey = null;
        if (masked) {
            if (data.remaining() < 4) {
                return null;
            }
            maskKey = new byte[4];
            data.get(maskKey);
        }
        // Counts only the bytes left after the header and any mask key.
        if (data.remaining() < length) {
            return null;
        }
        byte[] payload = new byte[(int) length];
        data.get(payload);
        // Unmasks in place with the same XOR as createFrame, so getPayloadData returns the plain
        // bytes.
        if (maskKey != null) {
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= maskKey[i % 4];
            }
        }
        return new Frame(opcode, fin, ByteBuffer.wrap(payload));
    }

    /**
     * A frame as built by WebSocketImpl or read off the wire.
     */
    public static class Frame implements Framedata {
        private final int opcode;
        private final boolean fin;
        private final ByteBuffer payload;

        public Frame(int opcode, boolean fin, ByteBuffer payload) {
            this.opcode = opcode;
            this.fin = fin;
            this.payload = payload;
        }

        @Override
        public int getOpcode() {
            return opcode;
        }

        @Override
        public boolean isFin() {
            return fin;
        }

        @Override
        public ByteBuffer getPayloadData() {
            // Each call returns a new view, so reading it moves neither the stored buffer's
            // position nor that of another caller's view.
            return payload.duplicate();
        }

        @Override
        public String toString() {
            return "Framedata{ opcode:" + opcodeName(opcode) + ", fin:" + fin + ", payload length:" + payload.remaining() + "}";
        }

        private static String opcodeName(int opcode) {
            switch (opcode) {
                case OPCODE_CONTINUOUS:
                    return "CONTINUOUS";
                case OPCODE_TEXT:
                    return "TEXT";
                case OPCODE_BINARY:
                    return "BINARY";
                case OPCODE_CLOSE:
                    return "CLOSING";
                case OPCODE_PING:
                    return "PING";
                case OPCODE_PONG:
                    return "PONG";
                default:
                    return String.valueOf(opcode);
            }
        }
    }

    /**
     * Built by readServerHandshake from the status line, which then fills fields with lower-cased
     * header names mapped to their values.
     */
    private static class HandshakeResponse implements ServerHandshake {
        private final int status;
        private final String statusMessage;
        private final Map<String, String> fields = new HashMap<>();

        HandshakeResponse(int status, String statusMessage) {
            this.status = status;
            this.statusMessage = statusMessage;
        }

        @Override
        public int getHttpStatus() {
            return status;
        }

        @Override
        public String getHttpStatusMessage() {
            return statusMessage;
        }

        @Override
        public String getFieldValue(String name) {
            // Lower-casing the requested name to match the stored keys makes the lookup
            // case-insensitive.
            String value = fields.get(name.toLowerCase(Locale.ROOT));
            return value == null ? "" : value;
        }
    }
}
