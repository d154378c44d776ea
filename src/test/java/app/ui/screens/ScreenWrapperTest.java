package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import renderer.ScreenDriver;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class ScreenWrapperTest {

    @Test
    public void actionRowShowsIconAndTitleAndRunsItsAction() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AtomicInteger taps = new AtomicInteger();
        Function0 onClick = new Function0() {
            @Override
            public Object invoke() {
                taps.incrementAndGet();
                return Unit.INSTANCE;
            }
        };
        ComponentActivityKt.setContent$default(activity, null, (Function2<Object, Object, Object>) (composer, changed) -> {
            new ScreenWrapper(new q0.f_2("Filled.Key"), "Identity key", onClick, 0, 2).invoke(composer, 0);
            new ScreenWrapper(new q0.f_2("Filled.Call"), "Call", onClick, 0, 1).invoke(composer, 0);
            return Unit.INSTANCE;
        }, 1, null);
        String screen = ScreenDriver.dump(activity);
        assertTrue(screen, screen.contains("Filled.Key Identity key") && screen.contains("Call"));

        ScreenDriver.tap(activity, "Identity key");
        ScreenDriver.tap(activity, "Call");
        assertEquals(2, taps.get());
    }
}
