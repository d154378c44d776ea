/*
 * Binds a message DAO and one entity, then writes that entity when called with a connection.
 */
package com.example.securep2pmessenger.data.local;

import database.SupportDatabase;

import kotlin.jvm.functions.Function1;

public final class MessageEntityFunction implements Function1 {
    public final int kind;
    public final MessageDao_Impl dao;
    public final MessageEntity entity;

    public MessageEntityFunction(MessageDao_Impl dao, MessageEntity messageEntity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = messageEntity;
    }

    // Writes the entity with the statement selected by kind.
    @Override
    public final Object invoke(Object obj) {
        SupportDatabase supportDatabase = (SupportDatabase) obj;
        // Kind 0 upserts the entity, and any other kind runs the plain update, so only 0 takes the
        // upsert path.
        switch (this.kind) {
            case 0:
                return MessageDao_Impl.upsert$lambda$30(this.dao, this.entity, supportDatabase);
            default:
                return MessageDao_Impl.update$lambda$36(this.dao, this.entity, supportDatabase);
        }
    }
}
