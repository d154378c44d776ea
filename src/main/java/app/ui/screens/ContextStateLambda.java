package app.ui.screens;

import android.content.Context;

import app.mesh.NtripRelay;
import app.mesh.SourceConfig;
import kotlin.jvm.functions.Function0;

/** Kind 1, Start sharing: saves the RTK source settings and starts taking corrections from the source. */
public final class ContextStateLambda implements Function0 {
    public final Context context;
    public final U.U_2 config;
    public final int kind;

    public ContextStateLambda(Context context, U.U_2 config, int kind) {
        this.context = context;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SourceConfig source = (SourceConfig) config.getValue();
        NtripRelay.INSTANCE.saveSource(context, source);
        NtripRelay.INSTANCE.startClient(context, source);
        return kotlin.Unit.INSTANCE;
    }
}
