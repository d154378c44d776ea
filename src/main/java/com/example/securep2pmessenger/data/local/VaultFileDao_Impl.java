package com.example.securep2pmessenger.data.local;

import app.actions.ScreenActionLambda;

import runtime.Unit;

import dbutil.AppKeyStore;

import app.mesh.DaoKeyFunction;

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
 * Implements VaultFileDao over the vault_files table. Every statement it prepares is closed in a
 * finally block, even when a step throws.
 */
public final class VaultFileDao_Impl implements VaultFileDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<VaultFileEntity> __insertAdapterOfVaultFileEntity;

  public VaultFileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVaultFileEntity = new EntityInsertAdapter<VaultFileEntity>() {
      // The parameter order must match the column list in createQuery. Nullable text fields bind
      // SQL NULL instead of an empty string.
      @Override
      public void bind(final androidx.sqlite.SQLiteStatement statement, final VaultFileEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getMime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMime());
        }
        // size and addedAt are primitive longs, so these columns are always written and never NULL
        // from this adapter.
        statement.bindLong(4, entity.getSize());
        statement.bindLong(5, entity.getAddedAt());
        if (entity.getOwner() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOwner());
        }
        if (entity.getMembers() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMembers());
        }
        if (entity.getMemberTimes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getMemberTimes());
        }
        if (entity.getRemovedTimes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getRemovedTimes());
        }
        // placeholder is stored as 1 or 0. The readers treat any nonzero value as true.
        final int _tmp = entity.getPlaceholder() ? 1 : 0;
        statement.bindLong(10, _tmp);
      }

      // OR REPLACE replaces the entire existing row on a key conflict. Members, memberTimes and
      // removedTimes are overwritten with whatever this entity holds, including null.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vault_files` (`id`,`name`,`mime`,`size`,`addedAt`,`owner`,`members`,`memberTimes`,`removedTimes`,`placeholder`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  /**
   * The flow is tied to the vault_files table and lists files with the most recently added first.
   */
  @Override
  public Flow<List<VaultFileEntity>> observe() {
    return AppKeyStore.createFlow(__db, new String[] {"vault_files"}, new EntityKeyMapper(1));
  }

  @Override
  public Object get(final String id, final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new DaoKeyFunction(id, 25), true, false);
  }

  @Override
  public Object upsert(final VaultFileEntity item, final Continuation $completion) {
    // A null item fails here, before any database work is scheduled.
    if (item == null) throw new NullPointerException();
    return RoomCoroutines.performSuspending($completion, __db, new ScreenActionLambda(this, 14, item), false, true);
  }

  /**
   * Removing an id that is not present changes nothing. A null id matches no row.
   */
  @Override
  public Object delete(final String id, final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new DaoKeyFunction(id, 26), false, true);
  }

  // Entry points called by the query lambda classes.
  public static List queryObserve(SupportDatabase db) {
    return selectAllOrdered(db);
  }

  public static VaultFileEntity queryById(String id, SupportDatabase db) {
    return selectById(id, db);
  }

  public static Unit runUpsert(VaultFileDao_Impl dao, VaultFileEntity item, SupportDatabase db) {
    return dao.upsertEntity(item, db);
  }

  public static Unit runDelete(String id, SupportDatabase db) {
    return deleteById(id, db);
  }

  private static Unit deleteById(String id, SupportDatabase db) {
    final String _sql = "DELETE FROM vault_files WHERE id = ?";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      // SQL NULL never equals anything, so a null id deletes nothing.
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
   * Returns the single matching row, or null when none matches or the id is null.
   */
  private static VaultFileEntity selectById(String id, SupportDatabase db) {
    final String _sql = "SELECT * FROM vault_files WHERE id = ?";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, id);
      }
      // Columns are resolved by name, so a change in the table's column order does not break
      // SELECT *.
      final int _cursorIndexOfId = AppKeyStore.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfName = AppKeyStore.getColumnIndexOrThrow(_stmt, "name");
      final int _cursorIndexOfMime = AppKeyStore.getColumnIndexOrThrow(_stmt, "mime");
      final int _cursorIndexOfSize = AppKeyStore.getColumnIndexOrThrow(_stmt, "size");
      final int _cursorIndexOfAddedAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "addedAt");
      final int _cursorIndexOfOwner = AppKeyStore.getColumnIndexOrThrow(_stmt, "owner");
      final int _cursorIndexOfMembers = AppKeyStore.getColumnIndexOrThrow(_stmt, "members");
      final int _cursorIndexOfMemberTimes = AppKeyStore.getColumnIndexOrThrow(_stmt, "memberTimes");
      final int _cursorIndexOfRemovedTimes = AppKeyStore.getColumnIndexOrThrow(_stmt, "removedTimes");
      final int _cursorIndexOfPlaceholder = AppKeyStore.getColumnIndexOrThrow(_stmt, "placeholder");
      final VaultFileEntity _result;
      if (_stmt.step()) {
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_stmt.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_cursorIndexOfName);
        }
        final String _tmpMime;
        if (_stmt.isNull(_cursorIndexOfMime)) {
          _tmpMime = null;
        } else {
          _tmpMime = _stmt.getText(_cursorIndexOfMime);
        }
        final long _tmpSize;
        _tmpSize = _stmt.getLong(_cursorIndexOfSize);
        final long _tmpAddedAt;
        _tmpAddedAt = _stmt.getLong(_cursorIndexOfAddedAt);
        final String _tmpOwner;
        if (_stmt.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _stmt.getText(_cursorIndexOfOwner);
        }
        final String _tmpMembers;
        if (_stmt.isNull(_cursorIndexOfMembers)) {
          _tmpMembers = null;
        } else {
          _tmpMembers = _stmt.getText(_cursorIndexOfMembers);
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
        final boolean _tmpPlaceholder;
        final int _tmp;
        // Any nonzero stored value reads as true.
        _tmp = (int) (_stmt.getLong(_cursorIndexOfPlaceholder));
        _tmpPlaceholder = _tmp != 0;
        _result = new VaultFileEntity(_tmpId,_tmpName,_tmpMime,_tmpSize,_tmpAddedAt,_tmpOwner,_tmpMembers,_tmpMemberTimes,_tmpRemovedTimes,_tmpPlaceholder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns all files with the newest addedAt first, or an empty list when the table is empty. The
   * order among equal addedAt values is unspecified.
   */
  private static List selectAllOrdered(SupportDatabase db) {
    final String _sql = "SELECT * FROM vault_files ORDER BY addedAt DESC";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      final int _cursorIndexOfId = AppKeyStore.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfName = AppKeyStore.getColumnIndexOrThrow(_stmt, "name");
      final int _cursorIndexOfMime = AppKeyStore.getColumnIndexOrThrow(_stmt, "mime");
      final int _cursorIndexOfSize = AppKeyStore.getColumnIndexOrThrow(_stmt, "size");
      final int _cursorIndexOfAddedAt = AppKeyStore.getColumnIndexOrThrow(_stmt, "addedAt");
      final int _cursorIndexOfOwner = AppKeyStore.getColumnIndexOrThrow(_stmt, "owner");
      final int _cursorIndexOfMembers = AppKeyStore.getColumnIndexOrThrow(_stmt, "members");
      final int _cursorIndexOfMemberTimes = AppKeyStore.getColumnIndexOrThrow(_stmt, "memberTimes");
      final int _cursorIndexOfRemovedTimes = AppKeyStore.getColumnIndexOrThrow(_stmt, "removedTimes");
      final int _cursorIndexOfPlaceholder = AppKeyStore.getColumnIndexOrThrow(_stmt, "placeholder");
      final List<VaultFileEntity> _result = new ArrayList<VaultFileEntity>();
      while (_stmt.step()) {
        final VaultFileEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_stmt.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_cursorIndexOfName);
        }
        final String _tmpMime;
        if (_stmt.isNull(_cursorIndexOfMime)) {
          _tmpMime = null;
        } else {
          _tmpMime = _stmt.getText(_cursorIndexOfMime);
        }
        final long _tmpSize;
        _tmpSize = _stmt.getLong(_cursorIndexOfSize);
        final long _tmpAddedAt;
        _tmpAddedAt = _stmt.getLong(_cursorIndexOfAddedAt);
        final String _tmpOwner;
        if (_stmt.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _stmt.getText(_cursorIndexOfOwner);
        }
        final String _tmpMembers;
        if (_stmt.isNull(_cursorIndexOfMembers)) {
          _tmpMembers = null;
        } else {
          _tmpMembers = _stmt.getText(_cursorIndexOfMembers);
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
        final boolean _tmpPlaceholder;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfPlaceholder));
        _tmpPlaceholder = _tmp != 0;
        _item = new VaultFileEntity(_tmpId,_tmpName,_tmpMime,_tmpSize,_tmpAddedAt,_tmpOwner,_tmpMembers,_tmpMemberTimes,_tmpRemovedTimes,_tmpPlaceholder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * All columns map directly to text, long or boolean, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * The adapter binds item through bind above and runs the INSERT OR REPLACE.
   */
  private Unit upsertEntity(VaultFileEntity item, SupportDatabase _db) {
    __insertAdapterOfVaultFileEntity.insert(_db, item);
    return Unit.INSTANCE;
  }

  // Entry points under the names the lambda classes call them by; each is bound by the op number
  // that the DAO method above hands to the lambda class.
  public static Unit a(final VaultFileDao_Impl dao, final VaultFileEntity item, final SupportDatabase db) {
    return runUpsert(dao, item, db);
  }

  public static VaultFileEntity selectByKey(final String id, final SupportDatabase db) {
    return queryById(id, db);
  }

  public static Unit deleteByKey(final String id, final SupportDatabase db) {
    return runDelete(id, db);
  }
}
