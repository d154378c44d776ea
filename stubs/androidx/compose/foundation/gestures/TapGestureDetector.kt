// Stand-in for androidx.compose.foundation.gestures' detectTapGestures (UI renderer stand-in): the renderer has no touch input, so no press comes.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

@Suppress("UNUSED_PARAMETER")
suspend fun PointerInputScope.detectTapGestures(onPress: suspend PressGestureScope.(Any?) -> Unit) {
    awaitCancellation()
}
