// Stand-in for androidx.compose.animation.AnimatedVisibilityKt under an obfuscated name (UI renderer stand-in): shows or hides its content at once.
package androidx.compose.animation;

public final class a {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void b(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            Object composer, int changed, int defaults) {
        U.o_2 c = U.o_2.of(composer);
        c.startGroup("AnimatedVisibility");
        if (visible) {
            c.call(content, new u.e_2());
        }
        c.endGroup();
    }
}
