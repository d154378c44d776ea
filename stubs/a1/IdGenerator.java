package a1;

// Stand-in for an R8-outlined string concatenation helper.
public final class IdGenerator {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
