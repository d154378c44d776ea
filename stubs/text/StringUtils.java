// Stands in for kotlin.text.StringsKt (isBlank, split) under an invented name.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static List split(CharSequence s, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(s, delimiters, false, limit);
    }
}
