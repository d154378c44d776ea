// Stand-in for androidx.compose.ui.text.font.FontWeight under an invented name (UI renderer stand-in): the same type as O0.k.
package fonts;

public class TextStyles extends O0.k {
    /** Medium, SemiBold, Bold. */
    public static final TextStyles EMPHASIS = new TextStyles(500), HEADER = new TextStyles(600), TITLE = new TextStyles(700);

    public TextStyles(int weight) {
        super(weight);
    }
}
