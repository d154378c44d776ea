// Stand-in for R8 outlines over the Composer and hashCode (UI renderer stand-in).
package A;

public final class V_2 {
    /** Ends the current group, opens the next one and reads its first slot. */
    public static Object h(int key, U.o_2 composer) {
        composer.u();
        composer.U(key);
        return composer.L();
    }

    public static int e(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Sets the measure policy and local map on the node; gives SetCompositeKeyHash. */
    public static B0.h_2 g(U.o_2 composer, Object measurePolicy, U.o_2 same, Object localMap) {
        U.p_2.S(composer, B0.i_2.f, measurePolicy);
        U.p_2.S(composer, B0.i_2.e, localMap);
        return B0.i_2.i;
    }
}
