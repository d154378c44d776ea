// Stands in for an R8 outline: a * factor + b + c.
package arrays;

public final class IntMath {
    public static int mulAdd(int a, int factor, int b, int c) {
        return a * factor + b + c;
    }
}
