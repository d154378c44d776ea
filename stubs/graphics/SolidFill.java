// Stand-in for androidx.compose.ui.graphics.SolidColor (UI renderer stand-in): a brush of one colour.
package graphics;

public final class SolidFill {
    public final long value;

    public SolidFill(long value) {
        this.value = value;
    }
}
