/*
 * Declares contact access: an observed contact stream, a suspending upsert and a suspending fetch
 * for export.
 */
package com.example.securep2pmessenger.data.local;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ContactDao {

    Flow observeContacts();

    Object upsert(ContactEntity contact, Continuation $completion);

    Object getAllForExport(Continuation $completion);
}
