/*
 * Immutable connection settings for one upstream source: type, host, port, mount, user, pass and
 * whether GGA is sent. copy$default builds a changed copy from a bit mask, and equals, hashCode
 * and toString cover all seven fields.
 */
package app.mesh;

import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;

public final class SourceConfig {
    public final String host;
    public final String mount;
    public final String pass;
    public final int port;
    public final boolean sendGga;
    public final String type;
    public final String user;

    /**
     * The constructor checks nothing for null; only copy$default checks the five strings.
     */
    public SourceConfig(String type, String host, int port, String mount, String user, String pass, boolean sendGga) {
        this.type = type;
        this.host = host;
        this.port = port;
        this.mount = mount;
        this.user = user;
        this.pass = pass;
        this.sendGga = sendGga;
    }

    /**
     * A set mask bit keeps the existing field and a clear bit takes the argument. Bits 1, 2, 4, 8,
     * 16, 32 and 64 map to type, host, port, mount, user, pass and sendGga. For example, mask 123
     * (127 minus 4) returns a copy that differs only in port, which becomes i.
     */
    public static SourceConfig copy$default(SourceConfig sourceConfig, String str, String str2, int i, String str3, String str4, String str5, boolean z, int i2) {
        String type = (i2 & 1) != 0 ? sourceConfig.type : str;
        String host = (i2 & 2) != 0 ? sourceConfig.host : str2;
        int port = (i2 & 4) != 0 ? sourceConfig.port : i;
        String mount = (i2 & 8) != 0 ? sourceConfig.mount : str3;
        String user = (i2 & 16) != 0 ? sourceConfig.user : str4;
        String pass = (i2 & 32) != 0 ? sourceConfig.pass : str5;
        boolean sendGga = (i2 & 64) != 0 ? sourceConfig.sendGga : z;
        // These checks run on the resolved values, so a null argument whose mask bit is set passes
        // as long as the stored field is non-null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(mount, "mount");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(pass, "pass");
        return new SourceConfig(type, host, port, mount, user, pass, sendGga);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceConfig)) {
            return false;
        }
        SourceConfig sourceConfig = (SourceConfig) obj;
        if (!Intrinsics.areEqual(this.type, sourceConfig.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, sourceConfig.host)) {
            return false;
        }
        if (this.port != sourceConfig.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mount, sourceConfig.mount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, sourceConfig.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pass, sourceConfig.pass)) {
            return false;
        }
        return this.sendGga == sourceConfig.sendGga;
    }

    public final int hashCode() {
        int hash = DataClassSupport.mixString(this.type.hashCode() * 31, 31, this.host);
        // Fields are folded in declaration order with multiplier 31, and sendGga's
        // Boolean.hashCode, 1231 or 1237, is added last.
        int hash2 = DataClassSupport.mixString(DataClassSupport.mixString(DataClassSupport.mixString(DataClassSupport.mixInt(this.port, hash, 31), 31, this.mount), 31, this.user), 31, this.pass);
        return Boolean.hashCode(this.sendGga) + hash2;
    }

    public final String toString() {
        return "SourceConfig(type=" + this.type + ", host=" + this.host + ", port=" + this.port + ", mount=" + this.mount + ", user=" + this.user + ", pass=" + this.pass + ", sendGga=" + this.sendGga + ")";
    }
}
