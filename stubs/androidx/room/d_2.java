// Stand-in for androidx.room.EntityInsertAdapter under its obfuscated name: binds through g2.c_2.
package androidx.room;

import androidx.sqlite.SQLiteStatement;

import g2.c_2;

public abstract class d_2<T> extends EntityInsertAdapter<T> {
    public abstract void bind(c_2 statement, T entity);

    @Override
    protected final void bind(SQLiteStatement statement, T entity) {
        bind(c_2.of(statement), entity);
    }
}
