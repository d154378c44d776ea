// Stand-in for androidx.compose.ui.platform.ClipboardManager (UI renderer stand-in).
package C0;

public interface n0_2 extends androidx.compose.ui.platform.ClipboardManager {
    /** setText(annotatedString). */
    void a(J0.f_2 text);
}
