// Stands in for an R8-merged stdlib class: CollectionsKt.build (d), LazyKt.lazy (u); l() is an icon getter.
package T4;

import java.util.Collections;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class I_2 {
    public static List d(U4.i_2 builder) {
        return Collections.unmodifiableList(builder);
    }

    /** Icon getter merged into this class: a named placeholder. */
    public static q0.f_2 l() {
        return new q0.f_2("AutoMirrored.Filled.ArrowBack");
    }

    public static S4.h_2 u(Function0 initializer) {
        Lazy lazy = LazyKt.lazy(initializer);
        return new S4.h_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
