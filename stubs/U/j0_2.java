// Stand-in for androidx.compose.runtime.ScopeUpdateScope (UI renderer stand-in); the stand-in recomposes from the root, so the block is kept only.
package U;

import kotlin.jvm.functions.Function2;

public final class j0_2 {
    public Function2 d;

    public void d(Function2 block) {
        this.d = block;
    }
}
