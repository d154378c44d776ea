/*
 * Zero-argument action that passes the stored $value to $callback and returns Unit; both branches
 * of the variant switch do the same, so variant does not change the result.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final int variant;

    public final Function1 $callback;

    public final String $value;

    public StringCallbackAction(Function1 callback, String str, int i) {
        this.variant = i;
        $callback = callback;
        $value = str;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                $callback.invoke($value);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                $callback.invoke($value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
