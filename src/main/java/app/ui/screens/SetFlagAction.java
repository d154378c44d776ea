/*
 * Zero-argument action that wraps repo.text in a J0.f_2, passes it to store (cast to C0.i_2)
 * through a, then sets flagState to true. Both branches of the kind switch run the same steps and
 * return Unit.
 */
package app.ui.screens;

import app.data.TextItem;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final int kind;
    public final C0.n0_2 store;
    public final TextItem repo;
    public final U.U_2 flagState;

    public SetFlagAction(C0.n0_2 store, TextItem repo, U.U_2 flagState, int kind) {
        this.kind = kind;
        this.store = store;
        this.repo = repo;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // kind only chooses between two identical branches, so any value behaves the same.
        switch (kind) {
            case 0:
                {
                    J0.f_2 text = new J0.f_2(repo.text, null, 6);
                    ((C0.i_2) store).a(text);
                    // The flag is set only after the store call returns, so an exception from a
                    // leaves flagState unchanged.
                    flagState.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    J0.f_2 text = new J0.f_2(repo.text, null, 6);
                    ((C0.i_2) store).a(text);
                    flagState.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
