/*
 * Wraps one deferred action behind Function0 so that a caller can run it later through invoke,
 * with the meaning of target, argument and intArgument fixed by kind. AwareNetworkCallback builds
 * kind 0 from a Network, the peer's IPv6 address and its port. The other kind takes a holder whose
 * field a is a compiled pattern, an input string and a start index.
 */
package app.mesh;

import android.net.Network;

import java.io.Serializable;
import java.net.Inet6Address;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 opens a socket to a peer over the given network; any other kind
 * runs a regex search on the input starting at the given index.
 */
public final class ProbeTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Serializable argument;
    public final int intArgument;

    public ProbeTask(Object target, Serializable argument, int intArgument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.intArgument = intArgument;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // A socket from the Network's own factory is bound to that network, so the
                    // connection uses the Aware link instead of the default route.
                    Socket socket = ((Network) this.target).getSocketFactory().createSocket();
                    try {
                        // The connect waits at most 5000 ms. On any failure the unconnected socket
                        // is closed before the original error is rethrown, so no descriptor is
                        // left open.
                        socket.connect(new InetSocketAddress((Inet6Address) this.argument, this.intArgument), 5000);
                    } catch (Throwable connectFailure) {
                        try {
                            socket.close();
                        } catch (Throwable ignored) {
                        }
                        throw connectFailure;
                    }
                    return socket;
                default:
                    p5.g regex = (p5.g) this.target;
                    regex.getClass();
                    String input = (String) this.argument;
                    Intrinsics.checkNotNullParameter(input, "input");
                    Matcher matcher = regex.a.matcher(input);
                    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                    // find(start) resets the matcher and searches from intArgument; a negative
                    // index or one past the input's length makes it throw
                    // IndexOutOfBoundsException, which is rethrown.
                    if (matcher.find(this.intArgument)) {
                        return new p5.e_2(matcher, input);
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from connect pass out unchanged through
            // sneakyThrow, since invoke cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
