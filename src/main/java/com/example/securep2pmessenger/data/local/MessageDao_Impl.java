/*
 * Maps rows of the SQLite table messages to and from MessageEntity objects to implement
 * MessageDao. The DAO methods wrap a private ...Impl method in a lambda and hand it, with the
 * RoomDatabase, to a shared helper; observeForConversation uses a different helper that also
 * receives the table name, and it returns a Flow. Whole-row writes go through two adapters built
 * once in the constructor, which bind all 17 columns in a fixed order. Every other Impl prepares
 * one statement, binds by position and closes it in a finally block. Enum columns are stored as
 * constant names by four private switch methods that throw on unknown values, and static
 * forwarders at the end expose the Impl methods to outside callers.
 */
package com.example.securep2pmessenger.data.local;

import kotlin.Unit;

import U1.p_2;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import g2.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All three fields are final and set only in the constructor. Methods that need the adapters or
 * the enum converters are instance methods; the rest are static, so the forwarders at the end can
 * reach them without a DAO instance.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * This database is passed to every helper call. The lambdas below take a parameter also named
   * __db, which shadows this field inside them, so each Impl works on the connection the helper
   * supplies rather than on this object.
   */
  private final RoomDatabase __db;

  /**
   * Used only by upsertImpl. Its SQL replaces on conflict, so inserting an entity that collides
   * with an existing row on a unique or primary key overwrites that row instead of failing.
   */
  private final EntityInsertAdapter<MessageEntity> __insertAdapterOfMessageEntity;

  /**
   * Used only by updateImpl; it matches the target row by id and rewrites every column of it.
   */
  private final EntityDeleteOrUpdateAdapter<MessageEntity> __updateAdapterOfMessageEntity;

  /**
   * Builds both adapters once. Their SQL strings and bind order are fixed here, so adding a column
   * to MessageEntity means editing both query strings, both bind bodies and every row-reading
   * method below.
   */
  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMessageEntity = new androidx.room.d_2<MessageEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // There are seventeen placeholders in column order, and bind must fill positions 1 to 17
        // in that same order. Under OR REPLACE, SQLite deletes any existing row that conflicts on
        // a uniqueness constraint and then inserts, so that row takes all the new values.
        return "INSERT OR REPLACE INTO `messages` (`id`,`clientMsgId`,`conversationId`,`senderId`,`ciphertext`,`sentAt`,`serverReceivedAt`,`localStatus`,`deliveryStatus`,`burnAfterSeconds`,`fileUri`,`fileMimeType`,`fileName`,`replyToText`,`edited`,`myReaction`,`theirReaction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions are 1-based. Nullable String and Long fields bind SQL NULL when absent. sentAt,
      // burnAfterSeconds and edited are primitives and are always bound as numbers, and the two
      // status enums always bind their constant names.
      @Override
      public void bind(@NonNull final g2.c_2 statement,
          @NonNull final MessageEntity entity) {
        // Every nullable field follows this pattern: a Java null binds SQL NULL, and any other
        // value is bound as is.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.s(1, entity.getId());
        }
        if (entity.getClientMsgId() == null) {
          statement.bindNull(2);
        } else {
          statement.s(2, entity.getClientMsgId());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(3);
        } else {
          statement.s(3, entity.getConversationId());
        }
        if (entity.getSenderId() == null) {
          statement.bindNull(4);
        } else {
          statement.s(4, entity.getSenderId());
        }
        if (entity.getCiphertext() == null) {
          statement.bindNull(5);
        } else {
          statement.s(5, entity.getCiphertext());
        }
        // sentAt is a primitive long, so it needs no null branch.
        statement.bindLong(6, entity.getSentAt());
        // A NULL here is what markSentImpl later replaces. observeForConversationImpl sorts such
        // rows last, and deleteExpiredImpl falls back to sentAt for them.
        if (entity.getServerReceivedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getServerReceivedAt());
        }
        // The status is stored as the constant's name, e.g. LocalStatus.SENT becomes "SENT". A
        // null status throws NullPointerException in the converter's switch.
        statement.s(8, __LocalStatus_enumToString(entity.getLocalStatus()));
        statement.s(9, __DeliveryStatus_enumToString(entity.getDeliveryStatus()));
        // This is bound even when it is 0. deleteExpiredImpl only removes rows where it is above
        // 0, so 0 or a negative value never expires.
        statement.bindLong(10, entity.getBurnAfterSeconds());
        if (entity.getFileUri() == null) {
          statement.bindNull(11);
        } else {
          statement.s(11, entity.getFileUri());
        }
        if (entity.getFileMimeType() == null) {
          statement.bindNull(12);
        } else {
          statement.s(12, entity.getFileMimeType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(13);
        } else {
          statement.s(13, entity.getFileName());
        }
        if (entity.getReplyToText() == null) {
          statement.bindNull(14);
        } else {
          statement.s(14, entity.getReplyToText());
        }
        // Stored as 1 for true and 0 for false; the readers turn any nonzero value back into true.
        final int _tmp = entity.getEdited() ? 1 : 0;
        statement.bindLong(15, _tmp);
        if (entity.getMyReaction() == null) {
          statement.bindNull(16);
        } else {
          statement.s(16, entity.getMyReaction());
        }
        if (entity.getTheirReaction() == null) {
          statement.bindNull(17);
        } else {
          statement.s(17, entity.getTheirReaction());
        }
      }
    };
    // Uses the same column order as the insert adapter, plus an 18th position for the WHERE
    // clause.
    this.__updateAdapterOfMessageEntity = new EntityDeleteOrUpdateAdapter<MessageEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT means that if a constraint fails, SQLite stops this statement and undoes
        // its changes. If no row has the bound id, the statement changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `messages` SET `id` = ?,`clientMsgId` = ?,`conversationId` = ?,`senderId` = ?,`ciphertext` = ?,`sentAt` = ?,`serverReceivedAt` = ?,`localStatus` = ?,`deliveryStatus` = ?,`burnAfterSeconds` = ?,`fileUri` = ?,`fileMimeType` = ?,`fileName` = ?,`replyToText` = ?,`edited` = ?,`myReaction` = ?,`theirReaction` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 17 exactly as the insert adapter does, then position 18 for the WHERE
      // clause.
      @Override
      public void bind(@NonNull final androidx.sqlite.SQLiteStatement sqliteStatement,
          @NonNull final MessageEntity entity) { final g2.c_2 statement = g2.c_2.of(sqliteStatement);
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.s(1, entity.getId());
        }
        if (entity.getClientMsgId() == null) {
          statement.bindNull(2);
        } else {
          statement.s(2, entity.getClientMsgId());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(3);
        } else {
          statement.s(3, entity.getConversationId());
        }
        if (entity.getSenderId() == null) {
          statement.bindNull(4);
        } else {
          statement.s(4, entity.getSenderId());
        }
        if (entity.getCiphertext() == null) {
          statement.bindNull(5);
        } else {
          statement.s(5, entity.getCiphertext());
        }
        statement.bindLong(6, entity.getSentAt());
        if (entity.getServerReceivedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getServerReceivedAt());
        }
        statement.s(8, __LocalStatus_enumToString(entity.getLocalStatus()));
        statement.s(9, __DeliveryStatus_enumToString(entity.getDeliveryStatus()));
        statement.bindLong(10, entity.getBurnAfterSeconds());
        if (entity.getFileUri() == null) {
          statement.bindNull(11);
        } else {
          statement.s(11, entity.getFileUri());
        }
        if (entity.getFileMimeType() == null) {
          statement.bindNull(12);
        } else {
          statement.s(12, entity.getFileMimeType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(13);
        } else {
          statement.s(13, entity.getFileName());
        }
        if (entity.getReplyToText() == null) {
          statement.bindNull(14);
        } else {
          statement.s(14, entity.getReplyToText());
        }
        final int _tmp = entity.getEdited() ? 1 : 0;
        statement.bindLong(15, _tmp);
        if (entity.getMyReaction() == null) {
          statement.bindNull(16);
        } else {
          statement.s(16, entity.getMyReaction());
        }
        if (entity.getTheirReaction() == null) {
          statement.bindNull(17);
        } else {
          statement.s(17, entity.getTheirReaction());
        }
        // The WHERE id is the entity's own id, so the row is found by its current id and SET id
        // writes the same value back. A null id binds NULL, and because NULL = NULL is not true in
        // SQL, no row is updated.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.s(18, entity.getId());
        }
      }
    };
  }

  /**
   * Empty because the two enum columns are converted by the private methods at the end of this
   * class, not by converter classes.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The Continuation parameter makes these Kotlin suspend functions. Write methods like this one
   * pass false, true as the last two arguments, while the read-only methods pass true, false.
   */
  @Override
  public Object upsert(final MessageEntity message, final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> upsertImpl(message, (a) __db), false, true);
  }

  /**
   * Delegates to updateImpl. A message whose id matches no row is not written, and no error is
   * raised; upsert would insert it instead.
   */
  @Override
  public Object update(final MessageEntity message, final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> updateImpl(message, (a) __db), false, true);
  }

  /**
   * The argument order changes on the way in: the Impl takes id, serverReceivedAt and localStatus
   * first and clientMsgId last, matching its placeholder order.
   */
  @Override
  public Object markSent(final String clientMsgId, final String id,
      final long serverReceivedAt, final LocalStatus localStatus,
      final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> markSentImpl(id, serverReceivedAt, localStatus, clientMsgId, (a) __db), false, true);
  }

  /**
   * messageId and newCiphertext reach the Impl in reverse order, ciphertext first, to match the
   * SET before the WHERE.
   */
  @Override
  public Object applyEdit(final String messageId, final String newCiphertext,
      final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> applyEditImpl(newCiphertext, messageId, (a) __db), false, true);
  }

  /**
   * The status written is whatever localStatus the caller passes; FAILED is stored only if it is
   * the value passed. The Impl takes the status first and clientMsgId second.
   */
  @Override
  public Object markFailed(final String clientMsgId, final LocalStatus localStatus,
      final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> markFailedImpl(localStatus, clientMsgId, (a) __db), false, true);
  }

  /**
   * Not a suspend call. It returns a Flow built by a different helper, which receives the table
   * name messages and a lambda that produces the whole ordered list from
   * observeForConversationImpl.
   */
  @Override
  public kotlinx.coroutines.flow.Flow observeForConversation(final String conversationId) {
    return p_2.w(__db, new String[] {"messages"}, (__db) -> observeForConversationImpl(conversationId, (a) __db));
  }

  /**
   * Yields the row with this id, or null. A null id matches nothing, so null comes back.
   */
  @Override
  public Object getById(final String id, final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> getByIdImpl(id, (a) __db), true, false);
  }

  /**
   * Finds rows by the same column that markSentImpl and markFailedImpl use in their WHERE clause.
   */
  @Override
  public Object getByClientMsgId(final String clientMsgId,
      final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> getByClientMsgIdImpl(clientMsgId, (a) __db), true, false);
  }

  /**
   * Yields the conversation's row with the highest serverReceivedAt, or null when the conversation
   * has no rows; see latestForConversationImpl for how rows without a server time rank.
   */
  @Override
  public Object latestForConversation(final String conversationId,
      final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> latestForConversationImpl(conversationId, (a) __db), true, false);
  }

  /**
   * The arguments are swapped for the Impl, which binds the status before the id.
   */
  @Override
  public Object updateDeliveryStatus(final String messageId,
      final DeliveryStatus deliveryStatus, final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> updateDeliveryStatusImpl(deliveryStatus, messageId, (a) __db), false, true);
  }

  /**
   * Removes every row whose id equals the argument; a null id removes nothing.
   */
  @Override
  public Object deleteById(final String id, final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> deleteByIdImpl(id, (a) __db), false, true);
  }

  /**
   * Removes every message of the conversation in one statement; this SQL touches no other table.
   */
  @Override
  public Object deleteConversation(final String conversationId,
      final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> deleteConversationImpl(conversationId, (a) __db), false, true);
  }

  /**
   * now must use the same units as sentAt and serverReceivedAt; see deleteExpiredImpl for the
   * comparison.
   */
  @Override
  public Object deleteExpired(final long now, final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> deleteExpiredImpl(now, (a) __db), false, true);
  }

  /**
   * Reads every row with no filter or ordering and passes the read flag pair.
   */
  @Override
  public Object getAllForExport(final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> getAllForExportImpl((a) __db), true, false);
  }

  /**
   * Writes only myReaction, while applyTheirReaction writes only theirReaction, so the two sides
   * never overwrite each other. A null reaction stores NULL, which clears it.
   */
  @Override
  public Object applyMyReaction(final String messageId, final String reaction,
      final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> applyMyReactionImpl(messageId, reaction, (a) __db), false, true);
  }

  @Override
  public Object applyTheirReaction(final String messageId, final String reaction,
      final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> applyTheirReactionImpl(messageId, reaction, (a) __db), false, true);
  }

  /**
   * Yields one entry per distinct senderId in the conversation, in an order the query does not
   * fix.
   */
  @Override
  public Object distinctSenders(final String conversationId,
      final kotlin.coroutines.Continuation $completion) {
    return U4.c_2.g0($completion, __db, (__db) -> distinctSendersImpl(conversationId, (a) __db), true, false);
  }

  /**
   * The adapter binds all 17 fields and runs the replacing insert. Unit.INSTANCE gives the lambda
   * a value to hand back; no row count or row id is reported.
   */
  private Unit upsertImpl(final MessageEntity message, final a __db) {
    __insertAdapterOfMessageEntity.insert(__db, message);
    return Unit.INSTANCE;
  }

  /**
   * Works like upsertImpl but through the update adapter, so a missing row is not created.
   */
  private Unit updateImpl(final MessageEntity message, final a __db) {
    __updateAdapterOfMessageEntity.handle(__db, message);
    return Unit.INSTANCE;
  }

  /**
   * Sets the server id, server time and status on the rows found by clientMsgId. Every row with
   * that clientMsgId receives the same three values.
   */
  private Unit markSentImpl(final String id, final long serverReceivedAt,
      final LocalStatus localStatus, final String clientMsgId,
      final a _connection) {
    // The id column itself is rewritten, so after this call getById finds the row under the new
    // id, while getByClientMsgId still finds it under the unchanged clientMsgId.
    final String _sql = "UPDATE messages SET id = ?, serverReceivedAt = ?, localStatus = ? WHERE clientMsgId = ?";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      // Positions follow the placeholders from left to right: id 1, serverReceivedAt 2,
      // localStatus 3, clientMsgId 4.
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, id);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, serverReceivedAt);
      _argIndex = 3;
      _stmt.s(_argIndex, __LocalStatus_enumToString(localStatus));
      _argIndex = 4;
      if (clientMsgId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, clientMsgId);
      }
      _stmt.x();
      return Unit.INSTANCE;
    } finally {
      // Closing in finally releases the statement even when a bind or the execution throws. Every
      // Impl that prepares its own statement does the same.
      _stmt.close();
    }
  }

  /**
   * Static because it needs neither an adapter nor an enum converter. edited is set to the literal
   * 1, so getEdited reads true afterwards. sentAt and serverReceivedAt are kept, so the row's
   * place in observeForConversationImpl's ordering does not change.
   */
  static Unit applyEditImpl(final String newCiphertext, final String messageId,
      final a _connection) {
    final String _sql = "UPDATE messages SET ciphertext = ?, edited = 1 WHERE id = ?";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      int _argIndex = 1;
      if (newCiphertext == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, newCiphertext);
      }
      _argIndex = 2;
      if (messageId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, messageId);
      }
      _stmt.x();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Updates only localStatus on the rows matched by clientMsgId; the other 16 columns are
   * untouched.
   */
  private Unit markFailedImpl(final LocalStatus localStatus, final String clientMsgId,
      final a _connection) {
    final String _sql = "UPDATE messages SET localStatus = ? WHERE clientMsgId = ?";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      int _argIndex = 1;
      _stmt.s(_argIndex, __LocalStatus_enumToString(localStatus));
      _argIndex = 2;
      if (clientMsgId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, clientMsgId);
      }
      _stmt.x();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Builds the full list in memory on each call. An empty list, not null, comes back when the
   * conversation has no rows.
   */
  private List<MessageEntity> observeForConversationImpl(final String conversationId,
      final a _connection) {
    // Rows with a server time come first, ascending by that time, then rows without one, with
    // sentAt breaking ties. Example: A(server 200, sent 50), B(server null, sent 10) and C(server
    // 100, sent 90) come out as C, A, B.
    final String _sql = "\n"
            + "        SELECT * FROM messages \n"
            + "        WHERE conversationId = ? \n"
            + "        ORDER BY \n"
            + "            CASE WHEN serverReceivedAt IS NULL THEN 1 ELSE 0 END,\n"
            + "            serverReceivedAt,\n"
            + "            sentAt\n"
            + "        ";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      int _argIndex = 1;
      if (conversationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, conversationId);
      }
      final int _columnIndexOfId = p_2.E(_stmt, "id");
      final int _columnIndexOfClientMsgId = p_2.E(_stmt, "clientMsgId");
      final int _columnIndexOfConversationId = p_2.E(_stmt, "conversationId");
      final int _columnIndexOfSenderId = p_2.E(_stmt, "senderId");
      final int _columnIndexOfCiphertext = p_2.E(_stmt, "ciphertext");
      final int _columnIndexOfSentAt = p_2.E(_stmt, "sentAt");
      final int _columnIndexOfServerReceivedAt = p_2.E(_stmt, "serverReceivedAt");
      final int _columnIndexOfLocalStatus = p_2.E(_stmt, "localStatus");
      final int _columnIndexOfDeliveryStatus = p_2.E(_stmt, "deliveryStatus");
      final int _columnIndexOfBurnAfterSeconds = p_2.E(_stmt, "burnAfterSeconds");
      final int _columnIndexOfFileUri = p_2.E(_stmt, "fileUri");
      final int _columnIndexOfFileMimeType = p_2.E(_stmt, "fileMimeType");
      final int _columnIndexOfFileName = p_2.E(_stmt, "fileName");
      final int _columnIndexOfReplyToText = p_2.E(_stmt, "replyToText");
      final int _columnIndexOfEdited = p_2.E(_stmt, "edited");
      final int _columnIndexOfMyReaction = p_2.E(_stmt, "myReaction");
      final int _columnIndexOfTheirReaction = p_2.E(_stmt, "theirReaction");
      final List<MessageEntity> _result = new ArrayList<MessageEntity>();
      while (_stmt.x()) {
        final MessageEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.h(_columnIndexOfId);
        }
        final String _tmpClientMsgId;
        if (_stmt.isNull(_columnIndexOfClientMsgId)) {
          _tmpClientMsgId = null;
        } else {
          _tmpClientMsgId = _stmt.h(_columnIndexOfClientMsgId);
        }
        final String _tmpConversationId;
        if (_stmt.isNull(_columnIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _stmt.h(_columnIndexOfConversationId);
        }
        final String _tmpSenderId;
        if (_stmt.isNull(_columnIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _stmt.h(_columnIndexOfSenderId);
        }
        final String _tmpCiphertext;
        if (_stmt.isNull(_columnIndexOfCiphertext)) {
          _tmpCiphertext = null;
        } else {
          _tmpCiphertext = _stmt.h(_columnIndexOfCiphertext);
        }
        final long _tmpSentAt;
        // Read without a null check because the entity field is a primitive long.
        _tmpSentAt = _stmt.getLong(_columnIndexOfSentAt);
        final Long _tmpServerReceivedAt;
        if (_stmt.isNull(_columnIndexOfServerReceivedAt)) {
          _tmpServerReceivedAt = null;
        } else {
          _tmpServerReceivedAt = _stmt.getLong(_columnIndexOfServerReceivedAt);
        }
        final LocalStatus _tmpLocalStatus;
        final String _tmp;
        // The stored text goes back through the string-to-enum switch. A value that switch does
        // not list throws, which aborts the whole list rather than skipping the row.
        _tmp = _stmt.h(_columnIndexOfLocalStatus);
        _tmpLocalStatus = __LocalStatus_stringToEnum(_tmp);
        final DeliveryStatus _tmpDeliveryStatus;
        final String _tmp_1;
        _tmp_1 = _stmt.h(_columnIndexOfDeliveryStatus);
        _tmpDeliveryStatus = __DeliveryStatus_stringToEnum(_tmp_1);
        final int _tmpBurnAfterSeconds;
        // The stored integer is read as a long and narrowed with a cast, so only values within int
        // range come back unchanged.
        _tmpBurnAfterSeconds = (int) (_stmt.getLong(_columnIndexOfBurnAfterSeconds));
        final String _tmpFileUri;
        if (_stmt.isNull(_columnIndexOfFileUri)) {
          _tmpFileUri = null;
        } else {
          _tmpFileUri = _stmt.h(_columnIndexOfFileUri);
        }
        final String _tmpFileMimeType;
        if (_stmt.isNull(_columnIndexOfFileMimeType)) {
          _tmpFileMimeType = null;
        } else {
          _tmpFileMimeType = _stmt.h(_columnIndexOfFileMimeType);
        }
        final String _tmpFileName;
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _stmt.h(_columnIndexOfFileName);
        }
        final String _tmpReplyToText;
        if (_stmt.isNull(_columnIndexOfReplyToText)) {
          _tmpReplyToText = null;
        } else {
          _tmpReplyToText = _stmt.h(_columnIndexOfReplyToText);
        }
        final boolean _tmpEdited;
        final int _tmp_2;
        // Any nonzero stored value reads as true, e.g. the 1 written by applyEditImpl.
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEdited));
        _tmpEdited = _tmp_2 != 0;
        final String _tmpMyReaction;
        if (_stmt.isNull(_columnIndexOfMyReaction)) {
          _tmpMyReaction = null;
        } else {
          _tmpMyReaction = _stmt.h(_columnIndexOfMyReaction);
        }
        final String _tmpTheirReaction;
        if (_stmt.isNull(_columnIndexOfTheirReaction)) {
          _tmpTheirReaction = null;
        } else {
          _tmpTheirReaction = _stmt.h(_columnIndexOfTheirReaction);
        }
        // The constructor arguments follow the table's column order, which matches the INSERT
        // order above. Swapping two arguments of the same type would still compile but would mix
        // up fields.
        _item = new MessageEntity(_tmpId,_tmpClientMsgId,_tmpConversationId,_tmpSenderId,_tmpCiphertext,_tmpSentAt,_tmpServerReceivedAt,_tmpLocalStatus,_tmpDeliveryStatus,_tmpBurnAfterSeconds,_tmpFileUri,_tmpFileMimeType,_tmpFileName,_tmpReplyToText,_tmpEdited,_tmpMyReaction,_tmpTheirReaction);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns null when no row matches; LIMIT 1 stops after the first row even if several share the
   * id.
   */
  private MessageEntity getByIdImpl(final String id, final a _connection) {
    final String _sql = "SELECT * FROM messages WHERE id = ? LIMIT 1";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, id);
      }
      final int _columnIndexOfId = p_2.E(_stmt, "id");
      final int _columnIndexOfClientMsgId = p_2.E(_stmt, "clientMsgId");
      final int _columnIndexOfConversationId = p_2.E(_stmt, "conversationId");
      final int _columnIndexOfSenderId = p_2.E(_stmt, "senderId");
      final int _columnIndexOfCiphertext = p_2.E(_stmt, "ciphertext");
      final int _columnIndexOfSentAt = p_2.E(_stmt, "sentAt");
      final int _columnIndexOfServerReceivedAt = p_2.E(_stmt, "serverReceivedAt");
      final int _columnIndexOfLocalStatus = p_2.E(_stmt, "localStatus");
      final int _columnIndexOfDeliveryStatus = p_2.E(_stmt, "deliveryStatus");
      final int _columnIndexOfBurnAfterSeconds = p_2.E(_stmt, "burnAfterSeconds");
      final int _columnIndexOfFileUri = p_2.E(_stmt, "fileUri");
      final int _columnIndexOfFileMimeType = p_2.E(_stmt, "fileMimeType");
      final int _columnIndexOfFileName = p_2.E(_stmt, "fileName");
      final int _columnIndexOfReplyToText = p_2.E(_stmt, "replyToText");
      final int _columnIndexOfEdited = p_2.E(_stmt, "edited");
      final int _columnIndexOfMyReaction = p_2.E(_stmt, "myReaction");
      final int _columnIndexOfTheirReaction = p_2.E(_stmt, "theirReaction");
      final MessageEntity _result;
      if (_stmt.x()) {
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.h(_columnIndexOfId);
        }
        final String _tmpClientMsgId;
        if (_stmt.isNull(_columnIndexOfClientMsgId)) {
          _tmpClientMsgId = null;
        } else {
          _tmpClientMsgId = _stmt.h(_columnIndexOfClientMsgId);
        }
        final String _tmpConversationId;
        if (_stmt.isNull(_columnIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _stmt.h(_columnIndexOfConversationId);
        }
        final String _tmpSenderId;
        if (_stmt.isNull(_columnIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _stmt.h(_columnIndexOfSenderId);
        }
        final String _tmpCiphertext;
        if (_stmt.isNull(_columnIndexOfCiphertext)) {
          _tmpCiphertext = null;
        } else {
          _tmpCiphertext = _stmt.h(_columnIndexOfCiphertext);
        }
        final long _tmpSentAt;
        _tmpSentAt = _stmt.getLong(_columnIndexOfSentAt);
        final Long _tmpServerReceivedAt;
        if (_stmt.isNull(_columnIndexOfServerReceivedAt)) {
          _tmpServerReceivedAt = null;
        } else {
          _tmpServerReceivedAt = _stmt.getLong(_columnIndexOfServerReceivedAt);
        }
        final LocalStatus _tmpLocalStatus;
        final String _tmp;
        _tmp = _stmt.h(_columnIndexOfLocalStatus);
        _tmpLocalStatus = __LocalStatus_stringToEnum(_tmp);
        final DeliveryStatus _tmpDeliveryStatus;
        final String _tmp_1;
        _tmp_1 = _stmt.h(_columnIndexOfDeliveryStatus);
        _tmpDeliveryStatus = __DeliveryStatus_stringToEnum(_tmp_1);
        final int _tmpBurnAfterSeconds;
        _tmpBurnAfterSeconds = (int) (_stmt.getLong(_columnIndexOfBurnAfterSeconds));
        final String _tmpFileUri;
        if (_stmt.isNull(_columnIndexOfFileUri)) {
          _tmpFileUri = null;
        } else {
          _tmpFileUri = _stmt.h(_columnIndexOfFileUri);
        }
        final String _tmpFileMimeType;
        if (_stmt.isNull(_columnIndexOfFileMimeType)) {
          _tmpFileMimeType = null;
        } else {
          _tmpFileMimeType = _stmt.h(_columnIndexOfFileMimeType);
        }
        final String _tmpFileName;
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _stmt.h(_columnIndexOfFileName);
        }
        final String _tmpReplyToText;
        if (_stmt.isNull(_columnIndexOfReplyToText)) {
          _tmpReplyToText = null;
        } else {
          _tmpReplyToText = _stmt.h(_columnIndexOfReplyToText);
        }
        final boolean _tmpEdited;
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEdited));
        _tmpEdited = _tmp_2 != 0;
        final String _tmpMyReaction;
        if (_stmt.isNull(_columnIndexOfMyReaction)) {
          _tmpMyReaction = null;
        } else {
          _tmpMyReaction = _stmt.h(_columnIndexOfMyReaction);
        }
        final String _tmpTheirReaction;
        if (_stmt.isNull(_columnIndexOfTheirReaction)) {
          _tmpTheirReaction = null;
        } else {
          _tmpTheirReaction = _stmt.h(_columnIndexOfTheirReaction);
        }
        _result = new MessageEntity(_tmpId,_tmpClientMsgId,_tmpConversationId,_tmpSenderId,_tmpCiphertext,_tmpSentAt,_tmpServerReceivedAt,_tmpLocalStatus,_tmpDeliveryStatus,_tmpBurnAfterSeconds,_tmpFileUri,_tmpFileMimeType,_tmpFileName,_tmpReplyToText,_tmpEdited,_tmpMyReaction,_tmpTheirReaction);
      } else {
        // With no matching row, null is returned rather than an exception being thrown.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Uses the same row mapping as getByIdImpl but is keyed by clientMsgId, the column markSentImpl
   * and markFailedImpl match on.
   */
  private MessageEntity getByClientMsgIdImpl(final String clientMsgId,
      final a _connection) {
    final String _sql = "SELECT * FROM messages WHERE clientMsgId = ? LIMIT 1";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      int _argIndex = 1;
      if (clientMsgId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, clientMsgId);
      }
      final int _columnIndexOfId = p_2.E(_stmt, "id");
      final int _columnIndexOfClientMsgId = p_2.E(_stmt, "clientMsgId");
      final int _columnIndexOfConversationId = p_2.E(_stmt, "conversationId");
      final int _columnIndexOfSenderId = p_2.E(_stmt, "senderId");
      final int _columnIndexOfCiphertext = p_2.E(_stmt, "ciphertext");
      final int _columnIndexOfSentAt = p_2.E(_stmt, "sentAt");
      final int _columnIndexOfServerReceivedAt = p_2.E(_stmt, "serverReceivedAt");
      final int _columnIndexOfLocalStatus = p_2.E(_stmt, "localStatus");
      final int _columnIndexOfDeliveryStatus = p_2.E(_stmt, "deliveryStatus");
      final int _columnIndexOfBurnAfterSeconds = p_2.E(_stmt, "burnAfterSeconds");
      final int _columnIndexOfFileUri = p_2.E(_stmt, "fileUri");
      final int _columnIndexOfFileMimeType = p_2.E(_stmt, "fileMimeType");
      final int _columnIndexOfFileName = p_2.E(_stmt, "fileName");
      final int _columnIndexOfReplyToText = p_2.E(_stmt, "replyToText");
      final int _columnIndexOfEdited = p_2.E(_stmt, "edited");
      final int _columnIndexOfMyReaction = p_2.E(_stmt, "myReaction");
      final int _columnIndexOfTheirReaction = p_2.E(_stmt, "theirReaction");
      final MessageEntity _result;
      if (_stmt.x()) {
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.h(_columnIndexOfId);
        }
        final String _tmpClientMsgId;
        if (_stmt.isNull(_columnIndexOfClientMsgId)) {
          _tmpClientMsgId = null;
        } else {
          _tmpClientMsgId = _stmt.h(_columnIndexOfClientMsgId);
        }
        final String _tmpConversationId;
        if (_stmt.isNull(_columnIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _stmt.h(_columnIndexOfConversationId);
        }
        final String _tmpSenderId;
        if (_stmt.isNull(_columnIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _stmt.h(_columnIndexOfSenderId);
        }
        final String _tmpCiphertext;
        if (_stmt.isNull(_columnIndexOfCiphertext)) {
          _tmpCiphertext = null;
        } else {
          _tmpCiphertext = _stmt.h(_columnIndexOfCiphertext);
        }
        final long _tmpSentAt;
        _tmpSentAt = _stmt.getLong(_columnIndexOfSentAt);
        final Long _tmpServerReceivedAt;
        if (_stmt.isNull(_columnIndexOfServerReceivedAt)) {
          _tmpServerReceivedAt = null;
        } else {
          _tmpServerReceivedAt = _stmt.getLong(_columnIndexOfServerReceivedAt);
        }
        final LocalStatus _tmpLocalStatus;
        final String _tmp;
        _tmp = _stmt.h(_columnIndexOfLocalStatus);
        _tmpLocalStatus = __LocalStatus_stringToEnum(_tmp);
        final DeliveryStatus _tmpDeliveryStatus;
        final String _tmp_1;
        _tmp_1 = _stmt.h(_columnIndexOfDeliveryStatus);
        _tmpDeliveryStatus = __DeliveryStatus_stringToEnum(_tmp_1);
        final int _tmpBurnAfterSeconds;
        _tmpBurnAfterSeconds = (int) (_stmt.getLong(_columnIndexOfBurnAfterSeconds));
        final String _tmpFileUri;
        if (_stmt.isNull(_columnIndexOfFileUri)) {
          _tmpFileUri = null;
        } else {
          _tmpFileUri = _stmt.h(_columnIndexOfFileUri);
        }
        final String _tmpFileMimeType;
        if (_stmt.isNull(_columnIndexOfFileMimeType)) {
          _tmpFileMimeType = null;
        } else {
          _tmpFileMimeType = _stmt.h(_columnIndexOfFileMimeType);
        }
        final String _tmpFileName;
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _stmt.h(_columnIndexOfFileName);
        }
        final String _tmpReplyToText;
        if (_stmt.isNull(_columnIndexOfReplyToText)) {
          _tmpReplyToText = null;
        } else {
          _tmpReplyToText = _stmt.h(_columnIndexOfReplyToText);
        }
        final boolean _tmpEdited;
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEdited));
        _tmpEdited = _tmp_2 != 0;
        final String _tmpMyReaction;
        if (_stmt.isNull(_columnIndexOfMyReaction)) {
          _tmpMyReaction = null;
        } else {
          _tmpMyReaction = _stmt.h(_columnIndexOfMyReaction);
        }
        final String _tmpTheirReaction;
        if (_stmt.isNull(_columnIndexOfTheirReaction)) {
          _tmpTheirReaction = null;
        } else {
          _tmpTheirReaction = _stmt.h(_columnIndexOfTheirReaction);
        }
        _result = new MessageEntity(_tmpId,_tmpClientMsgId,_tmpConversationId,_tmpSenderId,_tmpCiphertext,_tmpSentAt,_tmpServerReceivedAt,_tmpLocalStatus,_tmpDeliveryStatus,_tmpBurnAfterSeconds,_tmpFileUri,_tmpFileMimeType,_tmpFileName,_tmpReplyToText,_tmpEdited,_tmpMyReaction,_tmpTheirReaction);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private MessageEntity latestForConversationImpl(final String cid,
      final a _connection) {
    // SQLite sorts NULLs below every number, so under DESC the rows lacking serverReceivedAt come
    // last and are returned only if no row in the conversation has one. Example: server times 100,
    // NULL and 300 give the 300 row. This can differ from the last element of
    // observeForConversationImpl's list, which puts NULL rows at the end.
    final String _sql = "SELECT * FROM messages WHERE conversationId = ? ORDER BY serverReceivedAt DESC LIMIT 1";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      int _argIndex = 1;
      if (cid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, cid);
      }
      final int _columnIndexOfId = p_2.E(_stmt, "id");
      final int _columnIndexOfClientMsgId = p_2.E(_stmt, "clientMsgId");
      final int _columnIndexOfConversationId = p_2.E(_stmt, "conversationId");
      final int _columnIndexOfSenderId = p_2.E(_stmt, "senderId");
      final int _columnIndexOfCiphertext = p_2.E(_stmt, "ciphertext");
      final int _columnIndexOfSentAt = p_2.E(_stmt, "sentAt");
      final int _columnIndexOfServerReceivedAt = p_2.E(_stmt, "serverReceivedAt");
      final int _columnIndexOfLocalStatus = p_2.E(_stmt, "localStatus");
      final int _columnIndexOfDeliveryStatus = p_2.E(_stmt, "deliveryStatus");
      final int _columnIndexOfBurnAfterSeconds = p_2.E(_stmt, "burnAfterSeconds");
      final int _columnIndexOfFileUri = p_2.E(_stmt, "fileUri");
      final int _columnIndexOfFileMimeType = p_2.E(_stmt, "fileMimeType");
      final int _columnIndexOfFileName = p_2.E(_stmt, "fileName");
      final int _columnIndexOfReplyToText = p_2.E(_stmt, "replyToText");
      final int _columnIndexOfEdited = p_2.E(_stmt, "edited");
      final int _columnIndexOfMyReaction = p_2.E(_stmt, "myReaction");
      final int _columnIndexOfTheirReaction = p_2.E(_stmt, "theirReaction");
      final MessageEntity _result;
      if (_stmt.x()) {
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.h(_columnIndexOfId);
        }
        final String _tmpClientMsgId;
        if (_stmt.isNull(_columnIndexOfClientMsgId)) {
          _tmpClientMsgId = null;
        } else {
          _tmpClientMsgId = _stmt.h(_columnIndexOfClientMsgId);
        }
        final String _tmpConversationId;
        if (_stmt.isNull(_columnIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _stmt.h(_columnIndexOfConversationId);
        }
        final String _tmpSenderId;
        if (_stmt.isNull(_columnIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _stmt.h(_columnIndexOfSenderId);
        }
        final String _tmpCiphertext;
        if (_stmt.isNull(_columnIndexOfCiphertext)) {
          _tmpCiphertext = null;
        } else {
          _tmpCiphertext = _stmt.h(_columnIndexOfCiphertext);
        }
        final long _tmpSentAt;
        _tmpSentAt = _stmt.getLong(_columnIndexOfSentAt);
        final Long _tmpServerReceivedAt;
        if (_stmt.isNull(_columnIndexOfServerReceivedAt)) {
          _tmpServerReceivedAt = null;
        } else {
          _tmpServerReceivedAt = _stmt.getLong(_columnIndexOfServerReceivedAt);
        }
        final LocalStatus _tmpLocalStatus;
        final String _tmp;
        _tmp = _stmt.h(_columnIndexOfLocalStatus);
        _tmpLocalStatus = __LocalStatus_stringToEnum(_tmp);
        final DeliveryStatus _tmpDeliveryStatus;
        final String _tmp_1;
        _tmp_1 = _stmt.h(_columnIndexOfDeliveryStatus);
        _tmpDeliveryStatus = __DeliveryStatus_stringToEnum(_tmp_1);
        final int _tmpBurnAfterSeconds;
        _tmpBurnAfterSeconds = (int) (_stmt.getLong(_columnIndexOfBurnAfterSeconds));
        final String _tmpFileUri;
        if (_stmt.isNull(_columnIndexOfFileUri)) {
          _tmpFileUri = null;
        } else {
          _tmpFileUri = _stmt.h(_columnIndexOfFileUri);
        }
        final String _tmpFileMimeType;
        if (_stmt.isNull(_columnIndexOfFileMimeType)) {
          _tmpFileMimeType = null;
        } else {
          _tmpFileMimeType = _stmt.h(_columnIndexOfFileMimeType);
        }
        final String _tmpFileName;
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _stmt.h(_columnIndexOfFileName);
        }
        final String _tmpReplyToText;
        if (_stmt.isNull(_columnIndexOfReplyToText)) {
          _tmpReplyToText = null;
        } else {
          _tmpReplyToText = _stmt.h(_columnIndexOfReplyToText);
        }
        final boolean _tmpEdited;
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEdited));
        _tmpEdited = _tmp_2 != 0;
        final String _tmpMyReaction;
        if (_stmt.isNull(_columnIndexOfMyReaction)) {
          _tmpMyReaction = null;
        } else {
          _tmpMyReaction = _stmt.h(_columnIndexOfMyReaction);
        }
        final String _tmpTheirReaction;
        if (_stmt.isNull(_columnIndexOfTheirReaction)) {
          _tmpTheirReaction = null;
        } else {
          _tmpTheirReaction = _stmt.h(_columnIndexOfTheirReaction);
        }
        _result = new MessageEntity(_tmpId,_tmpClientMsgId,_tmpConversationId,_tmpSenderId,_tmpCiphertext,_tmpSentAt,_tmpServerReceivedAt,_tmpLocalStatus,_tmpDeliveryStatus,_tmpBurnAfterSeconds,_tmpFileUri,_tmpFileMimeType,_tmpFileName,_tmpReplyToText,_tmpEdited,_tmpMyReaction,_tmpTheirReaction);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Changes only deliveryStatus on rows matched by id; a row whose id is NULL can never be matched
   * here.
   */
  private Unit updateDeliveryStatusImpl(final DeliveryStatus deliveryStatus, final String id,
      final a _connection) {
    final String _sql = "UPDATE messages SET deliveryStatus = ? WHERE id = ?";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      int _argIndex = 1;
      _stmt.s(_argIndex, __DeliveryStatus_enumToString(deliveryStatus));
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, id);
      }
      _stmt.x();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Static; a null id binds NULL and deletes nothing.
   */
  private static Unit deleteByIdImpl(final String id, final a _connection) {
    final String _sql = "DELETE FROM messages WHERE id = ?";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, id);
      }
      _stmt.x();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Static; removes every row of the conversation, with no filter on status or time.
   */
  private static Unit deleteConversationImpl(final String cid, final a _connection) {
    final String _sql = "DELETE FROM messages WHERE conversationId = ?";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      int _argIndex = 1;
      if (cid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, cid);
      }
      _stmt.x();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Static; removes the rows whose burn time has passed as of now.
   */
  private static Unit deleteExpiredImpl(final long now, final a _connection) {
    // Only rows with burnAfterSeconds above 0 qualify. The expiry is serverReceivedAt, or sentAt
    // when that is NULL, plus burnAfterSeconds times 1000. Example: sentAt 1000 with no server
    // time and burnAfterSeconds 30 gives 31000. now 31001 deletes the row, while now 31000 keeps
    // it because the comparison is strict.
    final String _sql = "DELETE FROM messages WHERE burnAfterSeconds > 0 AND ( (CASE WHEN serverReceivedAt IS NULL THEN sentAt ELSE serverReceivedAt END) + burnAfterSeconds*1000 ) < ?";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, now);
      _stmt.x();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * No WHERE and no ORDER BY, so it returns every message of every conversation, in an order the
   * query does not fix, and all rows are held in memory at once.
   */
  private List<MessageEntity> getAllForExportImpl(final a _connection) {
    final String _sql = "SELECT * FROM messages";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      final int _columnIndexOfId = p_2.E(_stmt, "id");
      final int _columnIndexOfClientMsgId = p_2.E(_stmt, "clientMsgId");
      final int _columnIndexOfConversationId = p_2.E(_stmt, "conversationId");
      final int _columnIndexOfSenderId = p_2.E(_stmt, "senderId");
      final int _columnIndexOfCiphertext = p_2.E(_stmt, "ciphertext");
      final int _columnIndexOfSentAt = p_2.E(_stmt, "sentAt");
      final int _columnIndexOfServerReceivedAt = p_2.E(_stmt, "serverReceivedAt");
      final int _columnIndexOfLocalStatus = p_2.E(_stmt, "localStatus");
      final int _columnIndexOfDeliveryStatus = p_2.E(_stmt, "deliveryStatus");
      final int _columnIndexOfBurnAfterSeconds = p_2.E(_stmt, "burnAfterSeconds");
      final int _columnIndexOfFileUri = p_2.E(_stmt, "fileUri");
      final int _columnIndexOfFileMimeType = p_2.E(_stmt, "fileMimeType");
      final int _columnIndexOfFileName = p_2.E(_stmt, "fileName");
      final int _columnIndexOfReplyToText = p_2.E(_stmt, "replyToText");
      final int _columnIndexOfEdited = p_2.E(_stmt, "edited");
      final int _columnIndexOfMyReaction = p_2.E(_stmt, "myReaction");
      final int _columnIndexOfTheirReaction = p_2.E(_stmt, "theirReaction");
      final List<MessageEntity> _result = new ArrayList<MessageEntity>();
      while (_stmt.x()) {
        final MessageEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.h(_columnIndexOfId);
        }
        final String _tmpClientMsgId;
        if (_stmt.isNull(_columnIndexOfClientMsgId)) {
          _tmpClientMsgId = null;
        } else {
          _tmpClientMsgId = _stmt.h(_columnIndexOfClientMsgId);
        }
        final String _tmpConversationId;
        if (_stmt.isNull(_columnIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _stmt.h(_columnIndexOfConversationId);
        }
        final String _tmpSenderId;
        if (_stmt.isNull(_columnIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _stmt.h(_columnIndexOfSenderId);
        }
        final String _tmpCiphertext;
        if (_stmt.isNull(_columnIndexOfCiphertext)) {
          _tmpCiphertext = null;
        } else {
          _tmpCiphertext = _stmt.h(_columnIndexOfCiphertext);
        }
        final long _tmpSentAt;
        _tmpSentAt = _stmt.getLong(_columnIndexOfSentAt);
        final Long _tmpServerReceivedAt;
        if (_stmt.isNull(_columnIndexOfServerReceivedAt)) {
          _tmpServerReceivedAt = null;
        } else {
          _tmpServerReceivedAt = _stmt.getLong(_columnIndexOfServerReceivedAt);
        }
        final LocalStatus _tmpLocalStatus;
        final String _tmp;
        _tmp = _stmt.h(_columnIndexOfLocalStatus);
        _tmpLocalStatus = __LocalStatus_stringToEnum(_tmp);
        final DeliveryStatus _tmpDeliveryStatus;
        final String _tmp_1;
        _tmp_1 = _stmt.h(_columnIndexOfDeliveryStatus);
        _tmpDeliveryStatus = __DeliveryStatus_stringToEnum(_tmp_1);
        final int _tmpBurnAfterSeconds;
        _tmpBurnAfterSeconds = (int) (_stmt.getLong(_columnIndexOfBurnAfterSeconds));
        final String _tmpFileUri;
        if (_stmt.isNull(_columnIndexOfFileUri)) {
          _tmpFileUri = null;
        } else {
          _tmpFileUri = _stmt.h(_columnIndexOfFileUri);
        }
        final String _tmpFileMimeType;
        if (_stmt.isNull(_columnIndexOfFileMimeType)) {
          _tmpFileMimeType = null;
        } else {
          _tmpFileMimeType = _stmt.h(_columnIndexOfFileMimeType);
        }
        final String _tmpFileName;
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _stmt.h(_columnIndexOfFileName);
        }
        final String _tmpReplyToText;
        if (_stmt.isNull(_columnIndexOfReplyToText)) {
          _tmpReplyToText = null;
        } else {
          _tmpReplyToText = _stmt.h(_columnIndexOfReplyToText);
        }
        final boolean _tmpEdited;
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEdited));
        _tmpEdited = _tmp_2 != 0;
        final String _tmpMyReaction;
        if (_stmt.isNull(_columnIndexOfMyReaction)) {
          _tmpMyReaction = null;
        } else {
          _tmpMyReaction = _stmt.h(_columnIndexOfMyReaction);
        }
        final String _tmpTheirReaction;
        if (_stmt.isNull(_columnIndexOfTheirReaction)) {
          _tmpTheirReaction = null;
        } else {
          _tmpTheirReaction = _stmt.h(_columnIndexOfTheirReaction);
        }
        _item = new MessageEntity(_tmpId,_tmpClientMsgId,_tmpConversationId,_tmpSenderId,_tmpCiphertext,_tmpSentAt,_tmpServerReceivedAt,_tmpLocalStatus,_tmpDeliveryStatus,_tmpBurnAfterSeconds,_tmpFileUri,_tmpFileMimeType,_tmpFileName,_tmpReplyToText,_tmpEdited,_tmpMyReaction,_tmpTheirReaction);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Static. reaction is bound first and messageId second, matching SET before WHERE, although the
   * parameters arrive in the opposite order.
   */
  static Unit applyMyReactionImpl(final String messageId, final String reaction,
      final a _connection) {
    final String _sql = "UPDATE messages SET myReaction = ? WHERE id = ?";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      int _argIndex = 1;
      // A null reaction stores NULL, which is how a reaction is cleared.
      if (reaction == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, reaction);
      }
      _argIndex = 2;
      if (messageId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, messageId);
      }
      _stmt.x();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Mirrors applyMyReactionImpl for theirReaction; a row with a NULL id is never matched.
   */
  static Unit applyTheirReactionImpl(final String messageId, final String reaction,
      final a _connection) {
    final String _sql = "UPDATE messages SET theirReaction = ? WHERE id = ?";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      int _argIndex = 1;
      if (reaction == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, reaction);
      }
      _argIndex = 2;
      if (messageId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, messageId);
      }
      _stmt.x();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Static; reads only the senderId column.
   */
  private static List<String> distinctSendersImpl(final String cid, final a _connection) {
    final String _sql = "SELECT DISTINCT senderId FROM messages WHERE conversationId = ?";
    final g2.c_2 _stmt = _connection.A(_sql);
    try {
      int _argIndex = 1;
      if (cid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.s(_argIndex, cid);
      }
      final List<String> _result = new ArrayList<String>();
      while (_stmt.x()) {
        final String _item;
        // Index 0 because senderId is the only selected column. DISTINCT treats NULLs as equal, so
        // rows with no sender add a single null entry.
        if (_stmt.isNull(0)) {
          _item = null;
        } else {
          _item = _stmt.h(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Maps each DeliveryStatus to its constant name for storage. The stored text must match
   * __DeliveryStatus_stringToEnum exactly, so renaming a constant would break reading existing
   * rows.
   */
  private String __DeliveryStatus_enumToString(@NonNull final DeliveryStatus _value) {
    switch (_value) {
      case PENDING: return "PENDING";
      case DELIVERED: return "DELIVERED";
      case READ_SOME: return "READ_SOME";
      case READ: return "READ";
      // Reached only if DeliveryStatus gains a constant not listed here; the write then fails with
      // this exception before the statement executes.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * The inverse of the method above. Matching is case-sensitive, so stored text "read" would
   * throw.
   */
  private DeliveryStatus __DeliveryStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PENDING": return DeliveryStatus.PENDING;
      case "DELIVERED": return DeliveryStatus.DELIVERED;
      case "READ_SOME": return DeliveryStatus.READ_SOME;
      case "READ": return DeliveryStatus.READ;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Stores a LocalStatus by its constant name: SENDING, SENT or FAILED.
   */
  private String __LocalStatus_enumToString(@NonNull final LocalStatus _value) {
    switch (_value) {
      case SENDING: return "SENDING";
      case SENT: return "SENT";
      case FAILED: return "FAILED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * The inverse of __LocalStatus_enumToString. Any other stored text throws, failing the whole
   * read that meets it.
   */
  private LocalStatus __LocalStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SENDING": return LocalStatus.SENDING;
      case "SENT": return LocalStatus.SENT;
      case "FAILED": return LocalStatus.FAILED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Entry points under the names the lambda classes call them by. No method above hands ops 13 to
  // 15 or prune kind 3 to those classes; they are bound in the order of MessageDao.
  public static Unit runUpdateLocalStatus(final MessageDao_Impl dao, final LocalStatus localStatus,
      final String clientMsgId, final a _connection) {
    // Forwards to markFailedImpl, which writes whatever status it is given. The DAO instance is
    // passed in because that Impl uses an instance converter.
    return dao.markFailedImpl(localStatus, clientMsgId, _connection);
  }

  public static Unit runUpdateDeliveryStatus(final MessageDao_Impl dao,
      final DeliveryStatus deliveryStatus, final String id, final a _connection) {
    // Needs the DAO instance for the same reason: the Impl converts the status with an instance
    // method.
    return dao.updateDeliveryStatusImpl(deliveryStatus, id, _connection);
  }

  public static List<MessageEntity> runGetAllForExport(final MessageDao_Impl dao,
      final sqlitedriver.SupportDatabase _connection) {
    // Forwards to getAllForExportImpl after casting the connection to the type that method takes,
    // and returns its list of every row.
    return dao.getAllForExportImpl((a) _connection);
  }

  public static Unit selectByKey(final String id, final a _connection) {
    // Forwards to deleteByIdImpl, so it deletes the rows with this id and returns Unit rather than
    // a row. No DAO instance is needed because that Impl is static.
    return deleteByIdImpl(id, _connection);
  }

  public static Unit deleteByKey(final String conversationId, final a _connection) {
    // Forwards to deleteConversationImpl, removing all rows whose conversationId matches.
    return deleteConversationImpl(conversationId, _connection);
  }

  public static List<String> updateByKey(final String conversationId, final a _connection) {
    // Forwards to distinctSendersImpl and returns the distinct senderId values of that
    // conversation; it only reads.
    return distinctSendersImpl(conversationId, _connection);
  }

  public static Unit deleteOlderThan(final long now, final a _connection) {
    // Forwards to deleteExpiredImpl. now uses the same units as the stored times, and a row
    // exactly at its expiry is kept.
    return deleteExpiredImpl(now, _connection);
  }
}
