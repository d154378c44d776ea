// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (UI renderer stand-in).
package U;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class w_2 implements RememberObserver {
    public final kotlinx.coroutines.internal.ContextScope a;

    public w_2(CoroutineScope scope) {
        this.a = (kotlinx.coroutines.internal.ContextScope) scope;
    }

    public CoroutineScope d() {
        return a;
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(a, null);
    }
}
