/*
 * Wraps one of four two-key DAO statements as a function of a database connection, with the
 * statement chosen by kind at construction. Cases 0 to 2 run message edit and reaction updates,
 * and every other kind sets status viewers.
 */
package com.example.securep2pmessenger.data.local;

import database.SupportDatabase;

import kotlin.jvm.functions.Function1;

public final class KeyedDaoFunction implements Function1 {
    public final int kind;
    public final String keyA;
    public final String keyB;

    public KeyedDaoFunction(int kind, String keyA, String keyB) {
        this.kind = kind;
        this.keyA = keyA;
        this.keyB = keyB;
    }

    // Runs the DAO statement selected by kind against the given connection.
    @Override
    public final Object invoke(Object obj) {
        SupportDatabase supportDatabase = (SupportDatabase) obj;
        // Cases 0 to 2 cast the connection to g2.a, while the default casts it to
        // sqlite.SupportDatabase, so the caller must pass a connection of the type that kind
        // needs.
        switch (this.kind) {
            case 0:
                return MessageDao_Impl.applyEditImpl(this.keyA, this.keyB, (g2.a) supportDatabase);
            case 1:
                return MessageDao_Impl.applyMyReactionImpl(this.keyA, this.keyB, (g2.a) supportDatabase);
            case 2:
                return MessageDao_Impl.applyTheirReactionImpl(this.keyA, this.keyB, (g2.a) supportDatabase);
            default:
                return StatusDao_Impl.runSetViewers(this.keyA, this.keyB, (sqlite.SupportDatabase) supportDatabase);
        }
    }
}
