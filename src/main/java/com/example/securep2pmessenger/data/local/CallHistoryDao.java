/*
 * Declares observed streams of call entries and an unseen-missed count, plus suspending writes to
 * mark seen, upsert and clear.
 */
package com.example.securep2pmessenger.data.local;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Local call history entries.
 */
public interface CallHistoryDao {

    Flow observeCalls();

    Flow observeUnseenMissedCount();

    Object markAllMissedSeen(Continuation $completion);

    Object upsert(CallHistoryEntity entry, Continuation $completion);

    Object clearAll(Continuation $completion);
}
