// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under an obfuscated name (UI renderer stand-in).
package R1;

import androidx.lifecycle.ViewModelStoreOwner;

public final class b_2 {
    /** The owner provided by a NavHost (its back-stack entry), else the hosting activity. */
    public static final U.O0_2 local = new U.O0_2(composer -> composer.owner instanceof ViewModelStoreOwner ? composer.owner : null);

    /** getCurrent(composer). */
    public static ViewModelStoreOwner a(Object composer) {
        return (ViewModelStoreOwner) U.o_2.of(composer).consume(local);
    }
}
