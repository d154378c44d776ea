package com.example.securep2pmessenger.data.local;

import continuation.Continuation;

import flow.Flow;

/**
 * Contact storage. observeContacts returns a stream; the other two methods take a continuation.
 */
public interface ContactDao {

    Flow observeContacts();

    Object upsert(ContactEntity contact, Continuation $completion);

    Object getAllForExport(Continuation $completion);
}
