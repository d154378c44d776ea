// Stands in for kotlin.text.StringsKt under its obfuscated name and method names.
package p5;

import java.util.List;
import kotlin.text.StringsKt;

public final class i_2 {
    public static String L0(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static boolean y0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence M0(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String G0(String s, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(s, delimiter, missingDelimiterValue);
    }

    public static List E0(CharSequence s, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(s, delimiters, false, limit);
    }

    public static String I0(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String J0(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }
}
