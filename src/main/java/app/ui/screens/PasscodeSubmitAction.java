/*
 * Submit handler that passes the text held in $current$delegate to $passcodeValidator and calls
 * $onCorrect when the result is true. variant picks what happens on failure: 0 stores a translated
 * message String in $error$delegate, and any other value stores Boolean.TRUE there and sets the
 * entered text to "". $error$delegate therefore holds a String or a Boolean depending on the
 * variant, so the state given with each variant must accept that type.
 */
package app.ui.screens;

import app.i18n.UiStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasscodeSubmitAction implements Function0 {
    public final int variant;

    public final U.U_2 $current$delegate;

    public final Function1 $passcodeValidator;

    public final Function0 $onCorrect;

    public final U.U_2 $error$delegate;

    public PasscodeSubmitAction(Function1 passcodeValidator, Function0 onCorrect, U.U_2 currentState, U.U_2 errorState, int i) {
        this.variant = i;
        $passcodeValidator = passcodeValidator;
        $onCorrect = onCorrect;
        $current$delegate = currentState;
        $error$delegate = errorState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                String passcode = (String) $current$delegate.getValue();
                // The validator must return a Boolean; null or any other type fails the cast or
                // unboxing.
                if (((Boolean) $passcodeValidator.invoke(passcode)).booleanValue()) {
                    $onCorrect.invoke();
                } else {
                    String string = UiStrings.tr("Current passcode is wrong");
                    $error$delegate.setValue(string);
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                String pass = (String) $current$delegate.getValue();
                if (((Boolean) $passcodeValidator.invoke(pass)).booleanValue()) {
                    $onCorrect.invoke();
                } else {
                    // flag the error and clear the entered passcode
                    $error$delegate.setValue(Boolean.TRUE);
                    $current$delegate.setValue("");
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
