/*
 * Declares the status table operations. Each takes a Continuation and returns Object, the form a
 * Kotlin suspend function has from Java. The one exception is observeLive, which returns a Flow.
 */
package com.example.securep2pmessenger.data.local;

import kotlinx.coroutines.flow.Flow;

public interface StatusDao {
  Object delete(String id, kotlin.coroutines.Continuation $completion);

  Object deleteExpired(long nowMs, kotlin.coroutines.Continuation $completion);

  Object get(String id, kotlin.coroutines.Continuation $completion);

  Object getExpired(long nowMs, kotlin.coroutines.Continuation $completion);

  Object getLive(long nowMs, kotlin.coroutines.Continuation $completion);

  Object markSeen(String id, kotlin.coroutines.Continuation $completion);

  Flow observeLive(long nowMs);

  Object setViewers(String id, String viewers, kotlin.coroutines.Continuation $completion);

  Object upsert(StatusEntity status, kotlin.coroutines.Continuation $completion);
}
