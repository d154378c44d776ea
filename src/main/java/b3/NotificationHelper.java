package b3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** The incoming-call notification and its channel. */
public final class NotificationHelper {
    private static final String CHANNEL = "calls";

    private NotificationHelper() {
    }

    public static void createChannel(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Calls", NotificationManager.IMPORTANCE_HIGH));
    }

    public static Notification build(Context context, String text) {
        return new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle("Incoming call")
                .setContentText(text)
                .setCategory(Notification.CATEGORY_CALL)
                .build();
    }
}
