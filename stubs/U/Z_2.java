// Stand-in for androidx.compose.runtime.MutableLongState (mutableLongStateOf) under an obfuscated name (UI renderer stand-in): a clock value whose change recomposes.
package U;

public class Z_2 implements app.ui.screens.Ticker {
    private final long start;
    private final b0_2<Long> value;

    public Z_2(long initial) {
        this.start = initial;
        this.value = new b0_2<>(initial);
    }

    /** getLongValue(). */
    public long e() {
        return value.getValue();
    }

    @Override
    public void update(long now) {
        value.setValue(now);
    }

    /** The time from the first value to the current one. */
    @Override
    public long elapsed() {
        return e() - start;
    }
}
