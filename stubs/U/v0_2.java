// Stand-in for androidx.compose.runtime.SkippableUpdater (UI renderer stand-in).
package U;

public final class v0_2 {
    public final o_2 composer;

    public v0_2(o_2 composer) {
        this.composer = composer;
    }

    public static v0_2 a(o_2 composer) {
        return new v0_2(composer);
    }
}
