package support;

import java.util.Objects;

// Stand-in for R8-outlined data-class helpers: one hashCode step ((hash + value) * 31) and the toString tail.
public final class DataClassSupport {
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
