/*
 * Keeps the contact_requests table for ContactRequestDao: single lookups by id, lists filtered by
 * status or by sender, a delete of one sender's pending requests, and upserts. Each DAO method
 * hands a lambda holding its argument and an op number to RoomCoroutines.execute or
 * AppKeyStore.createFlow, and that lambda later calls one of the static entry points at the end
 * with a SQLiteConnection. Those forward through the call* methods to private bodies that prepare
 * one statement, bind the argument at parameter 1, step through rows, and close the statement in a
 * finally block. The literal status 'pending' is written into several queries, so those queries
 * skip rows with any other status string.
 */
package com.example.securep2pmessenger.data.local;

import app.actions.ActionLambda;
import app.actions.ScreenActionLambda;

import kotlin.Unit;

import storage.AppKeyStore;

import database.RoomCoroutines;

import kotlin.coroutines.Continuation;

import app.mesh.DaoKeyFunction;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class ContactRequestDao_Impl implements ContactRequestDao {
    private final RoomDatabase __db;
    /**
     * Shared by every upsert of this DAO; it binds four text parameters and one long.
     */
    private final EntityInsertAdapter<ContactRequestEntity> __insertAdapterOfContactRequestEntity;

    public ContactRequestDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfContactRequestEntity = new EntityInsertAdapter<ContactRequestEntity>() {
            @Override
            public void bind(SQLiteStatement statement, ContactRequestEntity entity) {
                // Parameter indices 1 to 5 follow the column list in createQuery; each text field
                // that is null is bound as SQL NULL.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getFromUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getFromUserId());
                }
                if (entity.getFromDisplayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getFromDisplayName());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getStatus());
                }
                // createdAt is bound with bindLong and has no null branch, unlike the text
                // columns; it is the sort key of the ordered status queries.
                statement.bindLong(5, entity.getCreatedAt());
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE turns an insert with an existing key into a replacement, so
                // writing an entity back with a new status value updates that request in place.
                return "INSERT OR REPLACE INTO `contact_requests` (`id`,`fromUserId`,`fromDisplayName`,`status`,`createdAt`) VALUES (?,?,?,?,?)";
            }
        };
    }

    @Override
    public Object getById(final String id,
            final Continuation $completion) {
        // The key function carries the id string plus an op number, and the read flag pair
        // true,false is passed, as for every read in this DAO.
        return RoomCoroutines.execute($completion, __db,
                new DaoKeyFunction(id, 4),
                true, false);
    }

    @Override
    public Flow getPendingRequests() {
        // Returns a flow tied to the contact_requests table; it takes no argument, so the lambda
        // is built from the op number alone.
        return AppKeyStore.createFlow(__db, new String[]{"contact_requests"},
                new ActionLambda(23));
    }

    @Override
    public Object upsert(final ContactRequestEntity request,
            final Continuation $completion) {
        // The lambda carries this instance because inserting needs the adapter field, which the
        // static bodies cannot reach.
        return RoomCoroutines.execute($completion, __db,
                new ScreenActionLambda(ContactRequestDao_Impl.this, 6, request),
                false, true);
    }

    @Override
    public Object deletePendingFrom(final String fromUserId,
            final Continuation $completion) {
        // Runs with the write flag pair false,true; the sender id travels in the key function with
        // its op number.
        return RoomCoroutines.execute($completion, __db,
                new DaoKeyFunction(fromUserId, 6),
                false, true);
    }

    @Override
    public Object listPendingFrom(final String fromUserId,
            final Continuation $completion) {
        // A read, so it passes true,false; the sender id is the only argument captured.
        return RoomCoroutines.execute($completion, __db,
                new DaoKeyFunction(fromUserId, 3),
                true, false);
    }

    @Override
    public Flow observeByStatus(final String status) {
        // The status is captured in the key function, so each call builds its own flow for that
        // one status string.
        return AppKeyStore.createFlow(__db, new String[]{"contact_requests"},
                new DaoKeyFunction(status, 5));
    }

    @Override
    public Object listPending(final Continuation $completion) {
        // Takes no argument, so the lambda is built from the op number alone, with the read flag
        // pair.
        return RoomCoroutines.execute($completion, __db,
                new ActionLambda(24),
                true, false);
    }

    // Static entry points for the query bodies below.
    public static Unit callDeletePendingFrom(final String fromUserId,
            final SQLiteConnection connection) {
        return executeDeletePendingFrom(fromUserId, connection);
    }

    public static List callReadByStatus(final String status, final SQLiteConnection connection) {
        return readByStatus(status, connection);
    }

    public static ContactRequestEntity callReadById(final String id,
            final SQLiteConnection connection) {
        return readById(id, connection);
    }

    public static List callReadPendingRequests(final SQLiteConnection connection) {
        return readPendingRequests(connection);
    }

    public static List callReadPending(final SQLiteConnection connection) {
        return readPending(connection);
    }

    public static Unit callInsertEntity(final ContactRequestDao_Impl impl,
            final ContactRequestEntity entity, final SQLiteConnection connection) {
        // The only call* forwarder that needs an instance, because the insert uses the adapter
        // field.
        return impl.insertEntity(entity, connection);
    }

    public static List callReadPendingFrom(final String fromUserId,
            final SQLiteConnection connection) {
        return readPendingFrom(fromUserId, connection);
    }

    public static List<Class<?>> getRequiredConverters() {
        // All columns are text or a long, so no converters apply and the list is empty.
        return Collections.emptyList();
    }

    private static Unit executeDeletePendingFrom(final String fromUserId,
            final SQLiteConnection _connection) {
        try {
            // Deletes by sender and the fixed 'pending' status: a sender with two pending rows and
            // one accepted row loses the two and keeps the accepted one.
            final SQLiteStatement _stmt = _connection.prepare("DELETE FROM contact_requests WHERE fromUserId = ? AND status = 'pending'");
            try {
                int _argIndex = 1;
                // A null sender is bound as SQL NULL; since fromUserId = NULL is never true,
                // nothing is deleted then.
                if (fromUserId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, fromUserId);
                }
                // One step() executes the DELETE; its boolean result is ignored because a DELETE
                // yields no rows.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                // Closed in finally so the statement is released whether or not the step fails.
                _stmt.close();
            }
        } catch (Throwable error) {
            // Also reached when prepare() fails; rethrow passes the throwable on unchanged.
            throw rethrow(error);
        }
    }

    private static List readByStatus(final String status, final SQLiteConnection _connection) {
        try {
            // Filters by any status string and orders by createdAt descending, so rows created at
            // 100, 300 and 200 come back as 300, 200, 100.
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contact_requests WHERE status = ? ORDER BY createdAt DESC");
            try {
                int _argIndex = 1;
                // A null status binds NULL, and status = NULL matches no row, so the result is an
                // empty list.
                if (status == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, status);
                }
                // Indices are looked up by name after binding and before the first step, once per
                // call rather than once per row.
                final int _columnIndexOfId = AppKeyStore.getColumnIndex(_stmt, "id");
                final int _columnIndexOfFromUserId = AppKeyStore.getColumnIndex(_stmt, "fromUserId");
                final int _columnIndexOfFromDisplayName = AppKeyStore.getColumnIndex(_stmt, "fromDisplayName");
                final int _columnIndexOfStatus = AppKeyStore.getColumnIndex(_stmt, "status");
                final int _columnIndexOfCreatedAt = AppKeyStore.getColumnIndex(_stmt, "createdAt");
                final List<ContactRequestEntity> _result = new ArrayList<ContactRequestEntity>();
                // Each row becomes one entity; text columns holding NULL become null fields, and
                // no rows give an empty list.
                while (_stmt.step()) {
                    final ContactRequestEntity _item;
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpFromUserId;
                    if (_stmt.isNull(_columnIndexOfFromUserId)) {
                        _tmpFromUserId = null;
                    } else {
                        _tmpFromUserId = _stmt.getText(_columnIndexOfFromUserId);
                    }
                    final String _tmpFromDisplayName;
                    if (_stmt.isNull(_columnIndexOfFromDisplayName)) {
                        _tmpFromDisplayName = null;
                    } else {
                        _tmpFromDisplayName = _stmt.getText(_columnIndexOfFromDisplayName);
                    }
                    final String _tmpStatus;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                    }
                    final long _tmpCreatedAt;
                    // Read with getLong and no null check, matching the long it was bound from.
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                    _item = new ContactRequestEntity(_tmpId,_tmpFromUserId,_tmpFromDisplayName,_tmpStatus,_tmpCreatedAt);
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

    private Unit insertEntity(final ContactRequestEntity entity,
            final SQLiteConnection connection) {
        // Runs the adapter's INSERT OR REPLACE on this connection with the entity's five values.
        __insertAdapterOfContactRequestEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static ContactRequestEntity readById(final String id, final SQLiteConnection _connection) {
        try {
            // LIMIT 1 caps the result at one row, and the single step() below reads it.
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contact_requests WHERE id = ? LIMIT 1");
            try {
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
                final int _columnIndexOfId = AppKeyStore.getColumnIndex(_stmt, "id");
                final int _columnIndexOfFromUserId = AppKeyStore.getColumnIndex(_stmt, "fromUserId");
                final int _columnIndexOfFromDisplayName = AppKeyStore.getColumnIndex(_stmt, "fromDisplayName");
                final int _columnIndexOfStatus = AppKeyStore.getColumnIndex(_stmt, "status");
                final int _columnIndexOfCreatedAt = AppKeyStore.getColumnIndex(_stmt, "createdAt");
                final ContactRequestEntity _result;
                // Only one step() is taken: a match builds the entity, and no match leaves the
                // result null.
                if (_stmt.step()) {
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpFromUserId;
                    if (_stmt.isNull(_columnIndexOfFromUserId)) {
                        _tmpFromUserId = null;
                    } else {
                        _tmpFromUserId = _stmt.getText(_columnIndexOfFromUserId);
                    }
                    final String _tmpFromDisplayName;
                    if (_stmt.isNull(_columnIndexOfFromDisplayName)) {
                        _tmpFromDisplayName = null;
                    } else {
                        _tmpFromDisplayName = _stmt.getText(_columnIndexOfFromDisplayName);
                    }
                    final String _tmpStatus;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                    _result = new ContactRequestEntity(_tmpId,_tmpFromUserId,_tmpFromDisplayName,_tmpStatus,_tmpCreatedAt);
                } else {
                    // An unknown id, or a null id bound as NULL, ends here and the caller gets
                    // null.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static List readPendingRequests(final SQLiteConnection _connection) {
        try {
            // Same filter as readPending but sorted by largest createdAt first.
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contact_requests WHERE status = 'pending' ORDER BY createdAt DESC");
            try {
                final int _columnIndexOfId = AppKeyStore.getColumnIndex(_stmt, "id");
                final int _columnIndexOfFromUserId = AppKeyStore.getColumnIndex(_stmt, "fromUserId");
                final int _columnIndexOfFromDisplayName = AppKeyStore.getColumnIndex(_stmt, "fromDisplayName");
                final int _columnIndexOfStatus = AppKeyStore.getColumnIndex(_stmt, "status");
                final int _columnIndexOfCreatedAt = AppKeyStore.getColumnIndex(_stmt, "createdAt");
                final List<ContactRequestEntity> _result = new ArrayList<ContactRequestEntity>();
                // Each pending row becomes one entity in query order, so pending rows at createdAt
                // 5, 9 and 7 come back as 9, 7, 5.
                while (_stmt.step()) {
                    final ContactRequestEntity _item;
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpFromUserId;
                    if (_stmt.isNull(_columnIndexOfFromUserId)) {
                        _tmpFromUserId = null;
                    } else {
                        _tmpFromUserId = _stmt.getText(_columnIndexOfFromUserId);
                    }
                    final String _tmpFromDisplayName;
                    if (_stmt.isNull(_columnIndexOfFromDisplayName)) {
                        _tmpFromDisplayName = null;
                    } else {
                        _tmpFromDisplayName = _stmt.getText(_columnIndexOfFromDisplayName);
                    }
                    final String _tmpStatus;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                    _item = new ContactRequestEntity(_tmpId,_tmpFromUserId,_tmpFromDisplayName,_tmpStatus,_tmpCreatedAt);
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

    private static List readPending(final SQLiteConnection _connection) {
        try {
            // Unlike readPendingRequests, no ORDER BY is given, so the row order is whatever
            // SQLite returns.
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contact_requests WHERE status = 'pending'");
            try {
                final int _columnIndexOfId = AppKeyStore.getColumnIndex(_stmt, "id");
                final int _columnIndexOfFromUserId = AppKeyStore.getColumnIndex(_stmt, "fromUserId");
                final int _columnIndexOfFromDisplayName = AppKeyStore.getColumnIndex(_stmt, "fromDisplayName");
                final int _columnIndexOfStatus = AppKeyStore.getColumnIndex(_stmt, "status");
                final int _columnIndexOfCreatedAt = AppKeyStore.getColumnIndex(_stmt, "createdAt");
                final List<ContactRequestEntity> _result = new ArrayList<ContactRequestEntity>();
                while (_stmt.step()) {
                    final ContactRequestEntity _item;
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpFromUserId;
                    if (_stmt.isNull(_columnIndexOfFromUserId)) {
                        _tmpFromUserId = null;
                    } else {
                        _tmpFromUserId = _stmt.getText(_columnIndexOfFromUserId);
                    }
                    final String _tmpFromDisplayName;
                    if (_stmt.isNull(_columnIndexOfFromDisplayName)) {
                        _tmpFromDisplayName = null;
                    } else {
                        _tmpFromDisplayName = _stmt.getText(_columnIndexOfFromDisplayName);
                    }
                    final String _tmpStatus;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                    _item = new ContactRequestEntity(_tmpId,_tmpFromUserId,_tmpFromDisplayName,_tmpStatus,_tmpCreatedAt);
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

    private static List readPendingFrom(final String fromUserId, final SQLiteConnection _connection) {
        try {
            // Both conditions must hold: the sender matches parameter 1 and the status is the
            // literal 'pending'.
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contact_requests WHERE fromUserId = ? AND status = 'pending'");
            try {
                int _argIndex = 1;
                // A null sender binds NULL and matches nothing, giving an empty list.
                if (fromUserId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, fromUserId);
                }
                final int _columnIndexOfId = AppKeyStore.getColumnIndex(_stmt, "id");
                final int _columnIndexOfFromUserId = AppKeyStore.getColumnIndex(_stmt, "fromUserId");
                final int _columnIndexOfFromDisplayName = AppKeyStore.getColumnIndex(_stmt, "fromDisplayName");
                final int _columnIndexOfStatus = AppKeyStore.getColumnIndex(_stmt, "status");
                final int _columnIndexOfCreatedAt = AppKeyStore.getColumnIndex(_stmt, "createdAt");
                final List<ContactRequestEntity> _result = new ArrayList<ContactRequestEntity>();
                while (_stmt.step()) {
                    final ContactRequestEntity _item;
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpFromUserId;
                    if (_stmt.isNull(_columnIndexOfFromUserId)) {
                        _tmpFromUserId = null;
                    } else {
                        _tmpFromUserId = _stmt.getText(_columnIndexOfFromUserId);
                    }
                    final String _tmpFromDisplayName;
                    if (_stmt.isNull(_columnIndexOfFromDisplayName)) {
                        _tmpFromDisplayName = null;
                    } else {
                        _tmpFromDisplayName = _stmt.getText(_columnIndexOfFromDisplayName);
                    }
                    final String _tmpStatus;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                    _item = new ContactRequestEntity(_tmpId,_tmpFromUserId,_tmpFromDisplayName,_tmpStatus,_tmpCreatedAt);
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
        // The cast is unchecked and erased, so the original throwable escapes as it is; the
        // RuntimeException return type only lets callers write throw rethrow(error).
        throw (T) thrown;
    }

    // Entry points under the names the lambda classes call them by; each is bound by the op number
    // that the DAO method above hands to the lambda class.
    public static Unit f(final ContactRequestDao_Impl impl, final ContactRequestEntity entity, final SQLiteConnection db) {
        // Needs the DAO instance because the insert body reads its adapter field.
        return callInsertEntity(impl, entity, db);
    }

    public static List d(final SQLiteConnection db) {
        // Pending requests, largest createdAt first.
        return callReadPendingRequests(db);
    }

    public static List e(final SQLiteConnection db) {
        // Pending requests with no requested order.
        return callReadPending(db);
    }

    /**
     * Reads the sender's pending requests and keeps only the first; a sender with no pending rows,
     * or a null sender, yields null.
     */
    public static ContactRequestEntity selectByKey(final String fromUserId, final SQLiteConnection db) {
        // LIMIT 1, as the DAO declares: the first pending request or null.
        final List rows = callReadPendingFrom(fromUserId, db);
        // The list holds only ContactRequestEntity rows, so the cast on get(0) holds.
        return rows.isEmpty() ? null : (ContactRequestEntity) rows.get(0);
    }

    public static ContactRequestEntity deleteByKey(final String id, final SQLiteConnection db) {
        // Reads and deletes nothing: returns the request with this id, or null when none matches.
        return callReadById(id, db);
    }

    public static List updateByKey(final String status, final SQLiteConnection db) {
        // Reads only: returns every request with this status, largest createdAt first.
        return callReadByStatus(status, db);
    }

    public static Unit countByKey(final String fromUserId, final SQLiteConnection db) {
        // Removes the sender's pending requests and returns Unit, not a count.
        return callDeletePendingFrom(fromUserId, db);
    }
}
