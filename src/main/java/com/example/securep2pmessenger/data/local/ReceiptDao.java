/*
 * Declares one operation: saving a ReceiptEntity as a suspend-style call.
 */
package com.example.securep2pmessenger.data.local;

public interface ReceiptDao {
  Object upsert(ReceiptEntity receipt, kotlin.coroutines.Continuation $completion);
}
