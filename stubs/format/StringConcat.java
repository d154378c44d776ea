// Stands in for an R8 outline of a StringBuilder concatenation.
package format;

public final class StringConcat {
    public static String build(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
