package com.example.securep2pmessenger.data.local;

import app.actions.ScreenActionLambda;

import app.mesh.DaoKeyFunction;
import app.mesh.PruneFilter;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the doc_outbox table. Writes pass false, true and reads true, false, as in the
 * other DAOs; every statement is closed in a finally block.
 */
public final class DocOutboxDao_Impl implements DocOutboxDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DocOutboxEntity> __insertAdapterOfDocOutboxEntity;

  public DocOutboxDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDocOutboxEntity = new EntityInsertAdapter<DocOutboxEntity>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `doc_outbox` (`id`,`docId`,`peer`,`body`,`attempts`,`nextAttemptAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final DocOutboxEntity entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getDocId());
        statement.bindText(3, entity.getPeer());
        statement.bindText(4, entity.getBody());
        statement.bindLong(5, entity.getAttempts());
        statement.bindLong(6, entity.getNextAttemptAt());
        statement.bindLong(7, entity.getExpiresAt());
      }
    };
  }

  @Override
  public Object upsert(final DocOutboxEntity entry, final Continuation $completion) {
    return U4.c_2.g0($completion, __db, new ScreenActionLambda(this, 8, entry), false, true);
  }

  @Override
  public Object delete(final String id, final Continuation $completion) {
    return U4.c_2.g0($completion, __db, new DaoKeyFunction(id, 9), false, true);
  }

  @Override
  public Object deleteForDoc(final String docId, final Continuation $completion) {
    return U4.c_2.g0($completion, __db, new DaoKeyFunction(docId, 10), false, true);
  }

  @Override
  public Object purgeExpired(final long now, final Continuation $completion) {
    return U4.c_2.g0($completion, __db, new PruneFilter(now, 2), false, true);
  }

  @Override
  public Object due(final long now, final int limit, final Continuation $completion) {
    return U4.c_2.g0($completion, __db, (_connection) -> runDue(now, limit, (SQLiteConnection) _connection), true, false);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Entry points used by the lambda classes handed to the database.
  public static Unit d(final DocOutboxDao_Impl impl, final DocOutboxEntity entry, final SQLiteConnection _db) {
    impl.__insertAdapterOfDocOutboxEntity.insert(_db, entry);
    return Unit.INSTANCE;
  }

  /** delete(id). */
  public static Unit selectByKey(final String id, final SQLiteConnection _db) {
    return run("DELETE FROM doc_outbox WHERE id = ?", id, _db);
  }

  /** deleteForDoc(docId). */
  public static Unit deleteByKey(final String docId, final SQLiteConnection _db) {
    return run("DELETE FROM doc_outbox WHERE docId = ?", docId, _db);
  }

  /** purgeExpired(now): an entry whose expiresAt equals now counts as expired. */
  public static Unit deleteOlderThan(final long now, final SQLiteConnection _db) {
    final SQLiteStatement _stmt = _db.prepare("DELETE FROM doc_outbox WHERE expiresAt <= ?");
    try {
      _stmt.bindLong(1, now);
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  private static Unit run(final String _sql, final String key, final SQLiteConnection _db) {
    final SQLiteStatement _stmt = _db.prepare(_sql);
    try {
      _stmt.bindText(1, key);
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  private static List<DocOutboxEntity> runDue(final long now, final int limit, final SQLiteConnection _db) {
    final SQLiteStatement _stmt = _db.prepare("SELECT * FROM doc_outbox WHERE nextAttemptAt <= ? ORDER BY nextAttemptAt ASC LIMIT ?");
    try {
      _stmt.bindLong(1, now);
      _stmt.bindLong(2, limit);
      final int _columnIndexOfId = U1.p_2.E(_stmt, "id");
      final int _columnIndexOfDocId = U1.p_2.E(_stmt, "docId");
      final int _columnIndexOfPeer = U1.p_2.E(_stmt, "peer");
      final int _columnIndexOfBody = U1.p_2.E(_stmt, "body");
      final int _columnIndexOfAttempts = U1.p_2.E(_stmt, "attempts");
      final int _columnIndexOfNextAttemptAt = U1.p_2.E(_stmt, "nextAttemptAt");
      final int _columnIndexOfExpiresAt = U1.p_2.E(_stmt, "expiresAt");
      final List<DocOutboxEntity> _result = new ArrayList<DocOutboxEntity>();
      while (_stmt.step()) {
        _result.add(new DocOutboxEntity(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfDocId),
            _stmt.getText(_columnIndexOfPeer), _stmt.getText(_columnIndexOfBody),
            (int) _stmt.getLong(_columnIndexOfAttempts), _stmt.getLong(_columnIndexOfNextAttemptAt),
            _stmt.getLong(_columnIndexOfExpiresAt)));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
