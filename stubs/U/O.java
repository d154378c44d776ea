// Stand-in for Composer.Empty's type merged with structuralEqualityPolicy (UI renderer stand-in).
package U;

public final class O extends runtime.EmptyValue {
    /** structuralEqualityPolicy(): states compare values with equals. */
    public static final O e = new O();
}
