// Host stand-in (Robolectric's location manager shadow): the device's position, a GPS fix taken now and again every
// 3 s, as the last known location and handed to whoever listens for updates; installed by the start and by tests.
package start;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLocationManager;

final class LocationHost {
    static final double LATITUDE = 54.6872;
    static final double LONGITUDE = 25.2797;

    private LocationHost() {
    }

    static void install() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowLocationManager locations = Shadows.shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Handler main = new Handler(Looper.getMainLooper());
        new Runnable() {
            @Override
            public void run() {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(LATITUDE);
                fix.setLongitude(LONGITUDE);
                fix.setAltitude(112);
                fix.setAccuracy(5);
                fix.setTime(System.currentTimeMillis());
                locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
                locations.simulateLocation(fix);
                main.postDelayed(this, 3000);
            }
        }.run();
    }
}
