package screens;

import app.ui.pages.PlainUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The contacts list's first item: the button that redeems the pasted invite code. */
public final class HeaderContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Function0 onInvite;

    public HeaderContent(int kind, Function0 onInvite) {
        this.kind = kind;
        this.onInvite = onInvite;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PlainUi.button("Add by invite code", onInvite, composer);
        return kotlin.Unit.INSTANCE;
    }
}
