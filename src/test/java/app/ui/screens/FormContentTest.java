package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import renderer.ScreenDriver;

@RunWith(RobolectricTestRunner.class)
public class FormContentTest {

    @Test
    public void wrongCurrentPasscodeShowsErrorAndRightOneSubmits() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        boolean[] submitted = {false};
        g5.a onAction = new g5.a() {
            @Override
            public Object a() {
                submitted[0] = true;
                return Unit.INSTANCE;
            }
        };
        g5.c_2 check = new g5.c_2() {
            @Override
            public Object d(Object pin) {
                return "1234".equals(pin);
            }
        };
        I.a0_2 digits = new I.a0_2(0, 8, 0, 13);
        FormContent form = new FormContent(true, digits, digits, true, onAction, check, U.p_2.L(""),
                U.p_2.L(null), U.p_2.L(true), U.p_2.L(""), U.p_2.L(""));
        ComponentActivityKt.setContent$default(activity, null, (Function2<Object, Object, Object>) form, 1, null);

        ScreenDriver.type(activity, "Current passcode", "12a9");
        ShadowLooper.idleMainLooper();
        ScreenDriver.tap(activity, "Change passcode");
        ShadowLooper.idleMainLooper();
        String screen = ScreenDriver.dump(activity);
        assertTrue(screen, screen.contains("Current passcode is wrong"));
        assertTrue(screen, screen.contains("{Current passcode: 129}"));
        assertFalse(submitted[0]);

        ScreenDriver.type(activity, "Current passcode", "1234");
        ShadowLooper.idleMainLooper();
        assertFalse(ScreenDriver.dump(activity).contains("Current passcode is wrong"));
        ScreenDriver.tap(activity, "Change passcode");
        ShadowLooper.idleMainLooper();
        assertTrue(submitted[0]);
    }
}
