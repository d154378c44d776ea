/*
 * Opens the beacon socket on port 47633; if that fails, it logs the error and returns. Otherwise
 * it stores the socket in MeshManager.multicastSocket and picks the group from system property
 * mesh.lan.host or its built-in default. It joins that group on each interface that is up, not
 * loopback and multicast-capable, then reads datagrams while MeshManager.running stays true. Each
 * payload is decoded as UTF-8 and handed, with the sender's host address, to
 * MeshManager.handleBeacon.
 */
package app.mesh;

import android.util.Log;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.util.Enumeration;

// Joins the mesh multicast group on every usable interface and passes received beacons to the mesh manager.
public final class MulticastListener extends SuspendLambda implements Function2<Object, Object, Object> {
    public MulticastListener(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MulticastListener(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MulticastListener) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            MeshManager meshManager = MeshManager.INSTANCE;
            try {
                // The socket starts unbound so address reuse can be switched on before bind, which
                // lets other sockets share port 47633.
                MulticastSocket multicastSocket = new MulticastSocket((SocketAddress) null);
                try {
                    multicastSocket.setReuseAddress(true);
                    multicastSocket.bind(new InetSocketAddress(47633));
                } catch (Throwable bindError) {
                    // Closing before the rethrow releases the unbound socket; the outer catch then
                    // turns the error into a failure result.
                    multicastSocket.close();
                    throw bindError;
                }
                result = multicastSocket;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable error = S4.g.a(result);
            if (error != null) {
                Log.e("MulticastListener", "Beacon listener could not start", error);
            } else {
                MulticastSocket multicastSocket2 = (MulticastSocket) result;
                MeshManager.multicastSocket = multicastSocket2;
                // A lookup failure here is not caught locally; it leaves through the outer handler
                // after the socket has already been stored in MeshManager.
                InetAddress byName = InetAddress.getByName(System.getProperty("mesh.lan.host", "239.255.67.33"));
                try {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces(...)");
                    while (networkInterfaces.hasMoreElements()) {
                        NetworkInterface next = networkInterfaces.nextElement();
                        if (next.isUp() && !next.isLoopback() && next.supportsMulticast()) {
                            try {
                                // An interface that rejects the join is skipped, and the remaining
                                // ones are still tried.
                                multicastSocket2.joinGroup(new InetSocketAddress(byName, 47633), next);
                            } catch (Throwable th2) {
                                ResultKt.createFailure(th2);
                            }
                        }
                    }
                } catch (Throwable th3) {
                    // If enumerating interfaces fails, the socket keeps whatever groups it has
                    // already joined and the receive loop still starts.
                    ResultKt.createFailure(th3);
                }
                byte[] buffer = new byte[8192];
                while (MeshManager.running) {
                    // A new packet on each pass restores the full 8192-byte length, because
                    // receive shrinks a packet's length to the datagram it last received.
                    DatagramPacket datagramPacket = new DatagramPacket(buffer, 8192);
                    try {
                        multicastSocket2.receive(datagramPacket);
                        InetAddress address = datagramPacket.getAddress();
                        if (address != null) {
                            String hostAddress = address.getHostAddress();
                            if (hostAddress != null) {
                                try {
                                    byte[] data = datagramPacket.getData();
                                    Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                                    // Only getLength bytes are decoded, so bytes left in the
                                    // shared buffer by an earlier, longer datagram are ignored: a
                                    // 40-byte beacon after a 100-byte one yields 40 bytes. An
                                    // exception from the handler is swallowed and the loop goes
                                    // on.
                                    MeshManager.handleBeacon(new String(data, 0, datagramPacket.getLength(), Charsets.UTF_8), hostAddress);
                                } catch (Throwable th4) {
                                    ResultKt.createFailure(th4);
                                }
                            }
                        }
                    } catch (Exception unused) {
                        // A receive error ends the loop only once running is false; while running
                        // is still true, the next receive is attempted.
                        if (!MeshManager.running) {
                            break;
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
