// Stand-in for an R8-merged LifecycleEventObserver lambda under an obfuscated name (UI renderer stand-in): kind 2 keeps a state true while the owner is resumed.
package T1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class m_2 implements LifecycleEventObserver {
    private final U.U_2 state;

    public m_2(int kind, U.U_2 state) {
        this.state = state;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        state.setValue(event.getTargetState().isAtLeast(Lifecycle.State.RESUMED));
    }
}
