package app.ui.screens;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import com.example.securep2pmessenger.data.local.DeliveryStatus;
import com.example.securep2pmessenger.data.local.LocalStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import renderer.ScreenDriver;

@RunWith(RobolectricTestRunner.class)
public class DeliveryStatusLambdaTest {

    @Test
    public void localFailureWinsOverDeliveryStatus() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent$default(activity, null, (Function2<Object, Object, Object>) (composer, changed) -> {
            new DeliveryStatusLambda(LocalStatus.FAILED, DeliveryStatus.READ, false, 0, 0).invoke(composer, 0);
            new DeliveryStatusLambda(LocalStatus.SENT, DeliveryStatus.READ, true, 0, 1).invoke(composer, 0);
            new DeliveryStatusLambda(LocalStatus.SENT, DeliveryStatus.PENDING, false, 0, 1).invoke(composer, 0);
            return Unit.INSTANCE;
        }, 1, null);
        assertEquals("  [Failed]\n  [Read]\n  [Sent]\n", ScreenDriver.dump(activity));
    }
}
