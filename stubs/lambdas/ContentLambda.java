// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name (UI renderer stand-in).
package lambdas;

public class ContentLambda extends c0.a {
    public ContentLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
