// Stands in for kotlin.jvm.internal.Ref.BooleanRef under an invented name.
package checks;

public final class BooleanRef {
    public boolean element;
}
