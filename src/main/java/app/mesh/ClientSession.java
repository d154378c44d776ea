/*
 * Pairs one client socket with its own outgoing byte-array queue, capped at 256 entries, so offer
 * fails and put blocks once the queue is full.
 */
package app.mesh;

import kotlin.jvm.internal.Intrinsics;

import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;

public final class ClientSession {
    public final LinkedBlockingQueue<byte[]> queue;
    public final Socket socket;

    public ClientSession(Socket socket) {
        Intrinsics.checkNotNullParameter(socket, "socket");
        this.socket = socket;
        this.queue = new LinkedBlockingQueue<>(256);
    }
}
