// Stand-in for androidx.compose.ui.text.AnnotatedString under its real name (UI renderer stand-in; J0.f_2 is the same class under its R8 name).
package androidx.compose.ui.text;

public class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
