package app.ui.screens;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date format of the screens' lists. */
public final class ScreenFormats {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private ScreenFormats() {
    }
}
