// Stand-in for androidx.compose.ui.text.AnnotatedString.Range (UI renderer stand-in).
package J0;

public final class d_2 {
    /** item, start, end, tag. */
    public final Object a;
    public final int b, c;
    public final String d;

    public d_2(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }
}
