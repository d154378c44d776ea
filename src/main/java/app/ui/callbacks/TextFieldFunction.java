/*
 * Holds the arguments of ScreenActions.textField and replays them into that call with the given
 * composer each time it is invoked, returning Unit.
 */
package app.ui.callbacks;

import runtime.ChangedFlags;

import runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import styles.TextStyleSpec;

import actions.ScreenActions;

public final class TextFieldFunction implements Function2<Object, Object, Object> {
    public final String label;
    public final String hint;
    public final float weight;
    public final TextStyleSpec textStyle;
    public final boolean singleLine;
    public final Function0 onValueChange;
    public final int $$changed;
    /**
     * Passed to textField unchanged, unlike $$changed, which is updated first.
     */
    public final int $$default;

    public TextFieldFunction(String label, String hint, float weight, TextStyleSpec textStyle, boolean singleLine, Function0 onValueChange, int $$changed, int $$default) {
        this.label = label;
        this.hint = hint;
        this.weight = weight;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of $$changed is forced on before updateChangedFlags, so a stored 0 goes in as 1.
        // The second argument to invoke must be an Integer, but its value is unused.
        ScreenActions.textField(this.label, this.hint, this.weight, this.textStyle, this.singleLine, this.onValueChange, composer, ChangedFlags.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
