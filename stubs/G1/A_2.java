// Stand-in for androidx.emoji2.emojipicker.EmojiPickerView (UI renderer stand-in): a plain empty view that keeps its listener.
package G1;

import android.content.Context;
import android.widget.LinearLayout;

public class A_2 extends LinearLayout {
    public Object onEmojiPickedListener;

    public A_2(Context context) {
        super(context);
    }

    public void setOnEmojiPickedListener(Object listener) {
        this.onEmojiPickedListener = listener;
    }
}
