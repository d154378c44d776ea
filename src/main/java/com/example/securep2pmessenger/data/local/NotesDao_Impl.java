/*
 * Stores and reads note rows in the SQLite table notes. Each public DAO method packs its arguments
 * into a lambda object and hands it, with the database, to U4.c_2.g0, or to p_2.w for
 * observeNotes. The static entry points at the end of the class lead through the call* methods to
 * the private run* methods, which prepare, bind, execute and close the SQL. All writes share one
 * INSERT OR REPLACE adapter built in the constructor. The three readers map every row column by
 * column into a thirteen-field NoteEntity.
 */
package com.example.securep2pmessenger.data.local;

import app.actions.ActionLambda;
import app.actions.ScreenActionLambda;

import kotlin.Unit;

import U1.p_2;

import app.mesh.DaoKeyFunction;

import androidx.room.L;

import g2.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements NotesDao on top of U4.c_2.g0 and p_2.w. upsert and delete pass the flag pair false,
 * true, while getById and getAllForExport pass true, false.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotesDao_Impl implements NotesDao {
  // Database handle given at construction; every operation hands it to U4.c_2.g0 or p_2.w rather
  // than using it directly.
  private final L __db;

  // Built once in the constructor and reused by every upsert; it pairs the INSERT OR REPLACE text
  // with the bind method below.
  private final androidx.room.d_2<NoteEntity> __insertAdapterOfNoteEntity;

  public NotesDao_Impl(final L __db) {
    this.__db = __db;
    this.__insertAdapterOfNoteEntity = new androidx.room.d_2<NoteEntity>() {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes this an upsert: if the new row conflicts with an existing one on
        // a primary or unique key, SQLite removes the old row and inserts this one, so saving the
        // same note twice leaves one row. The thirteen placeholders are numbered 1 to 13 in column
        // order, and bind must use the same numbers.
        return "INSERT OR REPLACE INTO `notes` (`id`,`title`,`body`,`updatedAt`,`members`,`fieldTimes`,`memberTimes`,`removedTimes`,`roles`,`roleTimes`,`owner`,`pending`,`invitedBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final g2.c_2 statement, final NoteEntity entity) {
        // Each nullable text field is bound as SQL NULL when its getter returns null; for example
        // a note with no owner stores NULL in column 11.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.s(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.s(2, entity.getTitle());
        }
        if (entity.getBody() == null) {
          statement.bindNull(3);
        } else {
          statement.s(3, entity.getBody());
        }
        // updatedAt is a primitive long, so it needs no null check and is always bound as a
        // number.
        statement.bindLong(4, entity.getUpdatedAt());
        if (entity.getMembers() == null) {
          statement.bindNull(5);
        } else {
          statement.s(5, entity.getMembers());
        }
        if (entity.getFieldTimes() == null) {
          statement.bindNull(6);
        } else {
          statement.s(6, entity.getFieldTimes());
        }
        if (entity.getMemberTimes() == null) {
          statement.bindNull(7);
        } else {
          statement.s(7, entity.getMemberTimes());
        }
        if (entity.getRemovedTimes() == null) {
          statement.bindNull(8);
        } else {
          statement.s(8, entity.getRemovedTimes());
        }
        if (entity.getRoles() == null) {
          statement.bindNull(9);
        } else {
          statement.s(9, entity.getRoles());
        }
        if (entity.getRoleTimes() == null) {
          statement.bindNull(10);
        } else {
          statement.s(10, entity.getRoleTimes());
        }
        if (entity.getOwner() == null) {
          statement.bindNull(11);
        } else {
          statement.s(11, entity.getOwner());
        }
        // SQLite has no boolean type, so pending is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        final int _tmp = entity.getPending() ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (entity.getInvitedBy() == null) {
          statement.bindNull(13);
        } else {
          statement.s(13, entity.getInvitedBy());
        }
      }
    };
  }

  @Override
  public Object upsert(final NoteEntity note, final kotlin.coroutines.Continuation $completion) {
    // getClass() on a null note throws NullPointerException here, before any work is handed to the
    // database.
    note.getClass();
    // The lambda holds this DAO and the note, since the write needs the instance's insert adapter.
    return U4.c_2.g0(
        $completion, __db, new ScreenActionLambda(this, /* $r8$classId= */ 11, note), false, true);
  }

  @Override
  public Object delete(final String id, final kotlin.coroutines.Continuation $completion) {
    // No null check here: a null id reaches runDelete, which binds it as NULL, and because id =
    // NULL is never true in SQL that deletes no rows.
    return U4.c_2.g0(
        $completion, __db, new DaoKeyFunction(id, /* $r8$classId= */ 20), false, true);
  }

  @Override
  public Object getById(final String id, final kotlin.coroutines.Continuation $completion) {
    // The result is whatever runGetById builds, a NoteEntity or null when no row matches.
    return U4.c_2.g0(
        $completion, __db, new DaoKeyFunction(id, /* $r8$classId= */ 21), true, false);
  }

  @Override
  public Object getAllForExport(final kotlin.coroutines.Continuation $completion) {
    // The lambda captures nothing because the export query has no parameters.
    return U4.c_2.g0(
        $completion, __db, new EntityKeyMapper( /* $r8$classId= */ 0), true, false);
  }

  @Override
  public Flow observeNotes() {
    // The only DAO method that returns a Flow and takes no Continuation; the table array lists
    // just notes, the one table the query in runObserveNotes reads.
    return p_2.w(__db, new String[] {
        "notes"}, new ActionLambda( /* $r8$classId= */ 29));
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to a String, a long or a boolean, so no type
    // converter is needed.
    return Collections.emptyList();
  }

  // Entry points used by the lambda classes handed to the database.
  public static List callGetAllForExport(final a _db) {
    // Like the other call* methods, this only forwards to its private run* counterpart, so any
    // behavior change belongs in the run* method.
    return runGetAllForExport(_db);
  }

  public static NoteEntity callGetById(final String id, final a _db) {
    return runGetById(id, _db);
  }

  public static Unit callDelete(final String id, final a _db) {
    return runDelete(id, _db);
  }

  // Upsert takes the instance because the insert adapter is a per-instance field; the other entry
  // points are fully static.
  public static Unit callUpsert(final NotesDao_Impl impl, final NoteEntity note, final a _db) {
    return impl.runUpsert(note, _db);
  }

  public static List callObserveNotes(final a _db) {
    return runObserveNotes(_db);
  }

  private Unit runUpsert(final NoteEntity note, final a _db) {
    // Runs the adapter's INSERT OR REPLACE with the values set by its bind method, then returns
    // Unit, the same result type runDelete has.
    __insertAdapterOfNoteEntity.insert(_db, note);
    return Unit.INSTANCE;
  }

  private static Unit runDelete(final String id, final a _db) {
    // Removes only rows whose id equals the argument; an id with no matching row deletes nothing
    // and raises no error.
    final String _sql = "DELETE FROM notes WHERE id = ?";
    final g2.c_2 _stmt = _db.A(_sql);
    try {
      // Placeholders are numbered from 1, not 0, so the single id goes to index 1.
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, id);
      }
      _stmt.x();
      return Unit.INSTANCE;
    } finally {
      // The finally block closes the statement even when binding or execution throws.
      _stmt.close();
    }
  }

  private static NoteEntity runGetById(final String id, final a _db) {
    // LIMIT 1 caps the result at one row, so at most one NoteEntity is built.
    final String _sql = "SELECT * FROM notes WHERE id = ? LIMIT 1";
    final g2.c_2 _stmt = _db.A(_sql);
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, id);
      }
      // Each of the thirteen indexes is computed once from the column's name before any row data
      // is read.
      final int _columnIndexOfId = p_2.E(_stmt, "id");
      final int _columnIndexOfTitle = p_2.E(_stmt, "title");
      final int _columnIndexOfBody = p_2.E(_stmt, "body");
      final int _columnIndexOfUpdatedAt = p_2.E(_stmt, "updatedAt");
      final int _columnIndexOfMembers = p_2.E(_stmt, "members");
      final int _columnIndexOfFieldTimes = p_2.E(_stmt, "fieldTimes");
      final int _columnIndexOfMemberTimes = p_2.E(_stmt, "memberTimes");
      final int _columnIndexOfRemovedTimes = p_2.E(_stmt, "removedTimes");
      final int _columnIndexOfRoles = p_2.E(_stmt, "roles");
      final int _columnIndexOfRoleTimes = p_2.E(_stmt, "roleTimes");
      final int _columnIndexOfOwner = p_2.E(_stmt, "owner");
      final int _columnIndexOfPending = p_2.E(_stmt, "pending");
      final int _columnIndexOfInvitedBy = p_2.E(_stmt, "invitedBy");
      final NoteEntity _result;
      // With no row, the else branch leaves the result null, and getById hands that null to its
      // caller.
      if (_stmt.x()) {
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.h(_columnIndexOfId);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.h(_columnIndexOfTitle);
        }
        final String _tmpBody;
        if (_stmt.isNull(_columnIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _stmt.h(_columnIndexOfBody);
        }
        final long _tmpUpdatedAt;
        // Read with getLong and no null check, matching the always-bound long in the insert
        // adapter.
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
        final String _tmpMembers;
        if (_stmt.isNull(_columnIndexOfMembers)) {
          _tmpMembers = null;
        } else {
          _tmpMembers = _stmt.h(_columnIndexOfMembers);
        }
        final String _tmpFieldTimes;
        if (_stmt.isNull(_columnIndexOfFieldTimes)) {
          _tmpFieldTimes = null;
        } else {
          _tmpFieldTimes = _stmt.h(_columnIndexOfFieldTimes);
        }
        final String _tmpMemberTimes;
        if (_stmt.isNull(_columnIndexOfMemberTimes)) {
          _tmpMemberTimes = null;
        } else {
          _tmpMemberTimes = _stmt.h(_columnIndexOfMemberTimes);
        }
        final String _tmpRemovedTimes;
        if (_stmt.isNull(_columnIndexOfRemovedTimes)) {
          _tmpRemovedTimes = null;
        } else {
          _tmpRemovedTimes = _stmt.h(_columnIndexOfRemovedTimes);
        }
        final String _tmpRoles;
        if (_stmt.isNull(_columnIndexOfRoles)) {
          _tmpRoles = null;
        } else {
          _tmpRoles = _stmt.h(_columnIndexOfRoles);
        }
        final String _tmpRoleTimes;
        if (_stmt.isNull(_columnIndexOfRoleTimes)) {
          _tmpRoleTimes = null;
        } else {
          _tmpRoleTimes = _stmt.h(_columnIndexOfRoleTimes);
        }
        final String _tmpOwner;
        if (_stmt.isNull(_columnIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _stmt.h(_columnIndexOfOwner);
        }
        final boolean _tmpPending;
        final int _tmp;
        // Any nonzero stored value becomes true, so a stored 1 reads as true and a stored 0 as
        // false.
        _tmp = (int) (_stmt.getLong(_columnIndexOfPending));
        _tmpPending = _tmp != 0;
        final String _tmpInvitedBy;
        if (_stmt.isNull(_columnIndexOfInvitedBy)) {
          _tmpInvitedBy = null;
        } else {
          _tmpInvitedBy = _stmt.h(_columnIndexOfInvitedBy);
        }
        // Arguments follow the same order as the thirteen insert columns, id first and invitedBy
        // last; reordering either side would put values into the wrong fields.
        _result = new NoteEntity(_tmpId,_tmpTitle,_tmpBody,_tmpUpdatedAt,_tmpMembers,_tmpFieldTimes,_tmpMemberTimes,_tmpRemovedTimes,_tmpRoles,_tmpRoleTimes,_tmpOwner,_tmpPending,_tmpInvitedBy);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<NoteEntity> runGetAllForExport(final a _db) {
    // No WHERE and no ORDER BY, so every note comes back in whatever order SQLite yields; an empty
    // table gives an empty list, never null.
    final String _sql = "SELECT * FROM notes";
    final g2.c_2 _stmt = _db.A(_sql);
    try {
      final int _columnIndexOfId = p_2.E(_stmt, "id");
      final int _columnIndexOfTitle = p_2.E(_stmt, "title");
      final int _columnIndexOfBody = p_2.E(_stmt, "body");
      final int _columnIndexOfUpdatedAt = p_2.E(_stmt, "updatedAt");
      final int _columnIndexOfMembers = p_2.E(_stmt, "members");
      final int _columnIndexOfFieldTimes = p_2.E(_stmt, "fieldTimes");
      final int _columnIndexOfMemberTimes = p_2.E(_stmt, "memberTimes");
      final int _columnIndexOfRemovedTimes = p_2.E(_stmt, "removedTimes");
      final int _columnIndexOfRoles = p_2.E(_stmt, "roles");
      final int _columnIndexOfRoleTimes = p_2.E(_stmt, "roleTimes");
      final int _columnIndexOfOwner = p_2.E(_stmt, "owner");
      final int _columnIndexOfPending = p_2.E(_stmt, "pending");
      final int _columnIndexOfInvitedBy = p_2.E(_stmt, "invitedBy");
      final List<NoteEntity> _result = new ArrayList<NoteEntity>();
      // Each pass maps one row exactly as runGetById does and appends it, so the list keeps the
      // query's row order.
      while (_stmt.x()) {
        final NoteEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.h(_columnIndexOfId);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.h(_columnIndexOfTitle);
        }
        final String _tmpBody;
        if (_stmt.isNull(_columnIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _stmt.h(_columnIndexOfBody);
        }
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
        final String _tmpMembers;
        if (_stmt.isNull(_columnIndexOfMembers)) {
          _tmpMembers = null;
        } else {
          _tmpMembers = _stmt.h(_columnIndexOfMembers);
        }
        final String _tmpFieldTimes;
        if (_stmt.isNull(_columnIndexOfFieldTimes)) {
          _tmpFieldTimes = null;
        } else {
          _tmpFieldTimes = _stmt.h(_columnIndexOfFieldTimes);
        }
        final String _tmpMemberTimes;
        if (_stmt.isNull(_columnIndexOfMemberTimes)) {
          _tmpMemberTimes = null;
        } else {
          _tmpMemberTimes = _stmt.h(_columnIndexOfMemberTimes);
        }
        final String _tmpRemovedTimes;
        if (_stmt.isNull(_columnIndexOfRemovedTimes)) {
          _tmpRemovedTimes = null;
        } else {
          _tmpRemovedTimes = _stmt.h(_columnIndexOfRemovedTimes);
        }
        final String _tmpRoles;
        if (_stmt.isNull(_columnIndexOfRoles)) {
          _tmpRoles = null;
        } else {
          _tmpRoles = _stmt.h(_columnIndexOfRoles);
        }
        final String _tmpRoleTimes;
        if (_stmt.isNull(_columnIndexOfRoleTimes)) {
          _tmpRoleTimes = null;
        } else {
          _tmpRoleTimes = _stmt.h(_columnIndexOfRoleTimes);
        }
        final String _tmpOwner;
        if (_stmt.isNull(_columnIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _stmt.h(_columnIndexOfOwner);
        }
        final boolean _tmpPending;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfPending));
        _tmpPending = _tmp != 0;
        final String _tmpInvitedBy;
        if (_stmt.isNull(_columnIndexOfInvitedBy)) {
          _tmpInvitedBy = null;
        } else {
          _tmpInvitedBy = _stmt.h(_columnIndexOfInvitedBy);
        }
        _item = new NoteEntity(_tmpId,_tmpTitle,_tmpBody,_tmpUpdatedAt,_tmpMembers,_tmpFieldTimes,_tmpMemberTimes,_tmpRemovedTimes,_tmpRoles,_tmpRoleTimes,_tmpOwner,_tmpPending,_tmpInvitedBy);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so that a failure while mapping rows still releases the statement.
      _stmt.close();
    }
  }

  private static List<NoteEntity> runObserveNotes(final a _db) {
    // Sorted by updatedAt descending, so a note with updatedAt 200 comes before one with 100;
    // notes with equal timestamps have no fixed order between them.
    final String _sql = "SELECT * FROM notes ORDER BY updatedAt DESC";
    final g2.c_2 _stmt = _db.A(_sql);
    try {
      final int _columnIndexOfId = p_2.E(_stmt, "id");
      final int _columnIndexOfTitle = p_2.E(_stmt, "title");
      final int _columnIndexOfBody = p_2.E(_stmt, "body");
      final int _columnIndexOfUpdatedAt = p_2.E(_stmt, "updatedAt");
      final int _columnIndexOfMembers = p_2.E(_stmt, "members");
      final int _columnIndexOfFieldTimes = p_2.E(_stmt, "fieldTimes");
      final int _columnIndexOfMemberTimes = p_2.E(_stmt, "memberTimes");
      final int _columnIndexOfRemovedTimes = p_2.E(_stmt, "removedTimes");
      final int _columnIndexOfRoles = p_2.E(_stmt, "roles");
      final int _columnIndexOfRoleTimes = p_2.E(_stmt, "roleTimes");
      final int _columnIndexOfOwner = p_2.E(_stmt, "owner");
      final int _columnIndexOfPending = p_2.E(_stmt, "pending");
      final int _columnIndexOfInvitedBy = p_2.E(_stmt, "invitedBy");
      // The list starts empty and is returned even when there are no rows, so an empty table
      // yields an empty list.
      final List<NoteEntity> _result = new ArrayList<NoteEntity>();
      while (_stmt.x()) {
        final NoteEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.h(_columnIndexOfId);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.h(_columnIndexOfTitle);
        }
        final String _tmpBody;
        if (_stmt.isNull(_columnIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _stmt.h(_columnIndexOfBody);
        }
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
        final String _tmpMembers;
        if (_stmt.isNull(_columnIndexOfMembers)) {
          _tmpMembers = null;
        } else {
          _tmpMembers = _stmt.h(_columnIndexOfMembers);
        }
        final String _tmpFieldTimes;
        if (_stmt.isNull(_columnIndexOfFieldTimes)) {
          _tmpFieldTimes = null;
        } else {
          _tmpFieldTimes = _stmt.h(_columnIndexOfFieldTimes);
        }
        final String _tmpMemberTimes;
        if (_stmt.isNull(_columnIndexOfMemberTimes)) {
          _tmpMemberTimes = null;
        } else {
          _tmpMemberTimes = _stmt.h(_columnIndexOfMemberTimes);
        }
        final String _tmpRemovedTimes;
        if (_stmt.isNull(_columnIndexOfRemovedTimes)) {
          _tmpRemovedTimes = null;
        } else {
          _tmpRemovedTimes = _stmt.h(_columnIndexOfRemovedTimes);
        }
        final String _tmpRoles;
        if (_stmt.isNull(_columnIndexOfRoles)) {
          _tmpRoles = null;
        } else {
          _tmpRoles = _stmt.h(_columnIndexOfRoles);
        }
        final String _tmpRoleTimes;
        if (_stmt.isNull(_columnIndexOfRoleTimes)) {
          _tmpRoleTimes = null;
        } else {
          _tmpRoleTimes = _stmt.h(_columnIndexOfRoleTimes);
        }
        final String _tmpOwner;
        if (_stmt.isNull(_columnIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _stmt.h(_columnIndexOfOwner);
        }
        final boolean _tmpPending;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfPending));
        _tmpPending = _tmp != 0;
        final String _tmpInvitedBy;
        if (_stmt.isNull(_columnIndexOfInvitedBy)) {
          _tmpInvitedBy = null;
        } else {
          _tmpInvitedBy = _stmt.h(_columnIndexOfInvitedBy);
        }
        _item = new NoteEntity(_tmpId,_tmpTitle,_tmpBody,_tmpUpdatedAt,_tmpMembers,_tmpFieldTimes,_tmpMemberTimes,_tmpRemovedTimes,_tmpRoles,_tmpRoleTimes,_tmpOwner,_tmpPending,_tmpInvitedBy);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Entry points under the names the lambda classes call them by; each is bound by the op number
  // that the DAO method above hands to the lambda class.
  public static Unit d(final NotesDao_Impl impl, final NoteEntity note, final a db) {
    // Reaches runUpsert through callUpsert.
    return callUpsert(impl, note, db);
  }

  // Reaches runObserveNotes through callObserveNotes and returns the newest-first list.
  public static List e(final a db) {
    return callObserveNotes(db);
  }

  // Reaches runDelete through callDelete, so this call removes the note with the given id and
  // returns Unit.
  public static Unit selectByKey(final String id, final a db) {
    return callDelete(id, db);
  }

  // Reaches runGetById through callGetById, so this call reads one note and returns it, or null
  // when none matches.
  public static NoteEntity deleteByKey(final String id, final a db) {
    return callGetById(id, db);
  }
}
