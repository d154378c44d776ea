package com.example.securep2pmessenger.data.local;

import app.actions.ScreenActionLambda;

import app.mesh.DaoKeyFunction;

import runtime.Unit;

import util.AppKeyStore;

import kotlin.coroutines.Continuation;

import dbutil.RoomCoroutines;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import sqlite.SqlStatement;

import sqlite.SupportDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for note_add_requests. Writes replace whole rows, and reads map five columns
 * into a NoteAddRequestEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteAddRequestDao_Impl implements NoteAddRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<NoteAddRequestEntity> __insertAdapterOfNoteAddRequestEntity;

  public NoteAddRequestDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNoteAddRequestEntity = new EntityInsertAdapter<NoteAddRequestEntity>() {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes on a unique key in full. Upserting the
        // same request again therefore keeps only the latest values.
        return "INSERT OR REPLACE INTO `note_add_requests` (`id`,`noteId`,`requestedBy`,`who`,`createdAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.SQLiteStatement statement, final NoteAddRequestEntity entity) {
        // Slots 1 to 5 must follow the column order in createQuery. Renumber them if a column is
        // added or moved.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getNoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNoteId());
        }
        if (entity.getRequestedBy() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRequestedBy());
        }
        if (entity.getWho() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getWho());
        }
        // createdAt is bound with no null check, unlike the four text columns.
        statement.bindLong(5, entity.getCreatedAt());
      }
    };
  }

  @Override
  public Object upsert(final NoteAddRequestEntity request,
      final Continuation $completion) {
    // Write calls pass false, true to performSuspending, and the read in get passes true, false.
    return RoomCoroutines.performSuspending($completion, __db, new ScreenActionLambda(this, 10, request), false, true);
  }

  @Override
  public Object delete(final String requestId, final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new DaoKeyFunction(requestId, 17), false, true);
  }

  @Override
  public Object deleteForNote(final String noteId, final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new DaoKeyFunction(noteId, 18), false, true);
  }

  @Override
  public Flow<List<NoteAddRequestEntity>> observeForNote(final String noteId) {
    // Depends only on note_add_requests. The noteId is fixed when the flow is built, so each note
    // needs its own flow.
    return AppKeyStore.createFlow(__db, new String[] {"note_add_requests"}, new DaoKeyFunction(noteId, 16));
  }

  @Override
  public Object get(final String requestId,
      final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new DaoKeyFunction(requestId, 19), true, false);
  }

  private Unit insertRequest(final NoteAddRequestEntity request, final SupportDatabase db) {
    __insertAdapterOfNoteAddRequestEntity.insert(db, request);
    return Unit.INSTANCE;
  }

  // Unit is returned whether or not a row matched. A null id matches nothing, because "= NULL" is
  // never true.
  private static Unit deleteRequest(final String requestId, final SupportDatabase db) {
    final String _sql = "DELETE FROM note_add_requests WHERE id = ?";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      if (requestId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, requestId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      // Closed in finally, so the statement is released even when step throws.
      _stmt.close();
    }
  }

  // Removes every request for the note in one statement. Zero matches is not an error.
  private static Unit deleteRequestsForNote(final String noteId, final SupportDatabase db) {
    final String _sql = "DELETE FROM note_add_requests WHERE noteId = ?";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      if (noteId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, noteId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Returns at most one row. The result is null when the id is absent or null.
  private static NoteAddRequestEntity readRequest(final String requestId,
      final SupportDatabase db) {
    final String _sql = "SELECT * FROM note_add_requests WHERE id = ? LIMIT 1";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      if (requestId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, requestId);
      }
      // Columns are found by name, so their order in SELECT * does not matter.
      final int _columnIndexOfId = AppKeyStore.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfNoteId = AppKeyStore.getColumnIndexOrThrow(_stmt, "noteId");
      final int _columnIndexOfRequestedBy = AppKeyStore.getColumnIndexOrThrow(_stmt, "requestedBy");
      final int _columnIndexOfWho = AppKeyStore.getColumnIndexOrThrow(_stmt, "who");
      final int _columnIndexOfCreatedAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "createdAt");
      final NoteAddRequestEntity _result;
      if (_stmt.step()) {
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpNoteId;
        if (_stmt.isNull(_columnIndexOfNoteId)) {
          _tmpNoteId = null;
        } else {
          _tmpNoteId = _stmt.getText(_columnIndexOfNoteId);
        }
        final String _tmpRequestedBy;
        if (_stmt.isNull(_columnIndexOfRequestedBy)) {
          _tmpRequestedBy = null;
        } else {
          _tmpRequestedBy = _stmt.getText(_columnIndexOfRequestedBy);
        }
        final String _tmpWho;
        if (_stmt.isNull(_columnIndexOfWho)) {
          _tmpWho = null;
        } else {
          _tmpWho = _stmt.getText(_columnIndexOfWho);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
        _result = new NoteAddRequestEntity(_tmpId,_tmpNoteId,_tmpRequestedBy,_tmpWho,_tmpCreatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<NoteAddRequestEntity> readForNote(final String noteId,
      final SupportDatabase db) {
    // Sorted by createdAt ascending. Requests with equal createdAt come back in no fixed order.
    final String _sql = "SELECT * FROM note_add_requests WHERE noteId = ? ORDER BY createdAt";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      if (noteId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, noteId);
      }
      final int _columnIndexOfId = AppKeyStore.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfNoteId = AppKeyStore.getColumnIndexOrThrow(_stmt, "noteId");
      final int _columnIndexOfRequestedBy = AppKeyStore.getColumnIndexOrThrow(_stmt, "requestedBy");
      final int _columnIndexOfWho = AppKeyStore.getColumnIndexOrThrow(_stmt, "who");
      final int _columnIndexOfCreatedAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "createdAt");
      // An empty list, never null, is returned when the note has no requests.
      final List<NoteAddRequestEntity> _result = new ArrayList<NoteAddRequestEntity>();
      while (_stmt.step()) {
        final NoteAddRequestEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpNoteId;
        if (_stmt.isNull(_columnIndexOfNoteId)) {
          _tmpNoteId = null;
        } else {
          _tmpNoteId = _stmt.getText(_columnIndexOfNoteId);
        }
        final String _tmpRequestedBy;
        if (_stmt.isNull(_columnIndexOfRequestedBy)) {
          _tmpRequestedBy = null;
        } else {
          _tmpRequestedBy = _stmt.getText(_columnIndexOfRequestedBy);
        }
        final String _tmpWho;
        if (_stmt.isNull(_columnIndexOfWho)) {
          _tmpWho = null;
        } else {
          _tmpWho = _stmt.getText(_columnIndexOfWho);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
        _item = new NoteAddRequestEntity(_tmpId,_tmpNoteId,_tmpRequestedBy,_tmpWho,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Entry points called by the query lambda classes.
  public static Unit runUpsert(final NoteAddRequestDao_Impl impl,
      final NoteAddRequestEntity request, final SupportDatabase db) {
    // Goes through the instance because the insert adapter belongs to it.
    return impl.insertRequest(request, db);
  }

  public static List<NoteAddRequestEntity> runObserveForNote(final String noteId,
      final SupportDatabase db) {
    return readForNote(noteId, db);
  }

  public static Unit runDelete(final String requestId, final SupportDatabase db) {
    return deleteRequest(requestId, db);
  }

  public static NoteAddRequestEntity runGet(final String requestId, final SupportDatabase db) {
    return readRequest(requestId, db);
  }

  public static Unit runDeleteForNote(final String noteId, final SupportDatabase db) {
    return deleteRequestsForNote(noteId, db);
  }

  // Empty because every column is text or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Entry points under the names the lambda classes call them by; each is bound by the op number
  // that the DAO method above hands to the lambda class.
  public static Unit a(final NoteAddRequestDao_Impl impl, final NoteAddRequestEntity request, final SupportDatabase db) {
    return runUpsert(impl, request, db);
  }

  public static List<NoteAddRequestEntity> selectByKey(final String noteId, final SupportDatabase db) {
    return runObserveForNote(noteId, db);
  }

  public static Unit deleteByKey(final String requestId, final SupportDatabase db) {
    return runDelete(requestId, db);
  }

  public static Unit updateByKey(final String noteId, final SupportDatabase db) {
    return runDeleteForNote(noteId, db);
  }

  public static NoteAddRequestEntity countByKey(final String requestId, final SupportDatabase db) {
    return runGet(requestId, db);
  }
}
