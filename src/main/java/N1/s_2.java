package N1;

import kotlin.jvm.functions.Function1;

/** The emoji picker's listener (merged lambda; kind 2): hands the picked emoji on to the callback. */
public final class s_2 {
    public final int kind;
    public final Function1 onPicked;

    public s_2(int kind, Function1 onPicked) {
        this.kind = kind;
        this.onPicked = onPicked;
    }

    /** EmojiPickerView calls this with the picked emoji's text. */
    public void accept(Object emoji) {
        this.onPicked.invoke(emoji);
    }
}
