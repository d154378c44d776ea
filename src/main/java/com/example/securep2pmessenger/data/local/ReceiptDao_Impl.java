/*
 * Saves receipt rows into the receipts table through a single INSERT OR REPLACE adapter built in
 * the constructor. upsert checks its argument for null. It then hands the database and a lambda
 * holding this DAO and the receipt to U4.c_2.g0, with the false, true flag pair. The static method
 * a leads through callUpsert to runUpsert, which runs the adapter.
 */
package com.example.securep2pmessenger.data.local;

import app.actions.ScreenActionLambda;

import kotlin.Unit;

import androidx.room.L;

import g2.a;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiptDao_Impl implements ReceiptDao {
  private final L __db;

  private final androidx.room.d_2<ReceiptEntity> __insertAdapterOfReceiptEntity;

  public ReceiptDao_Impl(final L __db) {
    this.__db = __db;
    this.__insertAdapterOfReceiptEntity = new androidx.room.d_2<ReceiptEntity>() {
      @Override
      public String createQuery() {
        // A receipt that conflicts with an existing row on a primary or unique key replaces that
        // row; the five placeholders are bound in column order, 1 to 5.
        return "INSERT OR REPLACE INTO `receipts` (`id`,`messageId`,`userId`,`status`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final g2.c_2 statement,
          final ReceiptEntity entity) {
        // Text fields are bound as SQL NULL when their getter returns null; updatedAt, a primitive
        // long, is always bound.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.s(1, entity.getId());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(2);
        } else {
          statement.s(2, entity.getMessageId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.s(3, entity.getUserId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.s(4, entity.getStatus());
        }
        statement.bindLong(5, entity.getUpdatedAt());
      }
    };
  }

  @Override
  public Object upsert(final ReceiptEntity receipt, final kotlin.coroutines.Continuation $completion) {
    // getClass() throws NullPointerException for a null receipt before anything reaches the
    // database.
    receipt.getClass();
    return U4.c_2.g0(
        $completion, __db, new ScreenActionLambda(this, /* $r8$classId= */ 12, receipt), false, true);
  }

  // Empty because the five columns are four strings and one long, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Entry point used by the lambda class handed to the database.
  public static Unit callUpsert(final ReceiptDao_Impl impl, final ReceiptEntity receipt, final a _db) {
    return impl.runUpsert(receipt, _db);
  }

  // Needs the instance's adapter field, which is why callUpsert and a take the DAO as a parameter.
  private Unit runUpsert(final ReceiptEntity receipt, final a _db) {
    __insertAdapterOfReceiptEntity.insert(_db, receipt);
    return Unit.INSTANCE;
  }

  // Entry points under the names the lambda classes call them by; each is bound by the op number
  // that the DAO method above hands to the lambda class.
  public static Unit a(final ReceiptDao_Impl impl, final ReceiptEntity receipt, final a db) {
    return callUpsert(impl, receipt, db);
  }
}
