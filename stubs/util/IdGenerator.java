// Stands in for an R8 outline of string concatenation (prefix + id).
package util;

public final class IdGenerator {
    public static String concat(String prefix, String id) {
        return prefix + id;
    }
}
