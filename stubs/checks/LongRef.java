// Stands in for kotlin.jvm.internal.Ref.LongRef under an invented name.
package checks;

public final class LongRef {
    public long element;
}
