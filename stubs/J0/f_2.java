// Stand-in for androidx.compose.ui.text.AnnotatedString (UI renderer stand-in): the text and its string annotations.
package J0;

import java.util.List;

public final class f_2 extends androidx.compose.ui.text.AnnotatedString {
    /** The string annotations (J0.d_2 ranges), or null for none. */
    public final List d;

    /** AnnotatedString(text, annotations, defaults mask): a default (mask 2) leaves no annotations. */
    public f_2(String text, List annotations, int mask) {
        super(text);
        this.d = (mask & 2) != 0 ? null : annotations;
    }

}
