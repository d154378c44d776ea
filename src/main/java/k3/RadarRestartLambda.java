package k3;

import app.ui.screens.NtripScreens;
import kotlin.jvm.functions.Function2;

/** Recomposition callback: draws NtripScreens.radar again with the arguments and flags captured at creation. */
public final class RadarRestartLambda implements Function2<Object, Object, Object> {
    public final Double latitude;
    public final Double longitude;
    public final java.util.List points;
    public final long timestamp;
    public final int changed;

    public RadarRestartLambda(Double latitude, Double longitude, java.util.List points, long timestamp, int changed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.points = points;
        this.timestamp = timestamp;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        NtripScreens.radar(latitude, longitude, points, timestamp, (U.o_2) composer, U.p_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
