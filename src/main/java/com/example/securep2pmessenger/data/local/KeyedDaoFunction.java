package com.example.securep2pmessenger.data.local;

import database.SupportDatabase;

import function.UnaryFunction;

public final class KeyedDaoFunction implements UnaryFunction {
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
        switch (this.kind) {
            case 0:
                return MessageDao_Impl.applyEdit$lambda$39(this.keyA, this.keyB, supportDatabase);
            case 1:
                return MessageDao_Impl.applyMyReaction$lambda$46(this.keyA, this.keyB, supportDatabase);
            case 2:
                return MessageDao_Impl.applyTheirReaction$lambda$56(this.keyA, this.keyB, supportDatabase);
            default:
                return StatusDao_Impl.setViewers$lambda$9(this.keyA, this.keyB, supportDatabase);
        }
    }
}
