package vault;

import lambdas.ContentLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Prebuilt contents of the vault lock: the passcode field's label and the Unlock button's text. */
public final class VaultLockSingletons {
    public static final ContentLambda passcodeLabel = new ContentLambda(-1548564640, new Label("Passcode"), false);
    public static final ContentLambda unlockButtonContent = new ContentLambda(-1548564642, new Label("Unlock"), false);

    private VaultLockSingletons() {
    }

    /** One translated text, as a label (composer, changed) or a button's content (scope, composer, changed). */
    static final class Label implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            S.i4_2.b(Y2.UiStrings.tr(text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }
}
