/*
 * Declares the conversation table operations: a topic flow plus lookup, upsert and delete by id,
 * each completed through a Continuation.
 */
package com.example.securep2pmessenger.data.local;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ConversationDao {
    /** Topics are the conversations whose id contains '#'. */
    Flow observeTopics();

    Object getById(String id, Continuation $completion);

    Object upsert(ConversationEntity entity, Continuation $completion);

    Object deleteById(String id, Continuation $completion);
}
