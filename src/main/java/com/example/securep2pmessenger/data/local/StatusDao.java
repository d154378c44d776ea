package com.example.securep2pmessenger.data.local;

import u5.h_2;

public interface StatusDao {
  Object delete(String id, W4.d_2 $completion);

  /**
   * deleteExpired, getExpired, getLive and observeLive all take the cutoff time from the caller as
   * nowMs.
   */
  Object deleteExpired(long nowMs, W4.d_2 $completion);

  Object get(String id, W4.d_2 $completion);

  Object getExpired(long nowMs, W4.d_2 $completion);

  Object getLive(long nowMs, W4.d_2 $completion);

  Object markSeen(String id, W4.d_2 $completion);

  h_2 observeLive(long nowMs);

  Object setViewers(String id, String viewers, W4.d_2 $completion);

  Object upsert(StatusEntity status, W4.d_2 $completion);
}
