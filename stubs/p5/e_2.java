// Stands in for kotlin.text.MatcherMatchResult under its obfuscated name (a: groupValues).
package p5;

import java.util.regex.Matcher;

public final class e_2 {
    private final Matcher matcher;
    private final CharSequence input;

    public e_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public T4.F_2 a() {
        return new T4.F_2() {
            @Override
            public int size() {
                return matcher.groupCount() + 1;
            }

            @Override
            public Object get(int index) {
                String group = matcher.group(index);
                return group == null ? "" : group;
            }
        };
    }
}
