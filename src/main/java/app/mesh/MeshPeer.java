/*
 * Immutable value record for one mesh peer: id, display name, host, port, last-seen time and a
 * linked flag. equals compares all six fields, using null-aware comparison for the three strings,
 * hashCode folds the same six fields together, and toString prints them in declaration order.
 */
package app.mesh;

import kotlin.jvm.internal.Intrinsics;

/** A peer known on the mesh. */
public final class MeshPeer {
    public final String id;
    public final String name;
    public final String host;
    public final int port;
    public final long lastSeen;
    public final boolean linked;

    public MeshPeer(String id, String name, String host, int port, long lastSeen, boolean linked) {
        this.id = id; this.name = name; this.host = host; this.port = port;
        this.lastSeen = lastSeen; this.linked = linked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof MeshPeer)) {
            return false;
        }
        MeshPeer other = (MeshPeer) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(host, other.host)) {
            return false;
        }
        if (port != other.port) {
            return false;
        }
        if (lastSeen != other.lastSeen) {
            return false;
        }
        return linked == other.linked;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31 through the helper calls; id
        // is dereferenced directly, so hashCode needs a non-null id although equals accepts one.
        int hash = A.PathTexts.hashString(A.PathTexts.hashString(id.hashCode() * 31, 31, name), 31, host);
        int withTime = q2.HashUtils.hashLong(A.PathTexts.hashInt(port, hash, 31), 31, lastSeen);
        // The linked flag's hash is added last with no further multiply.
        return Boolean.hashCode(linked) + withTime;
    }

    @Override
    public final String toString() {
        return "MeshPeer(id=" + id + ", name=" + name + ", host=" + host + ", port=" + port + ", lastSeen=" + lastSeen
                + ", linked=" + linked + ")";
    }
}
