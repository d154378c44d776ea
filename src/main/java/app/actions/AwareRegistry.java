package app.actions;

import kotlin.jvm.functions.Function0;

// Dismisses the update dialog (kind 0): the offered update is dropped unless it is downloading.
public final class AwareRegistry implements Function0 {
    public final U.U_2 downloading;
    public final U.U_2 updateInfo;
    public final int kind;

    public AwareRegistry(U.U_2 downloading, U.U_2 updateInfo, int kind) {
        this.downloading = downloading;
        this.updateInfo = updateInfo;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!(Boolean) this.downloading.getValue()) {
            this.updateInfo.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
