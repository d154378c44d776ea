package U1;

import com.google.crypto.tink.subtle.Hex;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged static helpers. K and H are Tink's Hex.encode and Hex.decode (the keyset text in SharedPreferences);
 * the same name also carries UI helpers (D, c, d) that AppNavGraph and HomeScreenKt call.
 */
public final class q_2 {
    public static String K(byte[] bytes) {
        return Hex.encode(bytes);
    }

    public static byte[] H(String hex) {
        return Hex.decode(hex);
    }

    /** composable(route, arguments, content) of navigation-compose (mask 126: no arguments). */
    public static void D(T1.z_2 builder, String route, java.util.List arguments, Object content, int mask) {
        builder.add(new T1.w_2(route, arguments, content));
    }

    /** The running 1:1 call over the home screen (app.call.CallOverlays.call). */
    public static void c(app.groupcall.CallRepository callManager, Function0 onInvite, U.o_2 composer, int changed, int mask) {
        app.call.CallOverlays.call(callManager, onInvite, composer);
    }

    /** The incoming 1:1 call over the home screen (app.call.CallOverlays.incoming). */
    public static void d(app.groupcall.CallRepository callManager, U.o_2 composer, int changed) {
        app.call.CallOverlays.incoming(callManager, composer);
    }
}
