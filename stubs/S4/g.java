// Stands in for kotlin.Result's static exceptionOrNull under its obfuscated name.
package S4;

public final class g {
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
