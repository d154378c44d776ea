// Stand-in for androidx.compose.ui.text.style.TextAlign (UI renderer stand-in): kept, not shown.
package textlayout;

public final class TextAlignment {
    /** 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
