// Stand-in for androidx.core's NotificationManagerCompat under its R8 name: a = notify, b = the platform manager.
package j1;

import android.app.Notification;
import android.content.Context;

public final class w_2 extends androidx.core.app.NotificationManagerCompat {
    public w_2(Context context) {
        super(context);
    }

    public void a(int id, Notification notification) {
        notify(id, notification);
    }
}
