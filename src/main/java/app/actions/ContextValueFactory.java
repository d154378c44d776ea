package app.actions;

import android.content.Context;

import com.example.securep2pmessenger.e2e.signal.SignalEngine;
import kotlin.jvm.functions.Function0;

/** Merged Function0 bodies over a context. Kind 0 builds the signal engine the mesh checks peers with. */
public final class ContextValueFactory implements Function0 {
    public final Context context;
    public final int kind;

    public ContextValueFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SignalEngine(this.context);
    }
}
