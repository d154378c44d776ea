/*
 * Suspend lambda called with a list of visible list items. It collects the String keys of those
 * items, keeps the messages in $visible that are not from me, not READ and whose id is among those
 * keys, and, if any remain, calls $onMarkRead once with their ids in $visible order. invoke runs
 * invokeSuspend directly on a fresh instance and returns Unit without suspending.
 */
package app.ui.screens;

import com.example.securep2pmessenger.data.local.DeliveryStatus;
import com.example.securep2pmessenger.model.ChatMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;

/** Reports the ids of visible, received and not yet read messages. */
public final class MarkMessagesReadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final List $visible;
    public final Function1 $onMarkRead;

    public MarkMessagesReadLambda(List visible, Function1 onMarkRead, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        $visible = visible;
        $onMarkRead = onMarkRead;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        MarkMessagesReadLambda lambda = new MarkMessagesReadLambda($visible, $onMarkRead, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call goes through create first, so L$0 on this instance is never read by invoke;
        // only the copy's L$0 is.
        MarkMessagesReadLambda lambda = (MarkMessagesReadLambda) create((List) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if obj carries a failed Result. invoke always passes Unit, so this path
        // continues.
        ResultKt.throwOnFailure(obj);
        Iterable visibleItems = (List) this.L$0;
        // Keys of the visible list items that are message ids.
        ArrayList visibleIds = new ArrayList<>();
        // Keys that are not Strings, null included, are dropped. For example, keys "m1", 7 and
        // null yield only "m1".
        for (B.x_2 item : (Iterable<B.x_2>) visibleItems) {
            Object key = item.h;
            String id;
            if (key instanceof String) {
                id = (String) key;
            } else {
                id = null;
            }
            if (id != null) {
                visibleIds.add(id);
            }
        }
        // Duplicate keys collapse into one entry, and the set keeps the contains check below cheap
        // per message.
        Set visibleIdSet = CollectionsKt.toSet(visibleIds);
        ArrayList unread = new ArrayList<>();
        Iterator iterator = $visible.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ChatMessage message = (ChatMessage) next;
            if (!message.getFromMe() && message.getDeliveryStatus() != DeliveryStatus.READ
                    && visibleIdSet.contains(message.getId())) {
                unread.add(next);
            }
        }
        // When nothing qualifies, $onMarkRead is not called at all, so it never receives an empty
        // list.
        if (!unread.isEmpty()) {
            // The list is presized to the number of unread messages, and ids keep the order of
            // $visible.
            ArrayList unreadIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unread, 10));
            for (ChatMessage message : (ArrayList<ChatMessage>) unread) {
                unreadIds.add(message.getId());
            }
            $onMarkRead.invoke(unreadIds);
        }
        return kotlin.Unit.INSTANCE;
    }
}
