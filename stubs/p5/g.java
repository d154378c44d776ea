// Stands in for kotlin.text.Regex under its obfuscated name (a: the pattern; static a: find from the start).
package p5;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class g {
    public final Pattern a;

    public g(String pattern) {
        this.a = Pattern.compile(pattern);
    }

    public static e_2 a(Object regex, CharSequence input) {
        Pattern pattern = regex instanceof g ? ((g) regex).a : ((kotlin.text.Regex) regex).toPattern();
        Matcher matcher = pattern.matcher(input);
        return matcher.find(0) ? new e_2(matcher, input) : null;
    }
}
