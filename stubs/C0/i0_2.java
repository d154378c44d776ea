// Stand-in for androidx.compose.ui.platform.AndroidUriHandler (UI renderer stand-in): its context starts the view intent.
package C0;

import android.content.Context;

public final class i0_2 {
    public final Context a;

    public i0_2(Context context) {
        this.a = context;
    }
}
