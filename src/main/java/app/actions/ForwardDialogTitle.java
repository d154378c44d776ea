package app.actions;

import app.i18n.UiStrings;
import kotlin.jvm.functions.Function2;

// The forward dialog's title (kind 0).
public final class ForwardDialogTitle implements Function2<Object, Object, Object> {
    public final String text;
    public final int kind;

    public ForwardDialogTitle(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        S.i4_2.b(UiStrings.tr("Forward to"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
