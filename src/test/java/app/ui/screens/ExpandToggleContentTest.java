package app.ui.screens;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import renderer.ScreenDriver;

@RunWith(RobolectricTestRunner.class)
public class ExpandToggleContentTest {

    @Test
    public void labelFollowsExpandedState() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        U.U_2 expanded = U.p_2.L(false);
        ExpandToggleContent label = new ExpandToggleContent(Arrays.asList("a", "b", "c"), expanded, 0);
        kotlin.jvm.functions.Function0<Unit> toggle = () -> {
            expanded.setValue(!(Boolean) expanded.getValue());
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent$default(activity, null, (Function2<Object, Object, Object>) (composer, changed) -> {
            S.P0_2.o(toggle, null, false, null, null, null, null, null, null, label, composer, 0, 510);
            return Unit.INSTANCE;
        }, 1, null);
        assertEquals("[All 3]\n", ScreenDriver.dump(activity));

        ScreenDriver.tap(activity, "All 3");
        ShadowLooper.idleMainLooper();
        assertEquals("[Show less]\n", ScreenDriver.dump(activity));

        ScreenDriver.tap(activity, "Show less");
        ShadowLooper.idleMainLooper();
        assertEquals("[All 3]\n", ScreenDriver.dump(activity));
    }
}
