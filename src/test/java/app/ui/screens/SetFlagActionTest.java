package app.ui.screens;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.data.TextItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetFlagActionTest {

    @Test
    public void copiesTheTextThenSetsTheCopiedFlag() {
        Context context = RuntimeEnvironment.getApplication();
        U.U_2 copied = U.p_2.L(false);
        new SetFlagAction(new C0.i_2(context), new TextItem("PliusC3-AB12C-DE34F"), copied, 0).a();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("PliusC3-AB12C-DE34F", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Boolean.TRUE, copied.getValue());
    }
}
