// Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement (pointerInput) (UI renderer stand-in): the renderer has no touch input, so the handler is kept only.
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.Modifier;

public class SuspendPointerInputElement extends Modifier {
    public SuspendPointerInputElement(Object key1, Object key2, Object handler, int mask) {
        super(null, "pointerInput", handler);
    }
}
