package app.ui.callbacks;

import app.i18n.UiStrings;
import app.ui.pages.PlainUi;
import composables.ComposableLambda;
import kotlin.jvm.functions.Function3;

/** The contacts list's section titles (group invites, groups, contacts) and its closing spacer. */
public final class ListDividers {
    public static final ComposableLambda headerA = title(-1, "GROUP INVITES");
    public static final ComposableLambda headerB = title(-2, "GROUPS");
    public static final ComposableLambda headerC = title(-3, "Contacts");
    public static final ComposableLambda headerD = new ComposableLambda(-4, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        p2.y_2.b(U.o_2.of(composer), null);
        return kotlin.Unit.INSTANCE;
    }, false);

    private static ComposableLambda title(int key, String text) {
        return new ComposableLambda(key, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            PlainUi.text(UiStrings.tr(text), composer);
            return kotlin.Unit.INSTANCE;
        }, false);
    }
}
