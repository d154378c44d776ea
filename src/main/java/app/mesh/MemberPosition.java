/*
 * Immutable snapshot of one mesh member's position: id, name, latitude, longitude, altitude,
 * accuracy, heading, speed, timestamp and source. equals checks every field and hashCode folds the
 * same fields with multiplier 31; toString renders them in a Member(...) form.
 */
package app.mesh;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;

public final class MemberPosition {
    public final float accuracy;
    public final double alt;
    public final float heading;
    public final double lat;
    public final double lon;
    public final String memberId;
    public final String name;
    public final float speed;
    public final String source;
    public final long timestamp;

    /**
     * Only id is checked for null; name and source are stored as given, and the three floats are
     * accuracy, heading and speed, in that order.
     */
    public MemberPosition(String id, String name, double d, double d2, double d3, float f, float f2, float f3, long j, String source) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.memberId = id;
        this.name = name;
        this.lat = d;
        this.lon = d2;
        this.alt = d3;
        this.accuracy = f;
        this.heading = f2;
        this.speed = f3;
        this.timestamp = j;
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberPosition)) {
            return false;
        }
        MemberPosition memberPosition = (MemberPosition) obj;
        if (!Intrinsics.areEqual(this.memberId, memberPosition.memberId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, memberPosition.name)) {
            return false;
        }
        // Double.compare and Float.compare are used instead of ==, so two NaN values count as
        // equal while 0.0 and -0.0 do not.
        if (Double.compare(this.lat, memberPosition.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, memberPosition.lon) != 0) {
            return false;
        }
        if (Double.compare(this.alt, memberPosition.alt) != 0) {
            return false;
        }
        if (Float.compare(this.accuracy, memberPosition.accuracy) != 0) {
            return false;
        }
        if (Float.compare(this.heading, memberPosition.heading) != 0) {
            return false;
        }
        if (Float.compare(this.speed, memberPosition.speed) != 0) {
            return false;
        }
        if (this.timestamp != memberPosition.timestamp) {
            return false;
        }
        return Intrinsics.areEqual(this.source, memberPosition.source);
    }

    public final int hashCode() {
        int hash = DataClassSupport.mixString(this.memberId.hashCode() * 31, 31, this.name);
        // The doubles are folded inline as ((hash + hash(lat)) * 31 + hash(lon)) * 31 + hash(alt),
        // and that sum is multiplied by 31 once more before accuracy, heading and speed go through
        // HashUtils.mixFloat in that order.
        int hashFloat = HashUtils.mixFloat(this.speed, HashUtils.mixFloat(this.heading, HashUtils.mixFloat(this.accuracy, (Double.hashCode(this.alt) + ((Double.hashCode(this.lon) + ((Double.hashCode(this.lat) + hash) * 31)) * 31)) * 31, 31), 31), 31);
        // timestamp is mixed in through HashUtils.mixLong, and source's hash is added last.
        return this.source.hashCode() + HashUtils.mixLong(hashFloat, 31, this.timestamp);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Member(id=");
        sb.append(this.memberId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", alt=");
        sb.append(this.alt);
        sb.append(", accuracy=");
        sb.append(this.accuracy);
        sb.append(", heading=");
        sb.append(this.heading);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", source=");
        return HashUtils.finishBuilder(sb, this.source, ")");
    }
}
