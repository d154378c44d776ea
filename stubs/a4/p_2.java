package a4;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;

import m4.g0_2;

// Stand-in for Tink's Util: a() is getKeysetInfo(keyset), the keyset's key ids, types and states without key material.
public final class p_2 {
    public static Info a(g0_2 keyset) {
        KeysetInfo.Builder info = KeysetInfo.newBuilder().setPrimaryKeyId(keyset.proto.getPrimaryKeyId());
        for (Keyset.Key key : keyset.proto.getKeyList()) {
            info.addKeyInfo(KeysetInfo.KeyInfo.newBuilder()
                    .setTypeUrl(key.getKeyData().getTypeUrl())
                    .setStatus(key.getStatus())
                    .setOutputPrefixType(key.getOutputPrefixType())
                    .setKeyId(key.getKeyId()));
        }
        return new Info(info.build());
    }

    // Stand-in for proto KeysetInfo: A() is getKeyInfo(0), whose C() is getKeyId().
    public static final class Info {
        public final KeysetInfo proto;

        Info(KeysetInfo proto) {
            this.proto = proto;
        }

        public KeyInfo A() {
            return new KeyInfo(proto.getKeyInfo(0));
        }
    }

    public static final class KeyInfo {
        private final KeysetInfo.KeyInfo info;

        KeyInfo(KeysetInfo.KeyInfo info) {
            this.info = info;
        }

        public int C() {
            return info.getKeyId();
        }
    }
}
