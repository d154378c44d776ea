// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name (UI renderer stand-in).
package composables;

public class ComposableLambda extends c0.a {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
