package app.mesh;

import com.example.securep2pmessenger.data.local.DocOutboxDao_Impl;
import com.example.securep2pmessenger.data.local.MessageDao_Impl;
import com.example.securep2pmessenger.data.local.StatusDao_Impl;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Function over a time value: either an age check against a stored timestamp,
 * or a DAO statement run with that time. The kind selects which.
 */
public final class PruneFilter implements Function1 {

    /**
     * Selects the branch in d; any value outside 0 to 6 runs the deleteExpired statement.
     */
    public final int kind;
    public final long cutoff;

    /**
     * Argument order is cutoff then kind, the reverse of FilterPredicate's kind then delegate.
     */
    public PruneFilter(long cutoff, int kind) {
        this.kind = kind;
        this.cutoff = cutoff;
    }

    @Override
    public final Object invoke(Object db) {
        switch (kind) {
            // The comparison is strict: a message exactly 86400000 ms older than cutoff gives
            // false.
            case 0:
                // older than one day
                return cutoff - ((PendingMessage) db).sentAt > 86400000L;
            case 1: {
                // older than ten minutes
                Map.Entry e = (Map.Entry) db;
                // The entry value's lastSeen is compared with cutoff; exactly 600000 apart gives
                // false.
                long lastSeen = ((TrafficStats) e.getValue()).lastSeen;
                return cutoff - lastSeen > 600000L;
            }
            case 2:
                return DocOutboxDao_Impl.deleteOlderThan(cutoff, (g2.a) db);
            case 3:
                return MessageDao_Impl.deleteOlderThan(cutoff, (g2.a) db);
            case 4:
                return StatusDao_Impl.deleteOlderThan(cutoff, (g2.a) db);
            case 5:
                return StatusDao_Impl.selectSince(cutoff, (g2.a) db);
            case 6:
                return StatusDao_Impl.countSince(cutoff, (g2.a) db);
            default:
                return StatusDao_Impl.deleteExpired(cutoff, (g2.a) db);
        }
    }
}
