// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (UI renderer stand-in).
package c0;

public final class f_2 {
    /** rememberComposableLambda(key, block): one lambda per slot, its block replaced by the newest. */
    public static a b(Object composer, int key, Object block) {
        U.o_2 c = U.o_2.of(composer);
        Object remembered = c.rememberedValue();
        if (remembered instanceof a) {
            ((a) remembered).block = block;
            return (a) remembered;
        }
        a lambda = new a(key, block, true);
        c.updateRememberedValue(lambda);
        return lambda;
    }
}
