// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (UI renderer stand-in).
package U;

import kotlin.jvm.functions.Function1;

public class O0_2 {
    private final Function1<o_2, Object> defaultValue;

    /** defaultValue gives the value where none is provided, from the composer (its host view). */
    public O0_2(Function1<o_2, Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    Object defaultValue(o_2 composer) {
        return defaultValue.invoke(composer);
    }
}
