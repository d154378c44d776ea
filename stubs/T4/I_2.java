// Stands in for an R8-merged stdlib class: CollectionsKt.build (d); l() is an icon getter.
package T4;

import java.util.Collections;
import java.util.List;

public final class I_2 {
    public static List d(U4.i_2 builder) {
        return Collections.unmodifiableList(builder);
    }

    /** Icon getter merged into this class: a named placeholder. */
    public static q0.f_2 l() {
        return new q0.f_2("AutoMirrored.Filled.ArrowBack");
    }
}
