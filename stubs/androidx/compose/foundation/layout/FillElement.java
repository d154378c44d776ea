// Stand-in for androidx.compose.foundation.layout.FillElement (UI renderer stand-in): fillMaxSize/fillMaxWidth.
package androidx.compose.foundation.layout;

public final class FillElement extends androidx.compose.ui.Modifier {
    FillElement(Object modifier, float fraction) {
        super((androidx.compose.ui.Modifier) modifier, "fill", fraction);
    }
}
