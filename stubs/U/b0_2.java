// Stand-in for androidx.compose.runtime.SnapshotMutableState (UI renderer stand-in): holds a value, a changed write recomposes.
package U;

import java.util.Objects;

public class b0_2<T> implements U_2<T> {
    private volatile T value;

    public b0_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        androidx.compose.runtime.Recomposer.invalidate();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
