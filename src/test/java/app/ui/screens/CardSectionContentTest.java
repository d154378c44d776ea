package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import app.settings.SettingsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import renderer.ScreenDriver;

@RunWith(RobolectricTestRunner.class)
public class CardSectionContentTest {

    @Test
    public void saveKeepsDetailsAndHandsOnTrimmedName() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SettingsStore prefs = new SettingsStore(activity);
        U.U_2 name = U.p_2.L("Ann");
        U.U_2 city = U.p_2.L("");
        U.U_2 photo = U.p_2.L("content://photo");
        String[] saved = new String[1];
        CardSectionContent body = new CardSectionContent(U.p_2.L(false), U.p_2.L(null), name, photo, U.p_2.L(null),
                U.p_2.L(""), city, U.p_2.L(""), U.p_2.L(""), null, activity, null, null, prefs,
                new g5.c_2() {
                    @Override
                    public Object invoke(Object value) {
                        saved[0] = (String) value;
                        return Unit.INSTANCE;
                    }
                }, null);
        ComponentActivityKt.setContent$default(activity, null, (Function2<Object, Object, Object>) (composer, changed) ->
                body.c(new A.d0_2(0, 0, 0, 0), composer, 0), 1, null);

        ScreenDriver.type(activity, "Display name", " Ann B ");
        ScreenDriver.type(activity, "City", "Vilnius");
        ShadowLooper.idleMainLooper();
        ScreenDriver.tap(activity, "Save");
        assertEquals("Ann B", saved[0]);
        assertEquals("Vilnius", prefs.prefs.getString("profile_city", null));

        ScreenDriver.tap(activity, "Remove photo");
        ShadowLooper.idleMainLooper();
        assertTrue(!ScreenDriver.dump(activity).contains("Remove photo"));
    }
}
