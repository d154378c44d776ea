// Stands in for kotlin.text.StringsKt.take under an invented name (count first).
package strings;

public final class StringUtils {
    public static String takeFirst(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }
}
