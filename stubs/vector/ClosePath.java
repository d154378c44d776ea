// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (UI renderer stand-in).
package vector;

public final class ClosePath {
    public static final ClosePath INSTANCE = new ClosePath();

    private ClosePath() {
    }
}
