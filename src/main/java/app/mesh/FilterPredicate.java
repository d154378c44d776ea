/*
 * Lets a PruneFilter or DaoKeyFunction be used wherever a java.util.function.Predicate is
 * expected, with kind naming which of the two the delegate is.
 */
package app.mesh;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

/** Adapts a boolean-returning function to a {@link Predicate}. */
public final class FilterPredicate implements Predicate {

    public final int kind;
    public final Function1 delegate;

    public FilterPredicate(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object t) {
        // Kind 1 casts to DaoKeyFunction and every other kind to PruneFilter; a mismatched kind
        // throws ClassCastException, and a non-Boolean or null result fails on the cast or
        // unboxing.
        switch (kind) {
            case 0:
                return (Boolean) ((PruneFilter) delegate).invoke(t);
            case 1:
                return (Boolean) ((DaoKeyFunction) delegate).invoke(t);
            default:
                return (Boolean) ((PruneFilter) delegate).invoke(t);
        }
    }
}
