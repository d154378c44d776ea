package com.example.securep2pmessenger.data.local;

import app.actions.ActionLambda;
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
 * Room data access for the groups table. Every call runs against the RoomDatabase given at
 * construction. Writes replace whole rows, and reads map each row into a GroupEntity of nine
 * fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<GroupEntity> __insertAdapterOfGroupEntity;

  public GroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGroupEntity = new EntityInsertAdapter<GroupEntity>() {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes on a unique key and then inserts the new
        // one. An upsert therefore overwrites every column rather than merging. The column list
        // fixes the slot order that bind must follow.
        return "INSERT OR REPLACE INTO `groups` (`groupId`,`name`,`membersCsv`,`pending`,`ownerPliusC3Id`,`ownerAuthKeyB64`,`rosterSigB64`,`rosterVersion`,`legacy`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.SQLiteStatement statement, final GroupEntity entity) {
        // Slots 1 to 9 must line up with the column list in createQuery. Adding or moving a column
        // means renumbering every slot after it.
        if (entity.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getGroupId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getMembersCsv() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMembersCsv());
        }
        // Booleans are stored as 1 or 0. The pending queries match exactly 1 and exactly 0, so no
        // other value should be written here.
        final int _tmp = entity.getPending() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getOwnerPliusC3Id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOwnerPliusC3Id());
        }
        if (entity.getOwnerAuthKeyB64() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOwnerAuthKeyB64());
        }
        if (entity.getRosterSigB64() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getRosterSigB64());
        }
        // rosterVersion is bound with no null check, unlike the text columns.
        statement.bindLong(8, entity.getRosterVersion());
        final int _tmp_1 = entity.getLegacy() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }
    };
  }

  @Override
  public Object upsert(final GroupEntity group, final Continuation $completion) {
    // Write calls pass false, true to performSuspending and read calls pass true, false. Keep that
    // pairing when adding a method.
    return RoomCoroutines.performSuspending($completion, __db, new ScreenActionLambda(this, 9, group), false, true);
  }

  @Override
  public Object delete(final String groupId, final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new DaoKeyFunction(groupId, 11), false, true);
  }

  @Override
  public Object getAll(final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new ActionLambda(27), true, false);
  }

  @Override
  public Object getById(final String groupId, final Continuation $completion) {
    return RoomCoroutines.performSuspending($completion, __db, new DaoKeyFunction(groupId, 12), true, false);
  }

  @Override
  public Flow<List<GroupEntity>> observeAll() {
    // The flow depends only on the groups table. A query that also read another table would need
    // that table listed here, or changes to it would not re-emit.
    return AppKeyStore.createFlow(__db, new String[] {"groups"}, new ActionLambda(28));
  }

  @Override
  public Object setPending(final String groupId, final boolean pending,
      final Continuation $completion) {
    // The argument order flips here. runSetPending takes pending first, while updatePendingFlag
    // takes groupId first.
    return RoomCoroutines.performSuspending($completion, __db, db -> runSetPending(pending, groupId, (SupportDatabase) db), false, true);
  }

  @Override
  public Flow<List<GroupEntity>> observePending() {
    return AppKeyStore.createFlow(__db, new String[] {"groups"}, new ActionLambda(26));
  }

  // This is an instance method because it needs the insert adapter. That is why runUpsert takes
  // the DAO as an argument.
  private Unit insertGroup(final GroupEntity group, final SupportDatabase db) {
    __insertAdapterOfGroupEntity.insert(db, group);
    return Unit.INSTANCE;
  }

  // A null or unknown groupId deletes nothing, because SQL "= NULL" is never true. Unit is
  // returned whether or not a row was removed.
  private static Unit deleteGroup(final String groupId, final SupportDatabase db) {
    final String _sql = "DELETE FROM groups WHERE groupId = ?";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      if (groupId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, groupId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      // Closed in finally, so the statement is released even when step throws.
      _stmt.close();
    }
  }

  // Returns the single matching row, or null when none matches. A null groupId always gives null.
  private static GroupEntity readGroupById(final String groupId, final SupportDatabase db) {
    final String _sql = "SELECT * FROM groups WHERE groupId = ? LIMIT 1";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      if (groupId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, groupId);
      }
      // Columns are found by name, so the order in which SELECT * returns them does not matter.
      final int _columnIndexOfGroupId = AppKeyStore.getColumnIndexOrThrow(_stmt, "groupId");
      final int _columnIndexOfName = AppKeyStore.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfMembersCsv = AppKeyStore.getColumnIndexOrThrow(_stmt, "membersCsv");
      final int _columnIndexOfPending = AppKeyStore.getColumnIndexOrThrow(_stmt, "pending");
      final int _columnIndexOfOwnerPliusC3Id = AppKeyStore.getColumnIndexOrThrow(_stmt, "ownerPliusC3Id");
      final int _columnIndexOfOwnerAuthKeyB64 = AppKeyStore.getColumnIndexOrThrow(_stmt, "ownerAuthKeyB64");
      final int _columnIndexOfRosterSigB64 = AppKeyStore.getColumnIndexOrThrow(_stmt, "rosterSigB64");
      final int _columnIndexOfRosterVersion = AppKeyStore.getColumnIndexOrThrow(_stmt, "rosterVersion");
      final int _columnIndexOfLegacy = AppKeyStore.getColumnIndexOrThrow(_stmt, "legacy");
      final GroupEntity _result;
      if (_stmt.step()) {
        final String _tmpGroupId;
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
        }
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        final String _tmpMembersCsv;
        if (_stmt.isNull(_columnIndexOfMembersCsv)) {
          _tmpMembersCsv = null;
        } else {
          _tmpMembersCsv = _stmt.getText(_columnIndexOfMembersCsv);
        }
        final boolean _tmpPending;
        final int _tmp;
        // Any nonzero value reads as true. The long is narrowed to int first, so 4294967296 (2^32)
        // becomes 0 and reads as false.
        _tmp = (int) (_stmt.getLong(_columnIndexOfPending));
        _tmpPending = _tmp != 0;
        final String _tmpOwnerPliusC3Id;
        if (_stmt.isNull(_columnIndexOfOwnerPliusC3Id)) {
          _tmpOwnerPliusC3Id = null;
        } else {
          _tmpOwnerPliusC3Id = _stmt.getText(_columnIndexOfOwnerPliusC3Id);
        }
        final String _tmpOwnerAuthKeyB64;
        if (_stmt.isNull(_columnIndexOfOwnerAuthKeyB64)) {
          _tmpOwnerAuthKeyB64 = null;
        } else {
          _tmpOwnerAuthKeyB64 = _stmt.getText(_columnIndexOfOwnerAuthKeyB64);
        }
        final String _tmpRosterSigB64;
        if (_stmt.isNull(_columnIndexOfRosterSigB64)) {
          _tmpRosterSigB64 = null;
        } else {
          _tmpRosterSigB64 = _stmt.getText(_columnIndexOfRosterSigB64);
        }
        final long _tmpRosterVersion;
        _tmpRosterVersion = _stmt.getLong(_columnIndexOfRosterVersion);
        final boolean _tmpLegacy;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLegacy));
        _tmpLegacy = _tmp_1 != 0;
        // Several arguments share a type (String, boolean), so swapping two of them would still
        // compile. The order must follow GroupEntity's constructor.
        _result = new GroupEntity(_tmpGroupId,_tmpName,_tmpMembersCsv,_tmpPending,_tmpOwnerPliusC3Id,_tmpOwnerAuthKeyB64,_tmpRosterSigB64,_tmpRosterVersion,_tmpLegacy);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Returns every group sorted by name, and SQLite puts NULL names first. An empty table gives an
  // empty list, never null.
  private static List<GroupEntity> readAllGroups(final SupportDatabase db) {
    final String _sql = "SELECT * FROM groups ORDER BY name";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      final int _columnIndexOfGroupId = AppKeyStore.getColumnIndexOrThrow(_stmt, "groupId");
      final int _columnIndexOfName = AppKeyStore.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfMembersCsv = AppKeyStore.getColumnIndexOrThrow(_stmt, "membersCsv");
      final int _columnIndexOfPending = AppKeyStore.getColumnIndexOrThrow(_stmt, "pending");
      final int _columnIndexOfOwnerPliusC3Id = AppKeyStore.getColumnIndexOrThrow(_stmt, "ownerPliusC3Id");
      final int _columnIndexOfOwnerAuthKeyB64 = AppKeyStore.getColumnIndexOrThrow(_stmt, "ownerAuthKeyB64");
      final int _columnIndexOfRosterSigB64 = AppKeyStore.getColumnIndexOrThrow(_stmt, "rosterSigB64");
      final int _columnIndexOfRosterVersion = AppKeyStore.getColumnIndexOrThrow(_stmt, "rosterVersion");
      final int _columnIndexOfLegacy = AppKeyStore.getColumnIndexOrThrow(_stmt, "legacy");
      // Column indices are resolved once before the loop and reused for every row.
      final List<GroupEntity> _result = new ArrayList<GroupEntity>();
      while (_stmt.step()) {
        final GroupEntity _item;
        final String _tmpGroupId;
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
        }
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        final String _tmpMembersCsv;
        if (_stmt.isNull(_columnIndexOfMembersCsv)) {
          _tmpMembersCsv = null;
        } else {
          _tmpMembersCsv = _stmt.getText(_columnIndexOfMembersCsv);
        }
        final boolean _tmpPending;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfPending));
        _tmpPending = _tmp != 0;
        final String _tmpOwnerPliusC3Id;
        if (_stmt.isNull(_columnIndexOfOwnerPliusC3Id)) {
          _tmpOwnerPliusC3Id = null;
        } else {
          _tmpOwnerPliusC3Id = _stmt.getText(_columnIndexOfOwnerPliusC3Id);
        }
        final String _tmpOwnerAuthKeyB64;
        if (_stmt.isNull(_columnIndexOfOwnerAuthKeyB64)) {
          _tmpOwnerAuthKeyB64 = null;
        } else {
          _tmpOwnerAuthKeyB64 = _stmt.getText(_columnIndexOfOwnerAuthKeyB64);
        }
        final String _tmpRosterSigB64;
        if (_stmt.isNull(_columnIndexOfRosterSigB64)) {
          _tmpRosterSigB64 = null;
        } else {
          _tmpRosterSigB64 = _stmt.getText(_columnIndexOfRosterSigB64);
        }
        final long _tmpRosterVersion;
        _tmpRosterVersion = _stmt.getLong(_columnIndexOfRosterVersion);
        final boolean _tmpLegacy;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLegacy));
        _tmpLegacy = _tmp_1 != 0;
        _item = new GroupEntity(_tmpGroupId,_tmpName,_tmpMembersCsv,_tmpPending,_tmpOwnerPliusC3Id,_tmpOwnerAuthKeyB64,_tmpRosterSigB64,_tmpRosterVersion,_tmpLegacy);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<GroupEntity> readPendingGroups(final SupportDatabase db) {
    // Only rows whose pending is exactly 1. A stored 2 would read back as true, yet neither this
    // query nor the pending = 0 query would return it.
    final String _sql = "SELECT * FROM groups WHERE pending = 1 ORDER BY name";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      final int _columnIndexOfGroupId = AppKeyStore.getColumnIndexOrThrow(_stmt, "groupId");
      final int _columnIndexOfName = AppKeyStore.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfMembersCsv = AppKeyStore.getColumnIndexOrThrow(_stmt, "membersCsv");
      final int _columnIndexOfPending = AppKeyStore.getColumnIndexOrThrow(_stmt, "pending");
      final int _columnIndexOfOwnerPliusC3Id = AppKeyStore.getColumnIndexOrThrow(_stmt, "ownerPliusC3Id");
      final int _columnIndexOfOwnerAuthKeyB64 = AppKeyStore.getColumnIndexOrThrow(_stmt, "ownerAuthKeyB64");
      final int _columnIndexOfRosterSigB64 = AppKeyStore.getColumnIndexOrThrow(_stmt, "rosterSigB64");
      final int _columnIndexOfRosterVersion = AppKeyStore.getColumnIndexOrThrow(_stmt, "rosterVersion");
      final int _columnIndexOfLegacy = AppKeyStore.getColumnIndexOrThrow(_stmt, "legacy");
      final List<GroupEntity> _result = new ArrayList<GroupEntity>();
      while (_stmt.step()) {
        final GroupEntity _item;
        final String _tmpGroupId;
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
        }
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        final String _tmpMembersCsv;
        if (_stmt.isNull(_columnIndexOfMembersCsv)) {
          _tmpMembersCsv = null;
        } else {
          _tmpMembersCsv = _stmt.getText(_columnIndexOfMembersCsv);
        }
        final boolean _tmpPending;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfPending));
        _tmpPending = _tmp != 0;
        final String _tmpOwnerPliusC3Id;
        if (_stmt.isNull(_columnIndexOfOwnerPliusC3Id)) {
          _tmpOwnerPliusC3Id = null;
        } else {
          _tmpOwnerPliusC3Id = _stmt.getText(_columnIndexOfOwnerPliusC3Id);
        }
        final String _tmpOwnerAuthKeyB64;
        if (_stmt.isNull(_columnIndexOfOwnerAuthKeyB64)) {
          _tmpOwnerAuthKeyB64 = null;
        } else {
          _tmpOwnerAuthKeyB64 = _stmt.getText(_columnIndexOfOwnerAuthKeyB64);
        }
        final String _tmpRosterSigB64;
        if (_stmt.isNull(_columnIndexOfRosterSigB64)) {
          _tmpRosterSigB64 = null;
        } else {
          _tmpRosterSigB64 = _stmt.getText(_columnIndexOfRosterSigB64);
        }
        final long _tmpRosterVersion;
        _tmpRosterVersion = _stmt.getLong(_columnIndexOfRosterVersion);
        final boolean _tmpLegacy;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLegacy));
        _tmpLegacy = _tmp_1 != 0;
        _item = new GroupEntity(_tmpGroupId,_tmpName,_tmpMembersCsv,_tmpPending,_tmpOwnerPliusC3Id,_tmpOwnerAuthKeyB64,_tmpRosterSigB64,_tmpRosterVersion,_tmpLegacy);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<GroupEntity> readNotPendingGroups(final SupportDatabase db) {
    // Only rows whose pending is exactly 0, sorted by name.
    final String _sql = "SELECT * FROM groups WHERE pending = 0 ORDER BY name";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      final int _columnIndexOfGroupId = AppKeyStore.getColumnIndexOrThrow(_stmt, "groupId");
      final int _columnIndexOfName = AppKeyStore.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfMembersCsv = AppKeyStore.getColumnIndexOrThrow(_stmt, "membersCsv");
      final int _columnIndexOfPending = AppKeyStore.getColumnIndexOrThrow(_stmt, "pending");
      final int _columnIndexOfOwnerPliusC3Id = AppKeyStore.getColumnIndexOrThrow(_stmt, "ownerPliusC3Id");
      final int _columnIndexOfOwnerAuthKeyB64 = AppKeyStore.getColumnIndexOrThrow(_stmt, "ownerAuthKeyB64");
      final int _columnIndexOfRosterSigB64 = AppKeyStore.getColumnIndexOrThrow(_stmt, "rosterSigB64");
      final int _columnIndexOfRosterVersion = AppKeyStore.getColumnIndexOrThrow(_stmt, "rosterVersion");
      final int _columnIndexOfLegacy = AppKeyStore.getColumnIndexOrThrow(_stmt, "legacy");
      final List<GroupEntity> _result = new ArrayList<GroupEntity>();
      while (_stmt.step()) {
        final GroupEntity _item;
        final String _tmpGroupId;
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
        }
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        final String _tmpMembersCsv;
        if (_stmt.isNull(_columnIndexOfMembersCsv)) {
          _tmpMembersCsv = null;
        } else {
          _tmpMembersCsv = _stmt.getText(_columnIndexOfMembersCsv);
        }
        final boolean _tmpPending;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfPending));
        _tmpPending = _tmp != 0;
        final String _tmpOwnerPliusC3Id;
        if (_stmt.isNull(_columnIndexOfOwnerPliusC3Id)) {
          _tmpOwnerPliusC3Id = null;
        } else {
          _tmpOwnerPliusC3Id = _stmt.getText(_columnIndexOfOwnerPliusC3Id);
        }
        final String _tmpOwnerAuthKeyB64;
        if (_stmt.isNull(_columnIndexOfOwnerAuthKeyB64)) {
          _tmpOwnerAuthKeyB64 = null;
        } else {
          _tmpOwnerAuthKeyB64 = _stmt.getText(_columnIndexOfOwnerAuthKeyB64);
        }
        final String _tmpRosterSigB64;
        if (_stmt.isNull(_columnIndexOfRosterSigB64)) {
          _tmpRosterSigB64 = null;
        } else {
          _tmpRosterSigB64 = _stmt.getText(_columnIndexOfRosterSigB64);
        }
        final long _tmpRosterVersion;
        _tmpRosterVersion = _stmt.getLong(_columnIndexOfRosterVersion);
        final boolean _tmpLegacy;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLegacy));
        _tmpLegacy = _tmp_1 != 0;
        _item = new GroupEntity(_tmpGroupId,_tmpName,_tmpMembersCsv,_tmpPending,_tmpOwnerPliusC3Id,_tmpOwnerAuthKeyB64,_tmpRosterSigB64,_tmpRosterVersion,_tmpLegacy);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static Unit updatePendingFlag(final String groupId, final boolean pending,
      final SupportDatabase db) {
    // The placeholders are pending then groupId, which matches the bind order below. An unknown or
    // null groupId updates nothing and raises no error.
    final String _sql = "UPDATE groups SET pending = ? WHERE groupId = ?";
    final SqlStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      final int _tmp = pending ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (groupId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, groupId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Entry points called by the query lambda classes.
  public static GroupEntity runGetById(final String groupId, final SupportDatabase db) {
    return readGroupById(groupId, db);
  }

  // Takes the DAO because the insert needs its adapter. The other entry points are static.
  public static Unit runUpsert(final GroupDao_Impl impl, final GroupEntity group,
      final SupportDatabase db) {
    return impl.insertGroup(group, db);
  }

  public static List<GroupEntity> runGetAll(final SupportDatabase db) {
    return readAllGroups(db);
  }

  public static Unit runDelete(final String groupId, final SupportDatabase db) {
    return deleteGroup(groupId, db);
  }

  public static List<GroupEntity> runObservePending(final SupportDatabase db) {
    return readPendingGroups(db);
  }

  // Returns only groups with pending = 0, not the whole table. runGetAll returns every row.
  public static List<GroupEntity> runObserveAll(final SupportDatabase db) {
    return readNotPendingGroups(db);
  }

  public static Unit runSetPending(final boolean pending, final String groupId,
      final SupportDatabase db) {
    return updatePendingFlag(groupId, pending, db);
  }

  // Empty because booleans map to 1 or 0 inline and every other column is text or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Entry points under the names the lambda classes call them by; each is bound by the op number
  // that the DAO method above hands to the lambda class.
  public static Unit b(final GroupDao_Impl impl, final GroupEntity group, final SupportDatabase db) {
    return runUpsert(impl, group, db);
  }

  public static List<GroupEntity> e(final SupportDatabase db) {
    return runObservePending(db);
  }

  public static List<GroupEntity> c(final SupportDatabase db) {
    return runGetAll(db);
  }

  public static List<GroupEntity> f(final SupportDatabase db) {
    return runObserveAll(db);
  }

  public static Unit selectByKey(final String groupId, final SupportDatabase db) {
    return runDelete(groupId, db);
  }

  public static GroupEntity deleteByKey(final String groupId, final SupportDatabase db) {
    return runGetById(groupId, db);
  }
}
