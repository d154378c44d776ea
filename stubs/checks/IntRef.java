// Stands in for kotlin.jvm.internal.Ref.IntRef under an invented name.
package checks;

public final class IntRef {
    public int element;
}
