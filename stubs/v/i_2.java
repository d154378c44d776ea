// Stand-in for an R8 outline over the Composer (UI renderer stand-in).
package v;

public final class i_2 {
    /** Opens two groups and reads the first slot of the inner one. */
    public static Object a(int key1, int key2, U.o_2 composer) {
        composer.U(key1);
        composer.U(key2);
        return composer.L();
    }
}
