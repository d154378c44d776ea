package q2;

// Stand-in for an R8-outlined data-class hashCode step: (hash + Long.hashCode(value)) * 31.
public final class HashUtils {
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
