/*
 * Copies every location update from the Android location service into CotBroadcaster.lastLocation,
 * so collectors of that state flow see only the newest fix.
 */
package app.mesh;

import android.location.Location;
import android.location.LocationListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LocationReceiver implements LocationListener {
    @Override
    public final void onLocationChanged(Location loc) {
        Intrinsics.checkNotNullParameter(loc, "loc");
        MutableStateFlow lastLocation = CotBroadcaster.lastLocation;
        lastLocation.setValue(loc);
    }
}
