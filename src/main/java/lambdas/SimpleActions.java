package lambdas;

import app.mesh.NtripRelay;

/** Kind 16 stops taking RTK corrections from the source; kind 6 (the selected source type's button) does nothing. */
public final class SimpleActions implements g5.a {
    public final int kind;

    public SimpleActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 16) {
            NtripRelay.INSTANCE.stopClient();
        }
        return kotlin.Unit.INSTANCE;
    }
}
