// Stand-in for an R8-merged onDispose lambda under an obfuscated name (UI renderer stand-in): kind 8 removes a lifecycle observer.
package A;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class q0_2 implements DisposableEffectResult {
    private final LifecycleOwner owner;
    private final LifecycleObserver observer;

    public q0_2(LifecycleOwner owner, int kind, LifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        owner.getLifecycle().removeObserver(observer);
    }
}
