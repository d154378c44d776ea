package V;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function1;

/**
 * Members that R8 merged under one name. S is activity-compose's rememberLauncherForActivityResult, here on the
 * renderer stand-in; H is TextUnitKt.getSp, R kotlin.io readBytes (an sp value is its float's bits, as o0.d_2.b0 reads it).
 */
public final class q_2 {
    private q_2() {
    }

    /** rememberLauncherForActivityResult(contract, onResult): one launcher per call site, always with the newest callback. */
    public static d.g S(N1.D_2 contract, Function1 onResult, Object composer, int changed) {
        U.o_2 c = U.o_2.of(composer);
        Object remembered = c.rememberedValue();
        if (remembered instanceof d.g) {
            ((d.g) remembered).contract = contract;
            ((d.g) remembered).onResult = onResult;
            return (d.g) remembered;
        }
        d.g launcher = new d.g(contract, onResult, (ComponentActivity) c.owner);
        c.updateRememberedValue(launcher);
        return launcher;
    }


    /** kotlin.io readBytes(InputStream). */
    public static byte[] R(java.io.InputStream input) throws java.io.IOException {
        return input.readAllBytes();
    }

    public static long H(int value) {
        return Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL;
    }
}
