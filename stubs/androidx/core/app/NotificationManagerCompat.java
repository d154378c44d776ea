// Stand-in for androidx.core's NotificationManagerCompat (Android archive only): hands on to the platform NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    public final NotificationManager b;

    public NotificationManagerCompat(Context context) {
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public void notify(int id, Notification notification) {
        b.notify(null, id, notification);
    }

    public void cancel(int id) {
        b.cancel(null, id);
    }
}
