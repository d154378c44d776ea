package hashing;

// Stand-in for R8-outlined data-class helpers: one hashCode step ((hash + value) * 31) and the toString tail.
public final class HashUtils {
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String finishBuilder(StringBuilder sb, String value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
