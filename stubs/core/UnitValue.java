// Stands in for kotlin.Unit under an invented name: INSTANCE is the one value, returned where Kotlin returns Unit.
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
