// Stands in for kotlin.text.StringsKt under its obfuscated name and method names.
package p5;

import kotlin.text.StringsKt;

public final class p_2 {
    public static boolean k0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean f0(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static Integer m0(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
