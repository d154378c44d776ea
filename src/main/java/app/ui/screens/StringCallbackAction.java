package app.ui.screens;

import kotlin.jvm.functions.Function0;

public final class StringCallbackAction implements Function0 {
    public final int variant;

    public final g5.c_2 $callback;

    public final String $value;

    /**
     * The callback receives the same fixed string every time the action runs.
     */
    public StringCallbackAction(g5.c_2 callback, String str, int i) {
        this.variant = i;
        $callback = callback;
        $value = str;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing; variant does not change behavior.
        switch (variant) {
            case 0: {
                $callback.d($value);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                $callback.d($value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
