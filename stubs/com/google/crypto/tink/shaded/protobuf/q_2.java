package com.google.crypto.tink.shaded.protobuf;

// Stand-in for Tink's shaded protobuf ExtensionRegistryLite: a() is getEmptyRegistry().
public final class q_2 {
    public static ExtensionRegistryLite a() {
        return ExtensionRegistryLite.getEmptyRegistry();
    }
}
