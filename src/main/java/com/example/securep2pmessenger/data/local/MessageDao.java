/*
 * Declares message storage operations. Each method that takes a Continuation is the Java form of a
 * Kotlin suspend function and returns either its result or the coroutine suspension marker as
 * Object.
 */
package com.example.securep2pmessenger.data.local;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface MessageDao {
    Object applyEdit(String messageId, String newText, Continuation continuation);

    Object applyMyReaction(String messageId, String reaction, Continuation continuation);

    Object applyTheirReaction(String messageId, String reaction, Continuation continuation);

    Object deleteById(String messageId, Continuation continuation);

    Object deleteConversation(String conversationId, Continuation continuation);

    Object deleteExpired(long cutoff, Continuation continuation);

    Object distinctSenders(String conversationId, Continuation continuation);

    Object getAllForExport(Continuation continuation);

    Object getByClientMsgId(String clientMsgId, Continuation continuation);

    Object getById(String messageId, Continuation continuation);

    Object latestForConversation(String conversationId, Continuation continuation);

    /**
     * Both markFailed and markSent receive the LocalStatus to store as an argument, rather than
     * fixing a value themselves.
     */
    Object markFailed(String messageId, LocalStatus localStatus, Continuation continuation);

    Object markSent(String messageId, String remoteId, long timestamp, LocalStatus localStatus, Continuation continuation);

    /**
     * The only member that returns a Flow directly; it takes no Continuation and so does not
     * suspend.
     */
    Flow observeForConversation(String conversationId);

    Object update(MessageEntity messageEntity, Continuation continuation);

    Object updateDeliveryStatus(String messageId, DeliveryStatus deliveryStatus, Continuation continuation);

    /**
     * Both update and upsert take a whole MessageEntity rather than single fields.
     */
    Object upsert(MessageEntity messageEntity, Continuation continuation);
}
