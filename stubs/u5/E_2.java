// Stands in for the kotlinx.coroutines.flow.SharingStarted constant that stateIn gets (Eagerly).
package u5;

import kotlinx.coroutines.flow.SharingStarted;

public final class E_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
}
