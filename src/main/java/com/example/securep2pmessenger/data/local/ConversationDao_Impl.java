/*
 * Reads and writes the conversations table for ConversationDao on a Room database. Each DAO method
 * packs its argument and an op number into a lambda that RoomCoroutines.execute or
 * AppKeyStore.createFlow runs later with a SQLiteConnection. That lambda reaches the private
 * bodies through the static entry points at the end. Upserts share one insert adapter built in the
 * constructor, and the isGroup flag is stored as the integer 1 or 0 in the table and as a boolean
 * in ConversationEntity.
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

public final class ConversationDao_Impl implements ConversationDao {
    private final RoomDatabase __db;
    /**
     * Owned by this DAO and reused for every upsert, so insertEntity must be called on an
     * instance.
     */
    private final EntityInsertAdapter<ConversationEntity> __insertAdapterOfConversationEntity;

    public ConversationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfConversationEntity = new EntityInsertAdapter<ConversationEntity>() {
            @Override
            public void bind(SQLiteStatement statement,
                    ConversationEntity entity) {
                // Parameters 1 to 3 follow the INSERT column list; a null id or title is bound as
                // SQL NULL.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }
                final int _tmp;
                // The boolean is stored as 1 for a group and 0 otherwise; the readers turn any
                // non-zero value back into true.
                _tmp = entity.isGroup() ? 1 : 0;
                statement.bindLong(3, _tmp);
            }

            @Override
            public String createQuery() {
                // OR REPLACE lets a second upsert with an existing key overwrite the title and
                // isGroup instead of failing.
                return "INSERT OR REPLACE INTO `conversations` (`id`,`title`,`isGroup`) VALUES (?,?,?)";
            }
        };
    }

    @Override
    public Flow observeTopics() {
        // The flow is tied to the conversations table; its body takes no argument, so only an op
        // number is passed.
        return AppKeyStore.createFlow(__db, new String[]{"conversations"},
                new ActionLambda(25));
    }

    @Override
    public Object getById(final String id,
            final Continuation $completion) {
        // Read flag pair true,false, as for the other reads in these DAOs; the id travels in the
        // key function.
        return RoomCoroutines.execute($completion, __db,
                new DaoKeyFunction(id, 7),
                true, false);
    }

    @Override
    public Object upsert(final ConversationEntity conversation,
            final Continuation $completion) {
        // Passes this instance so the insert body can use the adapter field.
        return RoomCoroutines.execute($completion, __db,
                new ScreenActionLambda(ConversationDao_Impl.this, 7, conversation),
                false, true);
    }

    @Override
    public Object deleteById(final String id, final Continuation $completion) {
        // Write flag pair false,true; deleting an id that has no row affects no rows.
        return RoomCoroutines.execute($completion, __db,
                new DaoKeyFunction(id, 8),
                false, true);
    }

    // Static entry points for the query bodies below.
    public static Unit callDeleteById(final String id, final SQLiteConnection connection) {
        return executeDeleteById(id, connection);
    }

    public static Unit callInsertEntity(final ConversationDao_Impl impl,
            final ConversationEntity entity, final SQLiteConnection connection) {
        // The only forwarder that needs an instance, because the insert uses the adapter field.
        return impl.insertEntity(entity, connection);
    }

    public static List callReadTopics(final SQLiteConnection connection) {
        return readTopics(connection);
    }

    public static ConversationEntity callReadById(final String id,
            final SQLiteConnection connection) {
        return readById(id, connection);
    }

    public static List<Class<?>> getRequiredConverters() {
        // Columns are text or integer and the boolean is converted inline, so no converters are
        // listed.
        return Collections.emptyList();
    }

    private Unit insertEntity(final ConversationEntity entity,
            final SQLiteConnection connection) {
        __insertAdapterOfConversationEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static Unit executeDeleteById(final String id, final SQLiteConnection _connection) {
        try {
            // Deletes every row whose id equals the argument; a null id binds NULL and matches
            // nothing.
            final SQLiteStatement _stmt = _connection.prepare("DELETE FROM conversations WHERE id = ?");
            try {
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
                // A single step() runs the DELETE; its boolean result is ignored because no rows
                // come back.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static List readTopics(final SQLiteConnection _connection) {
        try {
            // The pattern matches an id with '#' at any position, since '#' has no special meaning
            // in LIKE: 'team#general' and '#news' match, 'alice' does not.
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM conversations WHERE id LIKE '%#%'");
            try {
                final int _columnIndexOfId = AppKeyStore.getColumnIndex(_stmt, "id");
                final int _columnIndexOfTitle = AppKeyStore.getColumnIndex(_stmt, "title");
                final int _columnIndexOfIsGroup = AppKeyStore.getColumnIndex(_stmt, "isGroup");
                // The result list is empty, not null, when no id contains '#'.
                final List<ConversationEntity> _result = new ArrayList<ConversationEntity>();
                while (_stmt.step()) {
                    final ConversationEntity _item;
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    final boolean _tmpIsGroup;
                    final int _tmp;
                    // Read as a long and narrowed to int before the non-zero test; a stored 1
                    // gives true and 0 gives false.
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsGroup));
                    _tmpIsGroup = _tmp != 0;
                    _item = new ConversationEntity(_tmpId,_tmpTitle,_tmpIsGroup);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // finally closes the statement even if mapping a row throws.
                _stmt.close();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static ConversationEntity readById(final String id, final SQLiteConnection _connection) {
        try {
            // There is no LIMIT here, but only the first step() is read, so the result is a single
            // entity or null.
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM conversations WHERE id = ?");
            try {
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
                final int _columnIndexOfId = AppKeyStore.getColumnIndex(_stmt, "id");
                final int _columnIndexOfTitle = AppKeyStore.getColumnIndex(_stmt, "title");
                final int _columnIndexOfIsGroup = AppKeyStore.getColumnIndex(_stmt, "isGroup");
                final ConversationEntity _result;
                if (_stmt.step()) {
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    final boolean _tmpIsGroup;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsGroup));
                    _tmpIsGroup = _tmp != 0;
                    _result = new ConversationEntity(_tmpId,_tmpTitle,_tmpIsGroup);
                } else {
                    // No matching row leaves the result null, which is the value returned for an
                    // unknown or null id.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass without
        // a throws clause; the return type lets callers write throw rethrow(error).
        throw (T) thrown;
    }

    // Entry points under the names the lambda classes call them by; each is bound by the op number
    // that the DAO method above hands to the lambda class.
    public static Unit b(final ConversationDao_Impl impl, final ConversationEntity entity, final SQLiteConnection db) {
        // Needs the DAO instance because the insert uses its adapter.
        return callInsertEntity(impl, entity, db);
    }

    public static List c(final SQLiteConnection db) {
        return callReadTopics(db);
    }

    public static ConversationEntity selectByKey(final String id, final SQLiteConnection db) {
        // Reads only: the conversation with this id, or null.
        return callReadById(id, db);
    }

    public static Unit deleteByKey(final String id, final SQLiteConnection db) {
        // Deletes the row with this id and returns Unit.
        return callDeleteById(id, db);
    }
}
