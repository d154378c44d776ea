// Stands in for kotlin.Unit under an invented name: INSTANCE is the real Unit.INSTANCE.
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
