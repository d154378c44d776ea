package app.actions;

import app.vault.VaultManager;
import kotlin.jvm.functions.Function2;

// Recomposes HomeScreen (kinds 0 to 2, one per exit of its body) or LockScreen (kind 3) with the caller's flags.
public final class HomeScreenRestart implements Function2<Object, Object, Object> {
    public final VaultManager vaultManager;
    public final int changed;
    public final int kind;

    public HomeScreenRestart(VaultManager vaultManager, int changed, int kind) {
        this.vaultManager = vaultManager;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        if (this.kind == 3) {
            HomeScreenKt.LockScreen(this.vaultManager, (U.o_2) composer, U.p_2.U(this.changed | 1));
        } else {
            HomeScreenKt.HomeScreen(this.vaultManager, (U.o_2) composer, U.p_2.U(this.changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
