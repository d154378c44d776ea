package m4;

import com.google.crypto.tink.shaded.protobuf.w_2;

// Stand-in for Tink's proto Keyset.Builder: b is the stand-in Keyset being built.
public final class d0_2 extends w_2 {
    public d0_2(g0_2 keyset) {
        super(keyset);
    }
}
