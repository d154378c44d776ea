// Stands in for kotlin.collections.CollectionsKt under its obfuscated name (Y: listOf).
package T4;

import java.util.List;

public final class p_2 {
    public static List Y(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
