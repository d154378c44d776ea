package app.mesh;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import org.junit.Test;

public class PruneFilterTest {
    @Test
    public void aTrafficEntryIsOlderThanTenMinutesByWhenItsPeerWasLastSeen() {
        TrafficStats stats = new TrafficStats();
        stats.sentBytes = 5000;
        stats.lastSeen = 1_000_000_000L;
        Map.Entry<String, TrafficStats> entry = Map.entry("PEER", stats);
        assertEquals(false, new PruneFilter(1_000_060_000L, 1).invoke(entry));
        assertEquals(true, new PruneFilter(1_000_700_000L, 1).invoke(entry));
    }
}
