package lambdas;

import app.mesh.NtripRelay;
import kotlin.jvm.functions.Function0;

/** Kind 16 stops taking RTK corrections from the source; kind 6 (the selected source type's button) does nothing. */
public final class SimpleActions implements Function0 {
    public final int kind;

    public SimpleActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 16) {
            NtripRelay.INSTANCE.stopClient();
        }
        return kotlin.Unit.INSTANCE;
    }
}
