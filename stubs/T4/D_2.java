// Stands in for kotlin.collections.MapsKt under its obfuscated name (L: map plus pair).
package T4;

import java.util.Map;

public final class D_2 {
    public static Map L(Map map, S4.e_2 pair) {
        return kotlin.collections.MapsKt.plus(map, pair.toPair());
    }
}
