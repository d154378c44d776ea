// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion (UI renderer stand-in).
package O0;

public final class p_2 {
    public static final l c = new l("monospace");
}
