// Stands in for R8 outlines of string concatenation and hashCode steps.
package A;

public final class PathTexts {
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
