// Stand-in for androidx.compose.ui.platform.AndroidClipboardManager (UI renderer stand-in): hands on to the android clipboard.
package C0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class i_2 implements n0_2 {
    private final ClipboardManager clipboard;

    public i_2(Context context) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void a(J0.f_2 text) {
        setText(text);
    }

    @Override
    public void setText(androidx.compose.ui.text.AnnotatedString text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.text));
    }
}
