package com.example.securep2pmessenger.data.local;

import app.actions.ActionLambda;
import app.actions.ScreenActionLambda;

import runtime.Unit;

import dbutil.AppKeyStore;

import dbsuspend.RoomCoroutines;

import kotlin.coroutines.Continuation;

import app.mesh.DaoKeyFunction;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import sqlite.SupportDatabase;

import sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Maps CalendarEventEntity to the calendar_events table (16 columns). The insert adapter, the
 * three row readers and the entity constructor must all list the columns in the same order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarEventDao_Impl implements CalendarEventDao {
    private final RoomDatabase __db;
    private final EntityInsertAdapter<CalendarEventEntity> __insertAdapterOfCalendarEventEntity;

    public CalendarEventDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // bind() fills placeholders 1 to 16 in the column order of createQuery(). Adding or moving
        // a field means changing both the bind positions and the column list, or values land in
        // the wrong column.
        this.__insertAdapterOfCalendarEventEntity = new EntityInsertAdapter<CalendarEventEntity>() {
            @Override
            public void bind(final androidx.sqlite.SQLiteStatement statement,
                    final CalendarEventEntity entity) {
                // Every nullable text field goes through bindNull when null, so the stored value
                // is SQL NULL rather than a string.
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
                if (entity.getNotes() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getNotes());
                }
                // startAt, createdAt and reminderMinutesBefore come from primitive getters, so
                // they are always bound as numbers and never as NULL.
                statement.bindLong(4, entity.getStartAt());
                // allDay is stored as an integer, 1 for true and 0 for false. The readers treat
                // any non-zero value as true.
                final int _tmp = entity.getAllDay() ? 1 : 0;
                statement.bindLong(5, _tmp);
                if (entity.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getType());
                }
                statement.bindLong(7, entity.getReminderMinutesBefore());
                if (entity.getRepeat() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getRepeat());
                }
                statement.bindLong(9, entity.getCreatedAt());
                if (entity.getLocation() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getLocation());
                }
                // endAt is a nullable Long. A missing end stays NULL instead of becoming 0, so "no
                // end time" stays distinct from a timestamp of 0.
                if (entity.getEndAt() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getEndAt());
                }
                if (entity.getMembers() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getMembers());
                }
                if (entity.getFieldTimes() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getFieldTimes());
                }
                if (entity.getOwner() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getOwner());
                }
                if (entity.getMemberTimes() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getMemberTimes());
                }
                if (entity.getRemovedTimes() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getRemovedTimes());
                }
            }

            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that conflicts on a unique constraint is deleted
                // and the new row inserted. Every column then takes the new values, including
                // nulls.
                return "INSERT OR REPLACE INTO `calendar_events` (`id`,`title`,`notes`,`startAt`,`allDay`,`type`,`reminderMinutesBefore`,`repeat`,`createdAt`,`location`,`endAt`,`members`,`fieldTimes`,`owner`,`memberTimes`,`removedTimes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public Object upsert(final CalendarEventEntity event,
            final Continuation $completion) {
        // A null event is rejected before any database work is started.
        if (event == null) throw new NullPointerException();
        // The write runs through performSuspending with the same flag pair (false, true) as
        // delete; the reads pass (true, false).
        return RoomCoroutines.performSuspending($completion, __db, new ScreenActionLambda(this, 3, event), false, true);
    }

    // Static so the deferred write can reach this DAO's adapter through the passed instance.
    // Unit.INSTANCE is the no-value result.
    public static Unit insertEntity(final CalendarEventDao_Impl me,
            final CalendarEventEntity event, final SupportDatabase _dB) {
        me.__insertAdapterOfCalendarEventEntity.insert(_dB, event);
        return Unit.INSTANCE;
    }

    @Override
    public Object delete(final String id, final Continuation $completion) {
        // The id is carried into execDelete unchanged, including null.
        return RoomCoroutines.performSuspending($completion, __db, new DaoKeyFunction(id, 1), false, true);
    }

    // Deletes at most the rows whose id equals the argument. A null id is bound as NULL, and "id =
    // NULL" is never true in SQL, so nothing is deleted. No count is returned, so a missing id is
    // not reported.
    public static Unit execDelete(final String id, final SupportDatabase _dB) {
        final String _sql = "DELETE FROM calendar_events WHERE id = ?";
        final SqlStatement _stmt = _dB.prepare(_sql);
        try {
            int _argIndex = 1;
            if (id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, id);
            }
            // A single step executes the DELETE; there is no result row to read.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            _stmt.close();
        }
    }

    @Override
    public Flow observeAll() {
        // The table array names what this flow observes. Any query added to it that reads another
        // table needs that table listed too.
        return AppKeyStore.createFlow(__db, new String[] {"calendar_events"}, new ActionLambda(16));
    }

    @Override
    public Object getAll(final Continuation $completion) {
        // Runs with the flag pair (true, false), the opposite of the writes.
        return RoomCoroutines.performSuspending($completion, __db, new ActionLambda(15), true, false);
    }

    // Returns every row with no ORDER BY, so the order is whatever SQLite yields. An empty table
    // gives an empty list, never null.
    public static List queryAll(final SupportDatabase _dB) {
        final String _sql = "SELECT * FROM calendar_events";
        final SqlStatement _stmt = _dB.prepare(_sql);
        try {
            // Column positions are looked up by name once before the loop. The order of SELECT *
            // does not matter, and every row reuses the same indexes.
            final int _cursorIndexOfId = AppKeyStore.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfTitle = AppKeyStore.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfNotes = AppKeyStore.getColumnIndexOrThrow(_stmt, "notes");
            final int _cursorIndexOfStartAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "startAt");
            final int _cursorIndexOfAllDay = AppKeyStore.getColumnIndexOrThrow(_stmt, "allDay");
            final int _cursorIndexOfType = AppKeyStore.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfReminderMinutesBefore = AppKeyStore.getColumnIndexOrThrow(_stmt, "reminderMinutesBefore");
            final int _cursorIndexOfRepeat = AppKeyStore.getColumnIndexOrThrow(_stmt, "repeat");
            final int _cursorIndexOfCreatedAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "createdAt");
            final int _cursorIndexOfLocation = AppKeyStore.getColumnIndexOrThrow(_stmt, "location");
            final int _cursorIndexOfEndAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "endAt");
            final int _cursorIndexOfMembers = AppKeyStore.getColumnIndexOrThrow(_stmt, "members");
            final int _cursorIndexOfFieldTimes = AppKeyStore.getColumnIndexOrThrow(_stmt, "fieldTimes");
            final int _cursorIndexOfOwner = AppKeyStore.getColumnIndexOrThrow(_stmt, "owner");
            final int _cursorIndexOfMemberTimes = AppKeyStore.getColumnIndexOrThrow(_stmt, "memberTimes");
            final int _cursorIndexOfRemovedTimes = AppKeyStore.getColumnIndexOrThrow(_stmt, "removedTimes");
            final List<CalendarEventEntity> _result = new ArrayList<CalendarEventEntity>();
            while (_stmt.step()) {
                final CalendarEventEntity _item;
                final String _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getText(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpNotes;
                if (_stmt.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _stmt.getText(_cursorIndexOfNotes);
                }
                final long _tmpStartAt;
                // startAt is read without a null check because the entity field is a primitive
                // long.
                _tmpStartAt = _stmt.getLong(_cursorIndexOfStartAt);
                final boolean _tmpAllDay;
                final int _tmp;
                // The stored integer is narrowed to int and compared with 0, so 1, 2 or -1 all
                // read as true.
                _tmp = (int) (_stmt.getLong(_cursorIndexOfAllDay));
                _tmpAllDay = _tmp != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final int _tmpReminderMinutesBefore;
                // Narrowing to int keeps only the low 32 bits. A stored 4294967301 (2^32 + 5)
                // would read back as 5.
                _tmpReminderMinutesBefore = (int) (_stmt.getLong(_cursorIndexOfReminderMinutesBefore));
                final String _tmpRepeat;
                if (_stmt.isNull(_cursorIndexOfRepeat)) {
                    _tmpRepeat = null;
                } else {
                    _tmpRepeat = _stmt.getText(_cursorIndexOfRepeat);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                final String _tmpLocation;
                if (_stmt.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
                }
                final Long _tmpEndAt;
                // The null check keeps a NULL endAt as null. Without it, the reader would return a
                // number where no end was stored.
                if (_stmt.isNull(_cursorIndexOfEndAt)) {
                    _tmpEndAt = null;
                } else {
                    _tmpEndAt = _stmt.getLong(_cursorIndexOfEndAt);
                }
                final String _tmpMembers;
                if (_stmt.isNull(_cursorIndexOfMembers)) {
                    _tmpMembers = null;
                } else {
                    _tmpMembers = _stmt.getText(_cursorIndexOfMembers);
                }
                final String _tmpFieldTimes;
                if (_stmt.isNull(_cursorIndexOfFieldTimes)) {
                    _tmpFieldTimes = null;
                } else {
                    _tmpFieldTimes = _stmt.getText(_cursorIndexOfFieldTimes);
                }
                final String _tmpOwner;
                if (_stmt.isNull(_cursorIndexOfOwner)) {
                    _tmpOwner = null;
                } else {
                    _tmpOwner = _stmt.getText(_cursorIndexOfOwner);
                }
                final String _tmpMemberTimes;
                if (_stmt.isNull(_cursorIndexOfMemberTimes)) {
                    _tmpMemberTimes = null;
                } else {
                    _tmpMemberTimes = _stmt.getText(_cursorIndexOfMemberTimes);
                }
                final String _tmpRemovedTimes;
                if (_stmt.isNull(_cursorIndexOfRemovedTimes)) {
                    _tmpRemovedTimes = null;
                } else {
                    _tmpRemovedTimes = _stmt.getText(_cursorIndexOfRemovedTimes);
                }
                // Argument order must match the CalendarEventEntity constructor. Several
                // neighbouring parameters are Strings, so a swap would still compile.
                _item = new CalendarEventEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpStartAt,_tmpAllDay,_tmpType,_tmpReminderMinutesBefore,_tmpRepeat,_tmpCreatedAt,_tmpLocation,_tmpEndAt,_tmpMembers,_tmpFieldTimes,_tmpOwner,_tmpMemberTimes,_tmpRemovedTimes);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Same mapping as queryAll, but sorted by start time.
    public static List queryAllOrdered(final SupportDatabase _dB) {
        // Latest startAt first, as the DAO declares for getAll and observeAll. Rows with equal
        // startAt have no defined relative order.
        final String _sql = "SELECT * FROM calendar_events ORDER BY startAt DESC";
        final SqlStatement _stmt = _dB.prepare(_sql);
        try {
            final int _cursorIndexOfId = AppKeyStore.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfTitle = AppKeyStore.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfNotes = AppKeyStore.getColumnIndexOrThrow(_stmt, "notes");
            final int _cursorIndexOfStartAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "startAt");
            final int _cursorIndexOfAllDay = AppKeyStore.getColumnIndexOrThrow(_stmt, "allDay");
            final int _cursorIndexOfType = AppKeyStore.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfReminderMinutesBefore = AppKeyStore.getColumnIndexOrThrow(_stmt, "reminderMinutesBefore");
            final int _cursorIndexOfRepeat = AppKeyStore.getColumnIndexOrThrow(_stmt, "repeat");
            final int _cursorIndexOfCreatedAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "createdAt");
            final int _cursorIndexOfLocation = AppKeyStore.getColumnIndexOrThrow(_stmt, "location");
            final int _cursorIndexOfEndAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "endAt");
            final int _cursorIndexOfMembers = AppKeyStore.getColumnIndexOrThrow(_stmt, "members");
            final int _cursorIndexOfFieldTimes = AppKeyStore.getColumnIndexOrThrow(_stmt, "fieldTimes");
            final int _cursorIndexOfOwner = AppKeyStore.getColumnIndexOrThrow(_stmt, "owner");
            final int _cursorIndexOfMemberTimes = AppKeyStore.getColumnIndexOrThrow(_stmt, "memberTimes");
            final int _cursorIndexOfRemovedTimes = AppKeyStore.getColumnIndexOrThrow(_stmt, "removedTimes");
            final List<CalendarEventEntity> _result = new ArrayList<CalendarEventEntity>();
            while (_stmt.step()) {
                final CalendarEventEntity _item;
                final String _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getText(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpNotes;
                if (_stmt.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _stmt.getText(_cursorIndexOfNotes);
                }
                final long _tmpStartAt;
                _tmpStartAt = _stmt.getLong(_cursorIndexOfStartAt);
                final boolean _tmpAllDay;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfAllDay));
                _tmpAllDay = _tmp != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final int _tmpReminderMinutesBefore;
                _tmpReminderMinutesBefore = (int) (_stmt.getLong(_cursorIndexOfReminderMinutesBefore));
                final String _tmpRepeat;
                if (_stmt.isNull(_cursorIndexOfRepeat)) {
                    _tmpRepeat = null;
                } else {
                    _tmpRepeat = _stmt.getText(_cursorIndexOfRepeat);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                final String _tmpLocation;
                if (_stmt.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
                }
                final Long _tmpEndAt;
                if (_stmt.isNull(_cursorIndexOfEndAt)) {
                    _tmpEndAt = null;
                } else {
                    _tmpEndAt = _stmt.getLong(_cursorIndexOfEndAt);
                }
                final String _tmpMembers;
                if (_stmt.isNull(_cursorIndexOfMembers)) {
                    _tmpMembers = null;
                } else {
                    _tmpMembers = _stmt.getText(_cursorIndexOfMembers);
                }
                final String _tmpFieldTimes;
                if (_stmt.isNull(_cursorIndexOfFieldTimes)) {
                    _tmpFieldTimes = null;
                } else {
                    _tmpFieldTimes = _stmt.getText(_cursorIndexOfFieldTimes);
                }
                final String _tmpOwner;
                if (_stmt.isNull(_cursorIndexOfOwner)) {
                    _tmpOwner = null;
                } else {
                    _tmpOwner = _stmt.getText(_cursorIndexOfOwner);
                }
                final String _tmpMemberTimes;
                if (_stmt.isNull(_cursorIndexOfMemberTimes)) {
                    _tmpMemberTimes = null;
                } else {
                    _tmpMemberTimes = _stmt.getText(_cursorIndexOfMemberTimes);
                }
                final String _tmpRemovedTimes;
                if (_stmt.isNull(_cursorIndexOfRemovedTimes)) {
                    _tmpRemovedTimes = null;
                } else {
                    _tmpRemovedTimes = _stmt.getText(_cursorIndexOfRemovedTimes);
                }
                _item = new CalendarEventEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpStartAt,_tmpAllDay,_tmpType,_tmpReminderMinutesBefore,_tmpRepeat,_tmpCreatedAt,_tmpLocation,_tmpEndAt,_tmpMembers,_tmpFieldTimes,_tmpOwner,_tmpMemberTimes,_tmpRemovedTimes);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Object getById(final String id,
            final Continuation $completion) {
        return RoomCoroutines.performSuspending($completion, __db, new DaoKeyFunction(id, 2), true, false);
    }

    // Returns the first matching row, or null when none matches. A null id binds NULL, which
    // matches no row, so the result is null.
    public static CalendarEventEntity queryById(final String id, final SupportDatabase _dB) {
        final String _sql = "SELECT * FROM calendar_events WHERE id = ?";
        final SqlStatement _stmt = _dB.prepare(_sql);
        try {
            int _argIndex = 1;
            if (id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, id);
            }
            // Indexes are resolved after binding but before the first step, the same lookup order
            // as the list readers.
            final int _cursorIndexOfId = AppKeyStore.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfTitle = AppKeyStore.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfNotes = AppKeyStore.getColumnIndexOrThrow(_stmt, "notes");
            final int _cursorIndexOfStartAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "startAt");
            final int _cursorIndexOfAllDay = AppKeyStore.getColumnIndexOrThrow(_stmt, "allDay");
            final int _cursorIndexOfType = AppKeyStore.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfReminderMinutesBefore = AppKeyStore.getColumnIndexOrThrow(_stmt, "reminderMinutesBefore");
            final int _cursorIndexOfRepeat = AppKeyStore.getColumnIndexOrThrow(_stmt, "repeat");
            final int _cursorIndexOfCreatedAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "createdAt");
            final int _cursorIndexOfLocation = AppKeyStore.getColumnIndexOrThrow(_stmt, "location");
            final int _cursorIndexOfEndAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "endAt");
            final int _cursorIndexOfMembers = AppKeyStore.getColumnIndexOrThrow(_stmt, "members");
            final int _cursorIndexOfFieldTimes = AppKeyStore.getColumnIndexOrThrow(_stmt, "fieldTimes");
            final int _cursorIndexOfOwner = AppKeyStore.getColumnIndexOrThrow(_stmt, "owner");
            final int _cursorIndexOfMemberTimes = AppKeyStore.getColumnIndexOrThrow(_stmt, "memberTimes");
            final int _cursorIndexOfRemovedTimes = AppKeyStore.getColumnIndexOrThrow(_stmt, "removedTimes");
            final CalendarEventEntity _result;
            // Only one step is taken, so at most one row is mapped even if several share the id.
            if (_stmt.step()) {
                final String _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getText(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpNotes;
                if (_stmt.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _stmt.getText(_cursorIndexOfNotes);
                }
                final long _tmpStartAt;
                _tmpStartAt = _stmt.getLong(_cursorIndexOfStartAt);
                final boolean _tmpAllDay;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfAllDay));
                _tmpAllDay = _tmp != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final int _tmpReminderMinutesBefore;
                _tmpReminderMinutesBefore = (int) (_stmt.getLong(_cursorIndexOfReminderMinutesBefore));
                final String _tmpRepeat;
                if (_stmt.isNull(_cursorIndexOfRepeat)) {
                    _tmpRepeat = null;
                } else {
                    _tmpRepeat = _stmt.getText(_cursorIndexOfRepeat);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                final String _tmpLocation;
                if (_stmt.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
                }
                final Long _tmpEndAt;
                if (_stmt.isNull(_cursorIndexOfEndAt)) {
                    _tmpEndAt = null;
                } else {
                    _tmpEndAt = _stmt.getLong(_cursorIndexOfEndAt);
                }
                final String _tmpMembers;
                if (_stmt.isNull(_cursorIndexOfMembers)) {
                    _tmpMembers = null;
                } else {
                    _tmpMembers = _stmt.getText(_cursorIndexOfMembers);
                }
                final String _tmpFieldTimes;
                if (_stmt.isNull(_cursorIndexOfFieldTimes)) {
                    _tmpFieldTimes = null;
                } else {
                    _tmpFieldTimes = _stmt.getText(_cursorIndexOfFieldTimes);
                }
                final String _tmpOwner;
                if (_stmt.isNull(_cursorIndexOfOwner)) {
                    _tmpOwner = null;
                } else {
                    _tmpOwner = _stmt.getText(_cursorIndexOfOwner);
                }
                final String _tmpMemberTimes;
                if (_stmt.isNull(_cursorIndexOfMemberTimes)) {
                    _tmpMemberTimes = null;
                } else {
                    _tmpMemberTimes = _stmt.getText(_cursorIndexOfMemberTimes);
                }
                final String _tmpRemovedTimes;
                if (_stmt.isNull(_cursorIndexOfRemovedTimes)) {
                    _tmpRemovedTimes = null;
                } else {
                    _tmpRemovedTimes = _stmt.getText(_cursorIndexOfRemovedTimes);
                }
                _result = new CalendarEventEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpStartAt,_tmpAllDay,_tmpType,_tmpReminderMinutesBefore,_tmpRepeat,_tmpCreatedAt,_tmpLocation,_tmpEndAt,_tmpMembers,_tmpFieldTimes,_tmpOwner,_tmpMemberTimes,_tmpRemovedTimes);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // No type converters are needed: every column maps straight to text or integer.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Entry points under the names the lambda classes call them by; each is bound by the op number
    // that the DAO method above hands to the lambda class.
    public static Unit c(final CalendarEventDao_Impl me, final CalendarEventEntity event, final SupportDatabase db) {
        return insertEntity(me, event, db);
    }

    public static List d(final SupportDatabase db) {
        return queryAllOrdered(db);
    }

    public static List e(final SupportDatabase db) {
        return queryAllOrdered(db);
    }

    public static Unit selectByKey(final String id, final SupportDatabase db) {
        return execDelete(id, db);
    }

    public static CalendarEventEntity deleteByKey(final String id, final SupportDatabase db) {
        return queryById(id, db);
    }
}
