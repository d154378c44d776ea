// Stands in for an R8 outline of string concatenation (prefix + id).
package ids;

public final class IdGenerator {
    public static String withPrefix(String prefix, String id) {
        return prefix + id;
    }
}
