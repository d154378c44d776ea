// Stands in for an R8 outline of a hashCode step (a long field).
package q2;

public final class HashUtils {
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
