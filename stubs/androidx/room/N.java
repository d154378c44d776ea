// Stand-in for androidx.room.RoomOpenDelegate under its obfuscated name: hands Room's connection on as g2.a.
package androidx.room;

import androidx.sqlite.SQLiteConnection;

import g2.a;

public abstract class N extends RoomOpenDelegate {
    public N(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createAllTables(a db);

    public abstract void dropAllTables(a db);

    public abstract void onCreate(a db);

    public abstract void onOpen(a db);

    public abstract void onPreMigrate(a db);

    public abstract void onPostMigrate(a db);

    public abstract M onValidateSchema(a db);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables(a.of(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables(a.of(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate(a.of(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(a.of(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate(a.of(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate(a.of(connection));
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        M result = onValidateSchema(a.of(connection));
        return new ValidationResult(result.isValid, result.expectedFoundMsg);
    }
}
