// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under an obfuscated name (UI renderer stand-in).
package R1;

import androidx.lifecycle.j0_2;

public final class b_2 {
    /** The owner provided by a NavHost (its back-stack entry), else the hosting activity. */
    public static final U.O0_2 local = new U.O0_2(composer -> composer.owner instanceof j0_2 ? composer.owner : null);

    /** getCurrent(composer). */
    public static j0_2 a(Object composer) {
        return (j0_2) U.o_2.of(composer).consume(local);
    }
}
