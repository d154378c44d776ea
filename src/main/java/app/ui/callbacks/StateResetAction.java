/*
 * Performs one fixed write against a captured state holder, with the constructor's kind selecting
 * what is written. The value is null, the empty string, Boolean.FALSE, Boolean.TRUE or a blank
 * NoteEntity, or the holder is passed to a StateHelpers or ScreenActions call with a true or false
 * flag. Every invocation repeats the same action for its kind and returns Unit.
 */
package app.ui.callbacks;

import runtime.BooleanState;

import kotlin.Unit;

import com.example.securep2pmessenger.data.local.NoteEntity;

import kotlin.jvm.functions.Function0;

import state.StateHelpers;

import actions.ScreenActions;

public final class StateResetAction implements Function0 {
    /**
     * Kinds 0 to 28 have explicit cases, and any other value, negatives included, gets kind 28's
     * write of null. Many kinds share a write: 0, 3, 4, 5, 10 and 28 all store null, and 14, 15,
     * 17 and 20 all store TRUE.
     */
    public final int kind;
    public final BooleanState state;

    public StateResetAction(int kind, BooleanState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 13 hand the holder to StateHelpers.setFlag with true and false.
                // Kinds 12 and 16 use StateHelpers.clearFlag with false. None of these four writes
                // the holder directly here.
                StateHelpers.setFlag(this.state, true);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                StateHelpers.clearFlag(this.state, false);
                return Unit.INSTANCE;
            case 13:
                StateHelpers.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                StateHelpers.clearFlag(this.state, false);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                // Builds a new NoteEntity with three empty strings, a zero long, false for the
                // boolean and null elsewhere, so each invocation stores a distinct instance. Kind
                // 21 writes an identical value.
                this.state.setValue(new NoteEntity("", "", "", 0L, null, null, null, null, null, null, null, false, null));
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(new NoteEntity("", "", "", 0L, null, null, null, null, null, null, null, false, null));
                return Unit.INSTANCE;
            case 22:
                // Kind 22 passes true to ScreenActions.setState, while kinds 24 and 26 pass false.
                ScreenActions.setState(this.state, true);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                ScreenActions.setState(this.state, false);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                ScreenActions.setState(this.state, false);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
