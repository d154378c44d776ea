/*
 * Immutable status snapshot: whether sourcing is on, a state text, a rate, a byte total, a caster
 * client count and an optional caster error. copy$default builds a changed copy from a bit mask,
 * and equals and hashCode cover all six fields.
 */
package app.mesh;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;

public final class SourceStatus {
    public final int casterClients;
    public final String casterError;
    public final boolean sourcing;
    public final long sourceBytes;
    public final int sourceRate;
    public final String sourceState;

    public SourceStatus() {
        // The idle state: not sourcing, empty state text, zero rate, bytes and clients, and no
        // error.
        this(false, "", 0, 0L, 0, null);
    }

    public SourceStatus(boolean sourcing, String sourceState, int i, long j, int i2, String str) {
        // Only sourceState must be non-null; casterError may be null, as it is in the idle state.
        Intrinsics.checkNotNullParameter(sourceState, "sourceState");
        this.sourcing = sourcing;
        this.sourceState = sourceState;
        this.sourceRate = i;
        this.sourceBytes = j;
        this.casterClients = i2;
        this.casterError = str;
    }

    /**
     * A set mask bit keeps the current field and a clear bit takes the argument. For example,
     * copy$default(s, true, null, 0, 0L, 0, null, 62) changes only sourcing, to true: bits 2 to 32
     * are set, so the null state text is ignored and the kept sourceState passes the check below.
     */
    public static SourceStatus copy$default(SourceStatus sourceStatus, boolean z, String str, int i, long j, int i2, String str2, int i3) {
        boolean sourcing = (i3 & 1) != 0 ? sourceStatus.sourcing : z;
        String sourceState = (i3 & 2) != 0 ? sourceStatus.sourceState : str;
        int sourceRate = (i3 & 4) != 0 ? sourceStatus.sourceRate : i;
        long sourceBytes = (i3 & 8) != 0 ? sourceStatus.sourceBytes : j;
        int casterClients = (i3 & 16) != 0 ? sourceStatus.casterClients : i2;
        String casterError = (i3 & 32) != 0 ? sourceStatus.casterError : str2;
        Intrinsics.checkNotNullParameter(sourceState, "sourceState");
        return new SourceStatus(sourcing, sourceState, sourceRate, sourceBytes, casterClients, casterError);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceStatus)) {
            return false;
        }
        SourceStatus sourceStatus = (SourceStatus) obj;
        if (this.sourcing != sourceStatus.sourcing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceState, sourceStatus.sourceState)) {
            return false;
        }
        if (this.sourceRate != sourceStatus.sourceRate) {
            return false;
        }
        if (this.sourceBytes != sourceStatus.sourceBytes) {
            return false;
        }
        if (this.casterClients != sourceStatus.casterClients) {
            return false;
        }
        return Intrinsics.areEqual(this.casterError, sourceStatus.casterError);
    }

    public final int hashCode() {
        int hash = DataClassSupport.mixString(Boolean.hashCode(this.sourcing) * 31, 31, this.sourceState);
        int withRate = DataClassSupport.mixInt(this.sourceRate, hash, 31);
        int withClients = DataClassSupport.mixInt(this.casterClients, HashUtils.mixLong(withRate, 31, this.sourceBytes), 31);
        String str = this.casterError;
        // A null casterError contributes 0 instead of a string hash.
        return withClients + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Status(sourcing=" + this.sourcing + ", sourceState=" + this.sourceState + ", sourceRate=" + this.sourceRate + ", sourceBytes=" + this.sourceBytes + ", casterClients=" + this.casterClients + ", casterError=" + this.casterError + ")";
    }
}
