// Stand-in for androidx.compose.ui.platform.ClipboardManager under its real name (UI renderer stand-in; C0.n0_2 is the same interface under its R8 name).
package androidx.compose.ui.platform;

import androidx.compose.ui.text.AnnotatedString;

public interface ClipboardManager {
    void setText(AnnotatedString text);
}
