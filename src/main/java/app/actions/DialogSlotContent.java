package app.actions;

import app.i18n.UiStrings;
import kotlin.jvm.functions.Function2;

// Dialog slots of the home shell: 1 and 2 the dismiss buttons of the new-group and add-contact dialogs, 3 the name field.
public final class DialogSlotContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final U.U_2 state;

    public DialogSlotContent(int kind, U.U_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                S.P0_2.button(new StateAction(3, this.state), null, true, label("Cancel"), composer, 0);
                break;
            case 2:
                S.P0_2.button(new StateAction(4, this.state), null, true, label("Cancel"), composer, 0);
                break;
            default:
                U.U_2 name = this.state;
                S.j2_2.a(name.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) value -> {
                    name.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, null, true, false, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> label("Name").invoke(null, c, flags), null, null, null, null, null, null, false, null, null, null, true, 1, 1,
                        null, null, null, composer, 0, 0, 0, 0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    static c0.a label(String key) {
        return new c0.a(0, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            S.i4_2.b(UiStrings.tr(key), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, false);
    }
}
