// Stands in for kotlin.text.StringsKt.substringBefore(delimiter) with its default (the string itself when the
// delimiter is missing), under its obfuscated name.
package p5;

import kotlin.text.StringsKt;

public final class i_2 {
    public static String I0(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }
}
