package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.securep2pmessenger.data.local.DeliveryStatus;
import com.example.securep2pmessenger.model.ChatMessage;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import kotlin.jvm.functions.Function1;

public class MarkMessagesReadTest {
    private static ChatMessage message(String id, boolean fromMe, DeliveryStatus status) {
        return new ChatMessage(id, fromMe, "hi", Instant.EPOCH, status, null, null, null, false, "");
    }

    private static Function1 collect(List<Object> calls) {
        return new Function1() {
            @Override
            public Object invoke(Object ids) {
                calls.add(ids);
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    private final List<ChatMessage> messages = Arrays.asList(
            message("a", false, DeliveryStatus.DELIVERED),
            message("b", true, DeliveryStatus.DELIVERED),
            message("c", false, DeliveryStatus.READ),
            message("d", false, DeliveryStatus.DELIVERED));

    @Test
    public void marksIncomingUnreadMessagesOnly() {
        List<Object> marked = new ArrayList<>();
        new MarkMessagesReadAction(messages, collect(marked), null).invoke(null, null);
        assertEquals(Arrays.asList(Arrays.asList("a", "d")), marked);
    }

    @Test
    public void marksOnlyVisibleMessagesAndNeverAnEmptyList() {
        List<Object> marked = new ArrayList<>();
        MarkMessagesReadLambda lambda = new MarkMessagesReadLambda(messages, collect(marked), null);
        lambda.invoke(Arrays.asList(new B.x_2("d", null, 0), new B.x_2(7, null, 0)), null);
        assertEquals(Arrays.asList(Arrays.asList("d")), marked);

        marked.clear();
        lambda.invoke(Arrays.asList(new B.x_2("b", null, 0), new B.x_2("c", null, 0)), null);
        assertTrue(marked.isEmpty());
    }
}
