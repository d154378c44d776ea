// Stands in for kotlin.collections.EmptySet under its obfuscated name (a: emptySet()).
package T4;

import java.util.Set;

public final class A_2 {
    public static final Set a = kotlin.collections.SetsKt.emptySet();
}
