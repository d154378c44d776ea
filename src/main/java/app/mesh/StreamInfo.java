/*
 * Immutable record of one stream: sid, src, name, last-frame time, byte total and rate. equals
 * compares all six fields, hashCode folds them in the same order with multiplier 31, and toString
 * prints them in a Stream(...) form.
 */
package app.mesh;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;

public final class StreamInfo {
    public final long bytes;
    public final long lastFrame;
    public final String name;
    public final int rate;
    public final String sid;
    public final String src;

    /**
     * No argument is checked for null; the six values are stored as given, and the two longs are
     * lastFrame then bytes.
     */
    public StreamInfo(String sid, String src, String name, long j, long j2, int i) {
        this.sid = sid;
        this.src = src;
        this.name = name;
        this.lastFrame = j;
        this.bytes = j2;
        this.rate = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamInfo)) {
            return false;
        }
        StreamInfo streamInfo = (StreamInfo) obj;
        if (!Intrinsics.areEqual(this.sid, streamInfo.sid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.src, streamInfo.src)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, streamInfo.name)) {
            return false;
        }
        if (this.lastFrame != streamInfo.lastFrame) {
            return false;
        }
        if (this.bytes != streamInfo.bytes) {
            return false;
        }
        return this.rate == streamInfo.rate;
    }

    public final int hashCode() {
        int hash = DataClassSupport.mixString(DataClassSupport.mixString(this.sid.hashCode() * 31, 31, this.src), 31, this.name);
        long j = this.lastFrame;
        long j2 = this.bytes;
        // sid, src and name are mixed first, then lastFrame and bytes through HashUtils.mixLong,
        // and rate's hash is added last without a further multiply.
        return Integer.hashCode(this.rate) + HashUtils.mixLong(HashUtils.mixLong(hash, 31, j), 31, j2);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Stream(sid=");
        sb.append(this.sid);
        sb.append(", src=");
        sb.append(this.src);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", lastFrame=");
        sb.append(this.lastFrame);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(", rate=");
        return DataClassSupport.appendIntAndClose(sb, this.rate, ")");
    }
}
