package app.util;

import android.content.Context;
import android.widget.Toast;

import app.i18n.UiStrings;

/** Texts shown as a toast, translated. */
public final class PathTexts {
    private PathTexts() {
    }

    public static void toast(String key, Object[] args, Context context, int duration) {
        String[] texts = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            texts[i] = String.valueOf(args[i]);
        }
        Toast.makeText(context, UiStrings.translate(key, texts), duration).show();
    }
}
