// Stands in for kotlin.collections.SetsKt under its obfuscated name (f0: setOf).
package T4;

import java.util.Set;

public final class m_2 {
    public static Set f0(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
