package com.google.crypto.tink.shaded.protobuf;

// Stand-in for Tink's shaded protobuf ByteString: f(offset, size, bytes) is copyFrom(bytes, offset, size).
public final class j_2 {
    public static ByteString f(int offset, int size, byte[] bytes) {
        return ByteString.copyFrom(bytes, offset, size);
    }
}
