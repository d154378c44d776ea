package app.data;

/** A piece of text that the user can copy. */
public final class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
