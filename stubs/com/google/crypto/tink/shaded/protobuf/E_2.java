package com.google.crypto.tink.shaded.protobuf;

// Stand-in for Tink's shaded protobuf InvalidProtocolBufferException, as thrown by the stand-in parsers.
public final class E_2 extends InvalidProtocolBufferException {
    public E_2(InvalidProtocolBufferException cause) {
        super(cause);
    }
}
