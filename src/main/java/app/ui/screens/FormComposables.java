package app.ui.screens;

import lambdas.ContentLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Prebuilt contents of the change-passcode form: the current and confirm labels and the submit button's text. */
public final class FormComposables {
    public static final ContentLambda nameLabel = new ContentLambda(1543960187, SettingsContent.currentPasscodeLabel, false);
    public static final ContentLambda tertiaryLabel = new ContentLambda(-1204571462, SettingsContent.confirmPasscodeLabel, false);
    public static final ContentLambda buttonContent = new ContentLambda(887302344, new LabelText("Change passcode"), false);

    private FormComposables() {
    }

    /** One translated text, as a button's RowScope content (scope, composer, changed) or a title (composer, changed). */
    public static final class LabelText implements Function3<Object, Object, Object, Object>, Function2<Object, Object, Object> {
        final String text;

        public LabelText(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            S.i4_2.b(Y2.UiStrings.tr(text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return invoke(null, composer, changed);
        }
    }
}
