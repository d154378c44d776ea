// Stands in for kotlin.Unit under an invented name: INSTANCE is the one value, returned where Kotlin returns Unit.
package stdlib;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
