package app.ui.screens;

import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Avatars picked for peers, kept by peer id, and the date format of the screens beside them. */
public final class AvatarStore {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final Map<String, Bitmap> avatars = new ConcurrentHashMap<>();

    private AvatarStore() {
    }

    public static void save(String id, Bitmap bitmap) {
        avatars.put(id, bitmap);
    }
}
