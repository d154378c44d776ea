// Stand-in for androidx.compose.foundation.gestures' detectHorizontalDragGestures (UI renderer stand-in): the renderer has no touch input, so no drag comes.
package androidx.compose.foundation.gestures

import kotlinx.coroutines.awaitCancellation

@Suppress("UNUSED_PARAMETER")
suspend fun detectHorizontalDragGestures(scope: Any?, onDragEnd: () -> Unit, onHorizontalDrag: (Float) -> Unit) {
    awaitCancellation()
}
