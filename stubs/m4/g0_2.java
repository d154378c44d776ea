package m4;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.E_2;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for Tink's proto Keyset: holds the real message, which the static setter replaces.
public final class g0_2 {
    public Keyset proto;

    public g0_2(Keyset proto) {
        this.proto = proto;
    }

    // newBuilder()
    public static d0_2 E() {
        return new d0_2(new g0_2(Keyset.getDefaultInstance()));
    }

    // parseFrom(InputStream, ExtensionRegistryLite)
    public static g0_2 F(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return new g0_2(Keyset.parseFrom(input, registry));
    }

    // parseFrom(byte[], ExtensionRegistryLite)
    public static g0_2 G(byte[] bytes, ExtensionRegistryLite registry) throws E_2 {
        try {
            return new g0_2(Keyset.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new E_2(e);
        }
    }

    // setPrimaryKeyId(keyset, id)
    public static void y(g0_2 keyset, int keyId) {
        keyset.proto = keyset.proto.toBuilder().setPrimaryKeyId(keyId).build();
    }

    // toBuilder()
    public d0_2 x() {
        return new d0_2(new g0_2(proto));
    }

    // getKeyCount()
    public int B() {
        return proto.getKeyCount();
    }

    // getKey(index)
    public Key A(int index) {
        return new Key(proto.getKey(index));
    }

    // toByteArray()
    public byte[] e() {
        return proto.toByteArray();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g0_2 && proto.equals(((g0_2) other).proto);
    }

    @Override
    public int hashCode() {
        return proto.hashCode();
    }

    // Stand-in for Keyset.Key: D() is getKeyId(), F() getStatus().
    public static final class Key {
        private final Keyset.Key key;

        Key(Keyset.Key key) {
            this.key = key;
        }

        public int D() {
            return key.getKeyId();
        }

        public Z_2 F() {
            return Z_2.valueOf(key.getStatus().name());
        }
    }
}
