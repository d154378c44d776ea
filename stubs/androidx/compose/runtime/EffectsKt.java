// Stand-in for androidx.compose.runtime.EffectsKt.DisposableEffect (UI renderer stand-in).
package androidx.compose.runtime;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class EffectsKt {
    /** A running effect: its key and the result whose dispose runs when the key changes or the group is forgotten. */
    private static final class Disposable implements RememberObserver {
        final Object key;
        DisposableEffectResult result;

        Disposable(Object key) {
            this.key = key;
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
            }
        }
    }

    /** DisposableEffect(key) { ...; onDispose { } }: the block runs once per key, after the previous one is disposed. */
    public static void DisposableEffect(Object key, Function1 effect, Object composer, int changed) {
        U.o_2 c = U.o_2.of(composer);
        c.startGroup("DisposableEffect");
        Object previous = c.rememberedValue();
        if (!(previous instanceof Disposable) || !Objects.equals(((Disposable) previous).key, key)) {
            Disposable running = new Disposable(key);
            c.updateRememberedValue(running);
            running.result = (DisposableEffectResult) effect.invoke(new U.D_2());
        }
        c.endGroup();
    }
}
