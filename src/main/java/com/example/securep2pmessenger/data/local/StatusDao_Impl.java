package com.example.securep2pmessenger.data.local;

import app.actions.ScreenActionLambda;

import runtime.Unit;

import dbutil.AppKeyStore;

import app.mesh.DaoKeyFunction;
import app.mesh.PruneFilter;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import sqlite.SqlStatement;
import sqlite.SupportDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dbtasks.RoomCoroutines;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements StatusDao over the statuses table. Every statement it prepares is closed in a finally
 * block, so a failed bind or step does not leave a statement open.
 */
public final class StatusDao_Impl implements StatusDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<StatusEntity> __insertAdapterOfStatusEntity;

  /**
   * The insert adapter is built once per DAO and reused for every upsert of a StatusEntity.
   */
  public StatusDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfStatusEntity = new EntityInsertAdapter<StatusEntity>() {
      @Override
      public void bind(final androidx.sqlite.SQLiteStatement statement, final StatusEntity entity) {
        // Each nullable text field binds SQL NULL rather than an empty string, so a null read back
        // stays null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getAuthorId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAuthorId());
        }
        if (entity.getAuthorName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAuthorName());
        }
        if (entity.getCaption() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCaption());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMediaId());
        }
        // createdAt and expiresAt are primitive longs and are always bound, so these columns are
        // never NULL after an upsert.
        statement.bindLong(6, entity.getCreatedAt());
        statement.bindLong(7, entity.getExpiresAt());
        // Booleans are stored as 1 or 0. The readers below treat any nonzero value as true.
        final int _tmp = entity.getMine() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.getSeenLocally() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getViewersCsv() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getViewersCsv());
        }
        if (entity.getReactionsJson() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getReactionsJson());
        }
        if (entity.getCommentsJson() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCommentsJson());
        }
      }

      // OR REPLACE makes this an upsert: SQLite deletes any existing row that conflicts on a
      // unique or primary key, then inserts the new one. The whole row is overwritten, so an
      // entity built without the current seenLocally or viewersCsv resets those columns.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `statuses` (`id`,`authorId`,`authorName`,`caption`,`mediaId`,`createdAt`,`expiresAt`,`mine`,`seenLocally`,`viewersCsv`,`reactionsJson`,`commentsJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  /**
   * Writes all 12 columns from status.
   */
  @Override
  public Object upsert(final StatusEntity status, final Continuation $completion) {
    // A null status fails here, before any database work is scheduled.
    if (status == null) throw new NullPointerException();
    return RoomCoroutines.performSuspending($completion, __db, new ScreenActionLambda(this, 13, status), false, true);
  }

  /**
   * Removes the status with this id. A missing id changes nothing. A null id binds NULL, and "id =
   * NULL" never matches, so nothing is deleted.
   */
  @Override
  public Object delete(final String id, final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new DaoKeyFunction(id, 22), false, true);
  }

  /**
   * Sets seenLocally to 1 for this id and leaves every other column unchanged. It is a no-op when
   * no row has the id.
   */
  @Override
  public Object markSeen(final String id, final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new DaoKeyFunction(id, 24), false, true);
  }

  /**
   * Replaces only viewersCsv for the row with this id. A null viewersCsv stores SQL NULL.
   */
  @Override
  public Object setViewers(final String id, final String viewersCsv,
      final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new KeyedDaoFunction(3, viewersCsv, id), false, true);
  }

  /**
   * Resolves to the matching StatusEntity, or null when no row has this id.
   */
  @Override
  public Object get(final String id, final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new DaoKeyFunction(id, 23), true, false);
  }

  /**
   * Live means expiresAt is strictly greater than now. For example, with now = 1000, a row
   * expiring at 1001 is live and one expiring at 1000 is not.
   */
  @Override
  public Object getLive(final long now, final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new PruneFilter(now, 4), true, false);
  }

  /**
   * Uses expiresAt <= now, the exact complement of the live filter. Every row is either live or
   * expired for a given now, and a row with expiresAt == now counts as expired.
   */
  @Override
  public Object getExpired(final long now,
      final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new PruneFilter(now, 5), true, false);
  }

  /**
   * Deletes the same rows that getExpired returns for the same now, as long as nothing writes to
   * the table in between.
   */
  @Override
  public Object deleteExpired(final long now, final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new PruneFilter(now, 6), false, true);
  }

  /**
   * The flow watches the statuses table. The cutoff is fixed when the flow is created, so to apply
   * a later now, call observeLive again.
   */
  @Override
  public Flow<java.util.List<StatusEntity>> observeLive(final long now) {
    return AppKeyStore.createFlow(__db, new String[] {"statuses"}, new PruneFilter(now, 7));
  }

  // Entry points called by the query lambda classes.
  public static List queryLiveOrdered(long now, SupportDatabase db) {
    return selectLiveOrdered(now, db);
  }

  public static List queryLive(long now, SupportDatabase db) {
    return selectLive(now, db);
  }

  public static StatusEntity queryById(String id, SupportDatabase db) {
    return selectById(id, db);
  }

  public static List queryExpired(long now, SupportDatabase db) {
    return selectExpired(now, db);
  }

  public static Unit runDeleteExpired(long now, SupportDatabase db) {
    return deleteExpiredRows(now, db);
  }

  public static Unit runMarkSeen(String id, SupportDatabase db) {
    return markSeenById(id, db);
  }

  public static Unit runUpsert(StatusDao_Impl dao, StatusEntity status, SupportDatabase db) {
    return dao.upsertEntity(status, db);
  }

  /**
   * The argument order (viewersCsv, id) matches the order of the placeholders in the UPDATE
   * statement.
   */
  public static Unit runSetViewers(String viewersCsv, String id, SupportDatabase db) {
    return setViewersById(viewersCsv, id, db);
  }

  public static Unit runDelete(String id, SupportDatabase db) {
    return deleteById(id, db);
  }

  /**
   * Deletes at most the rows whose id equals the bound value.
   */
  private static Unit deleteById(String id, SupportDatabase db) {
    final String _sql = "DELETE FROM statuses WHERE id = ?";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      // SQL NULL never compares equal, so a null id deletes nothing.
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, id);
      }
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  private static Unit deleteExpiredRows(long now, SupportDatabase db) {
    // Uses the same predicate as selectExpired, so both agree on which rows are expired.
    final String _sql = "DELETE FROM statuses WHERE expiresAt <= ?";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, now);
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  /**
   * Reads a single row, or returns null when the id is absent or null.
   */
  private static StatusEntity selectById(String id, SupportDatabase db) {
    final String _sql = "SELECT * FROM statuses WHERE id = ?";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, id);
      }
      // Column indexes are looked up by name, not position, so a change in the order of the
      // table's columns does not shift what SELECT * reads.
      final int _cursorIndexOfId = AppKeyStore.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfAuthorId = AppKeyStore.getColumnIndexOrThrow(_stmt, "authorId");
      final int _cursorIndexOfAuthorName = AppKeyStore.getColumnIndexOrThrow(_stmt, "authorName");
      final int _cursorIndexOfCaption = AppKeyStore.getColumnIndexOrThrow(_stmt, "caption");
      final int _cursorIndexOfMediaId = AppKeyStore.getColumnIndexOrThrow(_stmt, "mediaId");
      final int _cursorIndexOfCreatedAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "createdAt");
      final int _cursorIndexOfExpiresAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "expiresAt");
      final int _cursorIndexOfMine = AppKeyStore.getColumnIndexOrThrow(_stmt, "mine");
      final int _cursorIndexOfSeenLocally = AppKeyStore.getColumnIndexOrThrow(_stmt, "seenLocally");
      final int _cursorIndexOfViewersCsv = AppKeyStore.getColumnIndexOrThrow(_stmt, "viewersCsv");
      final int _cursorIndexOfReactionsJson = AppKeyStore.getColumnIndexOrThrow(_stmt, "reactionsJson");
      final int _cursorIndexOfCommentsJson = AppKeyStore.getColumnIndexOrThrow(_stmt, "commentsJson");
      final StatusEntity _result;
      // Only the first row is read. With id as the key, at most one row can match.
      if (_stmt.step()) {
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpAuthorId;
        if (_stmt.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorName;
        if (_stmt.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _stmt.getText(_cursorIndexOfAuthorName);
        }
        final String _tmpCaption;
        if (_stmt.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _stmt.getText(_cursorIndexOfCaption);
        }
        final String _tmpMediaId;
        if (_stmt.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _stmt.getText(_cursorIndexOfMediaId);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
        final long _tmpExpiresAt;
        _tmpExpiresAt = _stmt.getLong(_cursorIndexOfExpiresAt);
        final boolean _tmpMine;
        final int _tmp;
        // Any nonzero stored value becomes true. The insert adapter itself only writes 0 or 1.
        _tmp = (int) (_stmt.getLong(_cursorIndexOfMine));
        _tmpMine = _tmp != 0;
        final boolean _tmpSeenLocally;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfSeenLocally));
        _tmpSeenLocally = _tmp_1 != 0;
        final String _tmpViewersCsv;
        if (_stmt.isNull(_cursorIndexOfViewersCsv)) {
          _tmpViewersCsv = null;
        } else {
          _tmpViewersCsv = _stmt.getText(_cursorIndexOfViewersCsv);
        }
        final String _tmpReactionsJson;
        if (_stmt.isNull(_cursorIndexOfReactionsJson)) {
          _tmpReactionsJson = null;
        } else {
          _tmpReactionsJson = _stmt.getText(_cursorIndexOfReactionsJson);
        }
        final String _tmpCommentsJson;
        if (_stmt.isNull(_cursorIndexOfCommentsJson)) {
          _tmpCommentsJson = null;
        } else {
          _tmpCommentsJson = _stmt.getText(_cursorIndexOfCommentsJson);
        }
        _result = new StatusEntity(_tmpId,_tmpAuthorId,_tmpAuthorName,_tmpCaption,_tmpMediaId,_tmpCreatedAt,_tmpExpiresAt,_tmpMine,_tmpSeenLocally,_tmpViewersCsv,_tmpReactionsJson,_tmpCommentsJson);
      } else {
        // No matching row, including a null id, gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns every row with expiresAt <= now in unspecified order. It returns an empty list, never
   * null, when nothing has expired.
   */
  private static List selectExpired(long now, SupportDatabase db) {
    final String _sql = "SELECT * FROM statuses WHERE expiresAt <= ?";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, now);
      final List<StatusEntity> _result;
      final int _cursorIndexOfId = AppKeyStore.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfAuthorId = AppKeyStore.getColumnIndexOrThrow(_stmt, "authorId");
      final int _cursorIndexOfAuthorName = AppKeyStore.getColumnIndexOrThrow(_stmt, "authorName");
      final int _cursorIndexOfCaption = AppKeyStore.getColumnIndexOrThrow(_stmt, "caption");
      final int _cursorIndexOfMediaId = AppKeyStore.getColumnIndexOrThrow(_stmt, "mediaId");
      final int _cursorIndexOfCreatedAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "createdAt");
      final int _cursorIndexOfExpiresAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "expiresAt");
      final int _cursorIndexOfMine = AppKeyStore.getColumnIndexOrThrow(_stmt, "mine");
      final int _cursorIndexOfSeenLocally = AppKeyStore.getColumnIndexOrThrow(_stmt, "seenLocally");
      final int _cursorIndexOfViewersCsv = AppKeyStore.getColumnIndexOrThrow(_stmt, "viewersCsv");
      final int _cursorIndexOfReactionsJson = AppKeyStore.getColumnIndexOrThrow(_stmt, "reactionsJson");
      final int _cursorIndexOfCommentsJson = AppKeyStore.getColumnIndexOrThrow(_stmt, "commentsJson");
      _result = new ArrayList<StatusEntity>();
      while (_stmt.step()) {
        final StatusEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpAuthorId;
        if (_stmt.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorName;
        if (_stmt.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _stmt.getText(_cursorIndexOfAuthorName);
        }
        final String _tmpCaption;
        if (_stmt.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _stmt.getText(_cursorIndexOfCaption);
        }
        final String _tmpMediaId;
        if (_stmt.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _stmt.getText(_cursorIndexOfMediaId);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
        final long _tmpExpiresAt;
        _tmpExpiresAt = _stmt.getLong(_cursorIndexOfExpiresAt);
        final boolean _tmpMine;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfMine));
        _tmpMine = _tmp != 0;
        final boolean _tmpSeenLocally;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfSeenLocally));
        _tmpSeenLocally = _tmp_1 != 0;
        final String _tmpViewersCsv;
        if (_stmt.isNull(_cursorIndexOfViewersCsv)) {
          _tmpViewersCsv = null;
        } else {
          _tmpViewersCsv = _stmt.getText(_cursorIndexOfViewersCsv);
        }
        final String _tmpReactionsJson;
        if (_stmt.isNull(_cursorIndexOfReactionsJson)) {
          _tmpReactionsJson = null;
        } else {
          _tmpReactionsJson = _stmt.getText(_cursorIndexOfReactionsJson);
        }
        final String _tmpCommentsJson;
        if (_stmt.isNull(_cursorIndexOfCommentsJson)) {
          _tmpCommentsJson = null;
        } else {
          _tmpCommentsJson = _stmt.getText(_cursorIndexOfCommentsJson);
        }
        _item = new StatusEntity(_tmpId,_tmpAuthorId,_tmpAuthorName,_tmpCaption,_tmpMediaId,_tmpCreatedAt,_tmpExpiresAt,_tmpMine,_tmpSeenLocally,_tmpViewersCsv,_tmpReactionsJson,_tmpCommentsJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns every row with expiresAt > now. There is no ORDER BY, so callers must not rely on row
   * order.
   */
  private static List selectLive(long now, SupportDatabase db) {
    final String _sql = "SELECT * FROM statuses WHERE expiresAt > ?";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, now);
      final List<StatusEntity> _result;
      final int _cursorIndexOfId = AppKeyStore.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfAuthorId = AppKeyStore.getColumnIndexOrThrow(_stmt, "authorId");
      final int _cursorIndexOfAuthorName = AppKeyStore.getColumnIndexOrThrow(_stmt, "authorName");
      final int _cursorIndexOfCaption = AppKeyStore.getColumnIndexOrThrow(_stmt, "caption");
      final int _cursorIndexOfMediaId = AppKeyStore.getColumnIndexOrThrow(_stmt, "mediaId");
      final int _cursorIndexOfCreatedAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "createdAt");
      final int _cursorIndexOfExpiresAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "expiresAt");
      final int _cursorIndexOfMine = AppKeyStore.getColumnIndexOrThrow(_stmt, "mine");
      final int _cursorIndexOfSeenLocally = AppKeyStore.getColumnIndexOrThrow(_stmt, "seenLocally");
      final int _cursorIndexOfViewersCsv = AppKeyStore.getColumnIndexOrThrow(_stmt, "viewersCsv");
      final int _cursorIndexOfReactionsJson = AppKeyStore.getColumnIndexOrThrow(_stmt, "reactionsJson");
      final int _cursorIndexOfCommentsJson = AppKeyStore.getColumnIndexOrThrow(_stmt, "commentsJson");
      _result = new ArrayList<StatusEntity>();
      while (_stmt.step()) {
        final StatusEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpAuthorId;
        if (_stmt.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorName;
        if (_stmt.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _stmt.getText(_cursorIndexOfAuthorName);
        }
        final String _tmpCaption;
        if (_stmt.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _stmt.getText(_cursorIndexOfCaption);
        }
        final String _tmpMediaId;
        if (_stmt.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _stmt.getText(_cursorIndexOfMediaId);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
        final long _tmpExpiresAt;
        _tmpExpiresAt = _stmt.getLong(_cursorIndexOfExpiresAt);
        final boolean _tmpMine;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfMine));
        _tmpMine = _tmp != 0;
        final boolean _tmpSeenLocally;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfSeenLocally));
        _tmpSeenLocally = _tmp_1 != 0;
        final String _tmpViewersCsv;
        if (_stmt.isNull(_cursorIndexOfViewersCsv)) {
          _tmpViewersCsv = null;
        } else {
          _tmpViewersCsv = _stmt.getText(_cursorIndexOfViewersCsv);
        }
        final String _tmpReactionsJson;
        if (_stmt.isNull(_cursorIndexOfReactionsJson)) {
          _tmpReactionsJson = null;
        } else {
          _tmpReactionsJson = _stmt.getText(_cursorIndexOfReactionsJson);
        }
        final String _tmpCommentsJson;
        if (_stmt.isNull(_cursorIndexOfCommentsJson)) {
          _tmpCommentsJson = null;
        } else {
          _tmpCommentsJson = _stmt.getText(_cursorIndexOfCommentsJson);
        }
        _item = new StatusEntity(_tmpId,_tmpAuthorId,_tmpAuthorName,_tmpCaption,_tmpMediaId,_tmpCreatedAt,_tmpExpiresAt,_tmpMine,_tmpSeenLocally,_tmpViewersCsv,_tmpReactionsJson,_tmpCommentsJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static Unit markSeenById(String id, SupportDatabase db) {
    // Only seenLocally is touched. An upsert afterwards still overwrites it with the entity's own
    // value.
    final String _sql = "UPDATE statuses SET seenLocally = 1 WHERE id = ?";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, id);
      }
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  /**
   * Binding order matters: placeholder 1 is the new viewersCsv and placeholder 2 is the id in the
   * WHERE clause.
   */
  private static Unit setViewersById(String viewersCsv, String id, SupportDatabase db) {
    final String _sql = "UPDATE statuses SET viewersCsv = ? WHERE id = ?";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      if (viewersCsv == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, viewersCsv);
      }
      // Index 2 belongs to the WHERE clause. If the two binds were swapped, the id would be
      // written into viewersCsv.
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, id);
      }
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  /**
   * Returns the same rows as selectLive, with the newest createdAt first. The order among rows
   * with equal createdAt is unspecified.
   */
  private static List selectLiveOrdered(long now, SupportDatabase db) {
    final String _sql = "SELECT * FROM statuses WHERE expiresAt > ? ORDER BY createdAt DESC";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, now);
      final List<StatusEntity> _result;
      final int _cursorIndexOfId = AppKeyStore.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfAuthorId = AppKeyStore.getColumnIndexOrThrow(_stmt, "authorId");
      final int _cursorIndexOfAuthorName = AppKeyStore.getColumnIndexOrThrow(_stmt, "authorName");
      final int _cursorIndexOfCaption = AppKeyStore.getColumnIndexOrThrow(_stmt, "caption");
      final int _cursorIndexOfMediaId = AppKeyStore.getColumnIndexOrThrow(_stmt, "mediaId");
      final int _cursorIndexOfCreatedAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "createdAt");
      final int _cursorIndexOfExpiresAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "expiresAt");
      final int _cursorIndexOfMine = AppKeyStore.getColumnIndexOrThrow(_stmt, "mine");
      final int _cursorIndexOfSeenLocally = AppKeyStore.getColumnIndexOrThrow(_stmt, "seenLocally");
      final int _cursorIndexOfViewersCsv = AppKeyStore.getColumnIndexOrThrow(_stmt, "viewersCsv");
      final int _cursorIndexOfReactionsJson = AppKeyStore.getColumnIndexOrThrow(_stmt, "reactionsJson");
      final int _cursorIndexOfCommentsJson = AppKeyStore.getColumnIndexOrThrow(_stmt, "commentsJson");
      _result = new ArrayList<StatusEntity>();
      while (_stmt.step()) {
        final StatusEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpAuthorId;
        if (_stmt.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorName;
        if (_stmt.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _stmt.getText(_cursorIndexOfAuthorName);
        }
        final String _tmpCaption;
        if (_stmt.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _stmt.getText(_cursorIndexOfCaption);
        }
        final String _tmpMediaId;
        if (_stmt.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _stmt.getText(_cursorIndexOfMediaId);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
        final long _tmpExpiresAt;
        _tmpExpiresAt = _stmt.getLong(_cursorIndexOfExpiresAt);
        final boolean _tmpMine;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfMine));
        _tmpMine = _tmp != 0;
        final boolean _tmpSeenLocally;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfSeenLocally));
        _tmpSeenLocally = _tmp_1 != 0;
        final String _tmpViewersCsv;
        if (_stmt.isNull(_cursorIndexOfViewersCsv)) {
          _tmpViewersCsv = null;
        } else {
          _tmpViewersCsv = _stmt.getText(_cursorIndexOfViewersCsv);
        }
        final String _tmpReactionsJson;
        if (_stmt.isNull(_cursorIndexOfReactionsJson)) {
          _tmpReactionsJson = null;
        } else {
          _tmpReactionsJson = _stmt.getText(_cursorIndexOfReactionsJson);
        }
        final String _tmpCommentsJson;
        if (_stmt.isNull(_cursorIndexOfCommentsJson)) {
          _tmpCommentsJson = null;
        } else {
          _tmpCommentsJson = _stmt.getText(_cursorIndexOfCommentsJson);
        }
        _item = new StatusEntity(_tmpId,_tmpAuthorId,_tmpAuthorName,_tmpCaption,_tmpMediaId,_tmpCreatedAt,_tmpExpiresAt,_tmpMine,_tmpSeenLocally,_tmpViewersCsv,_tmpReactionsJson,_tmpCommentsJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * All columns are text, long or boolean, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * The adapter runs the INSERT OR REPLACE from createQuery, with values filled in by bind above.
   */
  private Unit upsertEntity(StatusEntity status, SupportDatabase _db) {
    __insertAdapterOfStatusEntity.insert(_db, status);
    return Unit.INSTANCE;
  }

  // Entry points under the names the lambda classes call them by; each is bound by the op number
  // that the DAO method above hands to the lambda class.
  public static Unit e(final StatusDao_Impl dao, final StatusEntity status, final SupportDatabase db) {
    return runUpsert(dao, status, db);
  }

  public static Unit selectByKey(final String id, final SupportDatabase db) {
    return runDelete(id, db);
  }

  public static StatusEntity deleteByKey(final String id, final SupportDatabase db) {
    return queryById(id, db);
  }

  public static Unit updateByKey(final String id, final SupportDatabase db) {
    return runMarkSeen(id, db);
  }

  public static List deleteOlderThan(final long now, final SupportDatabase db) {
    return queryLive(now, db);
  }

  public static List selectSince(final long now, final SupportDatabase db) {
    return queryExpired(now, db);
  }

  public static Unit countSince(final long now, final SupportDatabase db) {
    return runDeleteExpired(now, db);
  }

  public static List deleteExpired(final long now, final SupportDatabase db) {
    return queryLiveOrdered(now, db);
  }
}
