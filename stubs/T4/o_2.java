// Stands in for kotlin.collections.CollectionsKt under its obfuscated name and method names.
package T4;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static List B0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static Set N0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Object r0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static String w0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", null);
    }
}
