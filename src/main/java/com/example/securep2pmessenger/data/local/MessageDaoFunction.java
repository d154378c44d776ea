/*
 * Binds a message DAO and a single key, then runs one of four message lookups when called with a
 * connection. The lookups are by conversation, latest in a conversation, by id, or by client
 * message id.
 */
package com.example.securep2pmessenger.data.local;

import database.SupportDatabase;

import kotlin.jvm.functions.Function1;

public final class MessageDaoFunction implements Function1 {
    public final int kind;
    public final MessageDao_Impl dao;
    public final String key;

    public MessageDaoFunction(MessageDao_Impl dao, String key, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.key = key;
    }

    // Runs the DAO query selected by kind against the given connection.
    @Override
    public final Object invoke(Object obj) {
        SupportDatabase supportDatabase = (SupportDatabase) obj;
        // Kind 0 observes a conversation, 1 gets its latest message and 2 looks up by id. Every
        // other value falls to the client message id lookup.
        switch (this.kind) {
            case 0:
                return MessageDao_Impl.observeForConversation$lambda$6(this.dao, this.key, supportDatabase);
            case 1:
                return MessageDao_Impl.latestForConversation$lambda$10(this.dao, this.key, supportDatabase);
            case 2:
                return MessageDao_Impl.getById$lambda$14(this.dao, this.key, supportDatabase);
            default:
                return MessageDao_Impl.getByClientMsgId$lambda$18(this.dao, this.key, supportDatabase);
        }
    }
}
