package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import com.example.securep2pmessenger.data.local.ContactRequestEntity;
import com.example.securep2pmessenger.data.local.GroupEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import renderer.ScreenDriver;

@RunWith(RobolectricTestRunner.class)
public class LazyListBuilderTest {

    @Test
    public void sectionsShowAndRowsHandOnTheirItem() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Object> taps = new ArrayList<>();
        functions.UnaryFunction record = new functions.UnaryFunction() {
            @Override
            public Object invoke(Object value) {
                taps.add(value);
                return Unit.INSTANCE;
            }
        };
        GroupEntity invite = new GroupEntity("p1", "Hikers", "a,b,c", true, null, null, null, 0L, false);
        GroupEntity group = new GroupEntity("g1", "Family", "a,b", false, null, null, null, 0L, false);
        ContactRequestEntity request = new ContactRequestEntity("r1", "u1", "Jonas", "pending", 0L);
        LazyListBuilder content = new LazyListBuilder(Collections.singletonList(request), Collections.singletonList(invite),
                Collections.singletonList(group), Collections.emptyList(), Collections.emptyList(), new functions.Callable2() {
                    @Override
                    public Object invoke() {
                        return Unit.INSTANCE;
                    }
                },
                record, null, record, null, null, null, null, Collections.emptyMap(),
                null, null, null, null, null, null, null, null, null, null);
        ComponentActivityKt.setContent$default(activity, null, (Function2<Object, Object, Object>) (composer, changed) -> {
            p2.y_2.a(null, null, null, false, null, null, null, false, content, U.o_2.of(composer), 0, 0);
            return Unit.INSTANCE;
        }, 1, null);

        String screen = ScreenDriver.dump(activity);
        assertTrue(screen, screen.contains("CONTACT REQUESTS") && screen.contains("Jonas") && screen.contains("GROUP INVITES")
                && screen.contains("GROUPS") && screen.contains("Family"));
        ScreenDriver.tap(activity, "Accept");
        ScreenDriver.tap(activity, "Family 2 members");
        assertEquals(java.util.Arrays.asList(request, group), taps);
    }
}
