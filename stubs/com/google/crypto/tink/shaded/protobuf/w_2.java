package com.google.crypto.tink.shaded.protobuf;

// Stand-in for Tink's shaded protobuf GeneratedMessageLite.Builder: b is the message being built.
public class w_2 {
    public Object b;

    public w_2(Object instance) {
        b = instance;
    }

    // copyOnWrite: the stand-in messages' setters swap in a new immutable proto, so nothing is shared.
    public final void e() {
    }

    // build()
    public final Object b() {
        return b;
    }
}
