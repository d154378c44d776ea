package m4;

import a4.p_2;
import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.w_2;

// Stand-in for Tink's proto EncryptedKeyset: holds the real message, which the static setters replace.
public final class N {
    public EncryptedKeyset proto;

    N(EncryptedKeyset proto) {
        this.proto = proto;
    }

    // newBuilder()
    public static w_2 B() {
        return new w_2(new N(EncryptedKeyset.getDefaultInstance()));
    }

    // setEncryptedKeyset(message, bytes)
    public static void y(N message, ByteString encryptedKeyset) {
        message.proto = message.proto.toBuilder().setEncryptedKeyset(encryptedKeyset).build();
    }

    // setKeysetInfo(message, info)
    public static void z(N message, p_2.Info info) {
        message.proto = message.proto.toBuilder().setKeysetInfo(info.proto).build();
    }

    // toByteArray()
    public byte[] e() {
        return proto.toByteArray();
    }
}
