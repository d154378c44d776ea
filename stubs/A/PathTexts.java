package A;

import java.util.Objects;

// Stand-in for R8-outlined helpers: data-class hashCode steps ((hash + value) * 31) and string concatenation.
public final class PathTexts {
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
