package app.ui.screens;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import com.example.securep2pmessenger.model.ContactStatus;
import com.example.securep2pmessenger.model.PliusC3Contact;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import renderer.ScreenDriver;

@RunWith(RobolectricTestRunner.class)
public class ContactRowsContentTest {

    private static PliusC3Contact contact(String id, String name) {
        Instant now = Instant.now();
        return new PliusC3Contact(id, name, null, null, null, ContactStatus.ACTIVE, now, now, now, null, 0, false);
    }

    @Test
    public void tappingAChipFlipsThatContactsSelection() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ArrayList<Object> contacts = new ArrayList<>(Arrays.asList(contact("u1", "Ana"), contact("u2", "Jonas")));
        snapshot.SelectionMap selection = new snapshot.SelectionMap();
        ContactRowsContent rows = new ContactRowsContent(contacts, selection, 0);
        Function1<Object, Object> list = scope -> {
            ((B.h_2) scope).H(contacts.size(), null, null, new c0.a(1, rows, true));
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent$default(activity, null, (Function2<Object, Object, Object>) (composer, changed) -> {
            p2.y_2.a(null, null, null, false, null, null, null, false, list, (U.o_2) composer, 0, 255);
            return Unit.INSTANCE;
        }, 1, null);

        ScreenDriver.tap(activity, "Jonas");
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, selection.get("u2"));
        assertEquals(null, selection.get("u1"));
        ScreenDriver.tap(activity, "Jonas");
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, selection.get("u2"));
    }
}
