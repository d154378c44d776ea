// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope (UI renderer stand-in): the scope a pointerInput handler runs in; the renderer has no touch input.
package androidx.compose.ui.input.pointer

interface PointerInputScope
