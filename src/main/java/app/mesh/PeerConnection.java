/*
 * Wraps a Socket as a text link carrying one message per line, in UTF-8 with 64 KiB buffers in
 * each direction. sendJson serialises a JSONObject and goes through sendLine, which writes,
 * terminates and flushes under the instance lock and closes the link on any write error. readFrame
 * pulls one line at a time on the receiving side. close shuts the socket and removes this link
 * from MeshManager.connections if it is still the entry for peerId.
 */
package app.mesh;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/** Line-based JSON link to a peer over a socket. */
public final class PeerConnection {

    public final Socket socket;

    /**
     * Starts empty; close only touches MeshManager.connections once this holds a non-blank id.
     */
    public volatile String peerId = "";

    /**
     * volatile so a close on one thread is seen by readers on others.
     */
    public volatile boolean open = true;
    public final BufferedReader reader;
    public final BufferedWriter writer;

    public PeerConnection(Socket socket, boolean outboundFromMe) throws IOException {
        this.socket = socket;
        this.reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), Charsets.UTF_8), 65536);
        this.writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), Charsets.UTF_8), 65536);
    }

    /**
     * Both send methods hold the instance lock, so lines sent through them from different threads
     * are not interleaved.
     */
    public final synchronized boolean sendJson(JSONObject obj) {
        String string = obj.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return sendLine(string);
    }

    public final synchronized boolean sendLine(String line) {
        try {
            writer.write(line);
            writer.write("\n");
            writer.flush();
            return true;
        } catch (Exception e) {
            // A failed write closes the link and reports false instead of throwing.
            close();
            return false;
        }
    }

    /**
     * Returns null only when the stream ends before any character; a last line with no terminator
     * is returned as is.
     */
    public final String readFrame() throws IOException {
        StringBuilder sb = new StringBuilder();
        while (true) {
            int c = reader.read();
            if (c == -1) {
                if (sb.length() == 0) return null;
                break;
            }
            if (c == '\n') break;
            // A carriage return ends the line; a following newline is consumed so CRLF counts as
            // one terminator, and mark/reset puts back any other character.
            if (c == '\r') {
                reader.mark(1);
                if (reader.read() != '\n') reader.reset();
                break;
            }
            // 24 MiB limit per line
            if (sb.length() >= 25165824) {
                // The check runs before appending, so a line may hold exactly 25165824 characters
                // and the next one throws.
                throw new IllegalStateException("frame too large");
            }
            sb.append((char) c);
        }
        String frame = sb.toString();
        return frame;
    }

    public final void close() {
        // A repeat call on an already closed link returns at once.
        if (!open) return;
        open = false;
        try {
            socket.close();
        } catch (Throwable t) {
            // A failure closing the socket is wrapped and dropped so map cleanup still runs.
            ResultKt.createFailure(t);
        }

        if (StringsKt.isBlank(peerId)) return;

        ConcurrentHashMap connections = MeshManager.connections;

        // The identity check stops an old link's close from removing a newer connection stored
        // under the same id; publishPeers runs only when an entry was removed.
        if (connections.get(peerId) == this) {
            connections.remove(peerId);
            MeshManager.publishPeers();
        }
    }
}
