/*
 * Stores and reads rows of the contacts_local table for ContactDao on a Room database. Each DAO
 * method wraps its work in a lambda object that the RoomCoroutines or AppKeyStore helper later
 * runs with a SQLiteConnection. The lambda calls back into one of the static entry points at the
 * bottom, which forward to private bodies that prepare, bind, step and close one statement. Writes
 * share one insert adapter built in the constructor, and reads map each row to a ContactEntity
 * column by column.
 */
package com.example.securep2pmessenger.data.local;

import app.actions.ActionLambda;
import app.actions.ScreenActionLambda;

import kotlin.Unit;

import storage.AppKeyStore;

import database.RoomCoroutines;

import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class ContactDao_Impl implements ContactDao {
    private final RoomDatabase __db;
    /**
     * Built once per DAO and reused by every upsert; it holds the INSERT text and the mapping from
     * entity getters to its four parameters.
     */
    private final EntityInsertAdapter<ContactEntity> __insertAdapterOfContactEntity;

    public ContactDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfContactEntity = new EntityInsertAdapter<ContactEntity>() {
            @Override
            public void bind(SQLiteStatement statement, ContactEntity entity) {
                // Parameters are 1-based and follow the column order of the INSERT text, so index
                // 1 is id through index 4 is avatarUrl; a null getter result is bound as SQL NULL.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getUserId());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getDisplayName());
                }
                if (entity.getAvatarUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getAvatarUrl());
                }
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes this an upsert: a row that clashes with an existing one
                // on a unique key, such as the primary key, replaces the old row instead of
                // failing.
                return "INSERT OR REPLACE INTO `contacts_local` (`id`,`userId`,`displayName`,`avatarUrl`) VALUES (?,?,?,?)";
            }
        };
    }

    @Override
    public Object upsert(final ContactEntity contact, final Continuation $completion) {
        // The lambda carries this DAO instance as well as the contact because the insert body is
        // an instance method that needs the adapter field; writes in these DAOs pass the flag pair
        // false,true, while reads pass true,false.
        return RoomCoroutines.execute($completion, __db,
                new ScreenActionLambda(ContactDao_Impl.this, 5, contact),
                false, true);
    }

    @Override
    public Flow observeContacts() {
        // Builds a flow rather than a one-off suspend call; the table-name array lists
        // contacts_local, the only table this DAO reads.
        return AppKeyStore.createFlow(__db, new String[]{"contacts_local"},
                new ActionLambda(21));
    }

    @Override
    public Object getAllForExport(final Continuation $completion) {
        // Reads the table once through the coroutine helper with the read flag pair, instead of as
        // a flow.
        return RoomCoroutines.execute($completion, __db,
                new ActionLambda(22),
                true, false);
    }

    // Static entry points for the query bodies below.
    public static Unit callInsertEntity(final ContactDao_Impl impl, final ContactEntity entity,
            final SQLiteConnection connection) {
        // Goes through the instance because the adapter is per-DAO state; the static read bodies
        // need only the connection.
        return impl.insertEntity(entity, connection);
    }

    public static List callReadContacts(final SQLiteConnection connection) {
        return readContacts(connection);
    }

    public static List callReadAllContacts(final SQLiteConnection connection) {
        return readAllContacts(connection);
    }

    public static List<Class<?>> getRequiredConverters() {
        // Every column here is bound and read as text, so no type converters are needed and the
        // list is empty.
        return Collections.emptyList();
    }

    private Unit insertEntity(final ContactEntity entity, final SQLiteConnection connection) {
        __insertAdapterOfContactEntity.insert(connection, entity);
        // Returning Unit.INSTANCE gives the Kotlin coroutine caller a Unit result once the row is
        // written.
        return Unit.INSTANCE;
    }

    private static List readAllContacts(final SQLiteConnection _connection) {
        try {
            // Selects every row with no filter and no ORDER BY; an empty table yields an empty
            // list, never null.
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contacts_local");
            try {
                // Column positions are looked up by name once, before the loop, so the SELECT *
                // mapping does not depend on the table's column order.
                final int _columnIndexOfId = AppKeyStore.getColumnIndex(_stmt, "id");
                final int _columnIndexOfUserId = AppKeyStore.getColumnIndex(_stmt, "userId");
                final int _columnIndexOfDisplayName = AppKeyStore.getColumnIndex(_stmt, "displayName");
                final int _columnIndexOfAvatarUrl = AppKeyStore.getColumnIndex(_stmt, "avatarUrl");
                final List<ContactEntity> _result = new ArrayList<ContactEntity>();
                // Each step() advances to the next row and returns false after the last, ending
                // the loop; each column is null-checked so a NULL cell becomes a null field
                // instead of reaching getText.
                while (_stmt.step()) {
                    final ContactEntity _item;
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpUserId;
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                    }
                    final String _tmpDisplayName;
                    if (_stmt.isNull(_columnIndexOfDisplayName)) {
                        _tmpDisplayName = null;
                    } else {
                        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
                    }
                    final String _tmpAvatarUrl;
                    if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
                        _tmpAvatarUrl = null;
                    } else {
                        _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl);
                    }
                    _item = new ContactEntity(_tmpId,_tmpUserId,_tmpDisplayName,_tmpAvatarUrl);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even when a read or the entity
                // constructor throws.
                _stmt.close();
            }
        } catch (Throwable error) {
            // The catch also covers prepare(); rethrow passes the original throwable on unchanged,
            // checked or not.
            throw rethrow(error);
        }
    }

    /**
     * Same query and row mapping as readAllContacts, reached through its own entry point
     * callReadContacts.
     */
    private static List readContacts(final SQLiteConnection _connection) {
        try {
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contacts_local");
            try {
                final int _columnIndexOfId = AppKeyStore.getColumnIndex(_stmt, "id");
                final int _columnIndexOfUserId = AppKeyStore.getColumnIndex(_stmt, "userId");
                final int _columnIndexOfDisplayName = AppKeyStore.getColumnIndex(_stmt, "displayName");
                final int _columnIndexOfAvatarUrl = AppKeyStore.getColumnIndex(_stmt, "avatarUrl");
                final List<ContactEntity> _result = new ArrayList<ContactEntity>();
                while (_stmt.step()) {
                    final ContactEntity _item;
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpUserId;
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                    }
                    final String _tmpDisplayName;
                    if (_stmt.isNull(_columnIndexOfDisplayName)) {
                        _tmpDisplayName = null;
                    } else {
                        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
                    }
                    final String _tmpAvatarUrl;
                    if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
                        _tmpAvatarUrl = null;
                    } else {
                        _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl);
                    }
                    _item = new ContactEntity(_tmpId,_tmpUserId,_tmpDisplayName,_tmpAvatarUrl);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(error) and the
        // compiler treats the branch as ending; T is inferred as RuntimeException there, so
        // checked exceptions pass without a throws clause.
        throw (T) thrown;
    }

    // Entry points under the names the lambda classes call them by; each is bound by the op number
    // that the DAO method above hands to the lambda class.
    public static Unit a(final ContactDao_Impl impl, final ContactEntity entity, final SQLiteConnection db) {
        // Needs the DAO instance as well as the entity because the insert body reads the adapter
        // field.
        return callInsertEntity(impl, entity, db);
    }

    public static List b(final SQLiteConnection db) {
        return callReadContacts(db);
    }

    public static List c(final SQLiteConnection db) {
        return callReadAllContacts(db);
    }
}
