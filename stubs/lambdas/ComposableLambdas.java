// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name (UI renderer stand-in).
package lambdas;

public final class ComposableLambdas {
    public static c0.a remember(Object composer, int key, Object block) {
        return c0.f_2.b(composer, key, block);
    }
}
