/*
 * Runs a coroutine body that owns CotBroadcaster's multicast socket. It binds port 6969 with
 * address reuse, tries to join the group on each interface that is up and supports multicast, then
 * receives datagrams until CotBroadcaster.enabled turns false. Each packet is decoded as UTF-8
 * and, when the current settings allow it, matched against CotBroadcaster's patterns for uid,
 * type, latitude, longitude, callsign and height. Only events whose type starts with "a-" and that
 * carry both coordinates become a MemberPosition, merged into stationCache with compare-and-set.
 * Any error while parsing a packet is swallowed, so one bad packet does not end the loop.
 */
package app.mesh;

import android.content.Context;
import android.util.Log;

import e3.Settings;
import e3.SettingsStore;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/** Receives ATAK CoT position events on the multicast group and stores them as stations. */
public final class MulticastListener2 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Arity 2 matches Function2, whose two arguments are the coroutine scope and the continuation.
     */
    public MulticastListener2(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Every launch gets a fresh instance; the loop keeps no state of its own, only what it
        // writes into CotBroadcaster's fields.
        return new MulticastListener2(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend has no suspension point, so this call runs the whole blocking receive loop
        // before returning Unit.
        MulticastListener2 multicastListener2 = (MulticastListener2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        multicastListener2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed result passed in is rethrown before any socket work starts.
            ResultKt.throwOnFailure(obj);
            Object socketResult;
            try {
                // The socket is created unbound so that address reuse can be set first; the option
                // only takes effect reliably when set before bind.
                MulticastSocket multicastSocket = new MulticastSocket(null);
                socketResult = multicastSocket;
                multicastSocket.setReuseAddress(true);
                // Binding the wildcard address on port 6969 lets datagrams sent to the group on
                // that port reach this socket.
                multicastSocket.bind(new InetSocketAddress(6969));
            } catch (Throwable th) {
                socketResult = ResultKt.createFailure(th);
            }
            Throwable failure = S4.g.a(socketResult);
            if (failure == null) {
                MulticastSocket multicastSocket2 = (MulticastSocket) socketResult;
                // Stored on CotBroadcaster so that other code can reach the same socket. If it is
                // closed while enabled is false, the pending receive throws and the loop exits at
                // the check below.
                CotBroadcaster.multicastSocket = multicastSocket2;
                // The group address comes from system property mesh.lan.host or the default shown.
                // A value that cannot be resolved throws here, and the outer catch ends the
                // coroutine with that error.
                InetAddress byName = InetAddress.getByName(System.getProperty("mesh.lan.host", "239.2.3.1"));
                try {
                    // Joining on every usable interface lets group traffic arrive over whichever
                    // network carries it; a failed join on one interface is ignored and the
                    // remaining ones are still tried.
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces(...)");
                    while (networkInterfaces.hasMoreElements()) {
                        NetworkInterface networkInterface = networkInterfaces.nextElement();
                        if (networkInterface.isUp() && networkInterface.supportsMulticast()) {
                            try {
                                multicastSocket2.joinGroup(new InetSocketAddress(byName, 6969), networkInterface);
                            } catch (Throwable th2) {
                                ResultKt.createFailure(th2);
                            }
                        }
                    }
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
                // One 16384-byte buffer is shared by all packets, and a longer datagram is
                // truncated to that size.
                byte[] bArr = new byte[16384];
                // enabled is reread on each pass, so clearing it stops the loop after the current
                // receive returns or throws.
                while (CotBroadcaster.enabled) {
                    DatagramPacket datagramPacket = new DatagramPacket(bArr, 16384);
                    try {
                        multicastSocket2.receive(datagramPacket);
                    } catch (Exception unused) {
                        if (!CotBroadcaster.enabled) {
                            break;
                        }
                        continue;
                    }
                    Context context = CotBroadcaster.appContext;
                    // Settings are read again for every packet; with no appContext, or with
                    // atakEnabled false, the packet is received but ignored.
                    Settings first = context != null ? (Settings) ((kotlinx.coroutines.flow.MutableStateFlow) new SettingsStore(context).settings).getValue() : null;
                    if (first != null && first.atakEnabled) {
                        try {
                            byte[] data = datagramPacket.getData();
                            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                            Charset charset = Charsets.UTF_8;
                            // Only getLength bytes are decoded, so leftovers from an earlier,
                            // longer packet in the shared buffer are never read.
                            String text = new String(data, 0, datagramPacket.getLength(), charset);
                            p5.e_2 uidMatch = p5.g.a(CotBroadcaster.uidPattern, text);
                            // With no uid match, the packet produces no station and the loop moves
                            // to the next one.
                            if (uidMatch != null) {
                                String str = (String) ((T4.F_2) uidMatch.a()).get(1);
                                // Skip our own events.
                                if (str == null || StringsKt.startsWith(str, "PliusC3-", false)) {
                                    continue;
                                }
                                p5.e_2 typeMatch = p5.g.a(CotBroadcaster.typePattern, text);
                                String str2;
                                // A missing type becomes an empty string, which fails the "a-"
                                // test below, so such an event is dropped.
                                if (typeMatch == null || (str2 = (String) ((T4.F_2) typeMatch.a()).get(1)) == null) {
                                    str2 = "";
                                }
                                // Events of any other type are ignored, even when they carry
                                // coordinates.
                                if (StringsKt.startsWith(str2, "a-", false)) {
                                    p5.e_2 latMatch = p5.g.a(CotBroadcaster.latPattern, text);
                                    if (latMatch != null) {
                                        String str3 = (String) ((T4.F_2) latMatch.a()).get(1);
                                        if (str3 != null) {
                                            // Coordinate text that is not a number throws
                                            // NumberFormatException, which the catch at the end
                                            // absorbs, so only this packet is lost.
                                            double parseDouble = Double.parseDouble(str3);
                                            p5.e_2 lonMatch = p5.g.a(CotBroadcaster.lonPattern, text);
                                            if (lonMatch != null) {
                                                String str4 = (String) ((T4.F_2) lonMatch.a()).get(1);
                                                if (str4 != null) {
                                                    double parseDouble2 = Double.parseDouble(str4);
                                                    p5.e_2 callsignMatch = p5.g.a(CotBroadcaster.callsignPattern, text);
                                                    String callsign;
                                                    // The callsign falls back to the uid when it is
                                                    // missing, null or blank; e.g. uid "X1" with
                                                    // callsign "  " is stored under the name "X1".
                                                    if (callsignMatch != null) {
                                                        callsign = (String) ((T4.F_2) callsignMatch.a()).get(1);
                                                        if (callsign != null) {
                                                            if (StringsKt.isBlank(callsign)) {
                                                                callsign = null;
                                                            }
                                                            if (callsign == null) {
                                                                callsign = str;
                                                            }
                                                        } else {
                                                            callsign = str;
                                                        }
                                                    } else {
                                                        callsign = str;
                                                    }
                                                    // The key depends only on the uid, so a later event
                                                    // from the same uid replaces the earlier station
                                                    // instead of adding another.
                                                    String str5 = "ATAK:" + str;
                                                    kotlinx.coroutines.flow.MutableStateFlow stationCache = CotBroadcaster.stationCache;
                                                    // This snapshot is what compareAndSet below must
                                                    // still find for the write to succeed.
                                                    Map map = (Map) stationCache.getValue();
                                                    p5.e_2 haeMatch = p5.g.a(CotBroadcaster.haePattern, text);
                                                    double hae;
                                                    if (haeMatch != null) {
                                                        String str6 = (String) ((T4.F_2) haeMatch.a()).get(1);
                                                        if (str6 != null) {
                                                            Double parsed;
                                                            try {
                                                                // Height is parsed only when the text fully matches
                                                                // this float pattern first; a non-matching or
                                                                // unparsable value, or no height at all, gives 0.0.
                                                                p5.g floatRegex = p5.h_2.a;
                                                                floatRegex.getClass();
                                                                if (floatRegex.a.matcher(str6).matches()) {
                                                                    parsed = Double.parseDouble(str6);
                                                                } else {
                                                                    parsed = null;
                                                                }
                                                            } catch (NumberFormatException unused2) {
                                                                parsed = null;
                                                            }
                                                            if (parsed != null) {
                                                                hae = parsed;
                                                            } else {
                                                                hae = 0.0;
                                                            }
                                                        } else {
                                                            hae = 0.0;
                                                        }
                                                    } else {
                                                        hae = 0.0;
                                                    }
                                                    long currentTimeMillis = System.currentTimeMillis();
                                                    // The remaining numeric fields are fixed values and
                                                    // the source tag is "atak"; the time stored is local
                                                    // receive time, and no time is read from the event
                                                    // text.
                                                    MemberPosition memberPosition = new MemberPosition(str5, callsign, parseDouble, parseDouble2, hae,
                                                            0.0F, -1.0F, 0.0F, currentTimeMillis, "atak");
                                                    // plus builds a new map, so the map currently held
                                                    // by stationCache is never modified while others may
                                                    // be reading it.
                                                    Map updated = kotlin.collections.MapsKt.plus(map, new kotlin.Pair(str5, memberPosition));
                                                    stationCache.getClass();
                                                    // Written only over the map it was built from, so a prune or a position stored meanwhile is kept.
                                                    while (!stationCache.compareAndSet(map, updated)) {
                                                        // After a lost race the latest map is reread and the
                                                        // entry added to it again, repeating until the swap
                                                        // succeeds.
                                                        map = (Map) stationCache.getValue();
                                                        updated = kotlin.collections.MapsKt.plus(map, new kotlin.Pair(str5, memberPosition));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Throwable th4) {
                            // Any error while parsing this packet is discarded, and the loop goes
                            // on to the next datagram.
                            ResultKt.createFailure(th4);
                        }
                    }
                }
            } else {
                // If the socket cannot be created or bound, the error is logged and the coroutine
                // finishes without retrying.
                Log.e("MulticastListener2", "Multicast listener could not start", failure);
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Other errors, such as an unresolvable group host, leave through sneakyThrow
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
