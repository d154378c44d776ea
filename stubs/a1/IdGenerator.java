// Stands in for an R8 outline of string concatenation.
package a1;

public final class IdGenerator {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
