package platform;

import android.os.Build;

import java.util.Locale;

/** Whether this phone's maker stops background apps unless autostart is allowed (AutostartHelper knows its settings). */
public final class Features {
    private Features() {
    }

    public static boolean isSupported() {
        return app.device.AutostartHelper.AUTOSTART_BRANDS.containsKey(Build.MANUFACTURER.toLowerCase(Locale.ROOT));
    }
}
