/*
 * Coroutine body that collects the ids of messages not sent by this user whose delivery status is
 * not READ, then passes them to markRead in one call. When no message qualifies, markRead is not
 * called. create builds a fresh instance holding the same list and callback, and invoke runs
 * create and then invokeSuspend, so each run reads $messages as it is when it starts.
 */
package app.ui.screens;

import com.example.securep2pmessenger.data.local.DeliveryStatus;
import com.example.securep2pmessenger.model.ChatMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;

public final class MarkMessagesReadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ChatMessage> $messages;

    public final Function1 markRead;

    public MarkMessagesReadAction(List<ChatMessage> messages, Function1 markRead, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        $messages = messages;
        this.markRead = markRead;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new MarkMessagesReadAction($messages, markRead, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MarkMessagesReadAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any filtering.
        ResultKt.throwOnFailure(value);
        List<ChatMessage> source = $messages;
        // incoming messages not yet marked as read
        ArrayList $this$filterTo$iv$iv = new ArrayList();
        for (Object element$iv$iv : source) {
            ChatMessage it = (ChatMessage) element$iv$iv;
            // Example: messages [mine, theirs READ, theirs with another status] leave only the
            // third, because sent messages and READ ones are both skipped.
            if (!it.getFromMe() && it.getDeliveryStatus() != DeliveryStatus.READ) {
                $this$filterTo$iv$iv.add(element$iv$iv);
            }
        }
        List unread = (List) $this$filterTo$iv$iv;
        if (!unread.isEmpty()) {
            Iterable $this$map$iv = unread;
            // The size of unread is used as the capacity hint.
            Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            for (Object item$iv$iv : $this$map$iv) {
                destination$iv$iv.add(((ChatMessage) item$iv$iv).getId());
            }
            // Ids keep the order of $messages; the body has no suspension point, so it finishes in
            // one step.
            markRead.invoke((List) destination$iv$iv);
        }
        return kotlin.Unit.INSTANCE;
    }
}
