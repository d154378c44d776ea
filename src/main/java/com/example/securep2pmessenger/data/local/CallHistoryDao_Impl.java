package com.example.securep2pmessenger.data.local;

import app.actions.ActionLambda;
import app.actions.ScreenActionLambda;

import runtime.Unit;

import dbutil.AppKeyStore;

import dbsuspend.RoomCoroutines;

import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import sqlite.SupportDatabase;

import sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Maps CallHistoryEntity to the call_history table (8 columns). Bind positions follow the column
 * order in createQuery().
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallHistoryDao_Impl implements CallHistoryDao {
    private final RoomDatabase __db;
    private final EntityInsertAdapter<CallHistoryEntity> __insertAdapterOfCallHistoryEntity;

    public CallHistoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfCallHistoryEntity = new EntityInsertAdapter<CallHistoryEntity>() {
            @Override
            public void bind(final androidx.sqlite.SQLiteStatement statement,
                    final CallHistoryEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getContactUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getContactUserId());
                }
                if (entity.getContactName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getContactName());
                }
                if (entity.getDirection() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getDirection());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getStatus());
                }
                statement.bindLong(6, entity.getStartedAt());
                statement.bindLong(7, entity.getDurationSeconds());
                // seen is stored as 1 or 0. markAllMissedSeen and the unseen count compare it
                // against these exact integers.
                final int _tmp = entity.getSeen() ? 1 : 0;
                statement.bindLong(8, _tmp);
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE removes a conflicting row before inserting. Re-saving an entry
                // can therefore reset its seen flag to whatever the entity carries.
                return "INSERT OR REPLACE INTO `call_history` (`id`,`contactUserId`,`contactName`,`direction`,`status`,`startedAt`,`durationSeconds`,`seen`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public Flow observeCalls() {
        // Both flows watch only call_history, so any write through this DAO can cause them to emit
        // again.
        return AppKeyStore.createFlow(__db, new String[] {"call_history"},
                new ActionLambda(20));
    }

    @Override
    public Flow observeUnseenMissedCount() {
        return AppKeyStore.createFlow(__db, new String[] {"call_history"},
                new ActionLambda(19));
    }

    @Override
    public Object markAllMissedSeen(final Continuation $completion) {
        // Runs with the same flag pair (false, true) as upsert and clearAll.
        return RoomCoroutines.performSuspending($completion, __db, new ActionLambda(17), false, true);
    }

    @Override
    public Object upsert(final CallHistoryEntity entry,
            final Continuation $completion) {
        // A null entry is rejected before any database work is started.
        if (entry == null) throw new NullPointerException();
        return RoomCoroutines.performSuspending($completion, __db, new ScreenActionLambda(this, 4, entry), false, true);
    }

    public static Unit insertEntity(final CallHistoryDao_Impl me,
            final CallHistoryEntity entry, final SupportDatabase _dB) {
        me.__insertAdapterOfCallHistoryEntity.insert(_dB, entry);
        return Unit.INSTANCE;
    }

    @Override
    public Object clearAll(final Continuation $completion) {
        return RoomCoroutines.performSuspending($completion, __db, new ActionLambda(18), false, true);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public static Unit execClearAll(final SupportDatabase _dB) {
        // No WHERE clause, so every call history row is removed, including unseen missed calls.
        final String _sql = "DELETE FROM call_history";
        final SqlStatement _stmt = _dB.prepare(_sql);
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    public static Unit execMarkAllMissedSeen(final SupportDatabase _dB) {
        // Only rows with status exactly 'missed' and seen = 0 change; other statuses are
        // untouched. A second run changes nothing. The status text must match the count query, or
        // the badge and this update will disagree.
        final String _sql = "UPDATE call_history SET seen = 1 WHERE status = 'missed' AND seen = 0";
        final SqlStatement _stmt = _dB.prepare(_sql);
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    public static List queryCalls(final SupportDatabase _dB) {
        // Newest call first.
        final String _sql = "SELECT * FROM call_history ORDER BY startedAt DESC";
        final SqlStatement _stmt = _dB.prepare(_sql);
        try {
            final int _cursorIndexOfId = AppKeyStore.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfContactUserId = AppKeyStore.getColumnIndexOrThrow(_stmt, "contactUserId");
            final int _cursorIndexOfContactName = AppKeyStore.getColumnIndexOrThrow(_stmt, "contactName");
            final int _cursorIndexOfDirection = AppKeyStore.getColumnIndexOrThrow(_stmt, "direction");
            final int _cursorIndexOfStatus = AppKeyStore.getColumnIndexOrThrow(_stmt, "status");
            final int _cursorIndexOfStartedAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "startedAt");
            final int _cursorIndexOfDurationSeconds = AppKeyStore.getColumnIndexOrThrow(_stmt, "durationSeconds");
            final int _cursorIndexOfSeen = AppKeyStore.getColumnIndexOrThrow(_stmt, "seen");
            final List<CallHistoryEntity> _result = new ArrayList<CallHistoryEntity>();
            while (_stmt.step()) {
                final CallHistoryEntity _item;
                final String _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getText(_cursorIndexOfId);
                }
                final String _tmpContactUserId;
                if (_stmt.isNull(_cursorIndexOfContactUserId)) {
                    _tmpContactUserId = null;
                } else {
                    _tmpContactUserId = _stmt.getText(_cursorIndexOfContactUserId);
                }
                final String _tmpContactName;
                if (_stmt.isNull(_cursorIndexOfContactName)) {
                    _tmpContactName = null;
                } else {
                    _tmpContactName = _stmt.getText(_cursorIndexOfContactName);
                }
                final String _tmpDirection;
                if (_stmt.isNull(_cursorIndexOfDirection)) {
                    _tmpDirection = null;
                } else {
                    _tmpDirection = _stmt.getText(_cursorIndexOfDirection);
                }
                final String _tmpStatus;
                if (_stmt.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
                }
                final long _tmpStartedAt;
                _tmpStartedAt = _stmt.getLong(_cursorIndexOfStartedAt);
                final int _tmpDurationSeconds;
                // The stored duration is narrowed to int, keeping only the low 32 bits.
                _tmpDurationSeconds = (int) (_stmt.getLong(_cursorIndexOfDurationSeconds));
                final boolean _tmpSeen;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfSeen));
                _tmpSeen = _tmp != 0;
                _item = new CallHistoryEntity(_tmpId,_tmpContactUserId,_tmpContactName,_tmpDirection,_tmpStatus,_tmpStartedAt,_tmpDurationSeconds,_tmpSeen);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static Integer queryUnseenMissedCount(final SupportDatabase _dB) {
        // COUNT(*) yields exactly one row even on an empty table, so no unseen missed calls reads
        // as 0.
        final String _sql = "SELECT COUNT(*) FROM call_history WHERE status = 'missed' AND seen = 0";
        final SqlStatement _stmt = _dB.prepare(_sql);
        try {
            final Integer _result;
            if (_stmt.step()) {
                final Integer _tmp;
                if (_stmt.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(0));
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Entry points under the names the lambda classes call them by; each is bound by the op number
    // that the DAO method above hands to the lambda class.
    public static Unit d(final CallHistoryDao_Impl me, final CallHistoryEntity entry, final SupportDatabase db) {
        return insertEntity(me, entry, db);
    }

    public static Unit c(final SupportDatabase db) {
        return execMarkAllMissedSeen(db);
    }

    public static Unit b(final SupportDatabase db) {
        return execClearAll(db);
    }

    public static Integer e(final SupportDatabase db) {
        return queryUnseenMissedCount(db);
    }

    public static List a(final SupportDatabase db) {
        return queryCalls(db);
    }
}
