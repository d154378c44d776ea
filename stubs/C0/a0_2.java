// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (UI renderer stand-in).
package C0;

public final class a0_2 {
    /** LocalContext and LocalLifecycleOwner: the hosting activity unless provided. */
    public static final U.O0_2 b = new U.O0_2(composer -> composer.context);
    public static final U.O0_2 d = new U.O0_2(composer -> composer.owner);

    public static U.O0_2 c() {
        return b;
    }
}
