// Stand-in for R8 outlines over the Composer, hashCode and StringBuilder (UI renderer stand-in).
package q2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class q_2 {
    /** Remembers the composite key hash and sets it on the node. */
    public static void o(int hash, U.o_2 composer, int value, Object setter) {
        composer.g0(hash);
        ((Function2) setter).invoke(composer.currentNode(), value);
    }

    /** Runs the modifier materializer, then opens the layout's content group. */
    public static void p(int changed, Object materializer, U.v0_2 updater, U.o_2 composer, int key) {
        ((Function3) materializer).invoke(updater, composer, changed);
        composer.U(key);
    }

    /** Four end(isNode) calls in a row. */
    public static void r(U.o_2 composer, boolean a, boolean b, boolean c, boolean d) {
        composer.r(a);
        composer.r(b);
        composer.r(c);
        composer.r(d);
    }

    /** rememberCoroutineScope's holder, remembered in the slot just read. */
    public static U.w_2 e(kotlinx.coroutines.CoroutineScope scope, U.o_2 composer) {
        U.w_2 holder = new U.w_2(scope);
        composer.g0(holder);
        return holder;
    }

    public static int d(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static String h(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String k(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder s(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d);
    }
}
